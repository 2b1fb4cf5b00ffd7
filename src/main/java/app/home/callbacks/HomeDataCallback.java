/*
 * Applies a home-screen load result to HomeFragment; onResult forwards to invoke, so one object
 * serves as both callback types. The constructor overload used fixes variant: the first builds an
 * error handler taking a String, the second a success handler taking a List. Each handler first
 * checks HomeFragment.isRequestCurrent, so a superseded reply changes nothing, and touches views
 * only while the fragment is added and its binding is non-null.
 */
package app.home.callbacks;

import app.databinding.HomeBinding;
import app.models.TaskList;
import app.models.TaskListQuery;
import app.settings.RepeaterApi;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvalio.android.ui.home.HomeFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDataCallback implements kotlin.jvm.functions.Function1, HomeResponseTask.ResultCallback {
	public final int variant;
	public final HomeFragment homeFragment;
	public final long requestId;
	public final RepeaterApi repository;
	public final long ownerId;
	public final long sequence;
	public final TaskListQuery filter;

	public HomeDataCallback(HomeFragment homeFragment, long requestId, RepeaterApi repository, long ownerId, long sequence, TaskListQuery filter) {

		super();
		this.variant = 0;
		this.homeFragment = homeFragment;
		this.requestId = requestId;
		this.repository = repository;
		this.ownerId = ownerId;
		this.sequence = sequence;
		this.filter = filter;
	}

	/**
	 * The two overloads differ only in parameter order (RepeaterApi and TaskListQuery swap
	 * places), which is how a caller picks variant 1 instead of 0.
	 */
	public HomeDataCallback(HomeFragment homeFragment, long requestId, TaskListQuery filter, long ownerId, RepeaterApi repository, long sequence) {
		super();
		this.variant = 1;
		this.homeFragment = homeFragment;
		this.requestId = requestId;
		this.filter = filter;
		this.ownerId = ownerId;
		this.repository = repository;
		this.sequence = sequence;
	}

	@Override
	public final Object onResult(Object tasks) {
		return invoke(tasks);
	}

	/**
	 * The Object argument must match the variant, a String for 0 and a List otherwise, or the cast
	 * throws ClassCastException before any check runs.
	 */
	@Override
	public final Object invoke(Object result) {
		switch (this.variant) {
			case 0: {
				String message = (String) result;
				Intrinsics.checkNotNullParameter(message, "message");
				// A stale request, or a fragment failing z(), leaves the screen untouched. The
				// binding is null-checked once; the later Intrinsics.checkNotNull calls re-read the same field.
				if (HomeFragment.isRequestCurrent(this.homeFragment, this.requestId, this.repository, this.ownerId, this.sequence, this.filter) && this.homeFragment.isAdded()) {
					HomeBinding binding = this.homeFragment.binding;
					if (binding != null) {
						((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
						HomeBinding binding2 = this.homeFragment.binding;
						Intrinsics.checkNotNull(binding2);
						((CardView) binding2.errorCard).setVisibility(0);
						HomeBinding binding3 = this.homeFragment.binding;
						Intrinsics.checkNotNull(binding3);
						binding3.errorText.setText(message);
						this.homeFragment.requireActivity().invalidateOptionsMenu();
					}
				}
				return kotlin.Unit.INSTANCE;
			}
			default: {
				List taskList = (List) result;
				Intrinsics.checkNotNullParameter(taskList, "received");
				if (HomeFragment.isRequestCurrent(this.homeFragment, this.ownerId, this.repository, this.requestId, this.sequence, this.filter)) {
					// The list goes into the shared TaskList.EMPTY as soon as the request is
					// current, even when the fragment is not added, so later readers of
					// TaskList.EMPTY see it whatever state the UI is in.
					TaskList instance = TaskList.EMPTY;
					instance.getClass();
					instance.tasks = taskList;
					if (this.homeFragment.isAdded()) {
						HomeBinding binding = this.homeFragment.binding;
						if (binding != null) {
							((CardView) binding.errorCard).setVisibility(8);
							// updateTaskList is called after the error card is hidden (visibility
							// 8, View.GONE) and before onTaskListLoaded receives the request id
							// and filter.
							this.homeFragment.updateTaskList();
							this.homeFragment.onTaskListLoaded(this.requestId, this.filter);
							this.homeFragment.requireActivity().invalidateOptionsMenu();
						}
					}
				}
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
