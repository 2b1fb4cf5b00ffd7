/*
 * Immutable subtitle style made of size, color, opacity and edge, with the lists of accepted
 * values and their defaults (100, white, 100, outline). The serializer builds instances through
 * the mask constructor, which fills absent fields with defaults. sanitized replaces any value
 * outside the accepted lists. copy$default makes changed copies, with its mask picking the fields
 * kept from the source. Equality and hashing cover all four fields.
 */
package app.media;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import format.TextFormat;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleAppearance {
    public static final SubtitleAppearanceCompanion Companion;
    /**
     * Accepted size percents; sanitized maps any other value to 100.
     */
    public static final List SIZE_PERCENTS;
    /**
     * Accepted opacity percents in steps of 25; sanitized maps any other value to 100.
     */
    public static final List OPACITY_PERCENTS;
    public static final LinkedHashMap NAMED_COLORS;
    public static final List EDGE_TYPES;
    public final int sizePercent;
    public final String color;
    public final int opacityPercent;
    public final String edge;

    static {
        Companion = new SubtitleAppearanceCompanion();
        SIZE_PERCENTS = CollectionsKt.listOf(new Integer[]{50, 75, 100, 125, 150, 175, 200, 300, 400});
        OPACITY_PERCENTS = CollectionsKt.listOf(new Integer[]{0, 25, 50, 75, 100});
        // Each name maps to an integer color value; sanitized accepts a color only if its name is
        // a key here.
        Pair[] colorEntries = {new Pair("white", 0xFFFFFF), new Pair("yellow", 0xFFFF00), new Pair("black", 0), new Pair("green", 0x8000), new Pair("blue", 0xFF), new Pair("magenta", 0xFF00FF), new Pair("cyan", 0xFFFF)};
        // The LinkedHashMap keeps the seven entries in the order listed.
        LinkedHashMap colors = new LinkedHashMap(MapsKt.mapCapacity(7));
        MapsKt.putAll(colors, colorEntries);
        NAMED_COLORS = colors;
        // Accepted edge names; sanitized maps any other name to outline.
        EDGE_TYPES = CollectionsKt.listOf(new String[]{"none", "drop_shadow", "depressed", "outline", "raised"});
    }

    public SubtitleAppearance() {
        this(100, 100, "white", "outline");
    }

    /**
     * Note the parameter order: size, opacity, then color and edge, which differs from the field
     * order.
     */
    public SubtitleAppearance(int sizePercent, int opacityPercent, String color, String edge) {
        this.sizePercent = sizePercent;
        this.color = color;
        this.opacityPercent = opacityPercent;
        this.edge = edge;
    }

    // Bits of presentMask tell which fields were decoded; missing ones get their defaults.
    public SubtitleAppearance(int presentMask, int sizePercent, int opacityPercent, String color, String edge) {
        // Bit 1 is size, 2 is color, 4 is opacity and 8 is edge, matching the bits the serializer
        // sets; a mask of 2 with color yellow gives 100, yellow, 100, outline.
        if((presentMask & 1) == 0) {
            sizePercent = 100;
        }
        this.sizePercent = sizePercent;
        if((presentMask & 2) == 0) {
            color = "white";
        }
        this.color = color;
        if((presentMask & 4) == 0) {
            opacityPercent = 100;
        }
        this.opacityPercent = opacityPercent;
        if((presentMask & 8) == 0) {
            edge = "outline";
        }
        this.edge = edge;
    }

    /**
     * A set mask bit keeps the source's value for that field, the reverse of the constructor's
     * mask. For example, mask 13 (1|4|8) keeps everything but color, so only the color argument is
     * used.
     */
    public static SubtitleAppearance copy$default(SubtitleAppearance source, int sizePercent, String color, int opacityPercent, String edge, int mask) {
        if((mask & 1) != 0) {
            sizePercent = source.sizePercent;
        }
        if((mask & 2) != 0) {
            color = source.color;
        }
        if((mask & 4) != 0) {
            opacityPercent = source.opacityPercent;
        }
        if((mask & 8) != 0) {
            edge = source.edge;
        }
        // These checks run after the mask is applied, so a null color or edge throws only when it
        // was not taken from the source.
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(edge, "edge");
        return new SubtitleAppearance(sizePercent, opacityPercent, color, edge);
    }

    /** copy$default under the name the subtitle code calls. */
    public static SubtitleAppearance copy(SubtitleAppearance source, int sizePercent, String color, int opacityPercent, String edge, int mask) {
        return copy$default(source, sizePercent, color, opacityPercent, edge, mask);
    }

    /** sanitized() under the name the player screen calls. */
    public final SubtitleAppearance normalized() {
        return sanitized();
    }

    // Replaces every value that is not one of the supported choices with its default.
    public final SubtitleAppearance sanitized() {
        // Boxed so that contains compares against the Integer list by value.
        Integer size = this.sizePercent;
        if(!SubtitleAppearance.SIZE_PERCENTS.contains(size)) {
            size = null;
        }
        // For size 90, color red, opacity 30 and edge outline, the result is 100, white, 100,
        // outline.
        int validSize = size != null ? size.intValue() : 100;
        String validColor = this.color;
        // A null color is not a key in the map, so it also becomes white.
        if(!SubtitleAppearance.NAMED_COLORS.containsKey(validColor)) {
            validColor = null;
        }
        if(validColor == null) {
            validColor = "white";
        }
        Integer opacity = this.opacityPercent;
        if(!SubtitleAppearance.OPACITY_PERCENTS.contains(opacity)) {
            opacity = null;
        }
        int validOpacity = opacity != null ? opacity.intValue() : 100;
        // contains(null) is false, so a null edge becomes outline.
        String validEdge = SubtitleAppearance.EDGE_TYPES.contains(this.edge) ? this.edge : null;
        if(validEdge == null) {
            validEdge = "outline";
        }
        return new SubtitleAppearance(validSize, validOpacity, validColor, validEdge);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SubtitleAppearance)) {
            return false;
        }
        if(this.sizePercent != ((SubtitleAppearance)other).sizePercent) {
            return false;
        }
        // areEqual lets two null colors or edges compare equal.
        if(!Intrinsics.areEqual(this.color, ((SubtitleAppearance)other).color)) {
            return false;
        }
        if(this.opacityPercent != ((SubtitleAppearance)other).opacityPercent) {
            return false;
        }
        return Intrinsics.areEqual(this.edge, ((SubtitleAppearance)other).edge);
    }

    @Override
    public final int hashCode() {
        // Folds sizePercent, color, opacityPercent and edge in that order with factor 0x1F;
        // edge.hashCode() needs a non-null edge.
        return this.edge.hashCode() + StringResources.hashInt(this.opacityPercent, TextFormat.hashString(this.color, Integer.hashCode(this.sizePercent) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        return "SubtitleAppearance(sizePercent=" + this.sizePercent + ", color=" + this.color + ", opacityPercent=" + this.opacityPercent + ", edge=" + this.edge + ")";
    }
}
