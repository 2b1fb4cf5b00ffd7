/*
 * Static helpers for reading length-prefixed fields out of a Parcel, plus formatting,
 * serialization-descriptor, component-registration and reflection helpers, with abstract hooks
 * left to subclasses. Each field reader takes the int header the caller has already read and gets
 * the field size from it through readFieldSize. It notes the position just after the size, reads
 * the value, then jumps to that position plus the size, so the parcel lands on the next header
 * even if the value used fewer bytes. readObjectHeader yields the end offset of an enclosing
 * object, which ensureFullyRead checks once all its fields are consumed. The class loader and its
 * helper thread are static fields cached by one synchronized getter.
 */
package app.parcel;

import app.util.StringResources;

import providers.Provider;

import kotlin.collections.ArraysKt;


import presenters.Presenter;

import components.Component;
import components.ComponentBuilder;
import components.Dependency;

import kotlin.jvm.functions.Function1;

import jvm.BrowseFragment;
import kotlin.jvm.internal.Intrinsics;

import math.IntMath;

import app.download.TextSize;
import app.library.LibraryVersion;
import app.metrics.CallbackAdapter;
import app.metrics.VersionFactory;
import app.subtitle.SharedUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;
import com.google.android.gms.internal.play_billing.E_2;
import com.google.android.gms.internal.play_billing.J_2;
import com.google.android.gms.internal.play_billing.K_2;
import com.google.android.gms.internal.play_billing.U_2;

import text.BackStackManager;
import kotlin.text.StringsKt;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.DeserializationStrategy;

import format.TextFormat;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.PrimitivesKt;

public abstract class ParcelUtils {
    /**
     * Cached result of getDynamiteClassLoader; it stays null while no loader could be obtained, so
     * the next call tries again.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * Helper thread whose context class loader is read; it is set once the thread-group search has
     * run, and left null if that search failed, so a later call searches again.
     */
    public static Thread dynamiteLoaderThread;

    /**
     * Folds the high 32 bits onto the low 32 with XOR, the same mix as Long.hashCode; for example
     * 0x1_0000_0002 gives 1 ^ 2 = 3.
     */
    public static int longHashCode(long j) {
        return (int) (j ^ (j >>> 32));
    }

