/*
 * Hands out the shared NativeStatisticsSerializer instance for NativeStatistics values.
 */
package app.models;


public final class NativeStatisticsCompanion {
    public final s8.a_2 serializer() {
        return NativeStatisticsSerializer.INSTANCE;
    }
}
