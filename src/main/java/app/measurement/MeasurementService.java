/*
 * Declares the calls a client makes to the measurement service; extending IInterface lets an
 * implementation be reached across processes through Android Binder. Most calls take a
 * BatchSession, while the queries address data by package name and reference strings and return
 * Lists.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * Returns nothing, so any reply has to reach the caller through the callback argument.
     */
    void runBroadcast(BatchSession batchSession, Bundle bundle, BroadcastCallback broadcastCallback);

    String getAppInstanceId(BatchSession batchSession);

    /**
     * This is the only call that returns raw bytes, and it takes a package name instead of a
     * session.
     */
    byte[] fetchConfigBytes(ConfigRequest request, String packageName);

    AppSettings getAppSettings(BatchSession batchSession);

    void logEventBatch(ConfigRequest request, BatchSession batchSession);

    void startSession(BatchSession batchSession);

    void logEvent(long timestamp, String category, String action, String label);

    void setConditionalProperty(UserPropertyParcel property, BatchSession batchSession);

    void clearUserData(BatchSession batchSession);

    /**
     * Unlike getConditionalUserProperties, this query takes an includeInternal flag.
     */
    List getUserProperties(String packageName, String reference, String name, boolean includeInternal);

    void insertEvent(EventParcel event, BatchSession batchSession);

    void setDefaultEventParameters(BatchSession batchSession, Bundle parameters);

    void resetData(BatchSession batchSession);

    void registerCallback(BatchSession batchSession, EventListener Calback);

    void uploadPendingEvents(BatchSession batchSession);

    void onAppForeground(BatchSession batchSession);

    void disconnectService(BatchSession batchSession);

    void registerEventListener(BatchSession batchSession, ConsentSettings consent, ResultCallback resultCallback);

    List getConditionalUserProperties(String packageName, String reference, String name);

    List queryConditionalProperties(String packageName, String reference, BatchSession batchSession);

    void beginSession(BatchSession batchSession);

    /**
     * Combines the package and reference filters with a session and the includeInternal flag.
     */
    List getEvents(String packageName, String reference, boolean includeInternal, BatchSession batchSession);

}
