/*
 * Parses EBML bytes from a Matroska Tags block into a map from track UID to bitrate, and provides
 * locale helpers that compare languages and scripts for track matching. Parsing is layered:
 * readVint decodes one variable-length integer, readElement reads an ID and a size into an Element
 * whose offset marks its content start, parseElements walks sibling elements across a range, and
 * buildTrackMap and parseSubtitleTracks descend through Tag, target and SimpleTag children. Each
 * parser returns null on malformed or over-limit input, and buildTrackMap turns any such null into
 * an empty map rather than a partial result.
 */
package app.media;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EbmlParser {

    /**
     * Shared instance for buildTrackMap, the one instance method; every other helper is static.
     */
    public static final EbmlParser INSTANCE = new EbmlParser();

    // Reads a Matroska Tags element into TagTrackUID -> BPS bitrate; UIDs with conflicting bitrates are left out.
    public Map buildTrackMap(byte[] data) {
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        // Input longer than 262144 bytes is rejected before any parsing and yields the empty map.
        if (data.length > 262144) {
            return emptyMap;
        }
        // 307544935: Tags
        Element tagsElement = readElement(data, 0, data.length);
        // The buffer must begin with the Tags element itself; a leading element with any other id
        // yields the empty map.
        if (tagsElement == null || tagsElement.id != 307544935) {
            return emptyMap;
        }
        Integer tagsEnd = tagsElement.resolve(data.length);
        if (tagsEnd == null) {
            return emptyMap;
        }
        int end = tagsEnd.intValue();
        LinkedHashMap bitrates = new LinkedHashMap();
        LinkedHashSet conflicting = new LinkedHashSet();
        ArrayList children = parseElements(data, tagsElement.offset, end);
        if (children == null) {
            return emptyMap;
        }
        for (Object child : children) {
            Element tag = (Element) child;
            // 29555: Tag
            if (tag.id != 29555) {
                continue;
            }
            // Children other than Tag are skipped, but a Tag whose end or children cannot be
            // resolved aborts the whole parse.
            Integer tagEnd = tag.resolve(end);
            if (tagEnd == null) {
                return emptyMap;
            }
            ArrayList tagChildren = parseElements(data, tag.offset, tagEnd.intValue());
            if (tagChildren == null) {
                return emptyMap;
            }
            ArrayList targets = new ArrayList();
            for (Object obj : tagChildren) {
                // Children with id 25536 are collected as targets, and their own children are
                // merged into one list, so UIDs from several target groups in one Tag all share
                // that Tag's bitrate.
                if (((Element) obj).id == 25536) {
                    targets.add(obj);
                }
            }
            ArrayList targetChildren = new ArrayList();
            for (Object obj : targets) {
                Element target = (Element) obj;
                int start = target.offset;
                Integer targetEnd = target.resolve(end);
                if (targetEnd == null) {
                    return emptyMap;
                }
                ArrayList parsed = parseElements(data, start, targetEnd.intValue());
                if (parsed == null) {
                    return emptyMap;
                }
                kotlin.collections.CollectionsKt.addAll(targetChildren, parsed);
            }
            // 25541: TagTrackUID
            ArrayList trackUidElements = new ArrayList();
            for (Object obj : targetChildren) {
                if (((Element) obj).id == 25541) {
                    trackUidElements.add(obj);
                }
            }
            ArrayList trackUids = new ArrayList();
            for (Object obj : trackUidElements) {
                Long uid = readUIntElement(data, (Element) obj);
                if (uid != null) {
                    trackUids.add(uid);
                }
            }
            // Zero UIDs are dropped and duplicates removed; a Tag left with no UIDs is skipped
            // before its SimpleTags are read, so a malformed SimpleTag in such a Tag does not
            // abort parsing.
            ArrayList nonZeroUids = new ArrayList();
            for (Object obj : trackUids) {
                if (((Number) obj).longValue() != 0L) {
                    nonZeroUids.add(obj);
                }
            }
            List distinctUids = kotlin.collections.CollectionsKt.distinct(nonZeroUids);
            if (distinctUids.isEmpty()) {
                continue;
            }
            // 26568: SimpleTag
            ArrayList simpleTags = new ArrayList();
            for (Object obj : tagChildren) {
                if (((Element) obj).id == 26568) {
                    simpleTags.add(obj);
                }
            }
            ArrayList tagBitrates = new ArrayList();
            for (Object obj : simpleTags) {
                ArrayList found = parseSubtitleTracks(data, (Element) obj, 0);
                if (found == null) {
                    return emptyMap;
                }
                kotlin.collections.CollectionsKt.addAll(tagBitrates, found);
            }
            List distinctBitrates = kotlin.collections.CollectionsKt.distinct(tagBitrates);
            // More than one distinct bitrate in a Tag marks all of its UIDs conflicting: BPS
            // values 800000 and 900000 under UID 5 put 5 in conflicting, and it stays out of the
            // result even if a later Tag gives it a single value.
            if (distinctBitrates.size() > 1) {
                kotlin.collections.CollectionsKt.addAll(conflicting, distinctUids);
            } else {
                // A single bitrate is assigned to every UID of the Tag, while no bitrate leaves
                // them unmapped; if Tag A gives UID 7 the value 800000 and Tag B gives it 900000,
                // the second put returns 800000 and UID 7 becomes conflicting.
                Integer bitrate = (Integer) kotlin.collections.CollectionsKt.singleOrNull(distinctBitrates);
                if (bitrate != null) {
                    int bitrateValue = bitrate.intValue();
                    for (Object obj : distinctUids) {
                        long uid = ((Number) obj).longValue();
                        Number previous = (Integer) bitrates.put(uid, bitrate);
                        if (previous != null && previous.intValue() != bitrateValue) {
                            conflicting.add(uid);
                        }
                    }
                }
            }
        }
        // Conflicting UIDs are filtered out last, and the result keeps the order in which each UID
        // was first mapped.
        AbstractMap result = new LinkedHashMap();
        for (Object obj : bitrates.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            if (!conflicting.contains(((Number) entry.getKey()).longValue())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Reads consecutive siblings from start to end, with each element's resolved end becoming the
     * next start. An empty range gives an empty list; a bad header, an unresolvable end or more
     * than 4096 siblings gives null. The cap also bounds the loop, since every pass adds one
     * element.
     */
    public static ArrayList parseElements(byte[] data, int start, int end) {
        ArrayList arrayList = new ArrayList();
        while (start < end) {
            if (arrayList.size() >= 4096) {
                return null;
            }
            Element element = readElement(data, start, end);
            if (element == null) {
                return null;
            }
            Integer resolve = element.resolve(end);
            if (resolve == null) {
                return null;
            }
            start = resolve.intValue();
            arrayList.add(element);
        }
        return arrayList;
    }

    /**
     * Reads an ID with its marker bits kept, then a size with them stripped; the Element's offset
     * is the position just after both headers, where the content starts, and a size of -1 means
     * unknown.
     */
    public static Element readElement(byte[] data, int start, int end) {
        kotlin.jvm.internal.Ref.IntRef position = new kotlin.jvm.internal.Ref.IntRef();
        position.element = start;
        kotlin.Pair idHeader = readVint(position, end, data, true);
        if (idHeader == null) {
            return null;
        }
        int id = (int) ((Number) idHeader.getFirst()).longValue();
        kotlin.Pair sizeHeader = readVint(position, end, data, false);
        if (sizeHeader == null) {
            return null;
        }
        return new Element(id, position.element, ((Number) sizeHeader.getFirst()).longValue());
    }

    /**
     * Decodes one EBML variable-length integer at position and advances it past the bytes read.
     * The length is the number of leading zero bits in the first byte plus one;
     * numberOfLeadingZeros on the int-widened byte counts 24 extra zeros, hence minus 23. Example:
     * first byte 0x1A has 27 leading zeros as an int, so the length is 4.
     */
    public static final kotlin.Pair readVint(kotlin.jvm.internal.Ref.IntRef position, int end, byte[] data, boolean isId) {
        int offset = position.element;
        if (offset >= 0 && offset < end) {
            position.element = offset + 1;
            int first = data[offset] & 255;
            // A zero first byte would need a length beyond 8 and is rejected; so are an ID longer
            // than 4 bytes, a size longer than 8, or a value whose remaining bytes would run past
            // end.
            if (first != 0) {
                int length = Integer.numberOfLeadingZeros(first) - 23;
                if (length > (isId ? 4 : 8) || (position.element + length) - 1 > end) {
                    return null;
                }
                // IDs keep the marker bit, while sizes mask it off with 255 >>> length: first byte
                // 0x81 with length 1 gives 0x81 & 0x7F = 1.
                Long valueOf = Long.valueOf(isId ? (long) first : (long) (first & (255 >>> length)));
                for (int i = 0; i < length - 1; i++) {
                    valueOf = Long.valueOf(valueOf << 8 | ((long) (data[position.element] & 255)));
                    position.element++;
                }
                // a size with all value bits set means unknown size
                if (!isId && valueOf == ((1L << (length * 7)) - 1L)) {
                    // For example, a one-byte size 0xFF masks to 127, which equals 2^7 − 1, so it
                    // is returned as -1.
                    valueOf = -1L;
                }
                // The pair's second value is the encoded length in bytes; readElement uses only
                // the first.
                return new kotlin.Pair(valueOf, Integer.valueOf(length));
            }
        }
        return null;
    }

    // Collects positive BPS values from SimpleTag elements, including nested ones.
    public static ArrayList parseSubtitleTracks(byte[] data, Element element, int depth) {
        // Nesting deeper than 16 SimpleTag levels returns null, which makes buildTrackMap give up
        // with an empty map.
        if (depth >= 16) {
            return null;
        }
        int start = element.offset;
        Integer resolve = element.resolve(data.length);
        if (resolve == null) {
            return null;
        }
        ArrayList parseElements = parseElements(data, start, resolve.intValue());
        if (parseElements == null) {
            return null;
        }
        // 17827: TagName, 17543: TagString
        String readStringElement = readStringElement(parseElements, data, 17827);
        Number number = null;
        // The name must be exactly BPS or BPS-eng after trimming, and the value must parse as an
        // Int above zero: a TagString of " 1500000 " yields 1500000, while "abc", "0" or a number
        // beyond Int range yields nothing.
        if (Intrinsics.areEqual(readStringElement, "BPS") || Intrinsics.areEqual(readStringElement, "BPS-eng")) {
            String readStringElement2 = readStringElement(parseElements, data, 17543);
            if (readStringElement2 != null) {
                number = kotlin.text.StringsKt.toIntOrNull(readStringElement2);
            }
            if (number != null) {
                if (number.intValue() <= 0) {
                    number = null;
                }
            }
        }
        ArrayList<Element> arrayList = new ArrayList<>();
        for (Object obj : parseElements) {
            if (((Element) obj).id == 26568) {
                arrayList.add((Element) obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Element element2 : arrayList) {
            ArrayList nested = parseSubtitleTracks(data, element2, depth + 1);
            if (nested == null) {
                return null;
            }
            kotlin.collections.CollectionsKt.addAll(arrayList2, nested);
        }
        // The element's own bitrate comes first, followed by the values of nested SimpleTags in
        // document order.
        return (ArrayList) kotlin.collections.CollectionsKt.plus(number != null ? kotlin.collections.CollectionsKt.listOf(number) : kotlin.collections.EmptyList.INSTANCE, arrayList2);
    }

    // Returns the trimmed string of the only child with the given id, or null if there is none or more than one.
    public static final String readStringElement(ArrayList arrayList, byte[] data, int id) {
        Element found = null;
        boolean seen = false;
        for (Object obj : arrayList) {
            Element candidate = (Element) obj;
            if (candidate.id != id) {
                continue;
            }
            if (seen) {
                found = null;
                break;
            }
            seen = true;
            found = candidate;
        }
        if (found == null) {
            return null;
        }
        // The content bytes are decoded as UTF-8 from the element's offset, then trimmed of
        // surrounding whitespace.
        int size = (int) found.size;
        Charset charset = kotlin.text.Charsets.UTF_8;
        return kotlin.text.StringsKt.trim(new String(data, found.offset, size, charset)).toString();
    }

    public static Long readUIntElement(byte[] data, Element element) {
        // Only sizes of 1 to 8 bytes are read, big-endian, so content bytes 01 F4 give 500; any
        // other size, or an end that cannot be resolved, gives null, and buildTrackMap then drops
        // that UID.
        if (element.size < 1 || element.size >= 9 || element.resolve(data.length) == null) {
            return null;
        }
        Long l = 0L;
        int i = element.offset;
        int end = element.offset + ((int) element.size);
        while (i < end) {
            l = Long.valueOf(l << 8 | ((long) (data[i] & 255)));
            i++;
        }
        return l;
    }

    /** readUIntElement under the name the seek-head walk calls. */
    public static Long readUnsigned(byte[] data, Element element) {
        return readUIntElement(data, element);
    }

    /**
     * Returns the locale's explicit script. For language zh without one, the script comes from the
     * country: CN and SG give Hans, TW, HK and MO give Hant, and any other country gives an empty
     * string.
     */
    public static String resolveScript(Locale locale) {
        String script = locale.getScript();
        if (script.length() == 0 && Intrinsics.areEqual(locale.getLanguage(), "zh")) {
            String country = locale.getCountry();
            if (country != null) {
                switch (country) {
                    case "CN":
                    case "SG":
                        return "Hans";
                    case "TW":
                    case "HK":
                    case "MO":
                        return "Hant";
                }
            }
            return "";
        }
        return script;
    }

    /**
     * A null tag is treated as an empty string, and the code is normalized by media3's Util before
     * Locale.forLanguageTag parses it.
     */
    public static Locale toLocale(String str) {
        Locale forLanguageTag = Locale.forLanguageTag(Util.normalizeLanguageCode(str == null ? "" : str));
        Intrinsics.checkNotNullExpressionValue(forLanguageTag, "forLanguageTag(...)");
        return forLanguageTag;
    }

    /**
     * Only the first tag is checked for an empty or "und" language, so two undetermined tags never
     * match; a concrete language must equal the other tag's language exactly.
     */
    public static boolean sameLanguage(String str, String other) {
        String language = toLocale(str).getLanguage();
        Intrinsics.checkNotNull(language);
        return language.length() > 0 && !language.equals("und") && language.equals(toLocale(other).getLanguage());
    }

    /**
     * Scores script agreement: 0 when the wanted tag has no script even after the Chinese country
     * fallback, 2 when the track's script is the same, 1 when the track has none, and 0 when they
     * differ. Example: a zh locale with country TW resolves to Hant, so a zh-Hant track scores 2,
     * a plain zh track 1 and a zh-CN track 0.
     */
    public static final int matchLanguage(String str, Format trackFormat) {
        String resolveScript = resolveScript(toLocale(str));
        if (resolveScript.length() == 0) {
            return 0;
        }
        String resolveScript2 = resolveScript(toLocale(trackFormat.language));
        if (resolveScript2.equals(resolveScript)) return 2;
        return resolveScript2.length() == 0 ? 1 : 0;
    }
}
