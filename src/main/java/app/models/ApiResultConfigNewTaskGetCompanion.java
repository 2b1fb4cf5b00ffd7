package app.models;


/**
 * Companion of ApiResultConfigNewTaskGet, gives its serializer.
 */
public final class ApiResultConfigNewTaskGetCompanion {

    /**
     * Always returns the shared INSTANCE; nothing is built per call.
     */
    public final s8.a_2 serializer() {
        return ApiResultConfigNewTaskGetSerializer.INSTANCE;
    }
}
