/*
 * Packs several two-argument steps into one Function2, chosen by the kind fixed at construction;
 * kinds 0 to 9 each have a branch, and any other value falls to the last. Most branches take an
 * accumulator and a coroutine context element, in the shape of a fold step. They join element
 * texts, merge a context, count elements, find ThreadContextElement entries, or apply those
 * entries to a ThreadState. The object holds no state besides kind.
 */
package app.settings;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.ThreadContextElement;
import app.thread.ThreadState;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

public final class FoldOperation implements Function2, app.callbacks.ProgressCallback {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) obj;
                    Collection collection = (List) obj2;
                    Intrinsics.checkNotNullParameter(list, "sv");
                    Intrinsics.checkNotNullParameter(collection, "dv");
                    // With a non-empty dv the items are joined with no separator and parsed as a
                    // BigInteger, so ["1","2"] gives 12, and text that is not an integer throws
                    // NumberFormatException. An empty dv instead returns sv joined the same way,
                    // as a String.
                    return !collection.isEmpty() ? new BigInteger(CollectionsKt.joinToString(collection, "", "", "", -1, "...", null))
                            : CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
                }
            case 1:
                {
                    String acc = (String) obj;
                    Element element = (Element) obj2;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Builds a comma list: "" with element A gives "A", then "A" with B gives "A,
                    // B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 2:
                {
                    CoroutineContext acc = (CoroutineContext) obj;
                    Element element = (Element) obj2;
                    CoroutineContext result = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(result, "element");
                    // Drops any earlier entry with the same key, then adds the element back. An
                    // interceptor entry is kept outermost.
                    CoroutineContext rest = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // Example: acc holding A and interceptor I, with new element B, gives rest of
                    // A and I, then left of A, then the result ((A, B), I). An empty rest leaves
                    // the element alone as the result.
                    if (rest != empty) {
                        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) rest.get(key);
                        if (interceptor == null) {
                            result = new CombinedContext(rest, element);
                        } else {
                            CoroutineContext left = rest.minusKey(key);
                            if (left == empty) {
                                result = new CombinedContext(result, interceptor);
                            } else {
                                result = new CombinedContext(new CombinedContext(left, element), interceptor);
                            }
                        }
                    }
                    return result;
                }
            case 3:
                {
                    ((Long) obj).getClass();
                    ((Long) obj2).getClass();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Boolean value = (Boolean) obj;
                    // The accumulator passes through unchanged; a null value throws at
                    // booleanValue().
                    value.booleanValue();
                    Element element = (Element) obj2;
                    return value;
                }
            case 5:
                // Kinds 5 and 6 both add the element with plus, which replaces any entry with the
                // same key.
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 6:
                return ((CoroutineContext) obj).plus((Element) obj2);
            case 7:
                {
                    int count = (Integer) obj;
                    Element element = (Element) obj2;
                    // Counts elements: each call returns the accumulator plus one and ignores the
                    // element.
                    return count + 1;
                }
            case 8:
                {
                    Element element = (Element) obj2;
                    // Only ThreadContextElement entries change the accumulator. A start value of 0
                    // becomes the element itself; once the accumulator is not an Integer it counts
                    // as 1, so a second such element gives 2 and a third gives 3.
                    if (element instanceof ThreadContextElement) {
                        Integer integer;
                        if (obj instanceof Integer) {
                            integer = (Integer) obj;
                        } else {
                            integer = null;
                        }
                        int count;
                        if (integer != null) {
                            count = integer;
                        } else {
                            count = 1;
                        }
                        if (count == 0) {
                            obj = element;
                        } else {
                            obj = count + 1;
                        }
                    }
                    return obj;
                }
            case 9:
                {
                    ThreadContextElement found = (ThreadContextElement) obj;
                    Element element = (Element) obj2;
                    // Keeps the first ThreadContextElement met; once found is non-null, later
                    // elements are passed over.
                    if (found == null) {
                        if (element instanceof ThreadContextElement) {
                            found = (ThreadContextElement) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            default:
                {
                    ThreadState state = (ThreadState) obj;
                    Element element = (Element) obj2;
                    // Switches the thread to each ThreadContextElement's value and records the
                    // returned previous value and the element at the same index of the values and
                    // elements arrays, then advances index. The arrays need one slot per such
                    // element, or the store throws ArrayIndexOutOfBoundsException.
                    if (element instanceof ThreadContextElement) {
                        ThreadContextElement threadElement = (ThreadContextElement) element;
                        Object oldValue = threadElement.updateThreadContext(state.context);
                        int index = state.index;
                        state.values[index] = oldValue;
                        state.index = index + 1;
                        state.elements[index] = threadElement;
                    }
                    return state;
                }
        }
    }
}
