// Stand-in for Firebase components' Component (com.google.firebase:firebase-components, not served here):
// the interface it provides, its dependencies, its type and the factory that makes it.
package components;

import java.util.Collections;
import java.util.List;

public final class Component extends Registration {
    public final Class providedType;
    public final List<Dependency> dependencies;
    public final int type;

    Component(Class providedType, List<Dependency> dependencies, int type, ResultTransformer factory) {
        super(factory);
        this.providedType = providedType;
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.type = type;
    }

    public static ComponentBuilder builder(Class providedType) {
        return new ComponentBuilder(providedType);
    }
}
