package app.models;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ApiResultConfigNewTaskGet, gives its serializer.
 */
public final class ApiResultConfigNewTaskGetCompanion {

    /**
     * Always returns the shared INSTANCE; nothing is built per call.
     */
    public final KSerializer serializer() {
        return ApiResultConfigNewTaskGetSerializer.INSTANCE;
    }
}
