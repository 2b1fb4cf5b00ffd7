package M4;

import com.google.common.base.Supplier;

// Guava's Supplier under its short name, wrapping one: a() is get().
public final class c_2 implements Supplier {
    public final Supplier supplier;

    public c_2(Supplier supplier) {
        this.supplier = supplier;
    }

    public Object a() {
        return supplier.get();
    }

    @Override
    public Object get() {
        return supplier.get();
    }
}
