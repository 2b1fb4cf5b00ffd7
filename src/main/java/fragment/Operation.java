package fragment;

// AndroidX fragment's internal SpecialEffectsController.Operation, which the merged ViewCallbacks' animation-cancel
// case names (only logged there).
public final class Operation {
}
