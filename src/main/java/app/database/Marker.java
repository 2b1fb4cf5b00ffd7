package app.database;

import kotlinx.coroutines.internal.Symbol;

// kotlinx.coroutines' internal Symbol under a short name (final there, so this wraps one): the marker a state flow
// stores in place of null.
public class Marker {
    public final Symbol symbol;

    public Marker(Symbol symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
