/*
 * Value type holding four result fields: an error code, an error message, a list of items and a
 * minimum version string. The constructor takes a presence mask and puts a default in any field
 * whose bit is clear. Equality, hashing and the text form all read the same four fields. Companion
 * and childSerializers are set once in the static block.
 */
package app.models;

import java.util.ArrayList;
import java.util.List;
import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedSortItems {
   public static final ApiResultRssFeedSortItemsCompanion Companion;
   /**
    * Only slot 2, used for items, is filled; the other three slots stay null.
    */
   public static final I7.e_2[] childSerializers;
   public final String errorCode;
   public final String errorMessage;
   public final List items;
   /** The server version this request needs; the checks before sending read it by this name. */
   public static final String ver_min = "1.99";
   public final String verMin;

   static {
      Companion = new ApiResultRssFeedSortItemsCompanion();
      childSerializers = new I7.e_2[]{null, null, I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new E1.b_2(7)), null};
   }

   /**
    * Bit 1 keeps errorCode, 2 keeps errorMessage, 4 keeps items and 8 keeps verMin. The arguments
    * arrive with verMin before items, which is not the bit order. For seenMask 5, errorCode and
    * items are kept, errorMessage becomes "" and verMin becomes "1.99".
    */
   public ApiResultRssFeedSortItems(int seenMask, String errorCode, String errorMessage, String verMin, List items) {
      if ((seenMask & 1) == 0) {
         errorCode = "";
      }

      this.errorCode = errorCode;
      if ((seenMask & 2) == 0) {
         errorMessage = "";
      }

      this.errorMessage = errorMessage;
      if ((seenMask & 4) == 0) {
         // A missing list becomes a new empty ArrayList, so an absent items element reads as empty
         // rather than null.
         items = new ArrayList();
      }

      this.items = items;
      if ((seenMask & 8) == 0) {
         verMin = "1.99";
      }

      this.verMin = verMin;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiResultRssFeedSortItems)) {
         return false;
      } else {
         ApiResultRssFeedSortItems that = (ApiResultRssFeedSortItems) other;
         if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verMin, that.verMin);
         }
      }
   }

   @Override
   public final int hashCode() {
      // errorCode's hash times 31 seeds the result. TextFormat.a then folds in errorMessage. The
      // items hash is added and the sum is multiplied by 31. verMin's hash is added last, with no
      // further multiply.
      int result = this.errorCode.hashCode() * 31;
      result = TextFormat.a(this.errorMessage, result, 31);
      result = (this.items.hashCode() + result) * 31;
      return this.verMin.hashCode() + result;
   }

   @Override
   public final String toString() {
      String errorCode = this.errorCode;
      String errorMessage = this.errorMessage;
      List items = this.items;
      String verMin = this.verMin;
      // Labels use the snake_case names such as error_code=, not the Java field names.
      StringBuilder builder = new StringBuilder("ApiResultRssFeedSortItems(error_code=");
      builder.append(errorCode);
      builder.append(", error_message=");
      builder.append(errorMessage);
      builder.append(", items=");
      builder.append(items);
      builder.append(", ver_min=");
      return TextFormat.h(builder, verMin, ")");
   }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultRssFeedSortItemsCompanion is it. */
    public interface Companion {
    }
}
