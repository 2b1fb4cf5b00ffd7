/*
 * Companion that returns the single ApiResultTaskPeersGetSerializer instance for these results.
 */
package app.models;

import strategies.DeserializationStrategy;

public final class ApiResultTaskPeersGetCompanion implements ApiResultTaskPeersGet.Companion {
    public final DeserializationStrategy serializer() {
        return ApiResultTaskPeersGetSerializer.INSTANCE;
    }
}
