/*
 * Converts ApiResultTasksDelete to and from a four-element structure: deleted_task_guids,
 * error_code, error_message and ver_min at indices 0 to 3. Decoding loops over the indices
 * returned by input.s, stores each value and sets its bit in a mask. It then passes the mask to
 * the model's constructor, which fills the defaults. Encoding omits the list when it is null and
 * omits each string when it equals its default, unless output.w returns true.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultTasksDeleteSerializer implements w8.w_2 {
   public static final ApiResultTasksDeleteSerializer INSTANCE = new ApiResultTasksDeleteSerializer();
   /**
    * Built once in the static block and shared by c, b and d.
    */
   private static final u8.f_2 descriptor;

   static {
      w8.P_2 builder = new w8.P_2("com.selvalio.android.models.ApiResultTasksDelete", INSTANCE, 4);
      // The order of these calls fixes the indices used by the switch in c and the writes in b.
      builder.m("deleted_task_guids", true);
      builder.m("error_code", true);
      builder.m("error_message", true);
      builder.m("ver_min", true);
      descriptor = builder;
   }

   @Override
   public final s8.a_2[] a() {
      // Slot 0 wraps the model's stored list entry through F4.b_2.p; the three strings share
      // w8.a0_2.a.
      s8.a_2 guidsSerializer = F4.b_2.p((s8.a_2) ApiResultTasksDelete.childSerializers[0].getValue());
      w8.a0_2 stringSerializer = w8.a0_2.a;
      return new s8.a_2[]{guidsSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object c(v8.b_2 decoder) {
      u8.f_2 descriptor = ApiResultTasksDeleteSerializer.descriptor;
      v8.a_2 input = decoder.f(descriptor);
      I7.e_2[] childSerializers = ApiResultTasksDelete.childSerializers;
      boolean reading = true;
      // each bit marks an element that was present in the input
      int seenMask = 0;
      List deletedTaskGuids = null;
      String errorCode = null;
      String errorMessage = null;
      String verMin = null;

      while (reading) {
         // -1 ends the loop. An index above 3 throws UnknownFieldException.
         int index = input.s(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The list is read with input.n rather than input.p, and the value read so far is
            // passed in as the last argument.
            deletedTaskGuids = (List) input.n(descriptor, 0, (s8.a_2) childSerializers[0].getValue(), deletedTaskGuids);
            seenMask |= 1;
            break;
         case 1:
            errorCode = input.g(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            errorMessage = input.g(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            verMin = input.g(descriptor, 3);
            seenMask |= 8;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.z(descriptor);
      // For input holding only error_code the mask is 2. The list stays null, errorMessage becomes
      // "" and verMin becomes "2.11".
      return new ApiResultTasksDelete(seenMask, errorCode, errorMessage, verMin, deletedTaskGuids);
   }

   @Override
   public final u8.f_2 d() {
      return descriptor;
   }

   @Override
   public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
      ApiResultTasksDelete apiResultTasksDelete = (ApiResultTasksDelete) value;
      Intrinsics.checkNotNullParameter(apiResultTasksDelete, "value");
      u8.f_2 descriptor = ApiResultTasksDeleteSerializer.descriptor;
      kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
      ApiResultTasksDeleteCompanion companion = ApiResultTasksDelete.Companion;
      List guids;
      // Only null counts as the list's default here. An empty non-null list is still written.
      if (output.w(descriptor) || apiResultTasksDelete.deletedTaskGuids != null) {
         guids = apiResultTasksDelete.deletedTaskGuids;
         I7.e_2[] childSerializers = ApiResultTasksDelete.childSerializers;
         // The list goes through output.p, while the strings go through output.u.
         output.p(descriptor, 0, (s8.a_2) childSerializers[0].getValue(), guids);
      }

      String field;
      if (output.w(descriptor) || !Intrinsics.areEqual(apiResultTasksDelete.errorCode, "")) {
         field = apiResultTasksDelete.errorCode;
         output.u(descriptor, 1, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(apiResultTasksDelete.errorMessage, "")) {
         field = apiResultTasksDelete.errorMessage;
         output.u(descriptor, 2, field);
      }

      // A verMin of "2.11" is left out, matching the constructor's fallback when bit 8 is clear.
      if (output.w(descriptor) || !Intrinsics.areEqual(apiResultTasksDelete.verMin, "2.11")) {
         field = apiResultTasksDelete.verMin;
         output.u(descriptor, 3, field);
      }

      // Closes the structure opened by encoder.a, after every field write.
      output.v(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
