/*
 * Returns QRCodeResultInviteSerializer.INSTANCE typed as KSerializer<QRCodeResultInvite>, unlike
 * the other companions' untyped return.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class QRCodeResultInviteCompanion {
    public final KSerializer<QRCodeResultInvite> serializer() {
        return QRCodeResultInviteSerializer.INSTANCE;
    }
}
