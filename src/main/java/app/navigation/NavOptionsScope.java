package app.navigation;

// Navigation's internal NavOptionsBuilder state, which the merged ApiResultHttpsCertGet's library case
// names: options holds the animations, popUpToId and popUpToInclusive the pop-up target.
public final class NavOptionsScope {
    public final NavOptionsData options = new NavOptionsData();
    public int popUpToId = -1;
    public boolean popUpToInclusive;
}
