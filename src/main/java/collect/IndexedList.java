package collect;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list filled by position: set(index, value) stores the value at that index, and grows the
 * backing list with nulls first when the index is past its end, so values may arrive in any order.
 */
public final class IndexedList extends AbstractList<Object> implements RandomAccess {
    public final List<Object> items;

    public IndexedList(List items) {
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final Object set(int index, Object value) {
        while (this.items.size() <= index) {
            this.items.add(null);
        }
        return this.items.set(index, value);
    }
}
