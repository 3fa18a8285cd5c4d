package normemex;

/**
 * Takes focus off the text field and hides the keyboard.
 */
public final class FocusFieldEvent extends NormemexEvent {
   public static final FocusFieldEvent INSTANCE = new FocusFieldEvent();

   private FocusFieldEvent() {
   }

   @Override
   public final String toString() {
      return "FocusFieldEvent";
   }
}
