package A8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A merged lambda class of the libraries under its short name: kind picks the lambda, target is what it closes
// over. Kind 18 is SavedState 1.3's onAttach for a back stack entry, whose work the SavedStateRegistryController of
// this SavedState version does itself when it attaches (app.connection.BackStackManager), so it has nothing left to do.
public final class n_2 implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
