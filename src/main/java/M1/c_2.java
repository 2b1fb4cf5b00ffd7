package M1;

import java.io.Serializable;

// A library's internal result receiver that app.settings.CallbackRunnable's case 1 names: b takes the
// request code and the result.
public interface c_2 {
    void b(int requestCode, Serializable result);
}
