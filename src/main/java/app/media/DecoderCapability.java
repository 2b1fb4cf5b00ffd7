/*
 * Enum naming four decoder capability kinds; it has no behavior beyond its constants.
 */
package app.media;

public enum DecoderCapability {
    PROFILE,
    SIZE_RATE,
    LEVEL,
    SOURCE_BITRATE;

    private DecoderCapability() {}
}
