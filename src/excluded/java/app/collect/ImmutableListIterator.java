/*
 * Bidirectional read-only cursor over an ImmutableList. Elements are read through get(int) on the
 * held list. The list size is captured once when the iterator is built. add and set always throw.
 */
package app.collect;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends FolderRemoveContext implements ListIterator {
   public final int size;
   public final ImmutableList append;
   /**
    * Cursor position, from 0 to size. next reads at it and then moves forward; previous moves back
    * and then reads.
    */
   public int remove;

   public ImmutableListIterator(ImmutableList list, int index) {
      super();

      // The size is fixed here, so hasNext stops at this count even if the list later reports
      // another size.
      int listSize = list.size();
      Preconditions.checkPositionIndex(index, listSize);
      this.size = listSize;
      this.remove = index;
      this.append = list;
   }

   public final Object elementAt(int index) {
      return this.append.get(index);
   }

   @Deprecated
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean hasNext() {
      boolean result;
      if (this.remove < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasPrevious() {
      boolean result;
      if (this.remove > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final Object next() {
      if (this.hasNext()) {
         // Post-increment: with the cursor at 2, next returns element 2 and leaves the cursor at
         // 3.
         return this.elementAt(this.remove++);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int nextIndex() {
      return this.remove;
   }

   public final Object previous() {
      if (this.hasPrevious()) {
         // Pre-decrement: with the cursor at 3, previous returns element 2 and leaves the cursor
         // at 2, so next would return element 2 again.
         return this.elementAt(--this.remove);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final int previousIndex() {
      return this.remove - 1;
   }

   @Deprecated
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
