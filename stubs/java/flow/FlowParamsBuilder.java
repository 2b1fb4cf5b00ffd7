// Stand-in for Play Billing's BillingFlowParams (not served here): what the app fills in.
package flow;

import java.util.ArrayList;
import java.util.List;

import update.UpdateParams;

public final class FlowParamsBuilder {
    public boolean hasPackageName;
    public UpdateParams updateParams;
    public ArrayList<Object> skuDetailsList;
    public List<?> productDetailsParamsList;
}
