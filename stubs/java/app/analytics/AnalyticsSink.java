// Stand-in for Firebase's analytics connector (com.google.firebase:firebase-analytics, not served here):
// what other Firebase SDKs hand their analytics events to.
package app.analytics;

public interface AnalyticsSink {
}
