/*
 * Holds a kind and one string, and like a multi-branch Function1 uses that string differently per
 * kind. It can be statistics JSON to render into a StatisticsFragment, a substitute for the value
 * unknown, the message for a failed result callback, or a prefix or fallback for other text. The
 * kind is fixed at construction and each call runs a single branch; any kind other than 0 to 3
 * takes the default branch. Arguments are cast to the type the branch expects, so a mismatched
 * kind and argument throws ClassCastException.
 */
package app.transfer;

import kotlinx.serialization.json.Json;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import databinding.StatisticsBinding;

import app.models.ApiResponseMarker;
import app.models.NativeStatistics;
import app.models.ResultCallback;
import app.settings.JsonHolder;

import com.selvalio.android.core.common.JniHelper;
import com.selvalio.android.ui.statistics.StatisticsFragment;

import kotlin.text.StringsKt;

import versions.VersionComparator;

import kotlinx.serialization.DeserializationStrategy;

import format.TextFormat;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FallbackHandler implements Function1 {
    public final int kind;
    /**
     * Its meaning depends on kind: JSON text for kind 0, replacement text for kinds 1 and 2, the
     * message for kind 3, and otherwise the prefix or blank-input fallback.
     */
    public final String fallback;

    public FallbackHandler(int kind, String fallback) {
        this.kind = kind;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResponseMarker apiResponseMarker = (ApiResponseMarker) obj;
                Intrinsics.checkNotNullParameter(apiResponseMarker, "$this$sendEvent");
                StatisticsFragment statisticsFragment = (StatisticsFragment) apiResponseMarker;
                String statisticsJson = this.fallback;
                // Nothing is parsed or updated unless the fragment is added; for a fragment that
                // is not added, the call does nothing and still returns Unit.
                if (statisticsFragment.isAdded()) {
                    Object parsed = null;
                    try {
                        Json json = JsonHolder.json;
                        // getClass throws NullPointerException if JsonHolder.json is null, and the
                        // catch below turns that into a failure just like a decode error.
                        json.getClass();
                        parsed = (NativeStatistics) json.decodeFromString(NativeStatistics.Companion.serializer(), statisticsJson);
                    } catch (Throwable error) {
                        // Errors become a Result failure instead of propagating; the check below
                        // then skips every view update, so the views keep whatever they showed
                        // before.
                        parsed = ResultKt.createFailure(error);
                    }
                    if (!(parsed instanceof Result.Failure)) {
                        NativeStatistics nativeStatistics = (NativeStatistics) parsed;
                        StatisticsBinding binding = statisticsFragment.binding;
                        // The binding is re-read and checked before each view, so a null binding
                        // throws NullPointerException at the first field where it is found.
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.lanIpText, nativeStatistics.lanIp);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.lanIpv6Text, nativeStatistics.lanIpv6);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.wanIpText, nativeStatistics.wanIp);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.wanIpv6Text, nativeStatistics.wanIpv6);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.listenPortTcpText, nativeStatistics.listenPortTcp);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // The IPv4 BT TCP state is kept in a local because it is both shown here
                        // and used for the one-time connect decision below.
                        String bcipState = nativeStatistics.bcipV4BtTcp;
                        StatisticsFragment.showValue(binding.bcipV4BtTcpText, VersionComparator.describeBcipState(bcipState));
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.bcipV6BtTcpText, VersionComparator.describeBcipState(nativeStatistics.bcipV6BtTcp));
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.listenPortUdpText, nativeStatistics.listenPortUdp);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.bcipV4BtUdpText, VersionComparator.describeBcipState(nativeStatistics.bcipV4BtUdp));
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.bcipV6BtUdpText, VersionComparator.describeBcipState(nativeStatistics.bcipV6BtUdp));
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.listenPortWebuiText, nativeStatistics.listenPortWebui);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.bcipV4RaTcpText, VersionComparator.describeBcipState(nativeStatistics.bcipV4RaTcp));
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.bcipV6RaTcpText, VersionComparator.describeBcipState(nativeStatistics.bcipV6RaTcp));
                        String upnpText = VersionComparator.describeUpnpState(nativeStatistics.upnpState);
                        String upnpStatus = nativeStatistics.upnpStatus;
                        // A non-empty status is appended in brackets, so a described state S with
                        // status ok becomes S[ok]. An empty status leaves the described state
                        // alone, and a null status throws on length.
                        if (upnpStatus.length() > 0) {
                            upnpText = upnpText + "[" + upnpStatus + "]";
                        }
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.upnpText, upnpText);
                        // Stores the UPnP log list on the fragment without displaying it here.
                        statisticsFragment.upnpLogs = nativeStatistics.upnpLogs;
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.memorySystemTotalText, nativeStatistics.memorySystemTotal);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.memoryProcessUsedText, nativeStatistics.memoryProcessUsed);
                        binding = statisticsFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        StatisticsFragment.showValue(binding.memorySystemAvailableText, nativeStatistics.memorySystemAvailable);
                        // Ask the native side to connect once when BCIP was not detected yet
                        if (!statisticsFragment.bcipConnectRequested) {
                            if (bcipState.equals("not_detect")) {
                                JniHelper.instance.nativeConnectBcipAsync();
                            }
                            // The flag is set after the first successful parse whatever the state
                            // was, so a later not_detect report never triggers the native call;
                            // only the first parsed state counts.
                            statisticsFragment.bcipConnectRequested = true;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                // Swaps the exact string unknown for the fallback and returns anything else
                // unchanged, so with fallback N/A, unknown gives N/A and abc stays abc; kind 2 is
                // identical.
                return value.equals("unknown") ? this.fallback : value;
            case 2:
                String otherValue = (String) obj;
                Intrinsics.checkNotNullParameter(otherValue, "it");
                return otherValue.equals("unknown") ? this.fallback : otherValue;
            case 3:
                ResultCallback resultCallback = (ResultCallback) obj;
                Intrinsics.checkNotNullParameter(resultCallback, "$this$sendEvent");
                // Passes false, the stored string and null to onResult, in that order.
                resultCallback.onResult(false, this.fallback, null);
                return Unit.INSTANCE;
            default:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                String fallbackValue = this.fallback;
                // Blank input (empty or only whitespace) returns the longer of input and fallback,
                // and input wins a tie. With fallback abc, two spaces give abc while four spaces
                // stay as they are. Non-blank input goes to TextFormat.combine with the fallback
                // first.
                return StringsKt.isBlank(input) ? input.length() < fallbackValue.length() ? fallbackValue : input : TextFormat.combine(fallbackValue, input);
        }
    }
}
