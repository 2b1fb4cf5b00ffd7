package app.models;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Task as a 14-element structure. Descriptor order, childSerializers slots,
 * serialize indices and deserialize cases must all use the same numbering.
 */
public final class TaskSerializer implements GeneratedSerializer {
	public static final TaskSerializer INSTANCE = new TaskSerializer();

	private static final SerialDescriptor descriptor;

	static {
		// Every element is registered as optional (true). Any of them may be absent on read and
		// then gets the default set at the end of deserialize.
		PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.Task", INSTANCE, 14);
		builder.addElement("task_id", true);
		builder.addElement("task_guid", true);
		builder.addElement("type", true);
		builder.addElement("status", true);
		builder.addElement("task_name", true);
		builder.addElement("added_time", true);
		builder.addElement("total_size", true);
		builder.addElement("selected_size", true);
		builder.addElement("selected_downloaded_size", true);
		builder.addElement("permillage", true);
		builder.addElement("download_rate", true);
		builder.addElement("upload_rate", true);
		builder.addElement("error_code", true);
		builder.addElement("error_message", true);
		descriptor = builder;
	}

	/**
	 * Slot i must match element i: guid, added time and permillage are nullable, slots 6 to 8 are
	 * longs, and the rest are plain ints or strings.
	 */
	@Override
	public final KSerializer[] childSerializers() {
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
		KSerializer nullableStringSerializer1 = BuiltinSerializersKt.getNullable(stringSerializer);
		KSerializer nullableIntSerializer = BuiltinSerializersKt.getNullable(intSerializer);
		KSerializer[] serializers = new KSerializer[14];
		serializers[0] = intSerializer;
		serializers[1] = nullableStringSerializer;
		serializers[2] = stringSerializer;
		serializers[3] = stringSerializer;
		serializers[4] = stringSerializer;
		serializers[5] = nullableStringSerializer1;
		LongSerializer longSerializer = LongSerializer.INSTANCE;
		serializers[6] = longSerializer;
		serializers[7] = longSerializer;
		serializers[8] = longSerializer;
		serializers[9] = nullableIntSerializer;
		serializers[10] = intSerializer;
		serializers[11] = intSerializer;
		serializers[12] = stringSerializer;
		serializers[13] = stringSerializer;
		return serializers;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		Task task = (Task) value;
		Intrinsics.checkNotNull(task, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder output = encoder.beginStructure(serialDescriptor);
		// An element is skipped when it equals the default that deserialize would fill in, unless
		// w returns true. Keep these defaults in step with the ones below.
		if (output.shouldEncodeElementDefault(serialDescriptor, 0) || task.taskId != 0) {
			output.encodeIntElement(serialDescriptor, 0, task.taskId);
		}
		String taskGuid = task.taskGuid;
		if (output.shouldEncodeElementDefault(serialDescriptor, 1) || taskGuid != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, taskGuid);
		}
		// Non-null strings are compared with the "" default, so a value equal to it is left out
		// and read back the same.
		if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(task.type, ""))
			output.encodeStringElement(serialDescriptor, 2, task.type);

