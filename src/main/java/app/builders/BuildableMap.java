package app.builders;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

// Kotlin's map builder (kotlin.collections.builders.MapBuilder, as buildMap makes it) under a short name, wrapping the
// one MapsKt.createMapBuilder makes: build() freezes it, as MapsKt.build does, and hands the same map back.
public final class BuildableMap extends AbstractMap {
    public final Map builder;

    public BuildableMap(int capacity) {
        this.builder = kotlin.collections.MapsKt.createMapBuilder(capacity);
    }

    @Override
    public Object put(Object key, Object value) {
        return builder.put(key, value);
    }

    @Override
    public Set entrySet() {
        return builder.entrySet();
    }

    public BuildableMap build() {
        kotlin.collections.MapsKt.build(builder);
        return this;
    }
}
