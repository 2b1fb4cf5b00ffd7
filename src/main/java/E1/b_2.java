package E1;

// The app's app.ui.ServiceProvider (the serializers' lazy initializers) under the short name this model uses.
public final class b_2 implements kotlin.jvm.functions.Function0 {
    public final app.ui.ServiceProvider provider;

    public b_2(int index) {
        this.provider = new app.ui.ServiceProvider(index);
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
