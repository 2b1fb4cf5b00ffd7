/*
 * Calls refresh() on the Refreshable it is invoked with and returns Unit; every variant does the
 * same, so the four shared instances differ only in identity. A null argument fails
 * checkNotNullParameter and a non-Refreshable one fails the cast, in both cases before refresh()
 * runs.
 */
package app.home.callbacks;

import app.models.Refreshable;
import kotlin.jvm.internal.Intrinsics;

public final class SendEventAction implements kotlin.jvm.functions.Function1 {
	public final int variant;

	/**
	 * Shared instances let callers pass one to sendEvent without allocating.
	 */
	public static final SendEventAction ZERO_INSTANCE = new SendEventAction(0);
	public static final SendEventAction ONE_INSTANCE = new SendEventAction(1);
	public static final SendEventAction TWO_INSTANCE = new SendEventAction(2);
	public static final SendEventAction THREE_INSTANCE = new SendEventAction(3);

	public SendEventAction(int variant) {
		this.variant = variant;

	}

	@Override
	public final Object invoke(Object result) {
		switch (variant) {
			case 0:
				Intrinsics.checkNotNullParameter((Refreshable) result, "$this$sendEvent");
				((Refreshable) result).refresh();
				return kotlin.Unit.INSTANCE;
			case 1:
				Intrinsics.checkNotNullParameter((Refreshable) result, "$this$sendEvent");
				((Refreshable) result).refresh();
				return kotlin.Unit.INSTANCE;
			case 2:
				Intrinsics.checkNotNullParameter((Refreshable) result, "$this$sendEvent");
				((Refreshable) result).refresh();
				return kotlin.Unit.INSTANCE;
			default:
				Intrinsics.checkNotNullParameter((Refreshable) result, "$this$sendEvent");
				((Refreshable) result).refresh();
				return kotlin.Unit.INSTANCE;
		}
	}
}
