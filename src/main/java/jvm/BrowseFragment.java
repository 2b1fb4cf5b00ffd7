package jvm;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Kotlin's Reflection.getOrCreateKotlinClass under an invented name, holding the KClass: describe() is its simple name.
public final class BrowseFragment {
    public final KClass kClass;

    public BrowseFragment(KClass kClass) {
        this.kClass = kClass;
    }

    public static BrowseFragment kotlinClassOf(Class javaClass) {
        return new BrowseFragment(Reflection.getOrCreateKotlinClass(javaClass));
    }

    public String describe() {
        return kClass.getSimpleName();
    }
}
