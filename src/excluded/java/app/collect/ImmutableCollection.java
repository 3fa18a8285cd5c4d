/*
 * Base for read-only collections. All mutators throw UnsupportedOperationException, and streams,
 * spliterators and forEach go through the j$ default helpers. Subclasses supply size, contains and
 * copyInto. A subclass that returns a non-null internalArray must also give the startIndex and
 * endIndex of its slice, because toArray copies that slice directly.
 */
package app.collect;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable, j$.util.Collection {
    /**
     * Zero-length array that toArray() hands to toArray(Object[]), so the result is always a new
     * array of exactly size() elements.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Each mutator is final and throws, so no subclass can make an instance writable through this
     * interface.
     */
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int copyInto(Object[] objArr) {
        throw null;
    }

    /**
     * Only reached from toArray when internalArray is non-null. A subclass that exposes a backing
     * array must override this and startIndex, or toArray throws here.
     */
    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public final void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    /**
     * Null means there is no backing array to slice, so toArray allocates a new array and fills it
     * with copyInto.
     */
    public Object[] internalArray() {
        return null;
    }

    public final Stream parallelStream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    @Deprecated
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * The spliterator is built over this collection with a fixed characteristics mask;
     * spliterator_2 uses the same mask.
     */
    public final Spliterator spliterator() {
        return Spliterator$Wrapper.convert(Spliterators.spliterator(this, 1296));
    }

    public final Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    public int startIndex() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        return Collection$_CC.$default$toArray(this, intFunction);
    }

    @Override
    public final j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final j$.util.Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Forces a NullPointerException for a null argument before any size work is done.
        array.getClass();
        int size = size();
        int length = array.length;
        // Too small: for size 3 and a length-0 argument, a subclass with a backing array gets a
        // copy of its slice in the argument's runtime type; otherwise a new length-3 array of that
        // type is made and filled by copyInto.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, startIndex(), endIndex(), array.getClass());
            }
            if (length != 0) {
                // Trims to length zero first, so the enlarged copy starts all null rather than
                // carrying the caller's old elements.
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // Larger array: for size 3 and length 5, slot 3 is set to null to mark the end, slots
            // 0 to 2 are filled by copyInto, and slot 4 is left as it was.
            array[size] = null;
        }
        copyInto(array);
        return array;
    }
}
