/*
 * Builds readable labels for media tracks from Format fields and string resources, and also acts
 * as a DataSourceFactory that creates asset file loaders. getTrackDescription settles on a track
 * type, from the MIME type or inferred from codecs and dimensions. It then combines role,
 * resolution, bitrate, language name and channel text through joinNonEmpty, which joins parts with
 * a resource pattern. When every part is empty, it falls back to the raw language code or a
 * generic resource string.
 */
package app.dispatch;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import i3.AssetFileLoader;
import i3.DataLoader;
import i3.DataSourceFactory;
import i3.LoaderRegistry;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

import java.util.Locale;

public final class TrackLabelFormatter implements MetadataLabeler, DataSourceFactory {
    public final Resources resources;

    /**
     * Both kinds store the resources; the default kind calls getClass() first so a null argument
     * throws at once.
     */
    public TrackLabelFormatter(Resources resources, int kind) {
        switch (kind) {
            case 1:
                this.resources = resources;
                return;
            default:
                resources.getClass();
                this.resources = resources;
                return;
        }
    }

    public String getTrackName(Format trackFormat) {
        String language = trackFormat.language;
        String displayName;
        // Empty codes and 'und' (undetermined) produce no language name.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            displayName = "";
        } else {
            Locale forLanguageTag = Locale.forLanguageTag(language);
            Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
            // The language name is rendered in the display locale, e.g. tag 'de' under an English
            // display locale gives 'German'.
            String languageName = forLanguageTag.getDisplayName(locale);
            if (TextUtils.isEmpty(languageName)) {
                displayName = "";
            } else {
                try {
                    // Capitalize the first code point using the display locale.
                    int offsetByCodePoints = languageName.offsetByCodePoints(0, 1);
                    displayName = languageName.substring(0, offsetByCodePoints).toUpperCase(locale) + languageName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                    displayName = languageName;
                }
            }
        }
        String roleDescription = getRoleDescription(trackFormat);
        // The format's own label, or an empty string, is used only when both the language name and
        // the role text are empty.
        String name = joinNonEmpty(displayName, roleDescription);
        if (TextUtils.isEmpty(name)) {
            name = TextUtils.isEmpty(trackFormat.label) ? "" : trackFormat.label;
        }
        return name;
    }

    public String getRoleDescription(Format trackFormat) {
        String role;
        // Bits 2, 4 and 8 and the mask 1088 (bits 64 and 1024) each add one resource string in
        // that order, so a format with flags 2 and 8 gets two joined parts.
        if ((trackFormat.roleFlags & 2) != 0) {
            role = this.resources.getString(2132017401);
        } else {
            role = "";
        }
        int roleFlags = trackFormat.roleFlags;
        if ((roleFlags & 4) != 0) {
            role = joinNonEmpty(role, this.resources.getString(2132017404));
        }
        if ((roleFlags & 8) != 0) {
            role = joinNonEmpty(role, this.resources.getString(2132017403));
        }
        return ((roleFlags & 1088) == 0) ? role : joinNonEmpty(role, this.resources.getString(2132017402));
    }

    @Override // i3.DataSourceFactory
    public final DataLoader createLoader(LoaderRegistry loaderRegistry) {
        // A Uri-to-AssetFileDescriptor loader is built from the registry and wrapped, together
        // with the resources, in an AssetFileLoader.
        DataLoader dataLoader0 = loaderRegistry.build(Uri.class, AssetFileDescriptor.class);
        return new AssetFileLoader(resources, dataLoader0);
    }

    public String getTrackDescription(Format trackFormat) {
        int trackType = MimeTypes.getTrackType(trackFormat.sampleMimeType);
        int length = trackFormat.channelCount;
        int resolutionHeight = trackFormat.height;
        int resolutionWidth = trackFormat.width;
        String audio = null;
        // A result of -1 means the sample MIME type gave no type, so the type is inferred below.
        if(trackType == -1) {
            // Infer the track type from the codecs string and the format's dimensions.
            String codecs = trackFormat.codecs;
            String audiomimeType = null;
            String videoMimeType = null;
            if (codecs != null) {
                // Codecs are split on commas with any surrounding whitespace, and the first codec
                // that maps to a video MIME type sets type 2.
                String[] codecList = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                for (String codec : codecList) {
                    String mimeType = MimeTypes.getMediaMimeType(codec);
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoMimeType = mimeType;
                        break;
                    }
                }
            }
            // With no video codec, the first audio codec gives type 1. Failing that, a known width
            // or height gives type 2, no channel count and no sample rate keeps -1, and anything
            // else gives type 1; e.g. null codecs, no dimensions and 2 channels give type 1.
            if(videoMimeType == null){
                if(codecs != null){
                    String[] codecList = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                    for (String codec : codecList) {
                        String mimeType = MimeTypes.getMediaMimeType(codec);
                        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                            audiomimeType = mimeType;
                            break;
                        }
                    }
                }
                if(audiomimeType == null){
                    if(resolutionWidth != -1 || resolutionHeight != -1){
                        trackType = 2;
                    } else if (length == -1 && trackFormat.sampleRate == -1){
                        trackType = -1;
                    } else {
                        trackType = 1;
                    }
                }else{
                    trackType = 1;
                }
            }else{
                trackType = 2;
            }
        }
        String roleDescription = getRoleDescription(trackFormat);
        String resolution = "";
        // Resolution text needs both width and height.
        if (resolutionWidth != -1 && resolutionHeight != -1) {
            resolution = resources.getString(2132017400, Integer.valueOf(resolutionWidth), Integer.valueOf(resolutionHeight));
        }
        int bitrate = trackFormat.bitrate;
        String bitrateStr = "";
        if (bitrate != -1)
            bitrateStr = resources.getString(2132017398, bitrate / 1.0E6f);
        boolean DTS = true;
        // Type 2 joins role, resolution and bitrate; type 1 joins name, channel text and bitrate;
        // any other type uses the name alone.
        if (trackType == 2) {
            audio = joinNonEmpty(roleDescription, resolution, bitrateStr);
        } else if (trackType == 1) {
            String channels = "";
            if (length != -1) {
                // Counts 1, 2, 6 or 7, and 8 get their own strings; 3 to 5 and counts above 8
                // share the default string; 0 and -1 give no channel text.
                if (length >= 1) {
                    switch (length) {
                        case 1 -> channels = resources.getString(2132017399);
                        case 2 -> channels = resources.getString(2132017408);
                        case 6, 7 -> channels = resources.getString(2132017410);
                        case 8 -> channels = resources.getString(2132017411);
                        default -> channels = resources.getString(2132017409);
                    }
                }
            }
            String name = getTrackName(trackFormat);
            if (bitrate == -1)
                DTS = false;
            // Bitrate text is rebuilt the same way as above, or emptied when the bitrate is -1.
            if (DTS) {
                bitrateStr = resources.getString(2132017398, bitrate / 1.0E6f);
            } else {
                bitrateStr = "";
            }
            audio = joinNonEmpty(name, channels, bitrateStr);
        } else {
            audio = getTrackName(trackFormat);
        }
        // When every part is empty, a non-blank language code is formatted into a fallback string;
        // otherwise a generic string is returned.
        if (! audio.isEmpty())
            return audio;
        String DTS1 = trackFormat.language;
        if(!(DTS1 == null || DTS1.trim().isEmpty()))
            return resources.getString(2132017413, DTS1);
        return resources.getString(2132017412);
    }

    /**
     * Joins the non-empty parts left to right through a two-argument resource pattern: 'A', '',
     * 'B' gives the pattern applied to 'A' and 'B', and all-empty input gives an empty string. A
     * null part throws NullPointerException.
     */
    public String joinNonEmpty(String... strings) {
        String result = "";
        for (String part : strings) {
            if (!part.isEmpty()) {
                result =
                        TextUtils.isEmpty(result)
                                ? part
                                : resources.getString(2132017397, new Object[] {result, part});
            }
        }
        return result;
    }
}
