package flowinternal;

import sqlite.NullSymbol;

// kotlinx.coroutines' flow NULL symbol (NullSurrogateKt.NULL) under a short name.
public final class FlowSymbols {
    public static final NullSymbol NULL = new NullSymbol(kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL);

    private FlowSymbols() {
    }
}
