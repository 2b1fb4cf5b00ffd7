// ZXing's rss.expanded.decoders.FieldParser under its short name; ZXing keeps it package-private, so its
// parseFieldsInGeneralPurpose is reached by reflection.
package rss;

import com.google.zxing.NotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FieldParser {
    private FieldParser() {
    }

    public static String parseFields(String rawInformation) throws NotFoundException {
        // The method is looked up on every call by its fully qualified name. Being static, it is
        // invoked with a null receiver.
        try {
            Method parse = Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser")
                    .getDeclaredMethod("parseFieldsInGeneralPurpose", String.class);
            parse.setAccessible(true);
            return (String) parse.invoke(null, rawInformation);
        } catch (InvocationTargetException e) {
            // A NotFoundException from the parser itself is rethrown unwrapped, so callers see the
            // same checked exception a direct call would give.
            if (e.getCause() instanceof NotFoundException) {
                throw (NotFoundException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Any other failure, such as the class or method being absent from the ZXing on the
            // classpath, becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
