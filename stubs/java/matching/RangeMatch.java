// Stand-in for the mobile ads SDK's holder of a provided module value (ads SDK, not served here), under
// the name MultiTypeHandler type 2 reads. (app/measurement/VariantHolder uses the same name for emoji2's
// MetadataRepo, a served library: that import is the AndroidX issue's.)
package matching;

public class RangeMatch {
    public Object value;
}
