/*
 * Picks a count-aware label. A count of exactly 1 returns the singular text unchanged. Any other
 * count, including 0 and negatives, has every literal {n} in the plural text replaced by the
 * decimal count.
 */
package app.download;

import java.util.regex.Pattern;

public final class PluralUnitFormatter implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long longValue = ((Long) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "oneUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "units");
        if (longValue == 1) {
            return str;
        }
        Pattern compile = Pattern.compile("\\{n\\}");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String valueOf = String.valueOf(longValue);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueOf, "replacement");
        // Example: 3 with "{n} files" gives "3 files", while a template without {n} is returned as
        // is.
        String replaceAll = compile.matcher(str2).replaceAll(valueOf);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        return replaceAll;
    }
}
