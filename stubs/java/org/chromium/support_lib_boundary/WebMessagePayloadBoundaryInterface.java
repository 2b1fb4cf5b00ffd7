// Stand-in for androidx.webkit's support-library boundary interface WebMessagePayloadBoundaryInterface (androidx.webkit,
// not served here): type 0 is a string payload, 1 an array buffer.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
