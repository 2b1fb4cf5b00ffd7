// Stand-in for Play services' object wrapper interface (play-services-basement's dynamic module
// loading, not served by any registry): an object handed across a binder.
package dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
