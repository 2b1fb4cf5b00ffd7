// Stand-in for the measurement SDK's service connection (Google Analytics for Firebase, not served
// here): the service client it reports to.
package app.measurement;

public final class ServiceBinder {
    public final MeasurementService2 service;

    public ServiceBinder(MeasurementService2 service) {
        this.service = service;
    }
}
