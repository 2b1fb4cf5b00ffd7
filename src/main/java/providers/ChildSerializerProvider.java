package providers;

// The app's app.ui.ServiceProvider (the serializers' lazy initializers) under the name these models use.
public final class ChildSerializerProvider implements kotlin.jvm.functions.Function0 {
    public final app.ui.ServiceProvider provider;

    public ChildSerializerProvider(int index) {
        this.provider = new app.ui.ServiceProvider(index);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
