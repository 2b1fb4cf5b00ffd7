/*
 * Mutable holder for seven task settings: six ints and one boolean, read and written directly
 * through public fields. equals and hashCode compare all seven fields, and toString prints them
 * under snake_case keys.
 */
package app.models;

public final class NativeBtTaskConfigInfo {
    public static final NativeBtTaskConfigInfoCompanion Companion = new NativeBtTaskConfigInfoCompanion();
    public int antiLeechLevel;
    public int protocolEncryptPolicy;
    public int utpPolicy;
    public boolean enableAutoStopSeeding;
    public int shareRatioGreaterThan;
    public int seedCountGreaterThan;
    public int seedTimeGreaterThan;


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof NativeBtTaskConfigInfo))
            return false;

        NativeBtTaskConfigInfo other = (NativeBtTaskConfigInfo) o;

        if (antiLeechLevel != other.antiLeechLevel) return false;
        if (protocolEncryptPolicy != other.protocolEncryptPolicy) return false;
        if (utpPolicy != other.utpPolicy) return false;
        if (enableAutoStopSeeding != other.enableAutoStopSeeding) return false;
        if (shareRatioGreaterThan != other.shareRatioGreaterThan) return false;
        if (seedCountGreaterThan != other.seedCountGreaterThan) return false;
        if (seedTimeGreaterThan != other.seedTimeGreaterThan) return false;

        return true;
    }

    /**
     * The fields are public and mutable, so the hash changes whenever one of them is set; an
     * instance held in a hash set or used as a map key must not be changed while it is stored.
     */
    @Override
    public int hashCode() {
        // Example with all ints 0 and the flag false: the first three steps leave 0,
        // Boolean.hashCode(false) adds 1237, and three more multiplications by 31 give 36851467.
        int result = Integer.hashCode(antiLeechLevel);
        result = 31 * result + Integer.hashCode(protocolEncryptPolicy);
        result = 31 * result + Integer.hashCode(utpPolicy);
        result = 31 * result + Boolean.hashCode(enableAutoStopSeeding);
        result = 31 * result + Integer.hashCode(shareRatioGreaterThan);
        result = 31 * result + Integer.hashCode(seedCountGreaterThan);
        result = 31 * result + Integer.hashCode(seedTimeGreaterThan);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("NativeBtTaskConfigInfo(");
        stringBuilder.append("anti_leech_level=");
        stringBuilder.append(antiLeechLevel);
        stringBuilder.append(", protocol_encrypt_policy=");
        stringBuilder.append(protocolEncryptPolicy);
        stringBuilder.append(", utp_policy=");
        stringBuilder.append(utpPolicy);
        stringBuilder.append(", enable_auto_stop_seeding=");
        stringBuilder.append(enableAutoStopSeeding);
        stringBuilder.append(", share_ratio_great_than=");
        stringBuilder.append(shareRatioGreaterThan);
        stringBuilder.append(", seed_count_great_than=");
        stringBuilder.append(seedCountGreaterThan);
        stringBuilder.append(", seed_time_great_than=");
        stringBuilder.append(seedTimeGreaterThan);
        stringBuilder.append(')');

        return stringBuilder.toString();
    }
}
