// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (androidx.webkit, not served here):
// views a WebView-side handler as a boundary interface through a dynamic proxy.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class RequestBodies {
    private RequestBodies() {
    }

    public static <T> T castTo(Class<T> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(RequestBodies.class.getClassLoader(), new Class<?>[]{clazz}, handler));
    }
}
