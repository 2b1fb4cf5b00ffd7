/*
 * Shared Kotlin function object, presented as a reference to StringsKt.trim, that returns
 * StringUtils.trim of its String argument converted with toString(). A null argument is rejected
 * by checkNotNullParameter before trimming.
 */
package app.home.callbacks;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

public final class TrimFunction extends FunctionReferenceImpl implements Function1 {

    public static final TrimFunction INSTANCE;


    static {
        TrimFunction trimFunction = new TrimFunction(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);
        INSTANCE = trimFunction;
    }

    public TrimFunction(int param1, Class param2, String param3, String param4, int param5) {
        super(param1, param2, param3, param4, param5);
    }



    @Override
    public final Object invoke(Object p1) {
        String p0 = (String) p1;

        Intrinsics.checkNotNullParameter(p0, "p0");

        return StringUtils.trim(p0).toString();

    }

}
