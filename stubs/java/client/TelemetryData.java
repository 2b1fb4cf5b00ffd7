// Stand-in for Google Play services' TelemetryData (play-services-base, not served here): a batch of
// API call records, written to a parcel as the API version and the record count.
package client;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryData implements Parcelable {
    public final int apiVersion;
    public final int recordCount;

    public TelemetryData(int apiVersion, int recordCount) {
        this.apiVersion = apiVersion;
        this.recordCount = recordCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.apiVersion);
        dest.writeInt(this.recordCount);
    }
}
