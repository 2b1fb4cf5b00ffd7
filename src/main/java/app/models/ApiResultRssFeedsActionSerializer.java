/*
 * Converts ApiResultRssFeedsAction to and from a four-element structure whose elements are
 * error_code, error_message, feeds and ver_min, at indices 0 to 3. Decoding takes elements in
 * whatever order input.s returns them, stores each in a local and marks it in a bit mask. That
 * mask goes to the model's constructor, which supplies defaults for the missing elements. Encoding
 * writes a field only when it differs from that same default or when output.w returns true, so the
 * read and write defaults must stay in step.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultRssFeedsActionSerializer implements w8.w_2 {
   public static final ApiResultRssFeedsActionSerializer INSTANCE = new ApiResultRssFeedsActionSerializer();
   /**
    * Built once in the static block and shared by c, b and d.
    */
   private static final u8.f_2 descriptor;

   static {
      w8.P_2 builder = new w8.P_2("com.selvalio.android.models.ApiResultRssFeedsAction", INSTANCE, 4);
      // The order of these calls fixes the indices that the switch in c and the writes in b rely
      // on.
      builder.m("error_code", true);
      builder.m("error_message", true);
      builder.m("feeds", true);
      builder.m("ver_min", true);
      descriptor = builder;
   }

   @Override
   public final s8.a_2[] a() {
      I7.e_2[] childSerializers = ApiResultRssFeedsAction.childSerializers;
      w8.a0_2 stringSerializer = w8.a0_2.a;
      // Positions match element indices. Only feeds uses the model's stored child entry; the three
      // strings share w8.a0_2.a.
      return new s8.a_2[]{stringSerializer, stringSerializer, (s8.a_2) childSerializers[2].getValue(), stringSerializer};
   }

   @Override
   public final Object c(v8.b_2 decoder) {
      u8.f_2 descriptor = ApiResultRssFeedsActionSerializer.descriptor;
      v8.a_2 input = decoder.f(descriptor);
      I7.e_2[] childSerializers = ApiResultRssFeedsAction.childSerializers;
      boolean reading = true;
      // each bit marks an element that was present in the input
      int seenMask = 0;
      String errorCode = null;
      String errorMessage = null;
      String verMin = null;
      List feeds = null;

      while (reading) {
         // -1 ends the loop. Any index outside 0 to 3 ends in UnknownFieldException.
         int index = input.s(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            errorCode = input.g(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            errorMessage = input.g(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            // The feeds value read so far is passed in as the last argument.
            feeds = (List) input.p(descriptor, 2, (s8.a_2) childSerializers[2].getValue(), feeds);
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

      // Called once after the loop, with the same descriptor that was passed to decoder.f.
      input.z(descriptor);
      // The argument order puts verMin before feeds, while the bits are 4 for feeds and 8 for
      // verMin. For input holding only feeds the mask is 4: both error strings become "" and
      // verMin becomes "1.99".
      return new ApiResultRssFeedsAction(seenMask, errorCode, errorMessage, verMin, feeds);
   }

   @Override
   public final u8.f_2 d() {
      return descriptor;
   }

   @Override
   public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
      ApiResultRssFeedsAction apiResultRssFeedsAction = (ApiResultRssFeedsAction) value;
      Intrinsics.checkNotNullParameter(apiResultRssFeedsAction, "value");
      u8.f_2 descriptor = ApiResultRssFeedsActionSerializer.descriptor;
      kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
      ApiResultRssFeedsActionCompanion companion = ApiResultRssFeedsAction.Companion;
      String field;
      if (output.w(descriptor) || !Intrinsics.areEqual(apiResultRssFeedsAction.errorCode, "")) {
         field = apiResultRssFeedsAction.errorCode;
         output.u(descriptor, 0, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(apiResultRssFeedsAction.errorMessage, "")) {
         field = apiResultRssFeedsAction.errorMessage;
         output.u(descriptor, 1, field);
      }

      // The feeds list is skipped when StringResources.u returns true for it, unless output.w
      // returns true.
      if (output.w(descriptor) || !StringResources.u(apiResultRssFeedsAction.feeds)) {
         List feeds = apiResultRssFeedsAction.feeds;
         I7.e_2[] childSerializers = ApiResultRssFeedsAction.childSerializers;
         output.q(descriptor, 2, (s8.a_2) childSerializers[2].getValue(), feeds);
      }

      // A verMin of "1.99" is left out and comes back as "1.99" from the constructor default;
      // "2.0" is written at index 3.
      if (output.w(descriptor) || !Intrinsics.areEqual(apiResultRssFeedsAction.verMin, "1.99")) {
         field = apiResultRssFeedsAction.verMin;
         output.u(descriptor, 3, field);
      }

      // Closes the structure opened by encoder.a, so every write above must come before it.
      output.v(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
