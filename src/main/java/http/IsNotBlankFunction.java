/*
 * Exposes Kotlin's isNotBlank as a one-argument function object, shared through the singleton
 * INSTANCE.
 */
package http;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


public final class IsNotBlankFunction extends FunctionReferenceImpl implements Function1 {
    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        // A non-String argument fails on this cast, and null is rejected by the check below. The
        // result is the boxed negation of isBlank.
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return Boolean.valueOf(!StringsKt.isBlank(p0));
    }

    public IsNotBlankFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
