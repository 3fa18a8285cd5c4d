package app.multiset;

import app.multiset.api.Immutable;
import app.multiset.api.Multiset;
import app.readonly.ReadOnlySet;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * counts maps each distinct element to its occurrence count. Every stored count is positive,
 * because addOccurrences only inserts for occurs above 0 and removals drop an entry instead of
 * leaving 0. size is always the sum of all counts. modCount changes on every mutation made through
 * this class so that open iterators fail fast.
 */
public abstract class AbstractMultiset<E> implements Multiset<E> {
    public transient Set<E> elementSet;

    public transient int modCount;
    public transient HashMap<E, Count> counts;
    public int size;

    /**
     * Yields each key as many times as its count. For example, {a:2, b:1} gives a, a, b in the
     * map's key order.
     */
    public static final class MultisetIterator<E> implements Iterator<E> {
        public final Iterator<Map.Entry<E, Count>> entryIterator;
        public final AbstractMultiset<E> owner;
        public Map.Entry<E, Count> currentEntry;
        public int remainingCount;
        public final int expectedModCount;
        public boolean canRemove;

        public MultisetIterator(AbstractMultiset<E> owner) {
            this.owner = owner;
            this.entryIterator = owner.counts.entrySet().iterator();
            this.currentEntry = null;
            this.expectedModCount = owner.modCount;
            this.canRemove = false;
        }

        @Override
        public boolean hasNext() {
            // This relies on no entry having a count of 0; such an entry would make next() return
            // its key and drive remainingCount negative.
            return remainingCount > 0 || entryIterator.hasNext();
        }

        @Override
        public E next() {
            if (owner.modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            if (remainingCount == 0) {
                currentEntry = entryIterator.next();
                Count count = currentEntry.getValue();
                remainingCount = count.value;
            }
            // remove() is allowed once after each next().
            canRemove = true;
            remainingCount--;
            return currentEntry.getKey();
        }

        @Override
        public void remove() {
            if (owner.modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // remainingCount is left unchanged, so the remaining occurrences are still returned.
            // For example, with count 3: next() leaves 2 remaining, remove() sets count to 2, and
            // two more next() calls follow.
            Map.Entry<E, Count> entry = currentEntry;
            Count count = entry.getValue();
            int frequency = count.value;
            if (frequency > 1) {
                count.value = frequency - 1;
            } else {
                entryIterator.remove();
            }
            // modCount is not bumped here, so this iterator stays valid after its own removal,
            // while any other change made through the multiset makes it throw.
            owner.size--;
            canRemove = false;
        }
    }

    /**
     * Counts compare and hash by value only.
     */
    public static final class Count {
        public int value;

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof Count)) {
                return false;
            }

            Count that = (Count) object;
            return that.value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }

    public AbstractMultiset() {}

    public AbstractMultiset(HashMap<E, Count> counts) {
        this.counts = counts;
    }

    /**
     * Returns the set of distinct elements of this multiset.
     *
     * @see #iterator()
     */
    @Override
    public Set<E> elementSet() {
        // Built once and cached. A keySet that is already Immutable is used as is; any other is
        // wrapped in ReadOnlySet.
        Set<E> result = elementSet;
        if (result == null) {
            Set<E> temp = counts.keySet();
            if (temp instanceof Immutable) {
                result = temp;
            } else {
                result = new ReadOnlySet<>(temp);
            }
            elementSet = result;
        }
        return result;
    }

    @Override
    public int count(Object object) {
        Count count = counts.get(object);
        // An absent element counts 0, never null.
        return (count != null) ? count.value : 0;
    }

    /**
     * Returns an iterator over all element occurrences in this multiset. Each element is
     * returned as many times as it occurs.
     *
     * @return the iterator
     */
    @Override
    public Iterator<E> iterator() {
        return new MultisetIterator<>(this);
    }

    /**
     * Returns the total number of occurrences.
     *
     * @return the size
     */
    @Override
    public int size() {
        return size;
    }

