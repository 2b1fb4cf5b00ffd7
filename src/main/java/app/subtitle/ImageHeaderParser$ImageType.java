package app.subtitle;

import com.bumptech.glide.load.ImageHeaderParser;

// Glide's ImageHeaderParser.ImageType under the name SharedUtils writes, ImageHeaderParser$ImageType. It cannot sit in
// Glide's package, where that class file is Glide's own nested enum, so it sits beside its caller and wraps the
// enum: one instance per constant, so identity comparisons hold as they do on the enum.
public final class ImageHeaderParser$ImageType {
    private static final ImageHeaderParser$ImageType[] TYPES = new ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.values().length];

    static {
        for (ImageHeaderParser.ImageType type : ImageHeaderParser.ImageType.values()) {
            TYPES[type.ordinal()] = new ImageHeaderParser$ImageType(type);
        }
    }

    public static final ImageHeaderParser$ImageType UNKNOWN = of(ImageHeaderParser.ImageType.UNKNOWN);

    public final ImageHeaderParser.ImageType type;

    private ImageHeaderParser$ImageType(ImageHeaderParser.ImageType type) {
        this.type = type;
    }

    public static ImageHeaderParser$ImageType of(ImageHeaderParser.ImageType type) {
        return TYPES[type.ordinal()];
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
