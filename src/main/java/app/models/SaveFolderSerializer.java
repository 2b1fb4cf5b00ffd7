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
 * Reads and writes SaveFolder with three string elements. Missing elements become "", and fields
 * equal to "" are normally left out when writing.
 */
public final class SaveFolderSerializer implements GeneratedSerializer {
   public static final SaveFolderSerializer INSTANCE = new SaveFolderSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 3 must equal the number of m calls below. Their order gives path index 0,
      // display 1 and available_size 2.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.SaveFolder", INSTANCE, 3);
      builder.addElement("path", true);
      builder.addElement("display", true);
      builder.addElement("available_size", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SaveFolderSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      String path = null;
      // each bit marks an element that was present in the input
      int seenMask = 0;
      String display = null;
      String availableSize = null;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // Index -1 ends the loop. Any index above 2 throws UnknownFieldException.
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            path = input.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            display = input.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            availableSize = input.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      SaveFolder saveFolder = new SaveFolder();
      // For example, mask 5 means path and available_size arrived, so display falls back to "".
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
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SaveFolder saveFolder = (SaveFolder) value;
      Intrinsics.checkNotNullParameter(saveFolder, "value");
      SerialDescriptor descriptor = SaveFolderSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String field;
      // A field equal to "" is skipped unless output.w(descriptor) is true. Reading it back gives
      // "" again, so the value survives the round trip.
      if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(saveFolder.path, "")) {
         field = saveFolder.path;
         output.encodeStringElement(descriptor, 0, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(saveFolder.display, "")) {
         field = saveFolder.display;
         output.encodeStringElement(descriptor, 1, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(saveFolder.availableSize, "")) {
         field = saveFolder.availableSize;
         output.encodeStringElement(descriptor, 2, field);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
