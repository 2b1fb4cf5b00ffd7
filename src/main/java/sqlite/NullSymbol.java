package sqlite;

import kotlinx.coroutines.internal.Symbol;

// kotlinx.coroutines' internal Symbol under the other short name its callers use; app.database.Marker carries it.
public final class NullSymbol extends app.database.Marker {
    public NullSymbol(Symbol symbol) {
        super(symbol);
    }
}
