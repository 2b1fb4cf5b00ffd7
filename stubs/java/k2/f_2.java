// Stand-in for Play Billing's ProductDetails as VipPurchaseFragment reads it (not served here): c the
// product id, g the subscription offers. The stand-in knows no products, so none is ever made.
package k2;

import java.util.List;

public final class f_2 {
    public final String c;
    public final List<Offer> g;

    public f_2(String productId, List<Offer> offers) {
        this.c = productId;
        this.g = offers;
    }

    /** An offer: c its id, b its pricing phases. */
    public static final class Offer {
        public final String c;
        public final Phases b;

        public Offer(String offerId, Phases phases) {
            this.c = offerId;
            this.b = phases;
        }
    }

    /** a: the phase list. */
    public static final class Phases {
        public final List<Phase> a;

        public Phases(List<Phase> phases) {
            this.a = phases;
        }
    }

    /** A pricing phase: a the formatted price, b the ISO 8601 billing period, c the price in micros. */
    public static final class Phase {
        public final String a;
        public final String b;
        public final long c;

        public Phase(String formattedPrice, String billingPeriod, long priceAmountMicros) {
            this.a = formattedPrice;
            this.b = billingPeriod;
            this.c = priceAmountMicros;
        }
    }
}
