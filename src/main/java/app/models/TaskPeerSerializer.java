package app.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes TaskPeer with seven string elements. Any element missing from the input is
 * filled with "", and any field equal to "" is normally left out when writing.
 */
public final class TaskPeerSerializer implements GeneratedSerializer {
   public static final TaskPeerSerializer INSTANCE = new TaskPeerSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 7 must equal the number of m calls below and the length of the array a()
      // returns. The order of the m calls fixes the indices 0 to 6 used in c and b.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.TaskPeer", INSTANCE, 7);
      builder.addElement("ip", true);
      builder.addElement("progress", true);
      builder.addElement("dl_speed", true);
      builder.addElement("up_speed", true);
      builder.addElement("client_type", true);
      builder.addElement("protocol", true);
      builder.addElement("flag", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Every element uses the same string serializer, including progress and both speeds, so
      // those values stay text in TaskPeer.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TaskPeerSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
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
         int index = input.decodeElementIndex(descriptor);
         // Index -1 ends the loop. Any index above 6 throws UnknownFieldException instead of being
         // skipped.
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            ip = input.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            progress = input.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            dlSpeed = input.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            upSpeed = input.decodeStringElement(descriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            clientType = input.decodeStringElement(descriptor, 4);
            seenMask |= 16;
            break;
         case 5:
            protocol = input.decodeStringElement(descriptor, 5);
            seenMask |= 32;
            break;
         case 6:
            flag = input.decodeStringElement(descriptor, 6);
            seenMask |= 64;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      TaskPeer taskPeer = new TaskPeer();
      // Bits follow element index. For example, if only ip and flag arrive, the mask is 1 | 64 =
      // 65 and the other five fields become "".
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
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TaskPeer taskPeer = (TaskPeer) value;
      Intrinsics.checkNotNullParameter(taskPeer, "value");
      SerialDescriptor descriptor = TaskPeerSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String field;
      // A field equal to "" is skipped unless output.w(descriptor) is true. Because reading fills
      // a missing element with "", an empty ip still comes back as "".
      if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(taskPeer.ip, "")) {
         field = taskPeer.ip;
         output.encodeStringElement(descriptor, 0, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(taskPeer.progress, "")) {
         field = taskPeer.progress;
         output.encodeStringElement(descriptor, 1, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(taskPeer.dlSpeed, "")) {
         field = taskPeer.dlSpeed;
         output.encodeStringElement(descriptor, 2, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(taskPeer.upSpeed, "")) {
         field = taskPeer.upSpeed;
         output.encodeStringElement(descriptor, 3, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(taskPeer.clientType, "")) {
         field = taskPeer.clientType;
         output.encodeStringElement(descriptor, 4, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(taskPeer.protocol, "")) {
         field = taskPeer.protocol;
         output.encodeStringElement(descriptor, 5, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(taskPeer.flag, "")) {
         field = taskPeer.flag;
         output.encodeStringElement(descriptor, 6, field);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
