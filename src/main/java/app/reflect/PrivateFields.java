package app.reflect;

import java.lang.reflect.Field;

/**
 * A library object's private field, read or written by name: the merged classes' library cases keep their state there
 * and the library offers no getter or setter for it.
 */
public final class PrivateFields {
    private PrivateFields() {
    }

    public static Object get(Object owner, Class<?> type, String name) {
        try {
            return declared(type, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object owner, Class<?> type, String name, Object value) {
        try {
            declared(type, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field declared(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
