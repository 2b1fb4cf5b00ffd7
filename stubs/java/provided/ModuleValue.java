// Stand-in for a value that the mobile ads SDK's dependency modules provide (ads SDK, not served by
// any registry), as app.webkit.compat.MultiTypeHandler type 2 hands it on. Ads never fill; the class
// only names the type.
package provided;

public class ModuleValue {
}
