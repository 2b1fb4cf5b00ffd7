package O7;

import kotlin.coroutines.Continuation;

import M7.c_2;

// Kotlin's SuspendLambda under its short name: l is create (completion first), n invokeSuspend; the library calls
// them under their real names.
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements c_2 {
    public i_2(int arity, c_2 completion) {
        super(arity, completion);
    }

    public abstract c_2 l(c_2 completion, Object value);

    public abstract Object n(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(c_2.of(completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
