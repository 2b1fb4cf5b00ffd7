/*
 * Reads and writes SnapshotFile through kotlinx.serialization as eight optional elements: a String
 * hash, a long size, five int fields and the imageUrls list. The static block's descriptor fixes
 * indices 0 to 7, which b, c and a all hard-code. b writes each field when w returns true or the
 * value differs from that field's skip value; fileIndex is skipped at -1, the other numbers at 0.
 * c collects values and a bit per element seen into mask, then passes both to the SnapshotFile
 * constructor. The int writes take their arguments in a different order from the String, long and
 * list writes.
 */
package app.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotFileSerializer implements w8.w_2 {
    /**
     * Declared before the static block, so the descriptor's owner argument is not null.
     */
    public static final SnapshotFileSerializer INSTANCE = new SnapshotFileSerializer();
    private static final u8.f_2 descriptor;

    static {
        w8.P_2 serialDescriptor =
                new w8.P_2("com.selvalio.android.models.SnapshotFile", INSTANCE, 8);
        // Indices follow registration order: file_hash 0, file_size 1, file_index 2,
        // snapshot_file_index 3, video_resolution_x 4, video_resolution_y 5, video_bitrate 6,
        // imageUrls 7. Unlike the others, imageUrls is registered in camelCase.
        serialDescriptor.m("file_hash", true);
        serialDescriptor.m("file_size", true);
        serialDescriptor.m("file_index", true);
        serialDescriptor.m("snapshot_file_index", true);
        serialDescriptor.m("video_resolution_x", true);
        serialDescriptor.m("video_resolution_y", true);
        serialDescriptor.m("video_bitrate", true);
        serialDescriptor.m("imageUrls", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        // There is one entry per index. Index 1, the long, uses w8.I_2.a, and indices 2 to 6, the
        // ints, share w8.C_2.a. Only imageUrls at 7 reads SnapshotFile.childSerializers, from its
        // slot 7.
        I7.e_2[] childSerializers = SnapshotFile.childSerializers;
        return new s8.a_2[] {
                w8.a0_2.a,
                w8.I_2.a,
                w8.C_2.a,
                w8.C_2.a,
                w8.C_2.a,
                w8.C_2.a,
                w8.C_2.a,
                (s8.a_2) childSerializers[7].getValue()
        };
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.b_2 encoder, Object value) {
        SnapshotFile snapshotFile = (SnapshotFile) value;
        // A null value passes the cast and fails checkNotNullParameter; an object of the wrong
        // class fails the cast.
        Intrinsics.checkNotNullParameter(snapshotFile, "value");

        u8.f_2 serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b_2 compositeEncoder = encoder.a(serialDescriptor);

        SnapshotFileCompanion snapshotFileCompanionObj = SnapshotFile.Companion;

        if (compositeEncoder.w(serialDescriptor) || !Intrinsics.areEqual(snapshotFile.fileHash, "")) {
            compositeEncoder.u(serialDescriptor, 0, snapshotFile.fileHash);
        }

        // fileSize goes through n, the only long write, and is skipped only when it is 0L and w
        // returns false.
        if (compositeEncoder.w(serialDescriptor) || snapshotFile.fileSize != 0L) {
            compositeEncoder.n(serialDescriptor, 1, snapshotFile.fileSize);
        }

        // fileIndex is the one int whose skip value is -1, so an explicit 0 is written while -1 is
        // left out.
        if (compositeEncoder.w(serialDescriptor) || snapshotFile.fileIndex != -1) {
            // l takes the index first, then the value, then the descriptor, unlike u, n and q,
            // which take the descriptor first.
            compositeEncoder.l(2, snapshotFile.fileIndex, serialDescriptor);
        }

        if (compositeEncoder.w(serialDescriptor) || snapshotFile.snapshotFileIndex != 0) {
            compositeEncoder.l(3, snapshotFile.snapshotFileIndex, serialDescriptor);
        }

        if (compositeEncoder.w(serialDescriptor) || snapshotFile.videoResolutionX != 0) {
            compositeEncoder.l(4, snapshotFile.videoResolutionX, serialDescriptor);
        }

        if (compositeEncoder.w(serialDescriptor) || snapshotFile.videoResolutionY != 0) {
            compositeEncoder.l(5, snapshotFile.videoResolutionY, serialDescriptor);
        }

        if (compositeEncoder.w(serialDescriptor) || snapshotFile.videoBitrate != 0) {
            compositeEncoder.l(6, snapshotFile.videoBitrate, serialDescriptor);
        }

        // imageUrls is left out only when w returns false and Intrinsics.areEqual reports it equal
        // to J7.q_2.C.
        if (compositeEncoder.w(serialDescriptor) || !Intrinsics.areEqual(snapshotFile.imageUrls, J7.q_2.C)) {
            I7.e_2[] childSerializers = SnapshotFile.childSerializers;
            compositeEncoder.q(serialDescriptor, 7, (s8.a_2) childSerializers[7].getValue(),
                    snapshotFile.imageUrls);
        }

        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final Object c(v8.b_2 decoder) {
        u8.f_2 serialDescriptor = descriptor;
        v8.a_2 compositeDecoder = decoder.f(serialDescriptor);

        I7.e_2[] childSerializers = SnapshotFile.childSerializers;

        String fileHash = null;
        // These locals start at 0 or null regardless of b's skip values. For example, a missing
        // fileIndex stays 0 here even though b skips -1; mask tells the constructor which values
        // were actually read.
        long fileSize = 0;
        int fileIndex = 0, snapshotFileIndex = 0, videoResolutionX = 0, videoResolutionY = 0, videoBitrate = 0;
        List imageUrls = null;
        // Bit n is set for index n. For example, input with only file_hash and video_bitrate
        // yields 0b00001 | 0b01000000 = 65.
        int mask = 0;
        boolean loop = true;

        while (loop) {
            int index = compositeDecoder.s(serialDescriptor);

            switch (index) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    fileHash = compositeDecoder.g(serialDescriptor, 0);
                    mask |= 0b00001;
                    break;
                case 1:
                    fileSize = compositeDecoder.k(serialDescriptor, 1);
                    mask |= 0b00010;
                    break;
                case 2:
                    fileIndex = compositeDecoder.u(serialDescriptor, 2);
                    mask |= 0b00100;
                    break;
                case 3:
                    snapshotFileIndex = compositeDecoder.u(serialDescriptor, 3);
                    mask |= 0b01000;
                    break;
                case 4:
                    videoResolutionX = compositeDecoder.u(serialDescriptor, 4);
                    // The literals 0b010000, 0b0100000 and 0b01000000 carry extra leading zeros
                    // but still equal 16, 32 and 64, one bit per index.
                    mask |= 0b010000;
                    break;
                case 5:
                    videoResolutionY = compositeDecoder.u(serialDescriptor, 5);
                    mask |= 0b0100000;
                    break;
                case 6:
                    videoBitrate = compositeDecoder.u(serialDescriptor, 6);
                    mask |= 0b01000000;
                    break;
                case 7:
                    imageUrls = (List) compositeDecoder.p(serialDescriptor, 7,
                            (s8.a_2) childSerializers[7].getValue(), imageUrls);
                    mask |= 0b10000000;
                    break;
                default:
                    // Any index outside -1 to 7 stops decoding here, and z is never called.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.z(serialDescriptor);
        // The argument order matches the element indices, so mask bit 1 << n describes the n-th
        // value argument after mask.
        return new SnapshotFile(mask, fileHash, fileSize, fileIndex, snapshotFileIndex, videoResolutionX,
                videoResolutionY, videoBitrate, imageUrls);
    }

    @Override
    public final u8.f_2 d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
