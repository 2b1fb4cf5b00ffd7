package app.models;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ApiResultTasksDelete. Here the list comes first, at index 0, and may be null.
 */
public final class ApiResultTasksDeleteSerializer implements GeneratedSerializer {
   public static final ApiResultTasksDeleteSerializer INSTANCE = new ApiResultTasksDeleteSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The order of the m calls sets indices 0 to 3 and must match the mask bits tested by the
      // ApiResultTasksDelete constructor.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTasksDelete", INSTANCE, 4);
      builder.addElement("deleted_task_guids", true);
      builder.addElement("error_code", true);
      builder.addElement("error_message", true);
      builder.addElement("ver_min", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer guidsSerializer = BuiltinSerializersKt.getNullable((KSerializer) ApiResultTasksDelete.childSerializers[0].getValue());
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{guidsSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ApiResultTasksDeleteSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ApiResultTasksDelete.childSerializers;
      boolean reading = true;
      // each bit marks an element that was present in the input
      int seenMask = 0;
      List deletedTaskGuids = null;
      String errorCode = null;
      String errorMessage = null;
      String verMin = null;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            deletedTaskGuids = (List) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), deletedTaskGuids);
            seenMask |= 1;
            break;
         case 1:
            errorCode = input.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            errorMessage = input.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            verMin = input.decodeStringElement(descriptor, 3);
            seenMask |= 8;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Bit 1 marks deleted_task_guids even though the list is the last constructor argument. For
      // example, mask 9 keeps the guids and ver_min and sets both error fields to "".
      return new ApiResultTasksDelete(seenMask, errorCode, errorMessage, verMin, deletedTaskGuids);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ApiResultTasksDelete apiResultTasksDelete = (ApiResultTasksDelete) value;
      Intrinsics.checkNotNullParameter(apiResultTasksDelete, "value");
      SerialDescriptor descriptor = ApiResultTasksDeleteSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ApiResultTasksDeleteCompanion companion = ApiResultTasksDelete.Companion;
      List guids;
      // The list is written whenever it is non-null, so an empty list is still sent. Only a null
      // list is left out, unless output.w(descriptor) is true.
      if (output.shouldEncodeElementDefault(descriptor, 0) || apiResultTasksDelete.deletedTaskGuids != null) {
         guids = apiResultTasksDelete.deletedTaskGuids;
         Lazy[] childSerializers = ApiResultTasksDelete.childSerializers;
         output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), guids);
      }

      String field;
      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(apiResultTasksDelete.errorCode, "")) {
         field = apiResultTasksDelete.errorCode;
         output.encodeStringElement(descriptor, 1, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(apiResultTasksDelete.errorMessage, "")) {
         field = apiResultTasksDelete.errorMessage;
         output.encodeStringElement(descriptor, 2, field);
      }

      // "2.11" matches the default the constructor fills in, so an unchanged ver_min is left out
      // and reads back as the same value.
      if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(apiResultTasksDelete.verMin, "2.11")) {
         field = apiResultTasksDelete.verMin;
         output.encodeStringElement(descriptor, 3, field);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
