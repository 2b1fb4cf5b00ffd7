/*
 * Gathers static helpers for the subtitle screens and media code. It restyles subtitle cues,
 * merges pairs of them, and hands the result to a VideoSubtitleView. It builds whole-text
 * SpannableStrings for menu titles and writes Parcel fields framed by an id-and-length header. It
 * checks arguments, indexes and state, throwing with formatted messages. It also walks binary
 * structures in place: a big-endian table directory leading to a little-endian block, and box
 * headers peeked from an ExtractorInput. It probes image streams by offering them to parsers in
 * turn, and the Parcel writers must pair beginParcelHeader with endParcelHeader around each
 * payload.
 */
package app.subtitle;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.text.Cue;

import app.media.SortOrderComparator;
import app.media.SubtitleAppearance;
import app.media.SubtitleCueLayoutCandidate;
import app.media.LayoutKey;

import app.download.PaddedBackgroundSpan;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;

import androidx.media3.ui.SubtitleView;

import kotlin.collections.CollectionsKt;

import com.selvalio.android.ui.file.VideoSubtitleView;
import com.google.android.gms.internal.ads.nJ;
import com.google.android.gms.internal.play_billing.K_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

import l3.w_2;

import androidx.media3.common.util.ParsableByteArray;

import app.settings.ServerStore;

import drawables.IconDrawable;

/**
 * Abstract base whose only instance state is type; subclasses inherit a hashCode and toString
 * keyed on their simple class name.
 */
public abstract class SharedUtils {
    /**
     * Selects the branch in hashCode and toString; the only constructor sets it to 15, and being
     * final it cannot change after that.
     */
    public final int type;

    public SharedUtils() {
        this.type = 15;
    }

    /** A screen_view bundle holding one string (StringResources.bundleOf). */
    public static android.os.Bundle screenBundle(String key, String value) {
        return app.util.StringResources.bundleOf(key, value);
    }

    /** The value of a static field such as a result type's "ver_min" (StringResources.readField). */
    public static Object staticFieldValue(java.lang.reflect.Field field, boolean accessible, Class<?> owner) {
        return app.util.StringResources.readField(field, accessible, owner);
    }

    /** Every occurrence of placeholder in template replaced with value (StringResources.replace). */
    public static String replaceParam(String template, String placeholder, String value) {
        return app.util.StringResources.replace(template, placeholder, value);
    }

    public static final SpannableString appendSpannable(SpannableString spannableString, CharSequence charSequence) {
        // TextUtils.concat keeps spans from Spanned pieces, and the empty string between the two
        // adds no characters; wrapping the result in a new SpannableString leaves the argument
        // unchanged and gives a mutable object the caller can add spans to.
        return new SpannableString(TextUtils.concat(spannableString, "", charSequence));
    }

