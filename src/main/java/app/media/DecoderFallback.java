/*
 * Function over a media3 Format whose behavior is chosen by kind. Kind 0 checks whether any
 * non-secure Dolby Vision decoder accepts the format and returns a Boolean. Every other kind
 * passes the format to FallbackSelector.select, supplying a kind-0 instance as the capability
 * check and a CallbackDispatcher collector that shares an ObjectRef. The result is the substitute
 * format, or a copy of the input with a RejectedDecoders object as custom data if one was
 * recorded, or null.
 */
package app.media;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import app.dispatch2.CallbackDispatcher;
import fallback.FallbackSelector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Iterator;
import java.util.List;

public final class DecoderFallback implements Function1 {
    /**
     * 0 selects the capability test; any other value selects the fallback path.
     */
    public final int kind;
    public final Context context;

    public DecoderFallback(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object inputObj) {
        switch (this.kind) {
            case 0: try {
                Intrinsics.checkNotNullParameter((Format) inputObj, "source");
                // The two false arguments ask media3 for decoders that need neither a secure nor a
                // tunneling mode.
                List decoders = MediaCodecUtil.getDecoderInfos("video/dolby-vision", false, false);
                Intrinsics.checkNotNullExpressionValue(decoders, "getDecoderInfos(...)");
                
                // An empty decoder list gives false at once, before any format check runs.
                if (decoders.isEmpty()) {
                    return Boolean.valueOf(false);
                }

                Iterator iterator = decoders.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return Boolean.valueOf(false);
                    }
                    Object item = iterator.next();
                    MediaCodecInfo decoderInfo = (MediaCodecInfo) item;
                    Format format = (Format) inputObj;
                    // Returns true at the first decoder that accepts the format, and false only
                    // after every decoder has declined.
                    if (decoderInfo.isFormatSupported(format)) {
                        return Boolean.valueOf(true);
                    }
                }
            } catch (MediaCodecUtil.DecoderQueryException e) {
                // DecoderQueryException is checked, and invoke cannot declare it, so sneakyThrow
                // rethrows it unchanged.
                throw sneakyThrow(e);
            }
            default: {
                Format format = (Format) inputObj;
                Intrinsics.checkNotNullParameter(format, "format");
                try {
                    // Shared with the collector; after select returns, it holds either null or a
                    // RejectedDecoders.
                    ObjectRef exRef = new ObjectRef();
                    // This kind-0 instance is the predicate select uses to test candidate formats
                    // against Dolby Vision decoders.
                    DecoderFallback capability = new DecoderFallback(this.context, 0);
                    CallbackDispatcher collector = new CallbackDispatcher(4, exRef, format, this.context);
                    
                    Format mediaCodecUtil = FallbackSelector.select(format, capability, collector);
                    // A non-null result only adds a log line; the substitute is returned unchanged
                    // below.
                    if (mediaCodecUtil != null) {
                        String mimeType = format.sampleMimeType;
                        Log.i("DolbyVisionFallback", "Media3 video fallback: " + mimeType + " -> HEVC/HDR10");
                    }
                    
                    if (mediaCodecUtil == null) {
                        RejectedDecoders ex = (RejectedDecoders) exRef.element;
                        // With neither a substitute nor recorded rejections, the caller gets null.
                        if (ex == null) {
                            return null;
                        }
                        // No fallback found: return a copy of the format carrying the rejection details
                        Format.Builder builder = format.buildUpon();
                        builder.setCustomData(ex);
                        return builder.build();
                    }
                    return mediaCodecUtil;
                } catch (Exception ex) {
                    // Only a failed decoder query yields no result; anything else propagates
                    if (ex instanceof MediaCodecUtil.DecoderQueryException) {
                        return null;
                    }
                    // Precise rethrow keeps the original exception type; no wrapping happens here.
                    throw ex;
                }
            }
        }
    }

    // Rethrows a decoder query failure from invoke, which declares no checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates with its own type. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
