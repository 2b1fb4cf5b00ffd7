package app.models;


public final class QRCodeResultInviteCompanion {
    public final s8.a_2 serializer() {
        // Returns the INSTANCE built in the serializer's static initializer, the same object on
        // every call.
        return QRCodeResultInviteSerializer.INSTANCE;
    }
}
