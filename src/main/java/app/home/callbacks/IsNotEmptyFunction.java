/*
 * Shared Kotlin function object that reports whether a String has at least one character, and
 * presents itself to reflection as a reference to StringsKt.isNotEmpty. Whitespace counts as
 * content: " " gives true, "" gives false, and null is rejected by checkNotNullParameter.
 */
package app.home.callbacks;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

/**
 * Single shared function reference to StringsKt.isNotEmpty, for places that expect a
 * ResultCallback.
 */
public final class IsNotEmptyFunction extends FunctionReferenceImpl implements Function1 {

    public static final IsNotEmptyFunction INSTANCE;


    static {
        IsNotEmptyFunction isNotEmptyFunction = new IsNotEmptyFunction(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
        INSTANCE = isNotEmptyFunction;
    }

    public IsNotEmptyFunction(int param1, Class paramObject, String param3, String param4, int param5) {
        super(param1, paramObject, param3, param4, param5);
    }



    @Override
    public final Object invoke(Object p1) {
        String p0 = (String) p1;

        Intrinsics.checkNotNullParameter(p0, "p0");

        return p0.length() > 0;

    }

}
