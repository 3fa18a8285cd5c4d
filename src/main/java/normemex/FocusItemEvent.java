package normemex;

/**
 * Asks the fragment to focus the message item (-2, the item SetTextEvent fills).
 */
public final class FocusItemEvent extends NormemexEvent {
   public final long itemId;

   public FocusItemEvent() {
      this.itemId = -2L;
   }

   @Override
   public final boolean equals(Object o) {
      return this == o || o instanceof FocusItemEvent && this.itemId == ((FocusItemEvent)o).itemId;
   }

   @Override
   public final int hashCode() {
      return (int)(this.itemId ^ this.itemId >>> 32);
   }

   @Override
   public final String toString() {
      return "FocusItemEvent(itemId=" + this.itemId + ")";
   }
}
