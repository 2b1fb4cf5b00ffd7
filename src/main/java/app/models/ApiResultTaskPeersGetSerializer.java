/*
 * Converts ApiResultTaskPeersGet values to and from a three-element structure with the keys task,
 * peers and peer_count. The descriptor is built once in the static block and shared by
 * childSerializers, serialize and deserialize, and its element order fixes the indices 0 to 2 used
 * in each. The peers serializer comes from slot 1 of the model's lazy serializers array, so both
 * directions use the same one.
 */
package app.models;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringResources;
import core.LazyValue;
import decoding.StructureDecoder;
import decoding.ValueDecoder;
import descriptors.ClassDescriptor;
import generated.DescriptorBuilder;
import generated.ModelSerializer;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.json.internal.b_2;
import serialization.ValueSerializer;

public final class ApiResultTaskPeersGetSerializer implements ModelSerializer {
	public static final ApiResultTaskPeersGetSerializer INSTANCE =
			new ApiResultTaskPeersGetSerializer();

	private static final ClassDescriptor descriptor;

	static {

		// All three elements are added with true, and deserialize has no required-field check, so
		// any of them may be absent from the input.
		DescriptorBuilder builder = new DescriptorBuilder("com.selvalio.android.models.ApiResultTaskPeersGet", INSTANCE, 3);
		builder.addElement("task", true);
		builder.addElement("peers", true);
		builder.addElement("peer_count", true);
		descriptor = builder;
	}

	@Override
	public final ValueSerializer[] childSerializers() {
		lazy.LazyValue[] serializers = ApiResultTaskPeersGet.serializers;
		return new ValueSerializer[] {
			TaskSerializer.INSTANCE,
			(ValueSerializer) serializers[1].getValue(),
			TaskPeerCountSerializer.INSTANCE };
	}

	@Override
	public final ClassDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(b_2 encoder, Object value) {
		ApiResultTaskPeersGet apiResultTaskPeersGet = (ApiResultTaskPeersGet) value;
		Intrinsics.checkNotNullParameter(apiResultTaskPeersGet, "value");
		ClassDescriptor serialDescriptor = descriptor;
		b_2 output = encoder.a(serialDescriptor);
		ApiResultTaskPeersGetCompanion companion = ApiResultTaskPeersGet.Companion;
		Task task = apiResultTaskPeersGet.task;
		// Unless w returns true, an element equal to its default is left out. The defaults are a
		// Task built as new Task(16383, null), a list that isEmptyList reports empty, and a new
		// CounterBlock(), so a value equal to one of these produces no output for that key.
		if (output.w(serialDescriptor) || !Intrinsics.areEqual(
				task,
				new Task(16383, null))) {
			output.q(serialDescriptor, 0, TaskSerializer.INSTANCE, task);
		}
		List peers = apiResultTaskPeersGet.peers;
		if (output.w(serialDescriptor) || !StringResources.isEmptyList(peers)) {
			output.q(serialDescriptor, 1, (ValueSerializer) ApiResultTaskPeersGet.serializers[1].getValue(),
					peers);
		}
		CounterBlock peerCount = apiResultTaskPeersGet.peerCount;
		if (output.w(serialDescriptor) || !Intrinsics.areEqual(
				peerCount, new CounterBlock())) {
			output.q(serialDescriptor, 2, TaskPeerCountSerializer.INSTANCE,
					peerCount);
		}
		output.v(serialDescriptor);
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		ClassDescriptor serialDescriptor = descriptor;
		StructureDecoder input = decoder.beginStructure(serialDescriptor);
		lazy.LazyValue[] serializers = ApiResultTaskPeersGet.serializers;
		// index gathers one bit per element read (1 for task, 2 for peers, 4 for peer_count) and
		// goes with the values to the ApiResultTaskPeersGet constructor. A body with only peers
		// gives index = 2, with task and counterBlock still null.
		boolean shouldContinue = true;
		Task task = null;
		int index = 0;
		List peers = null;
		CounterBlock counterBlock = null;
		while (shouldContinue) {
			int next = input.decodeElementIndex(serialDescriptor);
			switch (next) {
				case -1 :
					shouldContinue = false;
					break;
				case 0 :
					// A repeated element hands its earlier value back as the previous value
					// argument.
					task = (Task) input.decodeElement(
							serialDescriptor,
							0,
							TaskSerializer.INSTANCE,
							task);
					index |= 1;
					break;
				case 1 :
					peers = (List) input.decodeElement(serialDescriptor, 1,
							(ValueSerializer) serializers[1].getValue(),
							peers);
					index |= 2;
					break;
				case 2 :
					counterBlock = (CounterBlock) input.decodeElement(serialDescriptor, 2,
							TaskPeerCountSerializer.INSTANCE,
							counterBlock);
					index |= 4;
					break;
				default :
					throw new UnknownFieldException(next);
			}
		}

		input.endStructure(serialDescriptor);
		return new ApiResultTaskPeersGet(
				index,
				task,
				peers,
				counterBlock);
	}
}
