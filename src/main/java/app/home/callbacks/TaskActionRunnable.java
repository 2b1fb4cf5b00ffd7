/*
 * Handles the reply to a task request: nothing happens unless repository.isCurrentSession(taskId)
 * holds, then the payload JSON is decoded as ApiResultCommon to record its version, and
 * errorHolder and resultHolder decide the outcome. A non-blank error or a null result gives a long
 * toast; an errorCode other than "ok" goes to MainActivity.showMessage. On "ok" the variant picks
 * the follow-up: 0 stores the returned task and sends a refresh event, 1 and 3 open an edit
 * dialog, and 2 and the default send a refresh event and show a snackbar. It builds toasts,
 * dialogs and snackbars, so it must run on the main thread.
 */
package app.home.callbacks;

import app.models.ApiResultCommon;
import app.models.ApiResultTaskAction;
import app.models.ApiResultTaskPropertyGet;
import app.models.NativeState;
import app.models.Task;
import app.models.TaskList;
import app.settings.JsonHolder;
import app.settings.RepeaterApi;
import app.settings.TaggedHolder;
import app.download.DialogClickHandler;
import binding.ConnectionInputHolder;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.home.TaskFragment;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class TaskActionRunnable implements Runnable {
	/**
	 * Selects the branch in run: 0, 1, 2 and 3 each have a case, and any other value takes the
	 * default branch.
	 */
	public final int variant;
	public final RepeaterApi repository;
	public final long taskId;
	public final kotlin.jvm.internal.Ref.ObjectRef errorHolder;
	public final kotlin.jvm.internal.Ref.ObjectRef resultHolder;
	/**
	 * Raw JSON text decoded only for its version field; the outcome shown comes from the holders,
	 * not from payload.
	 */
	public final String payload;
	/**
	 * Each display step sits behind fragment.isAdded(), so replies arriving after the fragment is
	 * detached show nothing.
	 */
	public final TaskFragment taskFragment;

	public TaskActionRunnable(RepeaterApi repository, long taskId, kotlin.jvm.internal.Ref.ObjectRef errorHolder, kotlin.jvm.internal.Ref.ObjectRef resultHolder, String payload,
							  TaskFragment taskFragment, int variant) {
		super();
		this.variant = variant;
		this.repository = repository;
		this.taskId = taskId;
		this.errorHolder = errorHolder;
		this.resultHolder = resultHolder;
		this.payload = payload;
		this.taskFragment = taskFragment;
	}

	/**
	 * Reads errorHolder.element and resultHolder.element when run, not when built, so whatever the request
	 * stored last is what gets handled.
	 */
	@Override
	public final void run() {
		// The fields are copied into locals up front; every branch below reads only these copies.
		kotlin.jvm.internal.Ref.ObjectRef errorBox = this.errorHolder;
		kotlin.jvm.internal.Ref.ObjectRef resultBox = this.resultHolder;
		String payloadValue = this.payload;
		long taskId = this.taskId;
		androidx.fragment.app.Fragment fragment = this.taskFragment;
		RepeaterApi repository = this.repository;
		// resultHolder.element is cast per variant: ApiResultTaskAction for 0 and
		// ApiResultTaskPropertyGet for the rest. A caller passing the wrong variant gets a
		// ClassCastException.
		switch (this.variant) {
			case 0:
				// When the session no longer matches taskId the whole reply is ignored, including
				// the version update below, and run returns at the end of the case.
				if (repository.isCurrentSession(taskId)) {
					Object parsedResult;
					try {
						// getClass() throws NullPointerException if JsonHolder.json is null; that
						// throw is inside the try, so it too becomes a failure value.
						JsonHolder.json.getClass();
						parsedResult = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), payloadValue);
					} catch (Throwable e) {
						// Any Throwable from decoding is wrapped with
						// kotlin.ResultKt.createFailure instead of escaping, so a malformed
						// payload skips only the version update and the reply is still shown.
						parsedResult = kotlin.ResultKt.createFailure(e);
					}
					// Only a value that is not an kotlin.Result.Failure is read as ApiResultCommon. The version
					// is stored even if the error box below reports a failure.
					if (!(parsedResult instanceof kotlin.Result.Failure)) {
						String v = ((ApiResultCommon) parsedResult).version;
						// The version is recorded against taskId on repository.session.
						repository.session.setVersion(v, taskId);
					}
					// When errorBox.element passes m0, the result box is used. Otherwise errorBox.element is
					// formatted into the message and shown as a toast.
					if (kotlin.text.StringsKt.isBlank((CharSequence) errorBox.element)) {
						// A blank error with no result object leads to the generic toast further
						// down, built from resource 2132017236 with no arguments.
						Object taskResult = resultBox.element;
						if (taskResult != null) {
							ApiResultTaskAction taskAction = (ApiResultTaskAction) taskResult;
							// While fragment.isAdded() is false, the reply is dropped without any
							// message.
							if (fragment.isAdded()) {
								// Intrinsics.areEqual is null-safe, so a null errorCode counts as
								// not "ok" and takes the message branch.
								if (Intrinsics.areEqual(taskAction.errorCode, "ok")) {
									TaskList instance = TaskList.EMPTY;
									Task id = taskAction.task;
									// The returned task goes into the shared TaskList.EMPTY first,
									// then sendEvent is passed SendEventAction.ZERO_INSTANCE,
									// which calls refresh() on the Refreshable it is applied to.
									instance.putTask(id);
									NativeState.INSTANCE.trackerListeners.sendEvent(SendEventAction.ZERO_INSTANCE);
									return;
								} else {
									// With no MainActivity from fragment.getActivity(), the error message is
									// dropped.
									MainActivity mainActivity = (MainActivity) fragment.getActivity();
									if (mainActivity != null) {
										Object[] args = new Object[]{taskAction.errorMessage};
										// str stays empty when JniHelper.instance.activity is
										// null, and the empty string is still passed to
										// showMessage.
										String str = "";
										Activity activity = JniHelper.instance.activity;
										if (activity != null) {
											str = StringResources.n(args, 1, activity, 2132017333, "getString(...)");
										}
										int i = MainActivity.firstMenuIdBase;
										mainActivity.showMessage(str, null);
										return;
									}
								}
							} else {
								return;
							}
						} else {
							// Same empty-string fallback; the toast is shown only while the
							// fragment is added, with duration 1, Toast.LENGTH_LONG.
							Object[] args = new Object[0];
							String str = "";
							Activity activity = JniHelper.instance.activity;
							if (activity != null) {
								str = StringResources.n(args, args.length, activity, 2132017236, "getString(...)");
							}
							if (fragment.isAdded()) {
								Toast.makeText(fragment.getActivity(), str, 1).show();
								return;
							}
							return;
						}
					} else {
						// errorBox.element is the single argument handed to StringResources.n with
						// resource 2132017333, the same resource used for a non-ok errorCode.
						Object[] args = new Object[]{errorBox.element};
						String str = "";
						Activity activity = JniHelper.instance.activity;
						if (activity != null) {
							str = StringResources.n(args, 1, activity, 2132017333, "getString(...)");
						}
						if (fragment.isAdded()) {
							Toast.makeText(fragment.getActivity(), str, 1).show();
							return;
						} else {
							return;
						}
					}
				}
				return;
			case 1:
				// Same session check, decode and version update as variant 0; only the handling of
				// an "ok" result differs.
				if (repository.isCurrentSession(taskId)) {
					Object parsedResult;
					try {
						JsonHolder.json.getClass();
						parsedResult = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), payloadValue);
					} catch (Throwable e) {
						parsedResult = kotlin.ResultKt.createFailure(e);
					}
					if (!(parsedResult instanceof kotlin.Result.Failure)) {
						String v = ((ApiResultCommon) parsedResult).version;
						repository.session.setVersion(v, taskId);
					}
					if (kotlin.text.StringsKt.isBlank((CharSequence) errorBox.element)) {
						Object propertyValue = resultBox.element;
						if (propertyValue != null) {
							ApiResultTaskPropertyGet getResult = (ApiResultTaskPropertyGet) propertyValue;
							if (fragment.isAdded()) {
								if (Intrinsics.areEqual(getResult.errorCode, "ok")) {
									// requireContext throws when the fragment has no context; the
									// isAdded check just above guards it.
									androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
									Object[] args = new Object[0];
									String title = "";
									Activity activity = JniHelper.instance.activity;
									if (activity != null) {
										title = StringResources.n(args, 0, activity, 2132017863, "getString(...)");
									}
									builder.setTitle(title);
									LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
									// The fragment view's parent is passed to
									// ConnectionInputHolder.inflate; requireView throws
									// IllegalStateException when the fragment has no view.
									ViewGroup container = (ViewGroup) fragment.requireView().getParent();
									ConnectionInputHolder binding = ConnectionInputHolder.inflate(inflater, container);
									TextView textView = binding.input;
									// Input type 2 is InputType.TYPE_CLASS_NUMBER, so the field
									// takes digits; it starts with intValue as text, e.g. 42 shows
									// as "42".
									textView.setInputType(2);
									textView.setText(String.valueOf(getResult.intValue));
									builder.setView(binding.root);
									// The positive button gets a null listener here and its real
									// handler is attached after show().
									builder.setPositiveButton(fragment.getString(android.R.string.ok), null);
									builder.setNegativeButton(fragment.getString(android.R.string.cancel), null);
									androidx.appcompat.app.AlertDialog alertDialog = builder.create();
									Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
									alertDialog.show();
									// getButton(-1) is BUTTON_POSITIVE, which exists only after
									// show(). Setting the button's own click listener replaces the
									// dialog's default handling, so pressing OK does not dismiss
									// the dialog by itself; ViewClickHandler receives the binding,
									// fragment and dialog.
									alertDialog.getButton(-1).setOnClickListener(new ViewClickHandler(6, binding, fragment, alertDialog));
									return;
								} else {
									// A non-ok errorCode sends errorMessage through
									// MainActivity.showMessage, as in variant 0.
									MainActivity mainActivity = (MainActivity) fragment.getActivity();
									if (mainActivity != null) {
										Object[] messageArgs = new Object[]{getResult.errorMessage};
										String str = "";
										Activity activity = JniHelper.instance.activity;
										if (activity != null) {
											str = StringResources.n(messageArgs, 1, activity, 2132017333, "getString(...)");
										}
										int i = MainActivity.firstMenuIdBase;
										mainActivity.showMessage(str, null);
										return;
									}
								}
							} else {
								return;
							}
						} else {
							// A null result with a blank error gives the generic long toast, as in
							// variant 0.
							Object[] args = new Object[0];
							String str = "";
							Activity activity = JniHelper.instance.activity;
							if (activity != null) {
								str = StringResources.n(args, args.length, activity, 2132017236, "getString(...)");
							}
							if (fragment.isAdded()) {
								Toast.makeText(fragment.getActivity(), str, 1).show();
								return;
							}
							return;
						}
					} else {
						Object[] args = new Object[]{errorBox.element};
						String str = "";
						Activity activity = JniHelper.instance.activity;
						if (activity != null) {
							str = StringResources.n(args, 1, activity, 2132017333, "getString(...)");
						}
						if (fragment.isAdded()) {
							Toast.makeText(fragment.getActivity(), str, 1).show();
							return;
						} else {
							return;
						}
					}
				}
				return;
			case 2:
				// Same session, decode and version steps; on "ok" this variant changes nothing
				// locally and only notifies listeners.
				if (repository.isCurrentSession(taskId)) {
					Object parsedResult;
					try {
						JsonHolder.json.getClass();
						parsedResult = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), payloadValue);
					} catch (Throwable e) {
						parsedResult = kotlin.ResultKt.createFailure(e);
					}
					if (!(parsedResult instanceof kotlin.Result.Failure)) {
						String v = ((ApiResultCommon) parsedResult).version;
						repository.session.setVersion(v, taskId);
					}
					if (kotlin.text.StringsKt.isBlank((CharSequence) errorBox.element)) {
						Object propertyValue = resultBox.element;
						if (propertyValue != null) {
							ApiResultTaskPropertyGet getResult = (ApiResultTaskPropertyGet) propertyValue;
							if (fragment.isAdded()) {
								if (Intrinsics.areEqual(getResult.errorCode, "ok")) {
									// ONE_INSTANCE acts exactly like the other SendEventAction
									// instances; only the instance passed differs.
									NativeState.INSTANCE.trackerListeners.sendEvent(SendEventAction.ONE_INSTANCE);
									View view = fragment.requireView();
									Object[] args = new Object[0];
									String message = "";
									Activity activity = JniHelper.instance.activity;
									if (activity != null) {
										message = StringResources.n(args, args.length, activity, 2132017893, "getString(...)");
									}
									// Snackbar duration -1 is Snackbar.LENGTH_SHORT; the message
									// comes from resource 2132017893 with no arguments, or is
									// empty when JniHelper.instance.activity is null.
									com.google.android.material.snackbar.Snackbar.make(view, message, -1).show();
									return;
								} else {
									// Same showMessage path as the other variants, with
									// errorMessage as the argument to resource 2132017333.
									MainActivity mainActivity = (MainActivity) fragment.getActivity();
									if (mainActivity != null) {
										Object[] messageArgs = new Object[]{getResult.errorMessage};
										String str = "";
										Activity activity = JniHelper.instance.activity;
										if (activity != null) {
											str = StringResources.n(messageArgs, 1, activity, 2132017333, "getString(...)");
										}
										int i = MainActivity.firstMenuIdBase;
										mainActivity.showMessage(str, null);
										return;
									}
								}
							} else {
								return;
							}
						} else {
							Object[] args = new Object[0];
							String str = "";
							Activity activity = JniHelper.instance.activity;
							if (activity != null) {
								str = StringResources.n(args, args.length, activity, 2132017236, "getString(...)");
							}
							if (fragment.isAdded()) {
								Toast.makeText(fragment.getActivity(), str, 1).show();
								return;
							}
							return;
						}
					} else {
						// A non-blank error reaches only a toast, never showMessage, even when a
						// MainActivity exists.
						Object[] args = new Object[]{errorBox.element};
						String str = "";
						Activity activity = JniHelper.instance.activity;
						if (activity != null) {
							str = StringResources.n(args, 1, activity, 2132017333, "getString(...)");
						}
						if (fragment.isAdded()) {
							Toast.makeText(fragment.getActivity(), str, 1).show();
							return;
						} else {
							return;
						}
					}
				}
				return;
			case 3:
				if (repository.isCurrentSession(taskId)) {
					Object parsedResult;
					try {
						JsonHolder.json.getClass();
						parsedResult = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), payloadValue);
					} catch (Throwable e) {
						parsedResult = kotlin.ResultKt.createFailure(e);
					}
					if (!(parsedResult instanceof kotlin.Result.Failure)) {
						String v = ((ApiResultCommon) parsedResult).version;
						repository.session.setVersion(v, taskId);
					}
					if (kotlin.text.StringsKt.isBlank((CharSequence) errorBox.element)) {
						Object propertyValue = resultBox.element;
						if (propertyValue != null) {
							ApiResultTaskPropertyGet getResult = (ApiResultTaskPropertyGet) propertyValue;
							if (fragment.isAdded()) {
								if (Intrinsics.areEqual(getResult.errorCode, "ok")) {
									androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
									Object[] args = new Object[0];
									String title = "";
									Activity activity = JniHelper.instance.activity;
									if (activity != null) {
										title = StringResources.n(args, 0, activity, 2132017864, "getString(...)");
									}
									builder.setTitle(title);
									// The layout is inflated with the fragment view's parent for
									// layout parameters but attachToRoot false, so it enters the
									// dialog only through builder.setView.
									View view = LayoutInflater.from(fragment.getContext())
											.inflate(2131558454, (ViewGroup) fragment.requireView().getParent(), false);
									// The inflated layout must hold the text field and both spacers
									int missingId = 2131362144;
									TextView input = (EditText) L8.g_2.G(view, 2131362144);
									if (input != null) {
										missingId = 2131362706;
										if ((Space) L8.g_2.G(view, 2131362706) != null) {
											missingId = 2131362707;
											if ((Space) L8.g_2.G(view, 2131362707) != null) {
												// The root view is cast to LinearLayout, so the
												// layout's root must be one or a ClassCastException
												// follows.
												LinearLayout layout = (LinearLayout) view;
												TaggedHolder holder = new TaggedHolder(layout, 9, input);
												input.setText(getResult.stringValue);
												builder.setView(layout);
												// The holder wrapping layout and input goes to
												// DialogClickHandler as the positive button's
												// listener; unlike variant 1 this is a builder
												// listener, so the dialog closes after OK is
												// handled.
												builder.setPositiveButton(fragment.getString(android.R.string.ok), new DialogClickHandler(holder, 3, fragment));
												builder.setNegativeButton(fragment.getString(android.R.string.cancel), null);
												Dialog dialog = builder.create();
												Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
												dialog.show();
												return;
											}
										}
									}
									// Reached only when one of the three views is absent: the
									// dialog is never shown, and the NullPointerException naming
									// the resource escapes run.
									String resourceName = view.getResources().getResourceName(missingId);
									throw new NullPointerException("Missing required view with ID: "
											.concat(resourceName));
								} else {
									MainActivity mainActivity = (MainActivity) fragment.getActivity();
									if (mainActivity != null) {
										Object[] messageArgs = new Object[]{getResult.errorMessage};
										String str = "";
										Activity activity = JniHelper.instance.activity;
										if (activity != null) {
											str = StringResources.n(messageArgs, 1, activity, 2132017333, "getString(...)");
										}
										int i = MainActivity.firstMenuIdBase;
										mainActivity.showMessage(str, null);
										return;
									}
								}
							} else {
								return;
							}
						} else {
							Object[] args = new Object[0];
							String str = "";
							Activity activity = JniHelper.instance.activity;
							if (activity != null) {
								str = StringResources.n(args, args.length, activity, 2132017236, "getString(...)");
							}
							if (fragment.isAdded()) {
								Toast.makeText(fragment.getActivity(), str, 1).show();
								return;
							}
							return;
						}
					} else {
						Object[] args = new Object[]{errorBox.element};
						String str = "";
						Activity activity = JniHelper.instance.activity;
						if (activity != null) {
							str = StringResources.n(args, 1, activity, 2132017333, "getString(...)");
						}
						if (fragment.isAdded()) {
							Toast.makeText(fragment.getActivity(), str, 1).show();
							return;
						} else {
							return;
						}
					}
				}
				return;
			default:
				// Same as variant 2 except that THREE_INSTANCE is passed to sendEvent; the result
				// is still cast to ApiResultTaskPropertyGet.
				if (repository.isCurrentSession(taskId)) {
					Object parsedResult;
					try {
						JsonHolder.json.getClass();
						parsedResult = (ApiResultCommon) JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer(), payloadValue);
					} catch (Throwable e) {
						parsedResult = kotlin.ResultKt.createFailure(e);
					}
					if (!(parsedResult instanceof kotlin.Result.Failure)) {
						String v = ((ApiResultCommon) parsedResult).version;
						repository.session.setVersion(v, taskId);
					}
					if (kotlin.text.StringsKt.isBlank((CharSequence) errorBox.element)) {
						Object moveTopResult = resultBox.element;
						if (moveTopResult != null) {
							ApiResultTaskPropertyGet topResult = (ApiResultTaskPropertyGet) moveTopResult;
							if (fragment.isAdded()) {
								if (Intrinsics.areEqual(topResult.errorCode, "ok")) {
									NativeState.INSTANCE.trackerListeners.sendEvent(SendEventAction.THREE_INSTANCE);
									View view = fragment.requireView();
									Object[] args = new Object[0];
									String message = "";
									Activity activity = JniHelper.instance.activity;
									if (activity != null) {
										message = StringResources.n(args, args.length, activity, 2132017893, "getString(...)");
									}
									// Short snackbar from resource 2132017893, the same
									// confirmation variant 2 shows.
									com.google.android.material.snackbar.Snackbar.make(view, message, -1).show();
									return;
								} else {
									MainActivity mainActivity = (MainActivity) fragment.getActivity();
									if (mainActivity != null) {
										Object[] messageArgs = new Object[]{topResult.errorMessage};
										String str = "";
										Activity activity = JniHelper.instance.activity;
										if (activity != null) {
											str = StringResources.n(messageArgs, 1, activity, 2132017333, "getString(...)");
										}
										int i = MainActivity.firstMenuIdBase;
										mainActivity.showMessage(str, null);
										return;
									}
								}
							} else {
								return;
							}
						} else {
							Object[] args = new Object[0];
							String str = "";
							Activity activity = JniHelper.instance.activity;
							if (activity != null) {
								str = StringResources.n(args, args.length, activity, 2132017236, "getString(...)");
							}
							// The toast appears only while the fragment is added; otherwise the
							// failure is dropped without trace.
							if (fragment.isAdded()) {
								Toast.makeText(fragment.getActivity(), str, 1).show();
								return;
							}
							return;
						}
					} else {
						Object[] args = new Object[]{errorBox.element};
						String str = "";
						Activity activity = JniHelper.instance.activity;
						if (activity != null) {
							str = StringResources.n(args, 1, activity, 2132017333, "getString(...)");
						}
						if (fragment.isAdded()) {
							Toast.makeText(fragment.getActivity(), str, 1).show();
							return;
						} else {
							return;
						}
					}
				}
				// Reached when the session is no longer current or when no MainActivity was found
				// for a non-ok errorCode; both end with nothing shown.
				return;
		}
	}
}
