/*
 * Carries the message text from NormemexViewModel to the fragment, which writes it as plain text
 * into the list item with this event's id. Value equality covers the id and the text.
 */
package normemex;

public final class SetTextEvent extends NormemexEvent {
   public final long itemId;
   public final String text;

   public SetTextEvent(String text) {
      // The target item id is fixed at -2 for every instance.
      this.itemId = -2L;
      this.text = text;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof SetTextEvent)) {
         return false;
      }
      SetTextEvent other = (SetTextEvent)o;
      long otherItemId = other.itemId;
      if(this.itemId != otherItemId) {
         return false;
      }
      if(!kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      long itemId = this.itemId;
      // The long id is folded as Long.hashCode does, then multiplied by 31 and added to the text
      // hash.
      return this.text.hashCode() + (int)(itemId ^ itemId >>> 32) * 31;
   }

   @Override
   public final String toString() {
      return c.StringAppender.append(new StringBuilder("SetTextEvent(itemId=").append(this.itemId).append(", text="), this.text, ")");
   }
}
