package n8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

// kotlinx.coroutines' ScopeCoroutine under its short name (the completion comes first here).
public class q_2 extends ScopeCoroutine implements i8.t_2 {
    public q_2(Continuation completion, CoroutineContext context) {
        super(context, completion);
    }
}
