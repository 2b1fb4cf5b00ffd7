// Stand-in for Firebase components' Component.Builder (com.google.firebase:firebase-components, not served
// here): collects the dependencies, type and factory of one component.
package components;

import java.util.ArrayList;
import java.util.List;

public final class ComponentBuilder {
    public final Class providedType;
    public final List<Dependency> dependencies = new ArrayList<>();
    public int type;
    public ResultTransformer factory;

    ComponentBuilder(Class providedType) {
        this.providedType = providedType;
    }

    public ComponentBuilder dependsOn(Dependency dependency) {
        dependencies.add(dependency);
        return this;
    }

    public Component build() {
        if (factory == null) {
            throw new IllegalStateException("A component needs a factory");
        }
        return new Component(providedType, dependencies, type, factory);
    }
}