    /**
     * Reads a big-endian directory at the buffer's current position: 4 bytes skipped, a 16-bit
     * table count, 6 more bytes skipped, then 16-byte records of tag, 4 skipped bytes, offset and
     * 4 more skipped bytes. From the table with the first tag it reads 12-byte map entries, and at
     * the first entry with either of the two tags it returns a j0.b_2 pointing into a
     * little-endian block. Working on duplicate() leaves the caller's position and byte order
     * untouched; a lookup that finds nothing throws IOException.
     */
    public static j0.b_2 readMp4Metadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
        // Masking with 0xffff reads the count unsigned, so 0x8000 counts as 32768 instead of a
        // negative number; counts above 100 are rejected before any record is read.
        int tableCount = byteBufferDuplicate.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 6);
        int tableIndex = 0;
        // -1 marks not found; real offsets are masked to unsigned 32-bit values, so they are never
        // negative and cannot collide with it.
        long metaOffset = -1;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1;
                break;
            }
            int tag = byteBufferDuplicate.getInt();
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
            // The AND with 0xFFFFFFFF turns the signed int into an unsigned offset held in a long,
            // e.g. 0xFFFFFFF0 becomes 4294967280 rather than -16.
            metaOffset = 4294967295L & byteBufferDuplicate.getInt();
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
            // "meta" table tag
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1) {
            // The expression reduces to metaOffset + 12 (the position plus the distance back to
            // the table start), e.g. a table at 0x200 puts the reader at 0x20C, where the map
            // count sits.
            byteBufferDuplicate.position((byteBufferDuplicate.position() + ((int) (metaOffset - byteBufferDuplicate.position()))) + 12);
            long mapCount = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
            for (int mapIndex = 0; mapIndex < mapCount; mapIndex++) {
                int tag = byteBufferDuplicate.getInt();
                long dataOffset = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
                // The third int of each 12-byte entry is read and discarded only to move on to the
                // next entry.
                byteBufferDuplicate.getInt();
                // "Emji" or "emji" data map tag
                if (1164798569 == tag || 1701669481 == tag) {
                    // Entry offsets are relative to the table start, so metaOffset is added to
                    // reach the absolute data position.
                    byteBufferDuplicate.position((int) (dataOffset + metaOffset));
                    j0.b_2 mp4Metadata = new j0.b_2();
                    // The block is read little-endian although the directory above was big-endian;
                    // the switch must come before the getInt calls below.
                    byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // Absolute getInt calls read without moving the position. The first int is the
                    // distance from the block start to its root table, and the int stored at that
                    // table is subtracted to reach the table whose leading short goes into E; e.g.
                    // block at 1000 with root offset 16 gives C = 1016, and a stored 8 gives D =
                    // 1008.
                    int rootOffset = byteBufferDuplicate.getInt(byteBufferDuplicate.position());
                    int tablePosition = byteBufferDuplicate.position() + rootOffset;
                    mp4Metadata.F = byteBufferDuplicate;
                    mp4Metadata.C = tablePosition;
                    int vtableStart = tablePosition - byteBufferDuplicate.getInt(tablePosition);
                    mp4Metadata.D = vtableStart;
                    mp4Metadata.E = mp4Metadata.F.getShort(vtableStart);
                    return mp4Metadata;
                }
            }
        }
        // Reached when no table or no map entry matched, including a table count of zero.
        throw new IOException("Cannot read metadata.");
    }

    public static TypedValue resolveThemeValue(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references through to the final value; an attribute the theme does
        // not define gives null instead of an empty TypedValue.
        return context.getTheme().resolveAttribute(attrId, typedValue, true) ? typedValue : null;
    }

    public static boolean resolveThemeBoolean(Context context, int attrId, boolean defaultValue) {
        TypedValue themeValue = resolveThemeValue(context, attrId);
        // Only a value of type 18 is read as a boolean, any non-zero data meaning true; a missing
        // attribute or any other type returns defaultValue.
        return (themeValue == null || themeValue.type != 18) ? defaultValue : themeValue.data != 0;
    }

    /**
     * Like resolveThemeValue but never returns null: a missing attribute throws
     * IllegalArgumentException naming the component str and the attribute's resource name.
     */
    public static TypedValue requireThemeValue(int attrId, Context context, String str) {
        TypedValue themeValue = resolveThemeValue(context, attrId);
        if (themeValue != null) {
            return themeValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(attrId)));
    }

    /**
     * Walks box headers with peek calls only, so the read position of input does not move and the
     * caller can read from the start afterwards. Returns false at end of input, on a size smaller
     * than its header, or when the first box is not the expected type and brand. With skipToMoov
     * false it returns true once the first box passes; with true it skips boxes and returns true
     * at the first box whose type matches the later check.
     */
    public static boolean seekMoovAtom(ExtractorInput input, boolean skipToMoov) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(16);
        boolean isFirstAtom = true;
        while (true) {
            scratch.reset(8);
            // Passing true lets peekFully return false at a clean end of input instead of
            // throwing, which ends the scan with false.
            if (!input.peekFully(scratch.getData(), 0, 8, true)) {
                return false;
            }
            long atomSize = scratch.readUnsignedInt();
            int atomType = scratch.readInt();
            int headerSize;
            // A size field of 1 means the real size is the 64-bit value in the next 8 bytes,
            // making the header 16 bytes; the scratch limit is raised to 16 so that value can be
            // read.
            if (atomSize == 1L) {
                if (!input.peekFully(scratch.getData(), 8, 8, true)) {
                    return false;
                }
                scratch.setLimit(16);
                atomSize = scratch.readUnsignedLongToLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            // A size below the header length, including 0, cannot hold its own header and stops
            // the scan.
            if (atomSize < headerSize) {
                return false;
            }
            // Example: a 24-byte box with an 8-byte header has a 16-byte body.
            int bodySize = (int) (atomSize - headerSize);
            if (isFirstAtom) {
                // first box must be "ftyp" with the "heic" brand
                if (atomType != 1718909296 || bodySize < 8) {
                    return false;
                }
                scratch.reset(4);
                // The brand is peeked with allowEndOfInput false, so a first box cut short throws
                // here instead of returning false.
                input.peekFully(scratch.getData(), 0, 4, false);
                if (scratch.readInt() != 1751476579) {
                    return false;
                }
                if (skipToMoov) {
                    // The 4 brand bytes were already peeked, so only the rest is skipped; for the
                    // 16-byte body above that is 12 bytes.
                    bodySize -= 4;
                    input.advancePeekPosition(bodySize, false);
                    isFirstAtom = false;
                    continue;
                }
            } else if (atomType != 1836086884) {
                // skip boxes until "moov"
                if (bodySize != 0) {
                    input.advancePeekPosition(bodySize, false);
                }
                continue;
            }
            // Reached when the first box passes with skipToMoov false, or when a later box has the
            // type compared above.
            return true;
        }
    }

    /**
     * A String is copied into a new SpannableString, while a SpannableString argument is used as
     * is and so gains the span itself; any other CharSequence, and null, becomes an empty
     * SpannableString and its text is not kept.
     */
    public static final SpannableString applySpanToAll(CharSequence charSequence, Object obj) {
        SpannableString spannableString;
        if (charSequence instanceof String) {
            spannableString = new SpannableString(charSequence);
        } else {
            spannableString = charSequence instanceof SpannableString ? (SpannableString) charSequence : null;
            if (spannableString == null) {
                spannableString = new SpannableString("");
            }
        }
        // The span covers the whole text from 0 to length; on empty text it covers no characters.
        spannableString.setSpan(obj, 0, spannableString.length(), 33);
        return spannableString;
    }

    /**
     * A null bundle writes nothing, not even a header, so the field is simply absent; the other
     * writers below that take an object do the same.
     */
    public static void writeBundleField(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Begin and end bracket the payload so its byte length lands in the header placeholder.
        int headerPosition = beginParcelHeader(parcel, id);
        parcel.writeBundle(bundle);
        endParcelHeader(parcel, headerPosition);
    }

    public static void writeByteArrayField(Parcel parcel, int id, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        parcel.writeByteArray(bArr);
        endParcelHeader(parcel, headerPosition);
    }

    public static void writeBinderField(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        endParcelHeader(parcel, headerPosition);
    }

    /**
     * Writes the element count and then each value; a null element fails with NullPointerException
     * when unboxed by intValue.
     */
    public static void writeIntegerListField(Parcel parcel, int id, ArrayList arrayList) {
        if (arrayList == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        int size = arrayList.size();
        parcel.writeInt(size);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            parcel.writeInt(((Integer) it.next()).intValue());
        }
        endParcelHeader(parcel, headerPosition);
    }

    public static void writeParcelableField(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        endParcelHeader(parcel, headerPosition);
    }

    public static void writeStringField(Parcel parcel, int id, String str) {
        if (str == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        parcel.writeString(str);
        endParcelHeader(parcel, headerPosition);
    }

    public static void writeStringArrayField(Parcel parcel, int id, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        parcel.writeStringArray(strArr);
        endParcelHeader(parcel, headerPosition);
    }

    public static void writeStringListField(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        parcel.writeStringList(list);
        endParcelHeader(parcel, headerPosition);
    }

    /**
     * Each element gets a slot: 0 for null, otherwise a marker int that is rewritten to the byte
     * length of the element's data once that data has been written.
     */
    public static void writeParcelableArrayField(Parcel parcel, int id, Parcelable[] parcelableArr, int flags) {
        if (parcelableArr == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (Parcelable parcelable : parcelableArr) {
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // sizePosition remembers the marker slot so it can be overwritten after
                // writeToParcel. Example: marker at 200, data from 204 to 228, so 24 is written at
                // 200 and the position returns to 228 for the next element.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        endParcelHeader(parcel, headerPosition);
    }

    /**
     * Same slot layout as the array writer, but each element is written with flags 0 rather than
     * caller-supplied flags.
     */
    public static void writeParcelableListField(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int headerPosition = beginParcelHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Parcelable parcelable = (Parcelable) it.next();
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        endParcelHeader(parcel, headerPosition);
    }

    /**
     * Packs id into the low 16 bits and size into the high 16, e.g. id 3 and size 4 give
     * 0x00040003; only this header word is written and no value follows.
     */
    public static void writeIntField(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    /**
     * Retries compareAndSet while the field still holds expected by reference, so a failed attempt
     * that did not come from a different value is tried again; returns false as soon as the field
     * holds something else.
     */
    public static boolean compareAndSwapField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, K_2 owner, Object expected, Object update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(owner, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == expected);
        return false;
    }

    /**
     * Writes id with the high 16 bits all set, then a 0 placeholder for the length, and returns
     * the position just after the placeholder; the caller must pass that position to
     * endParcelHeader after writing the payload.
     */
    public static int beginParcelHeader(Parcel parcel, int id) {
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Example: a header at 100 returns 108; a 12-byte payload ends at 120, so 12 is written at 104
     * (headerPosition - 4) and the position is restored to 120 so later writes append.
     */
    public static void endParcelHeader(Parcel parcel, int headerPosition) {
        int dataPosition = parcel.dataPosition();
        int size = dataPosition - headerPosition;
        parcel.setDataPosition(headerPosition - 4);
        parcel.writeInt(size);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Rescales text cues and strips their colors, merges qualifying pairs of text cues that share
     * a layout into one two-line cue, hands the list to the view, then styles each text layer from
     * the appearance. Bitmap cues and cues without text pass through unchanged. The scale is
     * sizePercent / 100, e.g. 150 gives 1.5; a non-finite or non-positive scale falls back to 1.
     */
    public static void applyAppearance(VideoSubtitleView videoSubtitleView, List cues, SubtitleAppearance subtitleAppearance) {
        List listC;
        SubtitleAppearance normalizedAppearance = subtitleAppearance.normalized();
        float scale = normalizedAppearance.normalized().sizePercent / 100.0f;
        // NaN fails the abs <= MAX_VALUE test, so NaN and infinities both fall back to 1.
        if (!(Math.abs(scale) <= Float.MAX_VALUE) || scale <= 0.0f) {
            scale = 1.0f;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cues, 10));
        for (Cue cue : (List<Cue>) cues) {
            if (cue.bitmap == null) {
                CharSequence charSequence = cue.text;
                if (charSequence != null) {
                    SpannableString spannableString = new SpannableString(charSequence);
                    Object[] spans = spannableString.getSpans(0, spannableString.length(), AbsoluteSizeSpan.class);
                    int length = spans.length;
                    int spanIndex = 0;
                    while (spanIndex < length) {
                        Object obj = spans[spanIndex];
                        AbsoluteSizeSpan absoluteSizeSpan = (AbsoluteSizeSpan) obj;
                        int spanStart = spannableString.getSpanStart(absoluteSizeSpan);
                        int spanEnd = spannableString.getSpanEnd(absoluteSizeSpan);
                        int spanFlags = spannableString.getSpanFlags(absoluteSizeSpan);
                        spannableString.removeSpan(absoluteSizeSpan);
                        // Each absolute size is scaled by 0.8 times the appearance scale and
                        // rounded, keeping the span's range, flags and dip setting; e.g. 20 at
                        // scale 1.5 becomes 24.
                        float size = absoluteSizeSpan.getSize() * 0.8f * scale;
                        if (Float.isNaN(size)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        spannableString.setSpan(new AbsoluteSizeSpan(Math.round(size), absoluteSizeSpan.getDip()), spanStart, spanEnd, spanFlags);
                        spanIndex++;
                    }
                    // Embedded foreground and background color spans are removed so the colors set
                    // on the text layers below apply.
                    Object[] spans2 = spannableString.getSpans(0, spannableString.length(), ForegroundColorSpan.class);
                    for (Object obj2 : spans2) {
                        spannableString.removeSpan(obj2);
                    }
                    Object[] spans3 = spannableString.getSpans(0, spannableString.length(), BackgroundColorSpan.class);
                    for (Object obj3 : spans3) {
                        spannableString.removeSpan(obj3);
                    }
                    Cue.Builder cueBuilder = cue.buildUpon();
                    cueBuilder.setText(spannableString);
                    cueBuilder.clearWindowColor();
                    // -3.4028235E38f marks an unset text size
                    float textSize = cue.textSize;
                    // Only a set, finite, positive cue text size is scaled, by the same 0.8 times
                    // scale factor as the spans.
                    if (textSize != -3.4028235E38f && Math.abs(textSize) <= Float.MAX_VALUE && textSize > 0.0f) {
                        float scaledTextSize = textSize * 0.8f * scale;
                        cueBuilder.setTextSize(scaledTextSize, cue.textSizeType);
                    }
                    cue = cueBuilder.build();
                }
            }
            // The rescaled list keeps the input order and length, so positions in it match the
            // candidate indexes built next.
            arrayList.add(cue);
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int index = 0;
        Iterator it = arrayList.iterator();
        while (true) {
            boolean hasTextSize = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            // Guards against the running int index wrapping negative, throwing instead of storing
            // a bad index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Cue cue2 = (Cue) next;
            int zIndex = cue2.zIndex;
            CharSequence charSequence2 = cue2.text;
            boolean isText = (charSequence2 == null || cue2.bitmap != null) ? false : true;
            // Only centered cues whose vertical type, line type and both anchors hold these exact
            // values count as default-positioned and can take part in a merge.
            boolean isDefaultPosition = cue2.textAlignment == Layout.Alignment.ALIGN_CENTER && cue2.verticalType == Integer.MIN_VALUE && cue2.lineType == 0 && cue2.lineAnchor == 2 && cue2.positionAnchor == 1;
            String string = charSequence2 != null ? charSequence2.toString() : null;
            if (string == null) {
                string = "";
            }
            if (cue2.textSize == -3.4028235E38f) {
                hasTextSize = false;
            }
            arrayList2.add(new SubtitleCueLayoutCandidate(index, zIndex, isText, isDefaultPosition, cue2.line, cue2.lineAnchor, cue2.position, cue2.positionAnchor, string, hasTextSize));
            index = nextIndex;
        }
        ArrayList textCandidates = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            SubtitleCueLayoutCandidate subtitleCueLayoutCandidate = (SubtitleCueLayoutCandidate) next2;
            if (subtitleCueLayoutCandidate.isText && subtitleCueLayoutCandidate.isDefaultPosition) {
                textCandidates.add(next2);
            }
        }
        // group the candidates by their layout
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The LinkedHashMap keeps groups in the order their first cue appears.
        Iterator it3 = textCandidates.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            SubtitleCueLayoutCandidate candidate = (SubtitleCueLayoutCandidate) next3;
            LayoutKey layoutKey = new LayoutKey(candidate.line, candidate.position, candidate.lineAnchor, candidate.positionAnchor);
            Object group = linkedHashMap.get(layoutKey);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(layoutKey, group);
            }
            ((List) group).add(next3);
        }
        Iterable iterableValues = linkedHashMap.values();
        ArrayList arrayList3 = new ArrayList();
        Iterator it4 = iterableValues.iterator();
        while (it4.hasNext()) {
            Object next4 = it4.next();
            List list = (List) next4;
            // A group is mergeable only with exactly two cues of different z-index and different
            // text, both with a text size or both without one; groups of one or of three or more
            // stay as separate cues.
            if (list.size() == 2 && ((SubtitleCueLayoutCandidate) list.get(0)).zIndex != ((SubtitleCueLayoutCandidate) list.get(1)).zIndex && !((SubtitleCueLayoutCandidate) list.get(0)).text.equals(((SubtitleCueLayoutCandidate) list.get(1)).text) && ((SubtitleCueLayoutCandidate) list.get(0)).hasTextSize == ((SubtitleCueLayoutCandidate) list.get(1)).hasTextSize) {
                arrayList3.add(next4);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it5 = arrayList3.iterator();
        while (it5.hasNext()) {
            // Each group is ordered with SortOrderComparator(1) and reduced to cue indexes; that
            // order decides the line order of the merged text.
            Iterable sortedGroup = CollectionsKt.sortedWith((List) it5.next(), new SortOrderComparator(1));
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedGroup, 10));
            Iterator it6 = sortedGroup.iterator();
            while (it6.hasNext()) {
                arrayList5.add(Integer.valueOf(((SubtitleCueLayoutCandidate) it6.next()).index));
            }
            arrayList4.add(arrayList5);
        }
        ArrayList arrayList6 = new ArrayList();
        Iterator it7 = arrayList4.iterator();
        while (it7.hasNext()) {
            List indexes = (List) it7.next();
            ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexes, 10));
            Iterator it8 = indexes.iterator();
            while (it8.hasNext()) {
                // Indexes point into the rescaled list, so the cues taken here already carry the
                // 0.8 scaling.
                arrayList7.add((Cue) arrayList.get(((Number) it8.next()).intValue()));
            }
            ArrayList arrayList8 = new ArrayList();
            Iterator it9 = arrayList7.iterator();
            while (it9.hasNext()) {
                Object next5 = it9.next();
                Cue sizedCue = (Cue) next5;
                if (!(sizedCue.textSize == -3.4028235E38f)) {
                    arrayList8.add(next5);
                }
            }
            ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList8, 10));
            Iterator it10 = arrayList8.iterator();
            while (it10.hasNext()) {
                arrayList9.add(Integer.valueOf(((Cue) it10.next()).textSizeType));
            }
            // Among the cues that have a text size, a group is kept only if CollectionsKt.distinct of their textSizeType
            // values has at most one entry.
            if (CollectionsKt.distinct(arrayList9).size() <= 1) {
                arrayList6.add(indexes);
            }
        }
        // When no group survives, the rescaled list is used unchanged.
        if (!arrayList6.isEmpty()) {
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            // maps the lowest cue index of each group to the group
            LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity);
            Iterator it11 = arrayList6.iterator();
            while (it11.hasNext()) {
                List indexes = (List) it11.next();
                Iterator it12 = indexes.iterator();
                // Every kept group holds two indexes, so this empty-group throw is not reached.
                if (!it12.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable comparable = (Comparable) it12.next();
                while (it12.hasNext()) {
                    Comparable comparable2 = (Comparable) it12.next();
                    if (comparable.compareTo(comparable2) > 0) {
                        comparable = comparable2;
                    }
                }
                // Keying by the lowest index puts the merged cue where the earlier of its two cues
                // stood.
                linkedHashMap3.put(Integer.valueOf(((Number) comparable).intValue()), indexes);
            }
            ArrayList arrayList10 = new ArrayList();
            Iterator it13 = arrayList6.iterator();
            while (it13.hasNext()) {
                CollectionsKt.addAll(arrayList10, (Iterable) it13.next());
            }
            // All merged indexes go into a set so the other member of each pair is dropped from
            // the output.
            Set mergedIndexes = CollectionsKt.toSet(arrayList10);
            List mergedCues = CollectionsKt.createListBuilder();
            int cueIndex = 0;
            for (Object obj5 : arrayList) {
                int nextCueIndex = cueIndex + 1;
                if (cueIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Cue cue3 = (Cue) obj5;
                // At a group's lowest index the merged cue is emitted; other merged indexes are
                // skipped and every other cue is copied as is.
                List list2 = (List) linkedHashMap3.get(Integer.valueOf(cueIndex));
                if (list2 != null) {
                    ArrayList arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator it14 = list2.iterator();
                    while (it14.hasNext()) {
                        arrayList11.add((Cue) arrayList.get(((Number) it14.next()).intValue()));
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    ArrayList arrayList12 = new ArrayList();
                    for (Object obj6 : arrayList11) {
                        if (!(((Cue) obj6).textSize == -3.4028235E38f)) {
                            arrayList12.add(obj6);
                        }
                    }
                    Iterator sizeIterator = arrayList12.iterator();
                    Float maxTextSize;
                    if (!sizeIterator.hasNext()) {
                        maxTextSize = null;
                    } else {
                        // The largest set text size becomes the merged size.
                        float largest = ((Cue) sizeIterator.next()).textSize;
                        while (sizeIterator.hasNext()) {
                            largest = Math.max(largest, ((Cue) sizeIterator.next()).textSize);
                        }
                        maxTextSize = largest;
                    }
                    float mergedTextSize = maxTextSize != null ? maxTextSize.floatValue() : -3.4028235E38f;
                    Cue cue4 = (Cue) CollectionsKt.firstOrNull(arrayList12);
                    // The size type comes from the first cue with a size, or Integer.MIN_VALUE
                    // when none has one; the earlier distinct check means the sized cues share it.
                    int textSizeType = cue4 != null ? cue4.textSizeType : Integer.MIN_VALUE;
                    Iterator it15 = arrayList11.iterator();
                    int lineIndex = 0;
                    while (it15.hasNext()) {
                        Object next6 = it15.next();
                        int nextLineIndex = lineIndex + 1;
                        if (lineIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Cue cue5 = (Cue) next6;
                        // Lines after the first are separated by a newline.
                        if (lineIndex > 0) {
                            spannableStringBuilder.append('\n');
                        }
                        int lineStart = spannableStringBuilder.length();
                        spannableStringBuilder.append(cue5.text);
                        if (mergedTextSize != -3.4028235E38f) {
                            float lineTextSize = cue5.textSize;
                            if (lineTextSize != -3.4028235E38f) {
                                // Each sized line keeps its own size relative to the merged one,
                                // e.g. sizes 0.05 and 0.04 give a merged size of 0.05 and spans of
                                // 1.0 and 0.8.
                                spannableStringBuilder.setSpan(new RelativeSizeSpan(lineTextSize / mergedTextSize), lineStart, spannableStringBuilder.length(), 33);
                            }
                        }
                        lineIndex = nextLineIndex;
                    }
                    // the cue with the highest z-index is the base of the merged cue
                    Iterator zIndexIterator = arrayList11.iterator();
                    if (!zIndexIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object topCue = zIndexIterator.next();
                    if (zIndexIterator.hasNext()) {
                        int maxZIndex = ((Cue) topCue).zIndex;
                        do {
                            Object candidateCue = zIndexIterator.next();
                            int candidateZIndex = ((Cue) candidateCue).zIndex;
                            // A strict less-than keeps the first cue on equal z-indexes; the pair
                            // filter ensures the two differ.
                            if (maxZIndex < candidateZIndex) {
                                topCue = candidateCue;
                                maxZIndex = candidateZIndex;
                            }
                        } while (zIndexIterator.hasNext());
                    }
                    Cue baseCue = (Cue) topCue;
                    // Building on the top cue reuses its position, anchors and alignment; only
                    // text, z-index, window color and, when set, size are changed.
                    Cue.Builder cueBuilder2 = baseCue.buildUpon();
                    cueBuilder2.setText(spannableStringBuilder);
                    cueBuilder2.setZIndex(baseCue.zIndex);
                    cueBuilder2.clearWindowColor();
                    if (mergedTextSize != -3.4028235E38f) {
                        cueBuilder2.setTextSize(mergedTextSize, textSizeType);
                    }
                    mergedCues.add(cueBuilder2.build());
                } else if (!mergedIndexes.contains(Integer.valueOf(cueIndex))) {
                    mergedCues.add(cue3);
                }
                cueIndex = nextCueIndex;
            }
            listC = CollectionsKt.build(mergedCues);
        } else {
            listC = arrayList;
        }
        videoSubtitleView.setCues(listC);
        // Each text layer gets the same style, recomputed per layer from the same appearance.
        for (SubtitleView subtitleView : videoSubtitleView.getTextLayers$app_officialRelease()) {
            // The fractional size is sizePercent / 100 times 0.04264, e.g. 100 gives 0.04264.
            subtitleView.setFractionalTextSize((normalizedAppearance.normalized().sizePercent / 100.0f) * 0.04264f);
            subtitleView.setApplyEmbeddedStyles(true);
            // The style colors come from a copy made with SubtitleAppearance.copy and these
            // arguments, normalized again.
            SubtitleAppearance opaqueAppearance = SubtitleAppearance.copy(normalizedAppearance, 0, null, 100, null, 11).normalized();
            String str = opaqueAppearance.edge;
            // Maps the edge name: depressed 4, raised 3, drop_shadow 2, none 0, and any other name
            // 1.
            int edgeType = str.equals("depressed") ? 4 : str.equals("raised") ? 3 : str.equals("drop_shadow") ? 2 : !str.equals("none") ? 1 : 0;
            float foregroundAlpha = (opaqueAppearance.normalized().opacityPercent * 255.0f) / 100.0f;
            if (Float.isNaN(foregroundAlpha)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            LinkedHashMap namedColors = SubtitleAppearance.NAMED_COLORS;
            // Alpha is opacityPercent scaled to 0..255 and rounded into the top byte, then ORed
            // with the named color's value; e.g. 100 percent gives 0xFF000000 | color.
            // MapsKt.getValue throws NoSuchElementException if the color name is not a key of
            // NAMED_COLORS.
            int foregroundColor = (Math.round(foregroundAlpha) << 24) | ((Number) MapsKt.getValue(namedColors, opaqueAppearance.normalized().color)).intValue();
            float edgeAlpha = (opaqueAppearance.normalized().opacityPercent * 255.0f) / 100.0f;
            if (Float.isNaN(edgeAlpha)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // The edge color carries only the alpha byte, so its RGB part is 0.
            int edgeColor = Math.round(edgeAlpha) << 24;
            // Background and window colors are 0, so only text and edge are drawn, and no typeface
            // is set.
            subtitleView.setStyle(new androidx.media3.ui.CaptionStyleCompat(foregroundColor, 0, 0, edgeType, edgeColor, null));
            // The layer alpha comes from normalizedAppearance, not from the copy used for the
            // style colors.
            subtitleView.setAlpha(normalizedAppearance.opacityPercent / 100.0f);
        }
    }

    /**
     * Builds the message for a failed position check without testing the bounds itself: a negative
     * index gets the must-not-be-negative text, otherwise the greater-than-size text. A negative
     * size throws IllegalArgumentException instead of returning.
     */
    public static String formatIndexError(String desc, int index, int size) {
        if (index < 0) {
            return ServerFilters.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return ServerFilters.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IllegalArgumentException(nJ.m(size, "negative size: "));
    }

    /**
     * Throws IllegalArgumentException with the template filled from both ints only when expression
     * is false, so the message is formatted only on failure.
     */
    public static void checkArgumentFormat(int firstArg, int secondArg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(ServerFilters.lenientFormat(template, Integer.valueOf(firstArg), Integer.valueOf(secondArg)));
        }
    }

    public static void checkArgumentInt(int arg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(ServerFilters.lenientFormat(template, Integer.valueOf(arg)));
        }
    }

    public static void checkArgumentLong(long arg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(ServerFilters.lenientFormat(template, Long.valueOf(arg)));
        }
    }

    public static void checkArgumentMessage(String str, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentObject(boolean expression, String template, Comparable comparable) {
        if (!expression) {
            throw new IllegalArgumentException(ServerFilters.lenientFormat(template, comparable));
        }
    }

    /**
     * Valid indexes run from 0 to size - 1; e.g. size 3 rejects 3. A negative size with a
     * non-negative index throws IllegalArgumentException rather than IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size >= 0) {
                    message = ServerFilters.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
                } else {
                    throw new IllegalArgumentException(nJ.m(size, "negative size: "));
                }
            } else {
                message = ServerFilters.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void requireNonNullReceiver(ServerStore serverStore) {
        // getClass() on a null receiver throws NullPointerException, so this acts as a null check
        // with no message.
        serverStore.getClass();
    }

    public static void checkNotNullWithMessage(String str, Object obj) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Positions run from 0 to size inclusive, so for size 3 the value 3 passes here though
        // checkElementIndex rejects it.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexError("index", index, size));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String message;
        // A bad start is reported first, then a bad end, and only when both lie in range the
        // inverted pair; e.g. start 2, end 1, size 5 gives the end-index-less-than-start-index
        // text.
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = formatIndexError("start index", start, size);
            } else if (end < 0 || end > size) {
                message = formatIndexError("end index", end, size);
            } else {
                message = ServerFilters.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkStateMessage(String str, boolean expression) {
        if (!expression) {
            // String.valueOf turns a null message into the text null.
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static byte toByteExact(long value) {
        // An arithmetic shift by 8 is zero only for 0 to 255, so negative values fail too; a
        // passing 200 is cast to the byte -56.
        checkArgumentLong(value, "out of range: %s", value >> 8 == 0);
        return (byte) value;
    }

    /**
     * When cause is null, closes the value by its kind: AutoCloseable is tried first, then
     * executor, TypedArray, retriever or MediaDrm. Any other kind throws IllegalArgumentException.
     * When cause is set, a failure from nJ.s is handed to ExceptionsKt.addSuppressed with cause.
     */
    public static final void closeSafely(androidx.sqlite.SQLiteStatement closeable, Throwable cause) {
        // Any Throwable raised while closing is rethrown unchanged by sneakyThrow, checked ones
        // included, without being wrapped.
        try {
            if (closeable != null) {
                if (cause == null) {
                    if (closeable instanceof AutoCloseable) {
                        closeable.close();
                        return;
                    }
                    if (closeable instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) closeable;
                        // The common pool is never shut down, and an already terminated executor
                        // needs nothing more.
                        if (executorService == ForkJoinPool.commonPool() || executorService.isTerminated()) {
                            return;
                        }
                        executorService.shutdown();
                        boolean interrupted = false;
                        boolean terminated = false;
                        // Waits in one-day slices until termination; the first interrupt escalates
                        // to shutdownNow, later ones only retry the wait.
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // The interrupt swallowed during the wait is restored on the thread so
                            // callers can still see it.
                            Thread.currentThread().interrupt();
                            return;
                        }
                        return;
                    }
                    if (closeable instanceof TypedArray) {
                        ((TypedArray) closeable).recycle();
                        return;
                    } else if (closeable instanceof MediaMetadataRetriever) {
                        ((MediaMetadataRetriever) closeable).release();
                        return;
                    } else {
                        if (!((Object) closeable instanceof MediaDrm)) {
                            throw new IllegalArgumentException();
                        }
                        ((MediaDrm) (Object) closeable).release();
                        return;
                    }
                }
                try {
                    // With a cause, a failure while closing is attached to cause as suppressed
                    // instead of replacing it.
                    nJ.s(closeable);
                } catch (Throwable th2) {
                    kotlin.ExceptionsKt.addSuppressed(cause, th2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null sorts before any non-null value; the same reference, including two nulls, compares
     * equal without calling compareTo.
     */
    public static int compareNullsFirst(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Offers the stream to each parser in list order and returns the first orientation that is not
     * -1, or -1 when none gives one or the stream is null.
     */
    public static int readOrientation(ArrayList arrayList, InputStream inputStream, b9.d_2 arrayPool) throws IOException {
        if (inputStream != null) {
            if (!inputStream.markSupported()) {
                // A stream that cannot mark is replaced by a w_2 built from it and arrayPool,
                // because reset is needed between parsers.
                inputStream = new w_2(inputStream, arrayPool);
            }
            // 5 MB read limit so the stream can be reset for every parser
            inputStream.mark(5242880);
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                c3.d_2 imageHeaderParser = (c3.d_2) arrayList.get(index);
                try {
                    int orientation = imageHeaderParser.c(inputStream, arrayPool);
                    if (orientation != -1) {
                        return orientation;
                    }
                } finally {
                    // The finally reset rewinds to the mark even when a parser throws, so the next
                    // parser, or the caller, starts from the same bytes.
                    inputStream.reset();
                }
            }
        }
        return -1;
    }

    /**
     * Same parser loop as readOrientation, calling d and stopping at the first type other than
     * UNKNOWN.
     */
    public static ImageHeaderParser$ImageType getImageType(ArrayList imageHeaderParsers, InputStream inputStream, b9.d_2 arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new w_2(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = imageHeaderParsers.size();
        for (int index = 0; index < size; index++) {
            c3.d_2 imageHeaderParser = (c3.d_2) imageHeaderParsers.get(index);
            try {
                ImageHeaderParser$ImageType imageType = imageHeaderParser.d(inputStream);
                if (imageType != ImageHeaderParser$ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /**
     * Buffer form of the parser loop; after each attempt the position is set to 0, not to where it
     * was on entry, so every parser reads from index 0.
     */
    public static ImageHeaderParser$ImageType getImageTypeFromBuffer(ArrayList list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int index = 0; index < size; index++) {
            c3.d_2 imageHeaderParser = (c3.d_2) list.get(index);
            try {
                ImageHeaderParser$ImageType imageType = imageHeaderParser.a(byteBuffer);
                if (imageType != ImageHeaderParser$ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                byteBuffer.position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static String getMimeType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        if (mediaType instanceof androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly) {
            return "image/*";
        }
        if (mediaType instanceof androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final SpannableString foregroundColorSpan(CharSequence charSequence, int color) {
        return applySpanToAll(charSequence, new ForegroundColorSpan(color));
    }

    public static final SpannableString imageSpan(IconDrawable iconDrawable) {
        // A single space is the character the ImageSpan covers, so the icon takes one character of
        // the text.
        return applySpanToAll(" ", new ImageSpan(iconDrawable, 0));
    }

    /** appendSpannable under the name the menus call. */
    public static final SpannableString concat(SpannableString spannableString, CharSequence charSequence) {
        return appendSpannable(spannableString, charSequence);
    }

    /** imageSpan under the name the menus call: the icon drawn in front of a menu title. */
    public static final SpannableString fromIcon(IconDrawable iconDrawable) {
        return imageSpan(iconDrawable);
    }

    /** flaggedSpan under the name the menus call: the title text after the icon. */
    public static final SpannableString fromText(CharSequence charSequence) {
        return flaggedSpan(charSequence);
    }

    public static final SpannableString flaggedSpan(CharSequence charSequence) {
        // The span object is the boxed Integer 256, set over the whole text like the other spans.
        return applySpanToAll(charSequence, 256);
    }

    public static final SpannableString shadowSpan(int first, int second, CharSequence charSequence, int third, int fourth) {
        // The four ints go to PaddedBackgroundSpan in the order first, second, third, fourth,
        // skipping the text parameter that sits between them.
        return applySpanToAll(charSequence, new PaddedBackgroundSpan(first, second, third, fourth));
    }

    @Override
    public int hashCode() {
        // With type 15 the hash is that of the simple class name, so instances of one subclass
        // share a hash code.
        switch (this.type) {
            case 15:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 15:
                // Returns the Kotlin simple class name of the runtime subclass rather than the
                // class the method is declared in.
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            default:
                return super.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
