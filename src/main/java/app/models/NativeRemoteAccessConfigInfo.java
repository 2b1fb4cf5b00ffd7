/*
 * Mutable holder for web UI remote-access settings: whether to listen, the port, and two bypass
 * switches with a whitelist string. No constructor is declared, so the fields start at false, 0
 * and null. equals and hashCode compare all five fields, and the companion gives out a serializer
 * for it.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;

public final class NativeRemoteAccessConfigInfo {
    public static final NativeRemoteAccessConfigInfoCompanion Companion = new NativeRemoteAccessConfigInfoCompanion();
    /**
     * Every field is mutable and feeds hashCode, so changing one while the object is a key in a
     * hash-based collection leaves it filed under its old hash.
     */
    public boolean enableListenWebui;
    public int listenPortWebui;
    public boolean enableWebuiBypassLocalhost;
    public boolean enableWebuiBypassWhitelist;
    public String webuiBypassWhitelist;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NativeRemoteAccessConfigInfo)) return false;
        NativeRemoteAccessConfigInfo nativeRemoteAccessConfigInfo = (NativeRemoteAccessConfigInfo) other;
        if (enableListenWebui != nativeRemoteAccessConfigInfo.enableListenWebui) return false;
        if (listenPortWebui != nativeRemoteAccessConfigInfo.listenPortWebui) return false;
        if (enableWebuiBypassLocalhost != nativeRemoteAccessConfigInfo.enableWebuiBypassLocalhost) return false;
        if (enableWebuiBypassWhitelist != nativeRemoteAccessConfigInfo.enableWebuiBypassWhitelist) return false;
        // Null-aware comparison: two null whitelists count as equal, but a null and a non-null do
        // not.
        if (!Intrinsics.areEqual(webuiBypassWhitelist, nativeRemoteAccessConfigInfo.webuiBypassWhitelist)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(enableListenWebui);
        result = 31 * result + Integer.hashCode(listenPortWebui);
        result = 31 * result + Boolean.hashCode(enableWebuiBypassLocalhost);
        result = 31 * result + Boolean.hashCode(enableWebuiBypassWhitelist);
        // A null webuiBypassWhitelist contributes 0 to the hash, matching the null-aware
        // comparison in equals.
        result = 31 * result + (webuiBypassWhitelist == null ? 0 : webuiBypassWhitelist.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Labels use snake_case element names rather than the Java field names.
        return "NativeRemoteAccessConfigInfo(enable_listen_webui=" + enableListenWebui + ", listen_port_webui=" + listenPortWebui + ", enable_webui_bypass_localhost=" + enableWebuiBypassLocalhost + ", enable_webui_bypass_whitelist=" + enableWebuiBypassWhitelist + ", webui_bypass_whitelist=" + webuiBypassWhitelist + ")";
    }
}
