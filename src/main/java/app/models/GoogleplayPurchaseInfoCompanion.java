/*
 * Returns the shared GoogleplayPurchaseInfo serializer instance.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class GoogleplayPurchaseInfoCompanion {
        public final KSerializer serializer() {
            return GoogleplayPurchaseInfoSerializer.INSTANCE;
        }
    }
