/*
 * Walks an ItemList forward and backward with a cursor that sits between elements and ranges from
 * 0 to the size read at construction. next reads at the cursor and then advances it, while
 * previous first steps back and then reads, both through itemAt. The iterator only reads, so
 * remove, set and add all throw UnsupportedOperationException.
 */
package app.model3;

import app.flow.chunk.IndexChecks;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ItemListIterator implements ListIterator, Iterator {
  /**
   * Captured once in the constructor, so hasNext compares against this value and not against the
   * list's current size.
   */
  public final int size;
  public int cursor;
  public final ItemList list;

  public ItemListIterator(ItemList list, int index) {
    int size = list.size();
    // An index equal to size is allowed and starts the iterator at the end, where only previous
    // can succeed: for size 3 and index 3, previous returns element 2.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(IndexChecks.indexMessage(index, "index", size));
    }
    this.size = size;
    this.cursor = index;
    this.list = list;
  }

  @Override
  public final boolean hasNext() {
    return this.cursor < this.size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return itemAt(cursor++);
  }

  @Override
  public final boolean hasPrevious() {
    return cursor > 0;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return itemAt(--cursor);
  }

  public final Object itemAt(int index) {
    return list.get(index);
  }

  @Override
  public final int nextIndex() {
    return cursor;
  }

  @Override
  public final int previousIndex() {
    return cursor-1;
  }

  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }
}
