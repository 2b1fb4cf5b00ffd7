package app.download;

import java.util.regex.Pattern;

public final class PluralUnitFormatter implements W7.Function3 {
    @Override // W7.Function3
    public final Object h(Object obj, Object obj2, Object obj3) {
        long longValue = ((Long) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        X7.Intrinsics.f("oneUnit", str);
        X7.Intrinsics.f("units", str2);
        // Only exactly 1 returns oneUnit unchanged, while 0 and negatives use units. Example: 3
        // with "{n} files" gives "3 files". Units without {n} come back as is.
        if (longValue == 1) {
            return str;
        }
        Pattern compile = Pattern.compile("\\{n\\}");
        X7.Intrinsics.e("compile(...)", compile);
        String valueOf = String.valueOf(longValue);
        X7.Intrinsics.f("replacement", valueOf);
        String replaceAll = compile.matcher(str2).replaceAll(valueOf);
        X7.Intrinsics.e("replaceAll(...)", replaceAll);
        return replaceAll;
    }
}
