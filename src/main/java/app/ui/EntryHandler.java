/*
 * Callback that, for each back stack entry it receives, sets two shared flags to true and then
 * hands the entry to NavControllerCalls.popEntryFromBackStack with the stored withArgs choice and
 * argument deque.
 */
package app.ui;

import kotlin.Unit;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class EntryHandler implements Function1 {
    public final BooleanRef doneFlag;
    public final BooleanRef doneFlagB;
    public final NavController handler;
    public final boolean withArgs;
    public final ArrayDeque arguments;

    public EntryHandler(BooleanRef doneFlag, BooleanRef doneB, NavController handler, boolean withArgs, ArrayDeque arguments) {
        this.doneFlag = doneFlag;
        this.doneFlagB = doneB;
        this.handler = handler;
        this.withArgs = withArgs;
        this.arguments = arguments;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object entry) {
        NavBackStackEntry entry2 = (NavBackStackEntry) entry;
        Intrinsics.checkNotNullParameter(entry2, "entry");
        // Both flags are raised before the pop, so a caller checking them afterwards sees true
        // even if the pop throws.
        this.doneFlag.element = true;
        this.doneFlagB.element = true;
        NavControllerCalls.popEntryFromBackStack(this.handler, entry2, this.withArgs, this.arguments);
        return Unit.INSTANCE;
    }
}
