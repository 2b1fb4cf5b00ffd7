// Stand-in for the version extractor of Firebase's library-version components (com.google.firebase:
// firebase-common, not served here), under the name ParcelUtils hands it in by; platform.PropertyKind says
// which value it extracts.
package providers;

public interface Provider {
}
