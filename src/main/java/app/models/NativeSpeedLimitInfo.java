/*
 * Mutable pair of int rate limits, down and up, with equality, hashing and a text form over both
 * fields. Companion hands out its serializer.
 */
package app.models;

public final class NativeSpeedLimitInfo {
   public static final SerializerCompanion Companion;
   public int downRateMaxKb;
   public int upRateMaxKb;

   static {
      Companion = new SerializerCompanion();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NativeSpeedLimitInfo)) {
         return false;
      } else {
         NativeSpeedLimitInfo that = (NativeSpeedLimitInfo) other;
         if (this.downRateMaxKb != that.downRateMaxKb) {
            return false;
         } else {
            return this.upRateMaxKb == that.upRateMaxKb;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so down 100 and up 50 give 100 * 31 + 50 =
      // 3150. Changing either field changes the hash.
      return Integer.hashCode(this.downRateMaxKb) * 31 + Integer.hashCode(this.upRateMaxKb);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NativeSpeedLimitInfo(down_rate_max_kb=");
      builder.append(this.downRateMaxKb);
      builder.append(", up_rate_max_kb=");
      builder.append(this.upRateMaxKb);
      builder.append(')');
      return builder.toString();
   }
}
