/*
 * Bundles many unrelated one-argument callbacks into one Function1 and picks the behavior from the
 * kind fixed at construction, so every call of an instance runs the same single branch. The
 * branches cover refreshing UI fragments and submitting tasks, SQLite statement helpers, string
 * and character predicates, logging, directory sizing, dispatcher extraction and building a serial
 * descriptor for JSON element types. Each branch casts its argument to the type it expects, so the
 * caller must pair the kind with a matching argument or the cast throws ClassCastException. The
 * kind is never validated, and any value outside 0 to 28 falls to the default branch.
 */
package app.transfer;

import kotlin.Unit;

import app.media.IndexLookup;
import app.models.ApiRequestMarker;
import app.models.LazyReflectionProvider;

import com.selvalio.android.ui.home.AddFragment;
import com.selvalio.android.ui.home.HomeFragment;
import com.selvalio.android.ui.settings.SettingsFragment;
import com.selvalio.android.ui.user.UserFragment;
import com.bumptech.glide.CollectionBuilders;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import kotlin.ranges.RangesKt;
import lists.IntList;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import sequences.FilteredSequence;
import sequences.MappedSequence;

import app.files.DirectoryUtils;

import tree.TreeNode;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.util.Log;

import java.io.File;
import java.util.Arrays;

public final class EventHandler implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases and every other value,
     * negatives included, runs the descriptor builder.
     */
    public final int kind;

    public EventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 3, 4 and 5 behave identically: the marker is cast to SettingsFragment,
                // so any other ApiRequestMarker implementation throws ClassCastException.
                ApiRequestMarker apiRequestMarker = (ApiRequestMarker) obj;
                // A null receiver throws here, with the label naming the sendEvent receiver; the
                // other fragment branches use the same guard.
                Intrinsics.checkNotNullParameter(apiRequestMarker, "$this$sendEvent");
                ((SettingsFragment) apiRequestMarker).refreshIfAdded();
                return Unit.INSTANCE;
            }
            case 1: {
                HomeFragment homeFragment = (HomeFragment) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "$this$sendEvent");
                homeFragment.refreshList(false);
                return Unit.INSTANCE;
            }
            case 2: {
                byte value = ((Byte) obj).byteValue();
                // Formats one byte as two lowercase hex digits, zero padded, and prints a negative
                // byte as its unsigned value, so 10 gives 0a and -1 gives ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
            }
            case 3: {
                ApiRequestMarker apiRequestMarker = (ApiRequestMarker) obj;
                Intrinsics.checkNotNullParameter(apiRequestMarker, "$this$sendEvent");
                ((SettingsFragment) apiRequestMarker).refreshIfAdded();
                return Unit.INSTANCE;
            }
            case 4: {
                ApiRequestMarker apiRequestMarker = (ApiRequestMarker) obj;
                Intrinsics.checkNotNullParameter(apiRequestMarker, "$this$sendEvent");
                ((SettingsFragment) apiRequestMarker).refreshIfAdded();
                return Unit.INSTANCE;
            }
            case 5: {
                ApiRequestMarker apiRequestMarker = (ApiRequestMarker) obj;
                Intrinsics.checkNotNullParameter(apiRequestMarker, "$this$sendEvent");
                ((SettingsFragment) apiRequestMarker).refreshIfAdded();
                return Unit.INSTANCE;
            }
            case 6: {
                UserFragment userFragment = (UserFragment) obj;
                Intrinsics.checkNotNullParameter(userFragment, "$this$sendEvent");
                // Kinds 6 and 8 update the views unconditionally, unlike kind 7, which first
                // checks that the fragment is added.
                userFragment.updateViews();
                return Unit.INSTANCE;
            }
            case 7: {
                UserFragment userFragment = (UserFragment) obj;
                Intrinsics.checkNotNullParameter(userFragment, "$this$sendEvent");
                // User info is loaded only while isAdded is true; otherwise the call does nothing
                // and still returns Unit.
                if (userFragment.isAdded()) {
                    userFragment.loadUserInfo();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                UserFragment userFragment = (UserFragment) obj;
                Intrinsics.checkNotNullParameter(userFragment, "$this$sendEvent");
                userFragment.updateViews();
                return Unit.INSTANCE;
            }
            case 9: {
                SQLiteStatement deleteStatement = ((SQLiteConnection) obj).prepare("DELETE FROM settings WHERE id = ?");
                try {
                    // Parameter indexes start at 1, so this binds the single placeholder to the id
                    // value user and only rows with that id are deleted.
                    deleteStatement.bindText(1, "user");
                    deleteStatement.step();
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws; this branch returns null rather than Unit.
                    deleteStatement.close();
                }
                return null;
            }
            case 10: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Trims leading and trailing whitespace, and toString turns the CharSequence
                // returned by trim into a String.
                return StringsKt.trim(text).toString();
            }
            case 11: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Replaces every newline character with a space, so a line break between two words
                // becomes a single space; carriage returns are left in place.
                return StringsKt.replace(text, '\n', ' ', false);
            }
            case 12: {
                SQLiteStatement sqliteStatement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(sqliteStatement, "it");
                // Advances the statement by one row and reports whether a row was produced.
                return Boolean.valueOf(sqliteStatement.step());
            }
            case 13: {
                SQLiteStatement sqliteStatement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(sqliteStatement, "statement");
                IntList intList = new IntList();
                // Reads column 0 of each remaining row until step returns false; the int cast
                // keeps only the low 32 bits, so 4294967297 becomes 1.
                while (sqliteStatement.step()) {
                    intList.add((int) sqliteStatement.getLong(0));
                }
                return CollectionBuilders.build(intList);
            }
            case 14:
                // True only when the node's info kind equals 3.
                return Boolean.valueOf(((TreeNode) obj).info.kind == 3);
            case 15: {
                TreeNode treeNode = (TreeNode) obj;
                // Indices run from 0 up to but excluding treeNode.key, so a key of 0 or less gives
                // an empty range. The lookup built with 0 filters the indices and the one built
                // with 1 maps them.
                Sequence indexSequence = CollectionsKt.asSequence(RangesKt.until(0, treeNode.key));
                IndexLookup indexLookup = new IndexLookup(treeNode, 0);
                return new MappedSequence(new FilteredSequence(indexSequence, true, indexLookup), new IndexLookup(treeNode, 1), 1);
            }
            case 16: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                // Writes the message at debug level under the FileProxy tag; the log method
                // depends on this branch.
                Log.d("FileProxy", message);
                return Unit.INSTANCE;
            }
            case 17: {
                String error = (String) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                // Prefixes the error text and logs it as a warning under the UISnapshots tag.
                Log.w("UISnapshots", "Original cancellation failed: ".concat(error));
                return Unit.INSTANCE;
            }
            case 18: {
                AddFragment addFragment = (AddFragment) obj;
                Intrinsics.checkNotNullParameter(addFragment, "$this$sendEvent");
                // Kinds 18 and 19 differ only in the task type passed to submitNewTask, http here
                // and bt below.
                addFragment.submitNewTask("http");
                return Unit.INSTANCE;
            }
            case 19: {
                AddFragment addFragment = (AddFragment) obj;
                Intrinsics.checkNotNullParameter(addFragment, "$this$sendEvent");
                addFragment.submitNewTask("bt");
                return Unit.INSTANCE;
            }
            case 20: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "path");
                try {
                    // Any exception from totalSize yields 0, so a caller cannot tell a failure
                    // from a directory whose size is zero.
                    return Long.valueOf(DirectoryUtils.totalSize(file));
                } catch (Exception ignored) {
                    return 0L;
                }
            }
            case 21:
                // A predicate that is true exactly for a null argument.
                return Boolean.valueOf(obj == null);
            case 22:
                // Kinds 22 and 23 both match a hyphen, and kinds 25 and 26 both match a colon.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 23:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 24: {
                char ch = ((Character) obj).charValue();
                // Accepts the letter T in either case.
                return Boolean.valueOf(ch == 'T' || ch == 't');
            }
            case 25:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 26:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 27:
                // The upper bound ':' is the character right after '9', so this accepts exactly
                // the ASCII digits 0 to 9.
                return Boolean.valueOf('0' <= ((Character) obj).charValue() && ((Character) obj).charValue() < ':');
            case 28: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Works as a filtering cast: a CoroutineDispatcher element is returned as is, and
                // any other context element gives null.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            default: {
                ClassSerialDescriptorBuilder serialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder, "$this$buildSerialDescriptor");
                // Each provider is invoked immediately and its result cast to SerialDescriptor.
                // The five elements are added without annotations and as non-optional, and this
                // call order fixes their indices, from JsonPrimitive at 0 to JsonArray at 4.
                LazyReflectionProvider primitiveProvider = new LazyReflectionProvider(11);
                serialDescriptorBuilder.element("JsonPrimitive", (SerialDescriptor) primitiveProvider.invoke(), CollectionsKt.emptyList(), false);
                LazyReflectionProvider nullProvider = new LazyReflectionProvider(12);
                serialDescriptorBuilder.element("JsonNull", (SerialDescriptor) nullProvider.invoke(), CollectionsKt.emptyList(), false);
                LazyReflectionProvider literalProvider = new LazyReflectionProvider(13);
                serialDescriptorBuilder.element("JsonLiteral", (SerialDescriptor) literalProvider.invoke(), CollectionsKt.emptyList(), false);
                LazyReflectionProvider objectProvider = new LazyReflectionProvider(14);
                serialDescriptorBuilder.element("JsonObject", (SerialDescriptor) objectProvider.invoke(), CollectionsKt.emptyList(), false);
                LazyReflectionProvider arrayProvider = new LazyReflectionProvider(15);
                serialDescriptorBuilder.element("JsonArray", (SerialDescriptor) arrayProvider.invoke(), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
        }
    }

    /** The file proxy's log line (kind 16). */
    public final void log(String message) {
        // Runs whatever branch this instance's kind selects. Only with kind 16 does the message
        // reach Log.d under the FileProxy tag; other kinds cast it to their own argument type,
        // which for a String can throw ClassCastException.
        invoke(message);
    }
}
