// Stand-in for Firebase components' ComponentFactory (com.google.firebase:firebase-components, not served
// here): makes a component's instance from the container it is given.
package components;

import requests.Request;

public interface ResultTransformer {
    Object resolveValue(Request request);
}
