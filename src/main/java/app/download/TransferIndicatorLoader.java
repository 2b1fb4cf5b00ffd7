/*
 * Lazily produces one of three results depending on kind: a spannable with a down-arrow icon and a
 * formatted byte count, the same with an up-arrow icon and another color, or an HTTP/2 ping. For
 * the two icon kinds, target is a Context, firstValue sizes the icon through m0_2.t, and
 * secondValue is the byte count. For the ping kind, target is an Http2Session and both values go
 * to its writer's ping.
 */
package app.download;

import android.content.Context;
import android.text.format.Formatter;

import app.drawable.IconDrawable;
import kotlin.jvm.functions.Function0;
import app.icons.Icons;
import kotlin.Unit;
import app.subtitle.SharedUtils;
import app.task.Http2ErrorCode;
import app.task.Http2Session;
import app.ui.AdUnitRegistry;

import com.google.android.gms.internal.play_billing.m0_2;

import java.io.IOException;

public final class TransferIndicatorLoader implements Function0 {
    public final int kind;
    public final Object target;
    public final int firstValue;
    public final int secondValue;

    public TransferIndicatorLoader(Object obj, int i2, int i8, int i10) {
        this.kind = i10;
        this.target = obj;
        this.firstValue = i2;
        this.secondValue = i8;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context requireContext = (Context) target;
                    IconDrawable iconDrawable = new IconDrawable(requireContext, Icons.faw_arrow_down);
                    // invalidationEnabled is cleared while the tint, size and padding change, then
                    // set again before invalidateSelf, so the changes end in one refresh.
                    iconDrawable.invalidationEnabled = false;
                    iconDrawable.invalidateSelf();
                    androidx.core.graphics.drawable.DrawableCompat.setTint(iconDrawable, requireContext.getColor(2131100507));
                    AdUnitRegistry.setSize(iconDrawable, m0_2.t(firstValue));
                    iconDrawable.setPadding(m0_2.u(2));
                    iconDrawable.invalidationEnabled = true;
                    iconDrawable.invalidateSelf();
                    iconDrawable.invalidateSelf();
                    // The byte count comes from Formatter.formatFileSize, for example 1536 gives
                    // about "1.5 kB". It is colored like the icon tint and appended after the
                    // image span.
                    return SharedUtils.appendSpannable(SharedUtils.appendSpannable(SharedUtils.imageSpan(iconDrawable), ""),
                            SharedUtils.foregroundColorSpan(SharedUtils.flaggedSpan(Formatter.formatFileSize(requireContext, secondValue) + ""),
                            requireContext.getColor(2131100507)));
                }
            case 1:
                {
                    Context requireContext2 = (Context) target;
                    IconDrawable iconDrawable2 = new IconDrawable(requireContext2, Icons.faw_arrow_up);
                    iconDrawable2.invalidationEnabled = false;
                    iconDrawable2.invalidateSelf();
                    // Follows the same steps as the download indicator, with the up arrow and its
                    // own color resource.
                    androidx.core.graphics.drawable.DrawableCompat.setTint(iconDrawable2, requireContext2.getColor(2131100511));
                    AdUnitRegistry.setSize(iconDrawable2, m0_2.t(firstValue));
                    iconDrawable2.setPadding(m0_2.u(2));
                    iconDrawable2.invalidationEnabled = true;
                    iconDrawable2.invalidateSelf();
                    iconDrawable2.invalidateSelf();
                    return SharedUtils.appendSpannable(SharedUtils.appendSpannable(SharedUtils.imageSpan(iconDrawable2), ""),
                            SharedUtils.foregroundColorSpan(SharedUtils.flaggedSpan(Formatter.formatFileSize(requireContext2, secondValue) + ""),
                            requireContext2.getColor(2131100511)));
                }
            default:
                {
                    Http2Session http2Session = (Http2Session) target;
                    try {
                        // An IOException while writing the ping closes the whole session with
                        // PROTOCOL_ERROR as both codes and the exception as cause.
                        http2Session.writer.ping(firstValue, secondValue, true);
                    } catch (IOException e2) {
                        Http2ErrorCode errorCode = Http2ErrorCode.PROTOCOL_ERROR;
                        http2Session.close(errorCode, errorCode, e2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
