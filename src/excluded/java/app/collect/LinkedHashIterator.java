package app.collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedHashIterator<K, V, T> implements Iterator<T> {
  // The map we are iterating through.
  public final OrderedTreeMap map;

  // The last node returned by a call to next(). null if no calls to next() have been made yet or if
  // remove() has been called since.
  public HashNode<K, V> lastReturned;

  // The next node to return, or map.header if there is none.
  public HashNode<K, V> next;

  // The modCount value that the iterator believes that the backing map should have. If this
  // expectation is violated, the iterator has detected concurrent modification.
  public int expectedModCount;

  /**
   * Starts at header.next. On an empty map that is the header itself, so hasNext is false at once.
   */
  public LinkedHashIterator(OrderedTreeMap map) {
    this.map = map;
    next = map.header.next;
    lastReturned = null;
    expectedModCount = map.modCount;
  }

  public final HashNode<K, V> nextNode() {
    HashNode<K, V> e = next;
    // The end-of-list check comes first, so exhausting the iterator gives NoSuchElementException
    // even after a concurrent change.
    if (e == map.header) {
      throw new NoSuchElementException();
    }
    if (map.modCount != expectedModCount) {
      throw new ConcurrentModificationException();
    }
    // Advances along the insertion-order links, not through the tree.
    next = e.next;
    lastReturned = e;
    return e;
  }

  @Override
  public final boolean hasNext() {
    return next != map.header;
  }

  @Override
  public T next() {
    // An unchecked cast. Subclasses override next() to return the key, the value or the entry.
    return (T) nextNode();
  }

  @Override
  public final void remove() {
    // Calling remove twice, or before next(), throws here.
    if (lastReturned == null) {
      throw new IllegalStateException();
    }
    map.removeInternal(lastReturned, true);
    lastReturned = null;
    // Resyncing after this iterator's own removal stops the next call from reporting concurrent
    // modification.
    expectedModCount = map.modCount;
  }
}
