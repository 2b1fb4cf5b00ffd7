/*
 * Converts Task objects to and from a fourteen-element structure; the element order set in the
 * static block fixes the indices used by childSerializers, serialize and deserialize. Every
 * element may be absent: serialize leaves out any field equal to its default, and deserialize
 * records each element it reads in a bit mask and restores the default for the rest. On both sides
 * the defaults are 0 for ints and longs, "" for plain strings, and null for task_guid, added_time
 * and permillage, so an omitted field reads back as the same value.
 */
package app.models;

import builtin.NullableSerializers;
import kotlin.jvm.internal.Intrinsics;
import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.ClassDescriptor;
import generated.DescriptorBuilder;
import generated.IntValueSerializer;
import generated.LongValueSerializer;
import generated.ModelSerializer;
import generated.StringValueSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.internal.b_2;
import serialization.ValueSerializer;

public final class TaskSerializer implements ModelSerializer {
	public static final TaskSerializer INSTANCE = new TaskSerializer();

	private static final ClassDescriptor descriptor;

	static {
		// The count 14 must equal the number of addElement calls and the length of the
		// childSerializers array. Each element is added with true, matching the default fill in
		// deserialize.
		DescriptorBuilder builder = new DescriptorBuilder("com.selvalio.android.models.Task", INSTANCE, 14);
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

	@Override
	public final ValueSerializer[] childSerializers() {
		IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
		StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
		// task_guid, added_time and permillage get nullable wrappers, matching the nullable encode
		// and decode calls for indices 1, 5 and 9. The rest use the plain int, long and string
		// serializers.
		ValueSerializer nullableStringSerializer = NullableSerializers.nullable(stringSerializer);
		ValueSerializer nullableStringSerializer1 = NullableSerializers.nullable(stringSerializer);
		ValueSerializer nullableIntSerializer = NullableSerializers.nullable(intSerializer);
		ValueSerializer[] serializers = new ValueSerializer[14];
		serializers[0] = intSerializer;
		serializers[1] = nullableStringSerializer;
		serializers[2] = stringSerializer;
		serializers[3] = stringSerializer;
		serializers[4] = stringSerializer;
		serializers[5] = nullableStringSerializer1;
		LongValueSerializer longSerializer = LongValueSerializer.INSTANCE;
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
	public final ClassDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(b_2 encoder, Object value) {
		Task task = (Task) value;
		// The cast comes before the null check, so a value that is not a Task fails with a
		// ClassCastException before Intrinsics sees it.
		Intrinsics.checkNotNullParameter(task, "value");
		ClassDescriptor serialDescriptor = descriptor;
		b_2 output = encoder.a(serialDescriptor);
		// Unless w returns true, each element is written only when it differs from its default. l
		// takes the element index first and the descriptor last, unlike the other calls.
		if (output.w(serialDescriptor) || task.taskId != 0) {
			output.l(0, task.taskId, serialDescriptor);
		}
		String taskGuid = task.taskGuid;
		// Nullable elements go through p with the non-null base serializer and are skipped when
		// null, unless w returns true.
		if (output.w(serialDescriptor) || taskGuid != null) {
			output.p(serialDescriptor, 1, StringValueSerializer.INSTANCE, taskGuid);
		}
		if (output.w(serialDescriptor) || !Intrinsics.areEqual(task.type, ""))
			output.u(serialDescriptor, 2, task.type);

		if (output.w(serialDescriptor) || !Intrinsics.areEqual(task.status, ""))
			output.u(serialDescriptor, 3, task.status);
		if (output.w(serialDescriptor) || !Intrinsics.areEqual(task.taskName, ""))
			output.u(serialDescriptor, 4, task.taskName);
		String addedTime = task.addedTime;
		if (output.w(serialDescriptor) || addedTime != null) {
			output.p(serialDescriptor, 5, StringValueSerializer.INSTANCE, addedTime);
		}
		// The three size fields are longs passed to n, and each is left out when it is 0L.
		if (output.w(serialDescriptor) || task.totalSize != 0L) {
			output.n(serialDescriptor, 6, task.totalSize);
		}
		if (output.w(serialDescriptor) || task.selectedSize != 0L) {
			output.n(serialDescriptor, 7, task.selectedSize);
		}
		if (output.w(serialDescriptor) || task.selectedDownloadedSize != 0L) {
			output.n(serialDescriptor, 8, task.selectedDownloadedSize);
		}
		Integer permillage = task.permillage;
		// permillage is an Integer, so the skip test is against null, not 0, and a stored 0 is
		// still written.
		if (output.w(serialDescriptor) || permillage != null) {
			output.p(serialDescriptor, 9, IntValueSerializer.INSTANCE, permillage);
		}
		if (output.w(serialDescriptor) || task.downloadRate != 0) {
			output.l(10, task.downloadRate, serialDescriptor);
		}
		if (output.w(serialDescriptor) || task.uploadRate != 0) {
			output.l(11, task.uploadRate, serialDescriptor);
		}
		String errorCode = task.errorCode;
		if (output.w(serialDescriptor) || !Intrinsics.areEqual(errorCode, "")) {
			output.u(serialDescriptor, 12, errorCode);
		}
		String errorMessage = task.errorMessage;
		if (output.w(serialDescriptor) || !Intrinsics.areEqual(errorMessage, "")) {
			output.u(serialDescriptor, 13, errorMessage);
		}
		output.v(serialDescriptor);
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		ClassDescriptor serialDescriptor = descriptor;
		StructureDecoder input = decoder.beginStructure(serialDescriptor);
		// index takes bit 1 << i for element i, from 1 for task_id up to 8192 for error_message.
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
				case -1 :
					shouldContinue = false;
					break;
				case 0 :
					taskId = input.decodeIntElement(serialDescriptor, 0);
					index |= 1;
					break;
				case 1 :
					// A repeated nullable element receives its earlier value as the previous value
					// argument.
					taskGuid = (String) input.decodeNullableElement(serialDescriptor, 1,
							StringValueSerializer.INSTANCE, taskGuid);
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
					addedTime = (String) input.decodeNullableElement(serialDescriptor, 5,
							StringValueSerializer.INSTANCE, addedTime);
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
					permillage = (Integer) input.decodeNullableElement(
							serialDescriptor,
							9, IntValueSerializer.INSTANCE,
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
					// Any index outside 0 to 13, apart from -1, which ends the loop, throws and
					// fails the whole decode.
					throw new UnknownFieldException(next);
			}
		}
		input.endStructure(serialDescriptor);
		// Task is built empty and then filled field by field. For a body holding only task_id = 7
		// and permillage = 900, index = 1 | 512 = 513. taskId becomes 7 and permillage 900, the
		// sizes and rates are 0, type, status, taskName, errorCode and errorMessage are "", and
		// taskGuid and addedTime are null.
		Task task = new Task();
		// Each fallback must match the skip condition in serialize for the same field, or a field
		// left out on write would read back as a different value.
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
}
