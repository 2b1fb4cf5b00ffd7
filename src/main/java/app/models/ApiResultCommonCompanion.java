package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultCommonCompanion {
    /**
     * Returns the single ApiResultCommonSerializer created in that class's static block.
     */
    public final KSerializer serializer() {
        return ApiResultCommonSerializer.INSTANCE;
    }
}
