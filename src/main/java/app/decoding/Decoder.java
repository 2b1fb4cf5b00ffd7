package app.decoding;

// kotlinx.serialization's Decoder under its name in an invented package.
public final class Decoder {
    public final kotlinx.serialization.encoding.Decoder decoder;

    public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    public String decodeString() {
        return decoder.decodeString();
    }
}
