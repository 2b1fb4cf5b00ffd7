// Stand-in for Firebase components' container (com.google.firebase:firebase-components, not served here):
// what a component's factory asks for the instances it depends on.
package requests;

public interface Request {
    Object get(Class type);
}
