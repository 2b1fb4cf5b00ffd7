// Stand-in for a registered Firebase component (com.google.firebase:firebase-components, not served here),
// under the name CallbackAdapter reads it by: the factory that makes its instance.
package components;

public class Registration {
    public final ResultTransformer transformer;

    public Registration(ResultTransformer transformer) {
        this.transformer = transformer;
    }
}
