/*
 * ViewModel that holds no state of its own; its constructor only rejects a null SavedStateHandle.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateViewModel extends ViewModel {
    public SavedStateViewModel(SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
    }
}
