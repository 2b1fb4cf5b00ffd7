package app.navigation;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.SavedStateViewModel;

import kotlin.jvm.functions.Function1;

/**
 * A view-model initializer that a factory builder registers, chosen by kind. Kind 10 (the
 * SavedStateViewModel's) builds the model on the saved state handle made from the creation extras.
 */
public final class InitializerFn implements Function1<CreationExtras, Object> {
    public final int kind;

    public InitializerFn(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(CreationExtras extras) {
        if (this.kind == 10) {
            return new SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(extras));
        }
        throw new IllegalStateException("No view-model initializer of kind " + this.kind);
    }
}
