// Stand-in for the mobile ads SDK's AdapterStatus (not served here).
package initialization;

public final class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int latency() {
        return latency;
    }
}
