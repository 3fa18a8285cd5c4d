/*
 * An iterator over a fixed array that sets a public end flag eagerly after each step, so hasNext
 * reads the flag rather than comparing the index.
 */
package app.listeners;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks FragmentListeners once; exhausted turns true after the last listener.
 */
public final class FragmentListenerCursor implements Iterator<Object> {
    private final Object[] items;
    private int index;
    public boolean exhausted;

    public FragmentListenerCursor(Object[] items) {
        this.items = items;
        // An empty array starts exhausted, so the first next throws at once.
        this.exhausted = items.length == 0;
    }

    @Override
    public boolean hasNext() {
        return !this.exhausted;
    }

    @Override
    public Object next() {
        if (this.exhausted) {
            throw new NoSuchElementException();
        }
        Object item = this.items[this.index++];
        this.exhausted = this.index >= this.items.length;
        return item;
    }
}
