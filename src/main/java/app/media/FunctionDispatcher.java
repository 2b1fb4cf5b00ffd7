/*
 * Each kind unpacks the two arguments of i in its own way and returns its own kind of result. Kind
 * 0 writes a byte array as one sample to a BrowseFragment's track and returns Unit; BrowseFragment
 * builds this kind for its segment assembler. Kind 1 returns an open stream positioned inside a
 * content URI. Kind 2 passes a URI's bytes to TextFragment.showDecodedText or shows an error
 * alert. Kinds 3 and 4 find the next delimiter and return its index and length, or null. The
 * default checks one coroutine context element against a flow collector's context and returns a
 * running count. Every Throwable leaving i passes through rethrowUnchecked, so checked
 * IOExceptions reach callers unwrapped.
 */
package app.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.selvalio.android.MainActivity;
import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.file.TextFragment;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

/**
 * One two-argument callback type serves several unrelated operations, chosen by kind. The
 * payload's type depends on kind: 0 BrowseFragment, 1 ContentResolver, 2 TextFragment, 3 char[], 4
 * List of String, any other SafeCollector. A mismatched payload fails with ClassCastException.
 */
public final class FunctionDispatcher implements BooleanCallback {
    public final int kind;
    public final Object payload;

    public FunctionDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object i(Object first, Object second) {
        try {
            String matched;
            Object unit = kotlin.Unit.INSTANCE;
            int kind = this.kind;
            Object payload = this.payload;
            switch (kind) {
                case 0:
                    // first is the group's start time and second the assembled bytes.
                    long longValue = ((Long) first).longValue();
                    byte[] bytes = (byte[]) second;
                    Intrinsics.checkNotNullParameter(bytes, "bytes");
                    // Chunks without a usable time are dropped: the unset value
                    // -9223372036854775807, and Long.MIN_VALUE, which BrowseFragment.seek gives
                    // the assembler's start time.
                    if (longValue != -9223372036854775807L && longValue != Long.MIN_VALUE) {
                        BrowseFragment browseFragment = (BrowseFragment) payload;
                        androidx.media3.extractor.TrackOutput trackOutput = browseFragment.output;
                        // output stays null until BrowseFragment.createTracks runs, so a chunk arriving
                        // before then throws here.
                        if (trackOutput == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("output");
                            throw null;
                        }
                        androidx.media3.common.util.ParsableByteArray data = new androidx.media3.common.util.ParsableByteArray(bytes);
                        int length = bytes.length;
                        trackOutput.sampleData(data, length);
                        androidx.media3.extractor.TrackOutput trackOutput2 = browseFragment.output;
                        if (trackOutput2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("output");
                            throw null;
                        }
                        // Metadata follows the data write, with flags 1, size equal to all bytes
                        // just written and offset 0, so the sample is exactly this chunk.
                        trackOutput2.sampleMetadata(longValue, 1, length, 0, null);
                    }
                    return unit;
                case 1:
                    String uriString = (String) first;
                    // second is a byte offset from the start of the descriptor's region, not from
                    // the start of the underlying file.
                    long offset = ((Long) second).longValue();
                    Intrinsics.checkNotNullParameter(uriString, "uri");
                    AssetFileDescriptor descriptor = ((ContentResolver) payload).openAssetFileDescriptor(Uri.parse(uriString), "r");
                    if (descriptor == null) {
                        throw new IOException("Metadata source unavailable");
                    }
                    try {
                        FileInputStream stream = descriptor.createInputStream();
                        try {
                            // Adds the descriptor's start offset so the offset stays relative to
                            // the URI's content; with start offset 4096 and offset 100, the
                            // channel is placed at 4196.
                            stream.getChannel().position(descriptor.getStartOffset() + offset);
                            // On success the stream is returned open and the caller is responsible
                            // for closing it.
                            return stream;
                        } catch (IOException e) {
                            stream.close();
                            throw e;
                        }
                    } catch (Exception e) {
                        descriptor.close();
                        throw e;
                    }
                case 2:
                    Uri uri = (Uri) first;
                    String error = (String) second;
                    TextFragment textFragment = (TextFragment) payload;
                    // Results that arrive after the fragment is detached are ignored, so no dialog
                    // is shown for a fragment no longer attached.
                    if (!textFragment.isAdded()) {
                        return unit;
                    }
                    // A null uri with a null error does nothing; a null uri with an error shows
                    // that error formatted into the same message template used below.
                    if (uri == null) {
                        if (error == null) {
                            return unit;
                        }
                        MainActivity mainActivity = (MainActivity) textFragment.getActivity();
                        if (mainActivity != null) {
                            Object[] formatArgs = {error};
                            Activity activity = JniHelper.instance.activity;
                            // When JniHelper has no current activity, the alert text is empty.
                            String text = activity != null ? StringResources.n(formatArgs, 1, activity, 2132017333, "getString(...)") : "";
                            mainActivity.showAlertDialog(text, null);
                        }
                    } else {
                        try {
                            Context context = textFragment.getContext();
                            ContentResolver contentResolver;
                            // A missing context or resolver is handled the same way as
                            // openInputStream returning null.
                            InputStream inputStream = (context == null || (contentResolver = context.getContentResolver()) == null) ? null : contentResolver.openInputStream(uri);
                            if (inputStream == null) {
                                MainActivity mainActivity2 = (MainActivity) textFragment.getActivity();
                                if (mainActivity2 != null) {
                                    Object[] formatArgs = {app.ads.StringResolver.b(new Object[0], 2132017334)};
                                    String text = app.ads.StringResolver.b(formatArgs, 2132017333);
                                    mainActivity2.showAlertDialog(text, null);
                                }
                            } else {
                                try {
                                    // Reads the whole stream into memory before decoding; finally
                                    // closes it whether reading and showDecodedText succeed or
                                    // throw.
                                    textFragment.showDecodedText(kotlin.io.ByteStreamsKt.readBytes(inputStream));
                                } finally {
                                    inputStream.close();
                                }
                            }
                        } catch (Exception e) {
                            MainActivity mainActivity3 = (MainActivity) textFragment.getActivity();
                            if (mainActivity3 != null) {
                                String message = e.getMessage();
                                if (message == null) {
                                    message = "RuntimeException";
                                }
                                Object[] formatArgs = {message};
                                Activity activity = JniHelper.instance.activity;
                                String text = activity != null ? StringResources.n(formatArgs, 1, activity, 2132017333, "getString(...)") : "";
                                mainActivity3.showAlertDialog(text, null);
                            }
                        }
                    }
                    return unit;
                case 3:
                    CharSequence charSequence = (CharSequence) first;
                    int intValue = ((Integer) second).intValue();
                    Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                    // Each delimiter is a single char, so a match always has length 1; the search
                    // is case-sensitive.
                    int delimiterIndex = kotlin.text.StringsKt.indexOfAny(charSequence, (char[]) payload, intValue, false);
                    if (delimiterIndex >= 0) {
                        return new kotlin.Pair(Integer.valueOf(delimiterIndex), 1);
                    }
                    return null;
                case 4:
                    CharSequence charSequence2 = (CharSequence) first;
                    int intValue2 = ((Integer) second).intValue();
                    Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                    List list = (List) payload;
                    kotlin.Pair header = null;
                    // With one string, the search is a plain case-sensitive indexOf from the start
                    // index.
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size != 0) {
                            if (size != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            matched = (String) list.get(0);
                            int foundIndex = kotlin.text.StringsKt.indexOf(charSequence2, matched, intValue2, false);
                            if (foundIndex >= 0) {
                                header = new kotlin.Pair(Integer.valueOf(foundIndex), matched);
                            }
                        } else {
                            throw new NoSuchElementException("List is empty.");
                        }
                    } else {
                        // A negative start is clamped to 0. The range runs up to and including
                        // length, so an empty string in the list can match even at the very end.
                        int index = intValue2 >= 0 ? intValue2 : 0;
                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntProgression(index, charSequence2.length(), 1);
                        boolean isString = charSequence2 instanceof String;
                        int step = range.getStep();
                        int last = range.getLast();
                        // Strings use regionMatches and other CharSequences use regionMatchesImpl;
                        // both compare case-sensitively.
                        if (isString) {
                            // Step is always 1 here, so the scan runs only when the start is at
                            // most length; a start past the end returns null.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                // Scans positions left to right and tries the list in order at
                                // each one; the first entry matching at the earliest position
                                // wins, even if a longer entry also matches there. For list [ab,
                                // abc], text xabc and start 0, position 1 matches ab and the
                                // result is (1, 2).
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            matched = null;
                                            break;
                                        }
                                        Object next = iterator.next();
                                        String candidate = (String) next;
                                        if (kotlin.text.StringsKt.regionMatches(candidate, 0, (String) charSequence2, index, candidate.length(), false)) {
                                            matched = (String) next;
                                            break;
                                        }
                                    }
                                    if (matched != null) {
                                        header = new kotlin.Pair(Integer.valueOf(index), matched);
                                        break;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        matched = null;
                                        break;
                                    }
                                    Object next = iterator.next();
                                    String candidate = (String) next;
                                    if (kotlin.text.StringsKt.regionMatchesImpl(candidate, 0, charSequence2, index, candidate.length(), false)) {
                                        matched = (String) next;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    header = new kotlin.Pair(Integer.valueOf(index), matched);
                                    break;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    }
                    // The matched string is replaced by its length, so both delimiter kinds return
                    // (index, length).
                    if (header != null) {
                        return new kotlin.Pair(header.getFirst(), Integer.valueOf(((String) header.getSecond()).length()));
                    }
                    return null;
                default:
                    // first is the count so far and second one element of the emitting context;
                    // the collector's element with the same key is looked up for comparison.
                    int count = ((Integer) first).intValue();
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                    kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                    kotlin.coroutines.CoroutineContext.Element collectElement = ((kotlinx.coroutines.flow.internal.SafeCollector) payload).collectContext.get(key);
                    if (key != kotlinx.coroutines.Job.Key) {
                        // For keys other than Job, a differing element returns Integer.MIN_VALUE
                        // instead of a count, and an identical element adds 1.
                        return element != collectElement ? Integer.valueOf(Integer.MIN_VALUE) : Integer.valueOf(count + 1);
                    }
                    kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                    kotlinx.coroutines.Job emitJob = (kotlinx.coroutines.Job) element;
                    // Walk up from the emitting job through scope coroutines until the collector's job is reached
                    while (emitJob != null && emitJob != collectJob && (emitJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                        kotlinx.coroutines.ChildHandle parentHandle = ((kotlinx.coroutines.internal.ScopeCoroutine) emitJob).getParentHandle$kotlinx_coroutines_core();
                        emitJob = parentHandle != null ? parentHandle.getParent() : null;
                    }
                    // If the walk does not reach the collector's job, the emission came from a
                    // coroutine that is neither that job nor a scope coroutine nested under it,
                    // and the check throws.
                    if (emitJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching Job adds 1 only when the collector has a Job; when the walk ends
                    // at null and the collector has none, the count is unchanged.
                    return collectJob != null ? Integer.valueOf(count + 1) : Integer.valueOf(count);
            }
        } catch (Throwable thrown) {
            // Rethrows every Throwable unchanged, including checked ones that i cannot declare.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception pass without a throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
