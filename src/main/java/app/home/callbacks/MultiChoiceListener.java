package app.home.callbacks;

import android.content.DialogInterface;

/**
 * Copies each toggle into selectionHolder.element. which is ignored and every variant acts the same, so
 * the holder keeps only the latest checked state.
 */
public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	public final int variant;

	public final kotlin.jvm.internal.Ref.BooleanRef selectionHolder;

	public MultiChoiceListener(kotlin.jvm.internal.Ref.BooleanRef ref, int variant) {
		this.variant = variant;
		this.selectionHolder = ref;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
		switch (this.variant) {
			case 0:
				selectionHolder.element = isChecked;
				return;
			case 1:
				selectionHolder.element = isChecked;
				return;
			case 2:
				selectionHolder.element = isChecked;
				return;
			default:
				selectionHolder.element = isChecked;
				return;
		}
	}
}
