package normemex;

/**
 * Click on the list item with itemId; the view model matches it against ScheduleField ids.
 */
public final class ItemClickAction extends NormemexAction {
   public final long itemId;

   public ItemClickAction(long itemId) {
      this.itemId = itemId;
   }

   @Override
   public final boolean equals(Object o) {
      return this == o || o instanceof ItemClickAction && this.itemId == ((ItemClickAction)o).itemId;
   }

   @Override
   public final int hashCode() {
      return (int)(this.itemId ^ this.itemId >>> 32);
   }

   @Override
   public final String toString() {
      return "ItemClickAction(itemId=" + this.itemId + ")";
   }
}
