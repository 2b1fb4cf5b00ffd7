// Stand-in for the mobile ads SDK's singletons (ads SDK, not served here): C holds the SDK's clock k.
package b4;

import time.Clock;

public final class l_2 {
    public static final l_2 C = new l_2();

    public final Clock k = new Clock();
}
