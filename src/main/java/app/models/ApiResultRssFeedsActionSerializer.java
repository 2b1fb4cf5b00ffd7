package app.models;

import kotlin.Lazy;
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
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import app.util.StringResources;

/**
 * Serializer for ApiResultRssFeedsAction with four elements. The feeds list is handled by the
 * serializer held in that class's childSerializers.
 */
public final class ApiResultRssFeedsActionSerializer implements GeneratedSerializer {
   public static final ApiResultRssFeedsActionSerializer INSTANCE = new ApiResultRssFeedsActionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The order of the m calls sets indices 0 to 3. Index 2 must stay feeds, because a(), c and
      // b all take childSerializers[2] for it.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultRssFeedsAction", INSTANCE, 4);
      builder.addElement("error_code", true);
      builder.addElement("error_message", true);
      builder.addElement("feeds", true);
      builder.addElement("ver_min", true);
      descriptor = builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ApiResultRssFeedsAction.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) childSerializers[2].getValue(), stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ApiResultRssFeedsActionSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ApiResultRssFeedsAction.childSerializers;
      boolean reading = true;
      // each bit marks an element that was present in the input
      int seenMask = 0;
      String errorCode = null;
      String errorMessage = null;
      String verMin = null;
      List feeds = null;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // Index -1 ends the loop. Any index above 3 throws UnknownFieldException.
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            errorCode = input.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            errorMessage = input.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            feeds = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), feeds);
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
      // Arguments follow the constructor order, which puts verMin before feeds. The mask bits
      // follow element order instead: 1 error_code, 2 error_message, 4 feeds, 8 ver_min.
      return new ApiResultRssFeedsAction(seenMask, errorCode, errorMessage, verMin, feeds);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ApiResultRssFeedsAction apiResultRssFeedsAction = (ApiResultRssFeedsAction) value;
      Intrinsics.checkNotNullParameter(apiResultRssFeedsAction, "value");
      SerialDescriptor descriptor = ApiResultRssFeedsActionSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ApiResultRssFeedsActionCompanion companion = ApiResultRssFeedsAction.Companion;
      String field;
      if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(apiResultRssFeedsAction.errorCode, "")) {
         field = apiResultRssFeedsAction.errorCode;
         output.encodeStringElement(descriptor, 0, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(apiResultRssFeedsAction.errorMessage, "")) {
         field = apiResultRssFeedsAction.errorMessage;
         output.encodeStringElement(descriptor, 1, field);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || !StringResources.u(apiResultRssFeedsAction.feeds)) {
         List feeds = apiResultRssFeedsAction.feeds;
         Lazy[] childSerializers = ApiResultRssFeedsAction.childSerializers;
         output.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), feeds);
      }

      // ver_min is left out when it equals "1.99", not "". This value has to stay in step with the
      // default ApiResultRssFeedsAction fills in.
      if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(apiResultRssFeedsAction.verMin, "1.99")) {
         field = apiResultRssFeedsAction.verMin;
         output.encodeStringElement(descriptor, 3, field);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
