/*
 * Value type holding a list of task GUIDs, an error code, an error message and a minimum version
 * string, built from a presence mask so that absent values take defaults. A missing list stays
 * null, while missing strings become "" or "2.11". Equality, hashing and the text form all handle
 * that null list. Companion and childSerializers are static fields; only slot 0, used for the
 * list, is filled.
 */
package app.models;

import java.util.List;
import format.TextFormat;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTasksDelete {
   public static final ApiResultTasksDeleteCompanion Companion = new ApiResultTasksDeleteCompanion();
   public static final I7.e_2[] childSerializers = {I7.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new E1.b_2(18)), null, null, null};
   public final List deletedTaskGuids;
   public final String errorCode;
   public final String errorMessage;
   /** The server version this request needs; the checks before sending read it by this name. */
   public static final String ver_min = "2.11";
   public final String verMin;

   /**
    * Bit 1 keeps deletedTaskGuids, 2 keeps errorCode, 4 keeps errorMessage and 8 keeps verMin,
    * even though the list is the last argument. For seenMask 6 the list is null, both error
    * strings are kept and verMin becomes "2.11".
    */
   public ApiResultTasksDelete(int seenMask, String errorCode, String errorMessage, String verMin, List deletedTaskGuids) {
      boolean hasGuids;
      String value;
      if ((seenMask & 1) == 0) {
         hasGuids = false;
      } else {
         hasGuids = true;
      }

      if (hasGuids) {
         this.deletedTaskGuids = deletedTaskGuids;
      } else {
         // There is no empty-list default here, so readers of deletedTaskGuids must expect null.
         this.deletedTaskGuids = null;
      }

      if ((seenMask & 2) == 0) {
         value = "";
      } else {
         value = errorCode;
      }

      this.errorCode = value;
      if ((seenMask & 4) == 0) {
         value = "";
      } else {
         value = errorMessage;
      }

      this.errorMessage = value;
      value = verMin;
      if ((seenMask & 8) == 0) {
         value = "2.11";
      }

      this.verMin = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApiResultTasksDelete)) {
         return false;
      } else {
         ApiResultTasksDelete that = (ApiResultTasksDelete) other;
         // Intrinsics.areEqual treats two null lists as equal, so two results that both lack the
         // list can still match.
         if (!Intrinsics.areEqual(this.deletedTaskGuids, that.deletedTaskGuids)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.verMin, that.verMin);
         }
      }
   }

   @Override
   public final int hashCode() {
      List guids = this.deletedTaskGuids;
      int result;
      // A null list contributes 0, so hashing works with no list present.
      if (guids == null) {
         result = 0;
      } else {
         result = guids.hashCode();
      }

      result = result * 31;
      result = TextFormat.a(this.errorCode, result, 31);
      result = TextFormat.a(this.errorMessage, result, 31);
      return this.verMin.hashCode() + result;
   }

   @Override
   public final String toString() {
      List guids = this.deletedTaskGuids;
      String errorCode = this.errorCode;
      String errorMessage = this.errorMessage;
      String verMin = this.verMin;
      // A null list prints as deleted_task_guids=null.
      StringBuilder builder = new StringBuilder("ApiResultTasksDelete(deleted_task_guids=");
      builder.append(guids);
      builder.append(", error_code=");
      builder.append(errorCode);
      builder.append(", error_message=");
      builder.append(errorMessage);
      builder.append(", ver_min=");
      return TextFormat.h(builder, verMin, ")");
   }

    /** The companion's type under the nested name that ServiceProvider declares; ApiResultTasksDeleteCompanion is it. */
    public interface Companion {
    }
}
