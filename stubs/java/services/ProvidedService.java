// Stand-in for a service that the mobile ads SDK's dependency modules provide (ads SDK, not served
// by any registry). Ads never fill; the class only names the type.
package services;

public class ProvidedService {
}
