/*
 * An action carrying an item id and its text, compared by value: two actions are equal when both
 * the id and the text match.
 */
package normemex;

/**
 * Text typed into the list item with itemId; the view model keeps it as the config message.
 */
public final class ItemTextAction extends NormemexAction {
   public final long itemId;
   public final String text;

   public ItemTextAction(long itemId, String text) {
      this.itemId = itemId;
      this.text = text;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof ItemTextAction)) {
         return false;
      }
      ItemTextAction other = (ItemTextAction)o;
      return this.itemId == other.itemId && kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text);
   }

   @Override
   public final int hashCode() {
      // The id's two 32-bit halves are XORed into an int, so id 2 gives 2, then 2 * 31 = 62 plus
      // the text's hash.
      return (int)(this.itemId ^ this.itemId >>> 32) * 31 + this.text.hashCode();
   }

   @Override
   public final String toString() {
      return "ItemTextAction(itemId=" + this.itemId + ", text=" + this.text + ")";
   }
}
