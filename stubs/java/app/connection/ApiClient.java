// Stand-in for the mobile ads SDK's HSDP client interface (ads SDK, not served here): the type
// SupportUtils.getInstance hands its shared client out as. Ads never fill, so nobody calls into it.
package app.connection;

public interface ApiClient {
}
