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
import app.util.StringResources;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Three optional elements: task, peers and peer_count. peers uses the lazy serializer at
 * ApiResultTaskPeersGet.serializers[1] in all three methods.
 */
public final class ApiResultTaskPeersGetSerializer implements GeneratedSerializer {
	public static final ApiResultTaskPeersGetSerializer INSTANCE =
			new ApiResultTaskPeersGetSerializer();

	private static final SerialDescriptor descriptor;

	static {

		PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.selvalio.android.models.ApiResultTaskPeersGet", INSTANCE, 3);
		builder.addElement("task", true);
		builder.addElement("peers", true);
		builder.addElement("peer_count", true);
		descriptor = builder;
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] serializers = ApiResultTaskPeersGet.serializers;
		return new KSerializer[] {
			TaskSerializer.INSTANCE,
			(KSerializer) serializers[1].getValue(),
			TaskPeerCountSerializer.INSTANCE };
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		ApiResultTaskPeersGet apiResultTaskPeersGet = (ApiResultTaskPeersGet) value;
		Intrinsics.checkNotNull(apiResultTaskPeersGet, "value");
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder output = encoder.beginStructure(serialDescriptor);
		ApiResultTaskPeersGetCompanion companion = ApiResultTaskPeersGet.Companion;
		Task task = apiResultTaskPeersGet.task;
		// The task is written only when w returns true or it differs from new Task(16383, null).
		// That comparison goes through Task.equals.
		if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(
				task,
				new Task(16383, null))) {
			output.encodeSerializableElement(serialDescriptor, 0, TaskSerializer.INSTANCE, task);
		}
		List peers = apiResultTaskPeersGet.peers;
		// Peers are skipped when isEmptyList reports them empty, unless w returns true.
		if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !StringResources.isEmptyList(peers)) {
			output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) ApiResultTaskPeersGet.serializers[1].getValue(),
					peers);
		}
		CounterBlock peerCount = apiResultTaskPeersGet.peerCount;
		// The peer counts are likewise skipped when equal to a freshly built CounterBlock.
		if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(
				peerCount, new CounterBlock())) {
			output.encodeSerializableElement(serialDescriptor, 2, TaskPeerCountSerializer.INSTANCE,
					peerCount);
		}
		output.endStructure(serialDescriptor);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder input = decoder.beginStructure(serialDescriptor);
		Lazy[] serializers = ApiResultTaskPeersGet.serializers;
		boolean shouldContinue = true;
		Task task = null;
		// Bit i marks element i as read: task 1, peers 2, counts 4. The constructor receives the
		// mask together with any locals still null.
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
					task = (Task) input.decodeSerializableElement(
							serialDescriptor,
							0,
							TaskSerializer.INSTANCE,
							task);
					index |= 1;
					break;
				case 1 :
					peers = (List) input.decodeSerializableElement(serialDescriptor, 1,
							(KSerializer) serializers[1].getValue(),
							peers);
					index |= 2;
					break;
				case 2 :
					counterBlock = (CounterBlock) input.decodeSerializableElement(serialDescriptor, 2,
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

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
}
