/*
 * Reads and writes TaskPeer as seven string elements at indices 0 to 6: ip, progress, dl_speed,
 * up_speed, client_type, protocol and flag. Decoding loops over the indices input.s returns and
 * sets bit 1 << index for each one seen. After the loop it builds a TaskPeer with the no-argument
 * constructor and assigns each field, using "" where the bit is clear. Encoding writes a field
 * only when it is not "" or when output.w returns true, so empty strings are dropped and read back
 * as "" again.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class TaskPeerSerializer implements w8.w_2 {
   public static final TaskPeerSerializer INSTANCE = new TaskPeerSerializer();
   private static final u8.f_2 descriptor;

   static {
      // The count 7 must match the seven names below and the switch cases 0 to 6.
      w8.P_2 builder = new w8.P_2("com.selvalio.android.models.TaskPeer", INSTANCE, 7);
      builder.m("ip", true);
      builder.m("progress", true);
      builder.m("dl_speed", true);
      builder.m("up_speed", true);
      builder.m("client_type", true);
      builder.m("protocol", true);
      builder.m("flag", true);
      descriptor = builder;
   }

   @Override
   public final s8.a_2[] a() {
      w8.a0_2 stringSerializer = w8.a0_2.a;
      // One entry per element in descriptor order, all sharing w8.a0_2.a.
      return new s8.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object c(v8.b_2 decoder) {
      u8.f_2 descriptor = TaskPeerSerializer.descriptor;
      v8.a_2 input = decoder.f(descriptor);
      boolean reading = true;
      String ip = null;
      // each bit marks an element that was present in the input
      int seenMask = 0;
      String progress = null;
      String dlSpeed = null;
      String upSpeed = null;
      String clientType = null;
      String protocol = null;
      String flag = null;

      while (reading) {
         // -1 ends the loop. An index above 6 throws UnknownFieldException, so adding a name to
         // the descriptor needs a new case here.
         int index = input.s(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            ip = input.g(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            progress = input.g(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            dlSpeed = input.g(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            upSpeed = input.g(descriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            clientType = input.g(descriptor, 4);
            seenMask |= 16;
            break;
         case 5:
            protocol = input.g(descriptor, 5);
            seenMask |= 32;
            break;
         case 6:
            flag = input.g(descriptor, 6);
            // Bit 64 is the last of the seven, so a mask with all seven bits set is 127.
            seenMask |= 64;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.z(descriptor);
      // For input with only ip and flag the mask is 1 | 64 = 65. Those two fields keep their read
      // values and the other five become "".
      TaskPeer taskPeer = new TaskPeer();
      if ((seenMask & 1) == 0) {
         taskPeer.ip = "";
      } else {
         taskPeer.ip = ip;
      }

      if ((seenMask & 2) == 0) {
         taskPeer.progress = "";
      } else {
         taskPeer.progress = progress;
      }

      if ((seenMask & 4) == 0) {
         taskPeer.dlSpeed = "";
      } else {
         taskPeer.dlSpeed = dlSpeed;
      }

      if ((seenMask & 8) == 0) {
         taskPeer.upSpeed = "";
      } else {
         taskPeer.upSpeed = upSpeed;
      }

      if ((seenMask & 16) == 0) {
         taskPeer.clientType = "";
      } else {
         taskPeer.clientType = clientType;
      }

      if ((seenMask & 32) == 0) {
         taskPeer.protocol = "";
      } else {
         taskPeer.protocol = protocol;
      }

      if ((seenMask & 64) == 0) {
         taskPeer.flag = "";
      } else {
         taskPeer.flag = flag;
      }

      return taskPeer;
   }

   @Override
   public final u8.f_2 d() {
      return descriptor;
   }

   @Override
   public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
      TaskPeer taskPeer = (TaskPeer) value;
      Intrinsics.checkNotNullParameter(taskPeer, "value");
      u8.f_2 descriptor = TaskPeerSerializer.descriptor;
      kotlinx.serialization.json.internal.b_2 output = encoder.a(descriptor);
      String field;
      // Each block passes the same index the decoder's switch uses for that field. A mismatch
      // would swap fields when the value is read back.
      if (output.w(descriptor) || !Intrinsics.areEqual(taskPeer.ip, "")) {
         field = taskPeer.ip;
         output.u(descriptor, 0, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(taskPeer.progress, "")) {
         field = taskPeer.progress;
         output.u(descriptor, 1, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(taskPeer.dlSpeed, "")) {
         field = taskPeer.dlSpeed;
         output.u(descriptor, 2, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(taskPeer.upSpeed, "")) {
         field = taskPeer.upSpeed;
         output.u(descriptor, 3, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(taskPeer.clientType, "")) {
         field = taskPeer.clientType;
         output.u(descriptor, 4, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(taskPeer.protocol, "")) {
         field = taskPeer.protocol;
         output.u(descriptor, 5, field);
      }

      if (output.w(descriptor) || !Intrinsics.areEqual(taskPeer.flag, "")) {
         field = taskPeer.flag;
         output.u(descriptor, 6, field);
      }

      // Closes the structure opened by encoder.a, after all seven field writes.
      output.v(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
