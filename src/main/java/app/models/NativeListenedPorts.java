/*
 * Holds two mutable port numbers, btPort and webuiPort, both starting at 0. Equality, hashing and
 * text form are all based on those two fields, and the companion hands out
 * NativeListenedPortsSerializer.
 */
package app.models;

public final class NativeListenedPorts {
    public static final NativeListenedPortsCompanion Companion = new NativeListenedPortsCompanion();
    /**
     * Both fields are public and mutable, so changing one alters hashCode for an object already
     * stored in a hash-based collection.
     */
    public int btPort;
    public int webuiPort;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeListenedPorts)) {
            return false;
        }
        NativeListenedPorts nativeListenedPorts = (NativeListenedPorts) obj;
        if (this.btPort != nativeListenedPorts.btPort) {
            return false;
        }
        if (this.webuiPort != nativeListenedPorts.webuiPort) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // btPort's hash times 31 plus webuiPort's hash. For example, btPort 1 and webuiPort 2 give
        // 31 + 2 = 33.
        return Integer.hashCode(this.webuiPort) + (Integer.hashCode(this.btPort) * 31);
    }

    @Override
    public final String toString() {
        int bt = this.btPort;
        int webui = this.webuiPort;
        return "NativeListenedPorts(bt_port=" + bt + ", webui_port=" + webui + ")";
    }
}