    public static String formatWithCommas(long j) {
        StringBuilder sb = new StringBuilder(String.valueOf(j));
        int length = sb.length();
        // Commas are inserted right to left, each three characters before the current end; an
        // insert only shifts characters after it, so the smaller indices used on later passes stay
        // valid. The loop ends once length reaches the bound from IntMath.ceilDiv, and a bound
        // above the character count means no comma is inserted.
        int ceilDiv = IntMath.ceilDiv(length, 4, -3);
        if (ceilDiv <= length) {
            while (true) {
                sb.insert(length - 3, ",");
                if (length == ceilDiv) {
                    break;
                }
                length -= 3;
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Stores an explicit null under the key, so the key is present in the Bundle with a null value
     * rather than absent.
     */
    public static final void putNullString(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "key");
        bundle.putString(str, null);
    }

    public static final void putBundleValue(Bundle bundle, String str, Bundle bundle2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle2, "value");
        bundle.putBundle(str, bundle2);
    }

    public static final void putStringList(Bundle bundle, String str, List contents) {
        // putStringArrayList takes an ArrayList, so any other List is copied into one; an
        // ArrayList is passed on as is.
        ArrayList arrayList = contents instanceof ArrayList ? (ArrayList) contents : new ArrayList(contents);
        bundle.putStringArrayList(str, arrayList);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        // checkParcelSize both requires the field to be exactly 4 bytes and consumes an extended
        // size int if the header signals one, so it must run before the value is read; any nonzero
        // int reads as true.
        checkParcelSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static IBinder readStrongBinder(Parcel parcel, int i) {
        int iReadFieldSize = readFieldSize(parcel, i);
        // The start position is taken after readFieldSize because that call may itself consume an
        // extra size int; a size of 0 marks a null field and nothing further is read.
        int iDataPosition = parcel.dataPosition();
        if (iReadFieldSize == 0) {
            return null;
        }
        IBinder strongBinder = parcel.readStrongBinder();
        // Jumping to start plus size skips any bytes the value did not consume, keeping the parcel
        // aligned on the next field header.
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return strongBinder;
    }

    public static int readInt(Parcel parcel, int header) {
        // Any size other than 4 throws before the value is read.
        checkParcelSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        // Requires an 8-byte field, the width of a parcel long.
        checkParcelSize(parcel, header, 8);
        return parcel.readLong();
    }

    // The size sits in the upper 16 bits of the header unless they are all set; then it follows as an int.
    public static int readFieldSize(Parcel parcel, int header) {
        // For example, header 0x00080003 gives size 8 through the char cast, which keeps the upper
        // 16 bits unsigned; since the all-ones pattern diverts to the extra int, an inline size is
        // at most 65534.
        return (header & (-65536)) != -65536 ? (char) (header >> 16) : parcel.readInt();
    }

    public static void skipField(Parcel parcel, int header) {
        // The size is read, consuming any extended size int, and the position moves past the body
        // without interpreting it.
        int readFieldSize = readFieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + readFieldSize);
    }

    // Converts a byte count of 188-byte packets into one of 192-byte packets.
    public static long toM2tsSize(long size) {
        long packetSize = 188;
        // For example, 200 bytes is one full packet plus 12: 192 + (4 + 12) = 208; each partial
        // packet also gains the 4 extra bytes.
        long converted = (size / packetSize) * 192;
        long remainder = size % packetSize;
        return converted + (remainder != 0 ? 4 + remainder : 0L);
    }

    // Converts a byte count of 192-byte packets back into one of 188-byte packets.
    public static long fromM2tsSize(long size) {
        long packetSize = 192;
        // Inverse of toM2tsSize: 208 gives 188 + (16 - 4) = 200; a leftover of 4 bytes or fewer
        // counts as zero, so 196 maps back to 188.
        return ((size / packetSize) * 188) + Math.max(0L, (size % packetSize) - 4);
    }

    public static String padOrTrimDigits(int i, long j) {
        // Keeps the last i characters or left-pads with zeros to exactly i characters: (2, 5)
        // gives "05" and (2, 123) gives "23".
        String string = String.valueOf(j);
        if (string.length() > i) {
            String strSubstring = new StringBuilder(string).substring(string.length() - i);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            return strSubstring;
        }
        if (string.length() < i) {
            return TextFormat.prepend(StringsKt.repeat("0", i - string.length()), string);
        }
        return string;
    }

    public static int readObjectHeader(Parcel parcel) {
        // Reads the enclosing object's own header and returns the offset where its body ends,
        // which the caller later hands to ensureFullyRead.
        int header = parcel.readInt();
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        // The low 16 bits must equal a fixed marker value; any other header throws with the header
        // in hex.
        if ((65535 & header) == 20293) {
            int i = iReadFieldSize + iDataPosition;
            // end < start catches a negative size or a sum that wrapped past Integer.MAX_VALUE,
            // and end > dataSize catches a body claiming more bytes than the parcel holds; for
            // example start 100, size 40 and dataSize 120 throws.
            if (i >= iDataPosition && i <= parcel.dataSize()) {
                return i;
            }
            int capacity = String.valueOf(iDataPosition).length() + 32 + String.valueOf(i).length();
            throw new SafeParcelReader$ParseException(StringResources.formatRange(iDataPosition, i, "Size read is invalid start=", " end=", new StringBuilder(capacity)), parcel);
        }
        String hexString = Integer.toHexString(header);
        throw new SafeParcelReader$ParseException(hexString.length() != 0 ? "Expected object header. Got 0x".concat(hexString) : new String("Expected object header. Got 0x"), parcel);
    }

    /**
     * Synchronized on the class so only one caller at a time searches for or creates the helper
     * thread and fills the cache; once a loader is cached, later calls return it directly.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (dynamiteClassLoader == null) {
            ClassLoader loader = null;
            if (dynamiteLoaderThread == null) {
                Thread thread = null;
                // The search starts from the thread group of the main looper's thread; if that
                // group is null no thread is found and the field stays null for a later retry.
                ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // Locking Void.class serialises the group and thread enumeration with any
                    // other code that locks the same class object.
                    synchronized (Void.class) {
                        try {
                            int iActiveGroupCount = threadGroup.activeGroupCount();
                            ThreadGroup[] threadGroupArr = new ThreadGroup[iActiveGroupCount];
                            threadGroup.enumerate(threadGroupArr);
                            ThreadGroup loaderGroup = null;
                            for (int i = 0; i < iActiveGroupCount; i++) {
                                if ("dynamiteLoader".equals(threadGroupArr[i].getName())) {
                                    loaderGroup = threadGroupArr[i];
                                    break;
                                }
                            }
                            // An existing child group with this name is reused, so repeated
                            // searches in one process do not create duplicate groups.
                            if (loaderGroup == null) {
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            int iActiveCount = loaderGroup.activeCount();
                            Thread[] threadArr = new Thread[iActiveCount];
                            loaderGroup.enumerate(threadArr);
                            for (int i2 = 0; i2 < iActiveCount; i2++) {
                                if ("GmsDynamite".equals(threadArr[i2].getName())) {
                                    thread = threadArr[i2];
                                    break;
                                }
                            }
                            // With no running thread of that name in the group, a new PendingState
                            // thread is created there with a null context class loader and
                            // started.
                            if (thread == null) {
                                thread = new PendingState(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            // A SecurityException leaves thread null, so the search runs again on
                            // the next call.
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ".concat(String.valueOf(e.getMessage())));
                        }
                    }
                }
                dynamiteLoaderThread = thread;
            }
            if (dynamiteLoaderThread != null) {
                // The loader is read under the thread's own monitor; a SecurityException is logged
                // and leaves loader null, so the cache stays empty and a later call reads it
                // again.
                synchronized (dynamiteLoaderThread) {
                    try {
                        loader = dynamiteLoaderThread.getContextClassLoader();
                    } catch (SecurityException e2) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader ".concat(String.valueOf(e2.getMessage())));
                    }
                }
            }
            dynamiteClassLoader = loader;
        }
        return dynamiteClassLoader;
    }

    public static void checkParcelSize(Parcel parcel, int i, int i2) {
        // Reads the size from the header, consuming an extended size int when present, and throws
        // unless it equals the expected width; the message is built from both sizes plus the
        // actual size in hex.
        int iReadFieldSize = readFieldSize(parcel, i);
        if (iReadFieldSize == i2) {
            return;
        }
        String hexString = Integer.toHexString(iReadFieldSize);
        int expectedLength = String.valueOf(i2).length();
        int actualLength = String.valueOf(iReadFieldSize).length();
        // The capacity sum only presizes the builder; it does not limit the message.
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + (expectedLength + 19 + actualLength + 4) + 1);
        TextFormat.appendLabeledPair(i2, iReadFieldSize, "Expected size ", " got ", sb);
        String message = TextFormat.p(sb, " (0x", hexString, ")");
        throw new SafeParcelReader$ParseException(message, parcel);
    }

    public static void checkParcelSizeEquals(Parcel parcel, int i, int i2) {
        // Same check as checkParcelSize but for a size the caller has already read, so nothing is
        // consumed from the parcel.
        if (i == i2) {
            return;
        }
        String hexString = Integer.toHexString(i);
        int expectedLength = String.valueOf(i2).length();
        int actualLength = String.valueOf(i).length();
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + (expectedLength + 19 + actualLength + 4) + 1);
        TextFormat.appendLabeledPair(i2, i, "Expected size ", " got ", sb);
        String message = TextFormat.p(sb, " (0x", hexString, ")");
        throw new SafeParcelReader$ParseException(message, parcel);
    }

    public static final PrimitiveSerialDescriptor buildPrimitiveDescriptor(String name) {
        // The descriptor kind is always STRING, whatever name is passed.
        PrimitiveKind primitiveKind = PrimitiveKind.STRING.INSTANCE;
        if (StringsKt.isBlank(name)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // Every registered serializer is scanned, so a primitive name may not reuse any existing
        // serial name; a match throws naming the clashing serializer's class.
        // The library keeps its table of built-in serializers private; PrimitiveDescriptorSafe runs the same clash check on it.
        PrimitivesKt.PrimitiveDescriptorSafe(name, primitiveKind);
        Iterator it = Collections.emptyIterator();
        while (((Iterator) it).hasNext()) {
            DeserializationStrategy deserializationStrategy = (DeserializationStrategy) ((Iterator) it).next();
            if (name.equals(deserializationStrategy.getDescriptor().getSerialName())) {
                throw new IllegalArgumentException(BackStackManager.dedent(TextFormat.r("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ", name, " there already exists ").append(BrowseFragment.kotlinClassOf(deserializationStrategy.getClass()).describe()).append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").toString()));
            }
        }
        return new PrimitiveSerialDescriptor(name, primitiveKind);
    }

    public static final SerialDescriptorImpl buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        if (StringsKt.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // Only CLASS is refused here and left to buildClassSerialDescriptor; every other kind
        // passes.
        if (kind.equals(StructureKind.CLASS.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder(serialName);
        // The callback runs before the element count is taken, so the count includes every element
        // it added; taking the count first would miss them.
        builder.invoke(descriptorBuilder);
        return new SerialDescriptorImpl(serialName, kind, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.asList(typeParameters), descriptorBuilder);
    }

    public static SerialDescriptorImpl createSerialDescriptor(String str, SharedUtils sharedUtils, SerialDescriptor[] serialDescriptorArr) {
        Intrinsics.checkNotNullParameter(str, "serialName");
        if (StringsKt.isBlank(str)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // Same checks as buildSerialDescriptor, but with no callback the element count is whatever
        // a fresh builder holds.
        if (sharedUtils.equals(StructureKind.CLASS.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder(str);
        return new SerialDescriptorImpl(str, (SerialKind) (Object) sharedUtils, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.asList(serialDescriptorArr), descriptorBuilder);
    }

    public static long[] concatLongArrays(long[]... arrays) {
        // Lengths are summed in a long so a total beyond Integer.MAX_VALUE shows up as a mismatch
        // after the int cast instead of wrapping; for example lengths 2 and 3 give 5, which the
        // cast keeps.
        long length = 0;
        for (long[] array : arrays) {
            length += (long) array.length;
        }
        int i = (int) length;
        // The third argument is true only when the int cast kept the full total.
        SharedUtils.checkArgumentLong(length, "the total number of elements (%s) in the arrays must fit in an int", length == ((long) i));
        long[] result = new long[i];
        int i2 = 0;
        // Arrays are copied in argument order, each starting where the previous one ended; with no
        // arrays the result is an empty array.
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, i2, array.length);
            i2 += array.length;
        }
        return result;
    }

    public static Component createStringComponent(String name, String version) {
        // The component is registered under LibraryVersion.class, and no dependency is declared,
        // unlike createContextComponent, which declares Context.
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        ComponentBuilder componentBuilderBuilder = Component.builder(LibraryVersion.class);
        componentBuilderBuilder.type = 1;
        componentBuilderBuilder.factory = new VersionFactory(libraryVersion);
        return componentBuilderBuilder.build();
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        // A zero size yields null rather than an empty Bundle; otherwise the same read-then-jump
        // pattern as readStrongBinder applies.
        if (iReadFieldSize == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return bundle;
    }

    public static byte[] readByteArray(Parcel parcel, int i) {
        int iReadFieldSize = readFieldSize(parcel, i);
        int iDataPosition = parcel.dataPosition();
        // Zero size yields null; otherwise createByteArray reads the array and the position then
        // jumps to the field end.
        if (iReadFieldSize == 0) {
            return null;
        }
        byte[] bArrCreateByteArray = parcel.createByteArray();
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return bArrCreateByteArray;
    }

    public static ArrayList readIntegerList(Parcel parcel, int header) {
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        if (iReadFieldSize == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // The body is a count followed by that many ints; a zero or negative count adds nothing,
        // and the jump afterwards still lands on the field end.
        int i = parcel.readInt();
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(Integer.valueOf(parcel.readInt()));
        }
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return arrayList;
    }

    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        if (iReadFieldSize == 0) {
            return null;
        }
        // The creator reads from the current position; whatever it leaves unread inside the field
        // is skipped by the jump below.
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return parcelable;
    }

    public static String readString(Parcel parcel, int header) {
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        if (iReadFieldSize == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return string;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        if (iReadFieldSize == 0) {
            return null;
        }
        String[] strArrCreateStringArray = parcel.createStringArray();
        // The jump to the field end is the same sum as elsewhere, written with the operands
        // swapped.
        parcel.setDataPosition(iReadFieldSize + iDataPosition);
        return strArrCreateStringArray;
    }

    public static ArrayList readStringArrayList(Parcel parcel, int header) {
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        if (iReadFieldSize == 0) {
            return null;
        }
        ArrayList<String> arrayListCreateStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return arrayListCreateStringArrayList;
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        if (iReadFieldSize == 0) {
            return null;
        }
        // createTypedArray builds each element through the given creator.
        Object[] objArrCreateTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return objArrCreateTypedArray;
    }

    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        int iReadFieldSize = readFieldSize(parcel, header);
        int iDataPosition = parcel.dataPosition();
        if (iReadFieldSize == 0) {
            return null;
        }
        // Same as readTypedArray but returns an ArrayList built through the creator.
        ArrayList arrayListCreateTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(iDataPosition + iReadFieldSize);
        return arrayListCreateTypedArrayList;
    }

    public static void ensureFullyRead(Parcel parcel, int end) {
        // end is the offset returned by readObjectHeader; a position short of it or past it both
        // throw, so every field must have been read or skipped.
        if (parcel.dataPosition() != end) {
            StringBuilder sb = new StringBuilder(String.valueOf(end).length() + 26);
            String message = TextFormat.appendLabeledValue(sb, "Overread allowed size end=", end);
            throw new SafeParcelReader$ParseException(message, parcel);
        }
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // Null-safe equality: two nulls are equal through ==, and a null first argument with a
        // non-null second is unequal without calling equals.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static InvocationHandler getWebViewFactoryHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader webViewClassLoader;
        // From API 28 the class loader comes from the public WebView.getWebViewClassLoader;
        // earlier releases reach it through the private static getFactory method and take the
        // class loader of the returned factory.
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            Object objInvoke;
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
                declaredMethod.setAccessible(true);
                objInvoke = declaredMethod.invoke(null, null);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // Reflection failures in the pre-28 branch become an unchecked RuntimeException,
                // while failures in the final lookup below surface as the declared checked
                // exceptions.
                throw new RuntimeException(e);
            }
            webViewClassLoader = objInvoke.getClass().getClassLoader();
        }
        // The glue class is loaded from the WebView loader without being initialised, and its
        // static createWebViewProviderFactory is invoked with no arguments; the result is cast to
        // InvocationHandler.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    public static final int readBigEndianInt(int offset, byte[] bytes) {
        // bytes[offset] is the top byte and needs no 255 mask, because shifting it left by 24
        // pushes its sign-extension bits out; for example 00 00 01 02 gives 258. offset + 3 must
        // lie within the array.
        return (bytes[offset + 3] & 255) | (bytes[offset] << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }

    public static String formatByteSize(int i) {
        // Widening to long keeps size * 100 from overflowing for large int inputs.
        long size = i;
        long kilo = 1024;
        long mega = kilo * 1024L;
        long giga = kilo * mega;
        long tera = kilo * giga;
        String whole;
        String fraction;
        String unit;
        // Each unit has two tiers: below 10 of the unit the fraction has two digits, otherwise
        // one, and under 1024 bytes there is none. For example 1536 gives whole 1 and fraction
        // (153600 / 1024) % 100 = 50, so 1.50 KB, while 2048 gives 2.00 KB, which becomes 2 KB.
        if (size < 1024L) {
            whole = formatWithCommas(size).concat(" B");
            fraction = "";
            unit = "";
        } else if (size < 10 * 1024L) {
            whole = formatWithCommas(size / 1024L);
            fraction = padOrTrimDigits(2, ((size * 100) / 1024L) % 100);
            unit = " KB";
        } else if (size < mega) {
            // A one-digit fraction is kept even when zero, since only ".00" is removed: 15360
            // gives 15 and (153600 / 1024) % 10 = 0, so 15.0 KB.
            whole = formatWithCommas(size / 1024L);
            fraction = padOrTrimDigits(1, ((size * 10) / 1024L) % 10);
            unit = " KB";
        } else if (size < 10 * mega) {
            whole = formatWithCommas(size / mega);
            fraction = padOrTrimDigits(2, ((size * 100) / mega) % 100);
            unit = " MB";
        } else if (size < giga) {
            whole = formatWithCommas(size / mega);
            fraction = padOrTrimDigits(1, ((size * 10) / mega) % 10);
            unit = " MB";
        } else if (size < 10 * giga) {
            whole = formatWithCommas(size / giga);
            fraction = padOrTrimDigits(2, ((size * 100) / giga) % 100);
            unit = " GB";
        } else if (size < tera) {
            whole = formatWithCommas(size / giga);
            fraction = padOrTrimDigits(1, ((size * 10) / giga) % 10);
            unit = " GB";
        } else if (size < 10 * tera) {
            whole = formatWithCommas(size / tera);
            fraction = padOrTrimDigits(2, ((size * 100) / tera) % 100);
            unit = " TB";
        } else {
            whole = formatWithCommas(size / tera);
            fraction = padOrTrimDigits(1, ((size * 10) / tera) % 10);
            unit = " TB";
        }
        // Short values get a decimal part; a trailing ".00" is dropped.
        String formatted = whole.length() <= 3 && fraction.length() > 0 ? whole + "." + fraction + unit : whole.concat(unit);
        // A whole part longer than three characters leaves the fraction out, so 1023 * 1024 bytes
        // gives "1,023 KB".
        return StringsKt.replace(formatted, ".00", "", false);
    }

    public static Component createContextComponent(String str, Provider provider) {
        // Like createStringComponent, except that the component declares a dependency on Context
        // and its factory is a CallbackAdapter built from the name, the value 8 and the provider.
        ComponentBuilder componentBuilderBuilder = Component.builder(LibraryVersion.class);
        componentBuilderBuilder.type = 1;
        componentBuilderBuilder.dependsOn(Dependency.of(Context.class));
        componentBuilderBuilder.factory = new CallbackAdapter(str, 8, provider);
        return componentBuilderBuilder.build();
    }

    public static int getSizeTierColor(Context context, long size) {
        int color;
        // Thresholds are decimal: under 1,000,000 is SMALL, under 100,000,000 is NORMAL and
        // anything larger is LARGE; for example 5,000,000 is NORMAL.
        TextSize textSize = size < 1000000 ? TextSize.SMALL : size < 100000000 ? TextSize.NORMAL : TextSize.LARGE;
        // Colors are picked by ordinal, so reordering the TextSize constants changes which
        // resource each tier gets; an ordinal outside 0 to 2 throws NoWhenBranchMatchedException.
        int iOrdinal = textSize.ordinal();
        if (iOrdinal == 0) {
            color = context.getColor(2131099805);
        } else if (iOrdinal == 1) {
            color = context.getColor(2131099804);
        } else {
            if (iOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            color = context.getColor(2131099803);
        }
        return color;
    }

    public static Set loadEmojiConsistencySet() {
        try {
            // The platform method is reached by reflection, so a missing class or method, or any
            // other failure, lands in the catch below and yields the empty set.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Every element must be an int[]; a single element of another type makes the whole
            // result the empty set rather than a filtered copy.
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Default for subclasses: the tag, the presenter and the subtitle are all null unless
     * overridden.
     */
    public String getTag() {
        return null;
    }

    public Presenter createPresenter(Context context, Object obj) {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    /**
     * Subclasses supply these operations; none of the static helpers here calls them.
     */
    public abstract boolean casHead(U_2 queue, E_2 expected, E_2 update);

    public abstract boolean casNode(K_2 completion, J_2 expected, J_2 update);

    public abstract boolean casValue(K_2 completion, Object obj, Object obj2);

    public abstract Intent createIntent(Context context, Object obj);

    public abstract int[] getIds();

    public abstract String getName2();

    public abstract int[] getSupportedIds();

    public abstract int getVersion();

    public abstract boolean isEnabled();

    public abstract void linkNext(J_2 node, J_2 next);

    public abstract J_2 lookupResult(U_2 queue);

    public abstract E_2 newBuilderFor(U_2 queue);

    public abstract Object parseResult(Intent intent, int i);

    public abstract void setWaiterThread(J_2 node, Thread thread);
}
