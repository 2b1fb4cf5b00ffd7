/*
 * Frame types whose names buildFrame writes as text and onMessage compares.
 */
package app.settings;

public enum MessageType {

    Login,
    DeviceList,
    Forward,
    Broadcast;

}
