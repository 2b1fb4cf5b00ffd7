package connection;

import okhttp3.Call;

// OkHttp's internal RealCall under a short name, as a callback gets it: canceled is its isCanceled() when handed over.
public final class RealCall extends app.work.HttpCall {
    public final boolean canceled;

    public RealCall(Call call) {
        super(call);
        this.canceled = call.isCanceled();
    }

    public boolean isCanceled() {
        return canceled;
    }
}
