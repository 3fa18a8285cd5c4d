/*
 * Models a list with an optional current position and with prefix and suffix views, and lets
 * callers iterate over the whole list. getCurrent reads the index from a subclass and returns the
 * element there, or null when the index is -1. Four variants fix the shape: a list with a
 * caller-given index and lazily built prefix and suffix lists; a list that is all suffix with
 * nothing current; a one-element list whose element is current; and an empty list.
 */
package app.data.revision;

import app.messagelist.ProviderFactory;
import app.messagelist.ValueProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ListWrapper<T> implements Iterable<T>, KMappedMarker {
    public final T getCurrent() {
        int index = getIndex();

        // Any index of -1 or below yields null; a non-negative index must be below the list size,
        // or List.get throws.
        if (index > -1) {
            return getList().get(index);
        } else {
            return null;
        }
    }

    @Override
    public final Iterator<T> iterator() {
        return getList().iterator();
    }

    public abstract int getIndex();

    public abstract List<T> getList();

    public abstract List<T> getPrefixList();

    public abstract List<T> getSuffixList();

    /**
     * The index doubles as prefixSize: ObjectMapList(2, [a, b, c]) has index 2, so getCurrent
     * returns c.
     */
    public static final class ObjectMapList<T> extends ListWrapper<T> {
        public final List<T> list;
        public final int prefixSize;
        public final boolean containsInitialObject;
        public final int index;

        // Start lazy fields

        public final Object prefixListLazy;
        public final Object suffixListLazy;

        // End lazy fields

        public ObjectMapList(int value, List list) {
            this.list = list;
            this.prefixSize = value;
            // containsInitialObject is true for every instance, so equality and hashing in
            // practice depend only on list and prefixSize.
            this.containsInitialObject = true;
            this.index = value;

            // Start initialize lazy fields

            this.prefixListLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueProvider(2, this));
            this.suffixListLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(3, this));

            // End initialize lazy fields

        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ListWrapper.ObjectMapList) {
                    var that = (ListWrapper.ObjectMapList) other;
                    List otherList = that.list;
                    // index is not compared because it always equals prefixSize.
                    if (Intrinsics.areEqual(this.list, otherList)
                        && this.prefixSize == that.prefixSize && this.containsInitialObject == that.containsInitialObject)
                        return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int getIndex() {
            return this.index;
        }

        @Override
        public final List<T> getList() {
            return this.list;
        }

        @Override
        public final int hashCode() {
            // Combines list and prefixSize by factors of 31, then adds 1231 or 1237 for the
            // boolean, as Boolean.hashCode does.
            return (((this.list.hashCode() * 31) + this.prefixSize) * 31) + (this.containsInitialObject ? 1231 : 1237);
        }

        @Override
        public final List<T> getPrefixList() {
            return (List) ((Lazy) this.prefixListLazy).getValue();
        }

        @Override
        public final List<T> getSuffixList() {
            return (List) ((Lazy) this.suffixListLazy).getValue();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("GenericObjectMapToList(list=");
            sb.append(this.list);
            sb.append(", prefixSize=");
            sb.append(this.prefixSize);
            sb.append(", containsInitialObject=");
            sb.append(this.containsInitialObject);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class SuffixList<T> extends ListWrapper<T> {
        public final List<T> suffixList;
        public final List<T> list;
        public final kotlin.collections.EmptyList prefixList;
        public final int index;

        /**
         * The same list object serves as both list and suffixList. Nothing is current, so
         * getCurrent returns null, and the prefix is empty.
         */
        public SuffixList(List<? extends T> list) {
            this.suffixList = (List<T>) list;
            this.list = (List<T>) list;
            this.prefixList = kotlin.collections.EmptyList.INSTANCE;
            this.index = -1;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ListWrapper.SuffixList<?>) {
                var that = (ListWrapper.SuffixList<?>) other;
                // Equality rests on the suffix list alone, which is also the full list.
                if (Intrinsics.areEqual(this.suffixList, that.suffixList)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int getIndex() {
            return this.index;
        }

        @Override
        public final List<T> getList() {
            return this.list;
        }

        @Override
        public final int hashCode() {
            return this.suffixList.hashCode();
        }

        @Override
        public final List<T> getPrefixList() {
            return (List) this.prefixList;
        }

        @Override
        public final List<T> getSuffixList() {
            return this.suffixList;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SuffixObjectMapToList(suffixList=");
            sb.append(this.suffixList);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps one element at index 0, so getCurrent returns that element; prefix and suffix are
     * empty. equals is not overridden, so two instances are equal only if they are the same
     * object.
     */
    public static final class SingletonList<T> extends ListWrapper<T> {
        public final List<T> list;
        public final kotlin.collections.EmptyList prefixList;
        public final kotlin.collections.EmptyList suffixList;

        public SingletonList(T obj) {
            this.list = Collections.singletonList(obj);
            this.prefixList = kotlin.collections.EmptyList.INSTANCE;
            this.suffixList = kotlin.collections.EmptyList.INSTANCE;
        }

        @Override
        public final int getIndex() {
            return 0;
        }

        @Override
        public final List<T> getList() {
            return this.list;
        }

        @Override
        public final List<T> getPrefixList() {
            return (List) this.prefixList;
        }

        @Override
        public final List<T> getSuffixList() {
            return (List) this.suffixList;
        }
    }

    /**
     * Has no elements and index -1, so iteration yields nothing and getCurrent returns null.
     * equals is not overridden.
     */
    public static final class EmptyList<T> extends ListWrapper<T> {
        public final kotlin.collections.EmptyList list = kotlin.collections.EmptyList.INSTANCE;
        public final kotlin.collections.EmptyList prefixList;
        public final kotlin.collections.EmptyList suffixList;
        public final int index;

        public EmptyList() {
            this.prefixList = kotlin.collections.EmptyList.INSTANCE;
            this.suffixList = kotlin.collections.EmptyList.INSTANCE;
            this.index = -1;
        }

        @Override
        public final int getIndex() {
            return this.index;
        }

        @Override
        public final List<T> getList() {
            // The shared Kotlin EmptyList instance serves every element type, hence the unchecked
            // cast.
            return (List) this.list;
        }

        @Override
        public final List<T> getPrefixList() {
            return (List) this.prefixList;
        }

        @Override
        public final List<T> getSuffixList() {
            return (List) this.suffixList;
        }
    }
}
