// Stand-in for the mobile ads SDK's service death callback type (ads SDK, not served here): what the
// service connection links to the bound service's binder and unlinks on disconnect.
package app.connection;

import android.os.IBinder;

public interface DeathCallback extends IBinder.DeathRecipient {
}
