/*
 * Gathers view-model initializers, one per class, in a single Lifecycle
 * InitializerViewModelFactoryBuilder and turns them into a ViewModelProvider.Factory; initializers
 * must be added before build, since the built factory holds only those registered by then.
 */
package app.lifecycle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

// Lifecycle's InitializerViewModelFactoryBuilder under an invented name; wraps one builder.
public final class FactoryBuilder {
    public final int kind;
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public FactoryBuilder(int kind) {
        this.kind = kind;
    }

    /**
     * The raw KClass and Function1 go straight to the builder's generic method, so the class and
     * the type the initializer returns are not checked against each other here.
     */
    @SuppressWarnings("unchecked")
    public void addInitializer(KClass clazz, Function1 initializer) {
        builder.addInitializer(clazz, initializer);
    }

    public ViewModelProvider.Factory build() {
        return builder.build();
    }
}
