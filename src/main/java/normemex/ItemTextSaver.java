/*
 * Turns an item id and its edited text into an ItemTextAction and sends it through
 * NormemexFragment.sendAction. A null text becomes an empty string, so the view model never gets a
 * null message from this path.
 */
package normemex;

public final class ItemTextSaver implements kotlin.jvm.functions.Function2 {
   public final NormemexFragment fragment;

   public ItemTextSaver(NormemexFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object itemIdValue, Object textValue) {
      long itemId = (Long)itemIdValue;
      String text = (String)textValue;
      ItemTextAction action = new ItemTextAction(itemId, text == null ? "" : text);
      this.fragment.sendAction(action);
      return kotlin.Unit.INSTANCE;
   }
}
