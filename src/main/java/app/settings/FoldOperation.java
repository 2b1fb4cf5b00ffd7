package app.settings;

import app.callback.FoldFunction;
import app.context.CombinedContext;
import app.context.ContextElement;
import app.context.ContextNode;
import app.context.ElementKey;
import app.context.ElementValue;
import app.context.EmptyContext;
import app.lang.Checks;
import app.result.UnitValue;
import collections.CollectionSearch;
import app.thread.ThreadContextElement;
import app.thread.ThreadState;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

/**
 * A single fold step whose behaviour is chosen by kind. Most cases fold context elements into an
 * accumulator.
 */
public final class FoldOperation implements FoldFunction {
    public final int kind;

    public FoldOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) obj;
                    Collection collection = (List) obj2;
                    Checks.checkParameter("sv", list);
                    Checks.checkParameter("dv", collection);
                    // A non-empty dv is joined into a BigInteger, which throws if the joined text
                    // is not a number. Otherwise the joined sv is returned as a String.
                    return !collection.isEmpty() ? new BigInteger(CollectionSearch.joinToString(collection, "", null, null, null, 62))
                            : CollectionSearch.joinToString(list, "", null, null, null, 62);
                }
            case 1:
                {
                    String acc = (String) obj;
                    ContextElement element = (ContextElement) obj2;
                    Checks.checkParameter("acc", acc);
                    Checks.checkParameter("element", element);
                    // Joins elements with ", " and no leading separator. For example, "" then a
                    // then b gives "a, b".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
            case 2:
                {
                    ContextNode acc = (ContextNode) obj;
                    ContextElement element = (ContextElement) obj2;
                    ContextNode result = element;
                    Checks.checkParameter("acc", acc);
                    Checks.checkParameter("element", result);
                    // Drops any earlier entry with the same key, then adds the element back. An
                    // ElementKey entry is kept outermost.
                    ContextNode rest = acc.minusKey(element.getKey());
                    EmptyContext empty = EmptyContext.INSTANCE;
                    if (rest != empty) {
                        ElementKey key = ElementKey.INSTANCE;
                        ElementValue interceptor = (ElementValue) rest.get(key);
                        if (interceptor == null) {
                            result = new CombinedContext(element, rest);
                        } else {
                            ContextNode left = rest.minusKey(key);
                            if (left == empty) {
                                result = new CombinedContext(interceptor, result);
                            } else {
                                result = new CombinedContext(interceptor, new CombinedContext(element, left));
                            }
                        }
                    }
                    return result;
                }
            case 3:
                {
                    ((Long) obj).getClass();
                    ((Long) obj2).getClass();
                    // getClass only forces a null check on both arguments.
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    Boolean value = (Boolean) obj;
                    value.booleanValue();
                    ContextElement element = (ContextElement) obj2;
                    // The accumulator is returned unchanged, whatever the element is.
                    return value;
                }
            case 5:
                return ((ContextNode) obj).plus((ContextElement) obj2);
            case 6:
                return ((ContextNode) obj).plus((ContextElement) obj2);
            case 7:
                {
                    int count = (Integer) obj;
                    ContextElement element = (ContextElement) obj2;
                    // Counts elements. Each step adds 1 whatever the element.
                    return count + 1;
                }
            case 8:
                {
                    ContextElement element = (ContextElement) obj2;
                    // Only thread elements change the accumulator. An accumulator of 0 becomes the
                    // element itself. Any other Integer n becomes n+1, and a non-Integer counts as
                    // 1 and becomes 2.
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
                    ContextElement element = (ContextElement) obj2;
                    // Keeps the first ThreadContextElement seen and ignores later ones.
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
                    ContextElement element = (ContextElement) obj2;
                    // The old value and its element are stored at the same index. The arrays must
                    // hold one slot per thread element, or the store overflows.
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
