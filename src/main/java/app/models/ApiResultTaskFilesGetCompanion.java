/*
 * Gives the shared ApiResultTaskFilesGet serializer through its companion interface.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ApiResultTaskFilesGetCompanion implements ApiResultTaskFilesGet.Companion {
        public final KSerializer serializer() {
            return ApiResultTaskFilesGetSerializer.INSTANCE;
        }
    }
