/*
 * Reads and writes SaveFolder as a three-element structure of strings: path, display and
 * available_size at indices 0 to 2. Decoding stores each element as input.s returns it and marks
 * it in a bit mask. It then builds a SaveFolder with the no-argument constructor and sets each
 * field, using "" for any unseen element. Encoding skips a field equal to "" unless output.w
 * returns true, which mirrors that default.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFolderSerializer implements w8.w_2 {
   public static final SaveFolderSerializer INSTANCE = new SaveFolderSerializer();
   private static final u8.f_2 descriptor;

   static {
      w8.P_2 builder = new w8.P_2("com.selvalio.android.models.SaveFolder", INSTANCE, 3);
      builder.m("path", true);
      builder.m("display", true);
      builder.m("available_size", true);
      // Built once in the static block and shared by c, b and d.
      descriptor = builder;
   }

   @Override
   public final s8.a_2[] a() {
      w8.a0_2 stringSerializer = w8.a0_2.a;
      return new s8.a_2[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object c(v8.b_2 decoder) {
      u8.f_2 descriptor = SaveFolderSerializer.descriptor;
      v8.a_2 input = decoder.f(descriptor);
      boolean reading = true;
      String path = null;
      // each bit marks an element that was present in the input
      int seenMask = 0;
      String display = null;
      String availableSize = null;

      while (reading) {
         // -1 ends the loop. An index above 2 throws UnknownFieldException.
         int index = input.s(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            path = input.g(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            display = input.g(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            availableSize = input.g(descriptor, 2);
            seenMask |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.z(descriptor);
      // Fields are assigned after construction rather than passed in, so each of the three must be
      // set below. For input with only path the mask is 1, and display and availableSize become
      // "".
      SaveFolder saveFolder = new SaveFolder();
      if ((seenMask & 1) == 0) {
         saveFolder.path = "";
      } else {
         saveFolder.path = path;
      }

      if ((seenMask & 2) == 0) {
         saveFolder.display = "";
      } else {
         saveFolder.display = display;
      }

      if ((seenMask & 4) == 0) {
         saveFolder.availableSize = "";
      } else {
         saveFolder.availableSize = availableSize;
      }

      return saveFolder;
   }

   @Override
   public final u8.f_2 d() {
      return descriptor;
   }

   @Override
   public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
      SaveFolder saveFolder = (SaveFolder) value;
      Intrinsics.checkNotNullParameter(saveFolder, "value");
      u8.f_2 descriptor = SaveFolderSerializer.descriptor;
      kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
      String field;
      // An empty path is left out, and decoding the output gives "" again, so the round trip keeps
      // the value.
      if (output.w(descriptor) || !Intrinsics.areEqual(saveFolder.path, "")) {
         field = saveFolder.path;
         output.u(descriptor, 0, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(saveFolder.display, "")) {
         field = saveFolder.display;
         output.u(descriptor, 1, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(saveFolder.availableSize, "")) {
         field = saveFolder.availableSize;
         output.u(descriptor, 2, field);
      }

      // Closes the structure opened by encoder.a, after all three writes.
      output.v(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
