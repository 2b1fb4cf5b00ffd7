package install;

import java.io.Serializable;

/** Receives a result code, with its data, from installing a profile. */
public interface ProfileCallback {
    void onResultReceived(int code, Serializable data);
}