    /**
     * Adds a given number of occurrences of a given element.
     *
     * @param elem  the element to put occurrences
     * @param occurs the number of occurrences; nothing is added unless it is positive
     * @return true if the element was not present before
     */
    @SuppressWarnings("unchecked")
    public final boolean addOccurrences(int occurs, Object elem) {
        // modCount rises even when occurs is 0 or negative and nothing is added, so open iterators
        // still fail on their next call.
        ++modCount;
        if (occurs > 0) {
            Count count = counts.get(elem);
            // For example, adding 2 of "a" to an empty multiset returns true with size 2. Adding 3
            // more returns false with count 5 and size 5.
            size += occurs;
            if (count == null) {
                count = new Count();
                counts.put((E) elem, count);
                count.value = occurs;
                return true;
            } else {
                count.value += occurs;
            }
        }
        return false;
    }

    /**
     * Returns true if this collection is empty (contains no elements).
     *
     * return true if this multiset empty
     */
    @Override
    public boolean isEmpty() {
        // This matches size() == 0 only because no entry keeps a count of 0.
        return counts.isEmpty();
    }

    /**
     * Removes all occurrences of all elements from this multiset.
     */
    @Override
    public void clear() {
        ++modCount;
        counts.clear();
        size = 0;
    }

    /**
     * Removes all occurrences of the specified element from this multiset, if present.
     *
     * @param elem  the element to remove
     * @return true if this multiset changed
     */
    @Override
    public boolean remove(Object elem) {
        Count count = counts.get(elem);
        if (count == null) {
            return false;
        }

        // modCount changes only when an element was actually present. A miss leaves open iterators
        // valid.
        ++modCount;
        counts.remove(elem);
        size -= count.value;
        return true;
    }

