/*
 * Holds the root view and the seventeen value text views of the network status screen, so code
 * that fills in statistics reaches each view through a final field instead of a lookup. The
 * constructor only stores its arguments, and getRoot hands back the stored root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of the network status screen (layout fragment_statistics): the root and the value
 * text of each statistic that the get_statistics event fills in.
 */
public final class StatisticsBinding {
    /**
     * The screen's top view, the one getRoot returns; the seventeen text views below it each hold
     * one statistic's value.
     */
    public final View root;
    public final TextView lanIpText;
    public final TextView lanIpv6Text;
    public final TextView wanIpText;
    public final TextView wanIpv6Text;
    public final TextView listenPortTcpText;
    public final TextView bcipV4BtTcpText;
    public final TextView bcipV6BtTcpText;
    public final TextView listenPortUdpText;
    public final TextView bcipV4BtUdpText;
    public final TextView bcipV6BtUdpText;
    public final TextView listenPortWebuiText;
    public final TextView bcipV4RaTcpText;
    public final TextView bcipV6RaTcpText;
    public final TextView upnpText;
    /**
     * The three memory figures come last, in the same order as the constructor's last three
     * parameters.
     */
    public final TextView memorySystemTotalText;
    public final TextView memoryProcessUsedText;
    public final TextView memorySystemAvailableText;

    /**
     * Every parameter after root is a TextView, so passing two of them in swapped order still
     * compiles and shows each value in the other's place; keep the parameter order in step with
     * the fields.
     */
    public StatisticsBinding(View root, TextView lanIpText, TextView lanIpv6Text, TextView wanIpText,
            TextView wanIpv6Text, TextView listenPortTcpText, TextView bcipV4BtTcpText,
            TextView bcipV6BtTcpText, TextView listenPortUdpText, TextView bcipV4BtUdpText,
            TextView bcipV6BtUdpText, TextView listenPortWebuiText, TextView bcipV4RaTcpText,
            TextView bcipV6RaTcpText, TextView upnpText, TextView memorySystemTotalText,
            TextView memoryProcessUsedText, TextView memorySystemAvailableText) {
        this.root = root;
        this.lanIpText = lanIpText;
        this.lanIpv6Text = lanIpv6Text;
        this.wanIpText = wanIpText;
        this.wanIpv6Text = wanIpv6Text;
        this.listenPortTcpText = listenPortTcpText;
        this.bcipV4BtTcpText = bcipV4BtTcpText;
        this.bcipV6BtTcpText = bcipV6BtTcpText;
        this.listenPortUdpText = listenPortUdpText;
        this.bcipV4BtUdpText = bcipV4BtUdpText;
        this.bcipV6BtUdpText = bcipV6BtUdpText;
        this.listenPortWebuiText = listenPortWebuiText;
        this.bcipV4RaTcpText = bcipV4RaTcpText;
        this.bcipV6RaTcpText = bcipV6RaTcpText;
        this.upnpText = upnpText;
        this.memorySystemTotalText = memorySystemTotalText;
        this.memoryProcessUsedText = memoryProcessUsedText;
        this.memorySystemAvailableText = memorySystemAvailableText;
    }

    public View getRoot() {
        return this.root;
    }
}
