/*
 * Read-only random-access list built on get(int) and size(), which subclasses provide. contains,
 * indexOf, lastIndexOf, equals, hashCode and copyInto all loop over get. Iteration goes through
 * ImmutableListIterator. Empty results reuse ArrayBackedList.EMPTY and one shared EMPTY_ITERATOR,
 * so empty lists and iterators are not allocated again.
 */
package app.collect;

import j$.util.List$_CC;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.function.UnaryOperator;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess, j$.util.List {
    /**
     * Shared cursor over the empty list. It is handed out by listIterator for any empty list,
     * which is safe because an empty iterator has no position to move.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayBackedList.EMPTY, 0);

    /**
     * A count of zero returns the shared EMPTY list and ignores objArr; any other count wraps
     * objArr with that count.
     */
    public static ArrayBackedList construct(int i, Object[] objArr) {
        return i == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(i, objArr);
    }

    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean contains(Object obj) {
        // indexOf returns -1 for null, so contains(null) is always false.
        return indexOf(obj) >= 0;
    }

    public int copyInto(Object[] objArr) {
        // The caller must pass an array of at least size() slots. The return value is the number
        // of elements written.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // RandomAccess lists are compared index by index. Any other List is walked with two
        // iterators, and the first one to run out early makes the result false.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj2 = get(i);
                Object obj3 = list.get(i);
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator it = listIterator(0);
        Iterator it2 = list.iterator();
        Object next;
        Object next2;
        do {
            if (!it.hasNext()) {
                return !it2.hasNext();
            }
            if (!it2.hasNext()) {
                return false;
            }
            next = it.next();
            next2 = it2.next();
        } while (next == next2 || (next != null && next.equals(next2)));
        return false;
    }

    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode: for [a, b] the result is 31*(31*1 + a.hashCode()) +
            // b.hashCode().
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never found, so the loop below can call obj.equals without a null check.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index down, so the highest matching index is returned first.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        // Valid start positions are 0 through size() inclusive; size() places the cursor after the
        // last element.
        Preconditions.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
    }

    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        List$_CC.$default$replaceAll(this, unaryOperator);
    }

    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void sort(Comparator comparator) {
        List$_CC.$default$sort(this, comparator);
    }

    public ImmutableList subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, size());
        // i3 equals size() only when the range is the whole list. For size 5: subList(0,5) returns
        // this, subList(2,2) returns EMPTY, and subList(1,3) returns a SubList at offset 1 with
        // length 2.
        int i3 = i2 - i;
        return i3 == size() ? this : i3 == 0 ? ArrayBackedList.EMPTY : new SubList(this, i, i3);
    }
}
