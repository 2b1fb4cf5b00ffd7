package app.navigation;

// Navigation's internal NavOptions animation state (its AnimBuilder), which the merged ApiResultHttpsCertGet's
// library case names: the enter and exit animation resources.
public final class NavOptionsData {
    public int enterAnimation = -1;
    public int exitAnimation = -1;
}
