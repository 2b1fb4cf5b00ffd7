/*
 * Mutable holder of four public fields, whose equals, hashCode and toString all cover every one of
 * them.
 */
package app.models;

public final class NativeConnectionConfigInfo {
    public static final NativeConnectionConfigInfoCompanion Companion = new NativeConnectionConfigInfoCompanion();
    public int downRateMaxKb;
    public boolean enableListenBt;
    public int listenPortBt;
    public int upRateMaxKb;
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeConnectionConfigInfo)) {
            return false;
        }
        NativeConnectionConfigInfo obj = (NativeConnectionConfigInfo)other;
        if (this.downRateMaxKb != obj.downRateMaxKb) {
            return false;
        }
        if (this.upRateMaxKb != obj.upRateMaxKb) {
            return false;
        }
        if (this.enableListenBt != obj.enableListenBt) {
            return false;
        }
        if (this.listenPortBt != obj.listenPortBt) {
            return false;
        }
        return true;
    }
    /**
     * Fields are combined in the order down, up, flag, port with factor 31. For example, down=1,
     * up=2, false, port=0 gives ((1*31+2)*31+1237)*31+0 = 70060, because Boolean.hashCode(false)
     * is 1237. Changing any field changes the hash, so an instance used as a hash key must not be
     * mutated.
     */
    public int hashCode() {
        return (((((this.downRateMaxKb * 31) + this.upRateMaxKb) * 31) + Boolean.hashCode(this.enableListenBt)) * 31) + this.listenPortBt;
    }
    public String toString() {
        StringBuilder sb = new StringBuilder("NativeConnectionConfigInfo(down_rate_max_kb=");
        sb.append(this.downRateMaxKb);
        sb.append(", up_rate_max_kb=");
        sb.append(this.upRateMaxKb);
        sb.append(", enable_listen_bt=");
        sb.append(this.enableListenBt);
        sb.append(", listen_port_bt=");
        sb.append(this.listenPortBt);
        sb.append(")");
        return sb.toString();
    }
}
