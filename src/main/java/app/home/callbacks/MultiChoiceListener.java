package app.home.callbacks;

import android.content.DialogInterface;

/**
 * Copies each toggle into selectionHolder.C. which is ignored and every variant acts the same, so
 * the holder keeps only the latest checked state.
 */
public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	public final int variant;

	public final X7.m_2 selectionHolder;

	public MultiChoiceListener(X7.m_2 ref, int variant) {
		this.variant = variant;
		this.selectionHolder = ref;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
		switch (this.variant) {
			case 0:
				selectionHolder.C = isChecked;
				return;
			case 1:
				selectionHolder.C = isChecked;
				return;
			case 2:
				selectionHolder.C = isChecked;
				return;
			default:
				selectionHolder.C = isChecked;
				return;
		}
	}
}
