package validation

import app.models.Validation

/**
 * The selection that page requests carry (validate_task_ids or excluded_task_ids), reconciled with
 * the ids that the server reports still valid in its reply.
 */
interface ValidationState {
    /** The selection as it stands now, comparable with an earlier one. */
    fun getValidation(): Validation

    /**
     * Keeps only the ids that the server reported valid, when the selection is still the one that
     * the request carried ([sent]).
     */
    fun applyValidTasks(sent: Validation, validIds: List<*>)
}