    /**
     * Removes one occurrence of each element in the specified collection from this multiset.
     *
     * @param elems  the collection to remove
     * @return true if this multiset changed
     */
    @Override
    public boolean removeAll(Collection<?> elems) {
        boolean changed = false;
        if (elems != null) {
            // Each occurrence in elems removes one. With this {a:3}, elems [a, a] leaves {a:1}.
            // retainCounts relies on this when it passes a multiset whose iteration repeats each
            // element.
            for (Object obj : elems) {
                Count count = counts.get(obj);
                if (count != null) {
                    modCount++;
                    int oldOccurs = count.value;
                    if (1 < oldOccurs) {
                        count.value = oldOccurs - 1;
                        --size;
                    } else {
                        counts.remove(obj);
                        size -= count.value;
                    }
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Returns true if this multiset contains at least one occurrence of the specified element.
     *
     * @param elem  the element to search for
     * @return true if present, false if absent
     */
    @Override
    public boolean contains(Object elem) {
        return counts.containsKey(elem);
    }

    /**
     * Returns true if this multiset contains each element of the specified collection at least
     * as many times as the collection does.
     *
     * @param elems  the collection of elements to be checked for containment
     * @return true if all occurrences are contained
     */
    @Override
    public boolean containsAll(Collection<?> elems) {
        // Compares counts, not just presence. For example, [a, a] needs count(a) >= 2.
        if (elems instanceof Multiset<?>) {
            @SuppressWarnings("unchecked")
            Multiset<?> other = (Multiset<?>) elems;
            for (Object obj : other.elementSet()) {
                if (count(obj) < other.count(obj)) {
                    return false;
                }
            }
            return true;
        } else {
            // A plain collection is converted first, so that its duplicates are counted.
            Multiset<?> other = new HashMultiset<Object>(elems);
            for (Object obj : other.elementSet()) {
                if (count(obj) < other.count(obj)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Adds the specified element to this multiset.
     *
     * @param elem  the element to be added
     * @return true if the element was not present before
     */
    @Override
    public boolean add(E elem) {
        return addOccurrences(1, elem);
    }

    /**
     * Adds all of the elements in the specified collection to this multiset.
     *
     * @param elems  the collection of elements to be added
     * @return true if any of the elements was not present before
     */
    @Override
    public boolean addAll(Collection<? extends E> elems) {
        boolean changed = false;
        // The result is true only if some element was new; raising an existing count alone returns
        // false.
        for (E obj : elems) {
            changed |= add(obj);
        }
        return changed;
    }

    /**
     * Removes occurrences from this multiset according to the counts in the specified
     * collection, see {@link #retainCounts}.
     *
     * @param c  the collection that defines which elements this set will retain
     * @return true if this multiset changed
     */
    @Override
    public boolean retainAll(Collection<?> c) {
        Multiset<Object> comp;
        if (c instanceof Multiset<?>) {
            @SuppressWarnings("unchecked")
            Multiset<Object> temp = (Multiset<Object>) c;
            comp = temp;
        } else {
            comp = new HashMultiset<Object>(c);
        }
        return retainCounts(comp);
    }

    // Collects the occurrences to drop into a temporary multiset and removes them.
    public final boolean retainCounts(Multiset<?> comp) {
        // Occurrences to drop are gathered in a separate multiset and removed only after the loop.
        // Removing while iterating elementSet would change counts under that iteration.
        AbstractMultiset<Object> temp = new HashMultiset<Object>();
        for (Object obj : elementSet()) {
            int count1 = count(obj);
            int count2 = comp.count(obj);
            // For example, this {a:3, b:2} with comp {a:1} drops two a and both b, leaving {a:1}.
            // A difference of 0 adds nothing.
            if (1 <= count2) {
                temp.addOccurrences(count1 - count2, obj);
            } else {
                temp.addOccurrences(count1, obj);
            }
        }

        if (!temp.isEmpty()) {
            return removeAll(temp);
        } else {
            return false;
        }
    }

    /**
     * Returns an array comprising all of the occurrences of the elements from this multiset.
     *
     * @return an array containing the occurrences of elements from this multiset
     */
    @Override
    public Object[] toArray() {
        // The array is sized from size, so it relies on size equaling the sum of counts. Equal
        // elements end up adjacent.
        Object[] result = new Object[size];
        int i = 0;
        for (E elem : counts.keySet()) {
            int n = count(elem);
            while (n > 0) {
                result[i] = elem;
                ++i;
                --n;
            }
        }
        return result;
    }

    /**
     * Returns an array comprising all of the occurrences of the elements from this multiset.
     * The runtime type of the returned array is that of the specified array.  If the multiset
     * fits in the specified array, it is returned therein.  Otherwise, a new array is allocated
     * with the runtime type of the specified array and the size of this multiset.
     *
     * @param array the array into which the occurrences of the elements of this multiset are
     *                 to be stored, if it is big enough; otherwise, a new array of the same
     *                 runtime type is allocated for this purpose
     * @return an array containing the occurrences of elements from this multiset
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T[] toArray(T[] array) {
        int n = size;
        if (array.length < n) {
            // A new array keeps the runtime component type of the one passed in.
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), n);
        }
        int i = 0;
        for (E elem : counts.keySet()) {
            int k = count(elem);
            while (k > 0) {
                array[i] = (T) elem;
                ++i;
                --k;
            }
        }
        // Every slot after the last occurrence is set to null, not only the first one.
        while (i < array.length) {
            array[i] = null;
            ++i;
        }
        return array;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof Multiset<?>) {
            @SuppressWarnings("unchecked")
            Multiset<Object> other = (Multiset<Object>) obj;
            // Equal sizes plus equal counts for every key here is enough: those counts already add
            // up to other.size(), so other cannot hold any element this one lacks.
            if (other.size() == size) {
                for (Object element : counts.keySet()) {
                    if (other.count(element) != count(element)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (Map.Entry<E, Count> entry : counts.entrySet()) {
            E elem = entry.getKey();
            Count count = entry.getValue();
            // Each distinct element adds its hash XOR its count, so iteration order does not
            // matter. For example, hash 5 with count 3 adds 6.
            result += ((elem == null) ? 0 : elem.hashCode()) ^ count.value;
        }
        return result;
    }

    /**
     * Returns a string of the form {@code [count:element,count:element]}, one entry per
     * distinct element.
     *
     * @return a string representation of this collection
     */
    @Override
    public String toString() {
        if (counts.isEmpty()) {
            return "[]";
        }
        // For example, {a:2, b:1} prints as [2:a,1:b], in elementSet order.
        StringBuilder builder = new StringBuilder("[");
        Set<E> set = elementSet();
        for (Iterator<?> it = set.iterator(); it.hasNext();) {
            Object obj = it.next();
            builder.append(count(obj));
            builder.append(":");
            builder.append(obj);
            if (it.hasNext()) {
                builder.append(",");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