		if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(task.status, ""))
			output.encodeStringElement(serialDescriptor, 3, task.status);
		if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(task.taskName, ""))
			output.encodeStringElement(serialDescriptor, 4, task.taskName);
		String addedTime = task.addedTime;
		if (output.shouldEncodeElementDefault(serialDescriptor, 5) || addedTime != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, addedTime);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 6) || task.totalSize != 0L) {
			output.encodeLongElement(serialDescriptor, 6, task.totalSize);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 7) || task.selectedSize != 0L) {
			output.encodeLongElement(serialDescriptor, 7, task.selectedSize);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 8) || task.selectedDownloadedSize != 0L) {
			output.encodeLongElement(serialDescriptor, 8, task.selectedDownloadedSize);
		}
		Integer permillage = task.permillage;
		if (output.shouldEncodeElementDefault(serialDescriptor, 9) || permillage != null) {
			output.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, permillage);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 10) || task.downloadRate != 0) {
			output.encodeIntElement(serialDescriptor, 10, task.downloadRate);
		}
		if (output.shouldEncodeElementDefault(serialDescriptor, 11) || task.uploadRate != 0) {
			output.encodeIntElement(serialDescriptor, 11, task.uploadRate);
		}
		String errorCode = task.errorCode;
		if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(errorCode, "")) {
			output.encodeStringElement(serialDescriptor, 12, errorCode);
		}
		String errorMessage = task.errorMessage;
		if (output.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(errorMessage, "")) {
			output.encodeStringElement(serialDescriptor, 13, errorMessage);
		}
		output.endStructure(serialDescriptor);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder input = decoder.beginStructure(serialDescriptor);
		// Bitmask of the elements read. Element i sets bit 1 << i: taskId sets 1, permillage (9)
		// sets 512, errorMessage (13) sets 8192, and all fourteen give 16383.
		int index = 0;
		boolean shouldContinue = true;
		int taskId = 0;
		String taskGuid = null;
		String type = null;
		String status = null;
		String taskName = null;
		String addedTime = null;
		long totalSize = 0L;
		long selectedSize = 0L;
		long selectedDownloadedSize = 0L;
		Integer permillage = null;
		int downloadRate = 0;
		int uploadRate = 0;
		String errorCode = null;
		String errorMessage = null;
		while (shouldContinue) {
			int next = input.decodeElementIndex(serialDescriptor);
			switch (next) {
				// -1 ends the loop. Any index outside 0..13 throws UnknownFieldException.
				case -1 :
					shouldContinue = false;
					break;
				case 0 :
					taskId = input.decodeIntElement(serialDescriptor, 0);
					index |= 1;
					break;
				case 1 :
					// The current value is passed back in, so a repeated element is decoded with
					// the earlier value at hand.
					taskGuid = (String) input.decodeNullableSerializableElement(serialDescriptor, 1,
							StringSerializer.INSTANCE, taskGuid);
					index |= 2;
					break;
				case 2 :
					type = input.decodeStringElement(serialDescriptor, 2);
					index |= 4;
					break;
				case 3 :
					status = input.decodeStringElement(serialDescriptor, 3);
					index |= 8;
					break;
				case 4 :
					taskName = input.decodeStringElement(serialDescriptor, 4);
					index |= 16;
					break;
				case 5 :
					addedTime = (String) input.decodeNullableSerializableElement(serialDescriptor, 5,
							StringSerializer.INSTANCE, addedTime);
					index |= 32;
					break;
				case 6 :
					totalSize = input.decodeLongElement(serialDescriptor, 6);
					index |= 64;
					break;
				case 7 :
					selectedSize = input.decodeLongElement(serialDescriptor, 7);
					index |= 128;
					break;
				case 8 :
					selectedDownloadedSize = input.decodeLongElement(serialDescriptor, 8);
					index |= 256;
					break;
				case 9 :
					permillage = (Integer) input.decodeNullableSerializableElement(
							serialDescriptor,
							9, IntSerializer.INSTANCE,
							permillage);
					index |= 512;
					break;
				case 10 :
					downloadRate = input.decodeIntElement(serialDescriptor, 10);
					index |= 1024;
					break;
				case 11 :
					uploadRate = input.decodeIntElement(serialDescriptor, 11);
					index |= 2048;
					break;
				case 12 :
					errorCode = input.decodeStringElement(serialDescriptor, 12);
					index |= 4096;
					break;
				case 13 :
					errorMessage = input.decodeStringElement(serialDescriptor, 13);
					index |= 8192;
					break;
				default :
					throw new UnknownFieldException(next);
			}
		}
		input.endStructure(serialDescriptor);
		// Each field takes its decoded value only when its bit is set and its default otherwise.
		// This also keeps the null-initialised string locals out of type, status, taskName,
		// errorCode and errorMessage.
		Task task = new Task();
		if ((index & 1) == 0)
			task.taskId = 0;
		else
			task.taskId = taskId;
		if ((index & 2) == 0)
			task.taskGuid = null;
		else
			task.taskGuid = taskGuid;
		if ((index & 4) == 0)
			task.type = "";
		else
			task.type = type;
		if ((index & 8) == 0)
			task.status = "";
		else
			task.status = status;
		if ((index & 16) == 0)
			task.taskName = "";
		else
			task.taskName = taskName;
		if ((index & 32) == 0)
			task.addedTime = null;
		else
			task.addedTime = addedTime;
		if ((index & 64) == 0)
			task.totalSize = 0L;
		else
			task.totalSize = totalSize;
		if ((index & 128) == 0)
			task.selectedSize = 0L;
		else
			task.selectedSize = selectedSize;
		if ((index & 256) == 0)
			task.selectedDownloadedSize = 0L;
		else
			task.selectedDownloadedSize = selectedDownloadedSize;
		if ((index & 512) == 0)
			task.permillage = null;
		else
			task.permillage = permillage;
		if ((index & 1024) == 0)
			task.downloadRate = 0;
		else
			task.downloadRate = downloadRate;
		if ((index & 2048) == 0)
			task.uploadRate = 0;
		else
			task.uploadRate = uploadRate;
		if ((index & 4096) == 0)
			task.errorCode = "";
		else
			task.errorCode = errorCode;
		if ((index & 8192) == 0)
			task.errorMessage = "";
		else
			task.errorMessage = errorMessage;
		return task;
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
