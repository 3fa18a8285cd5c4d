package normemex;

/**
 * Save button click; it only takes focus off the fields, saving happens on back.
 */
public final class SaveClickAction extends NormemexAction {
   public static final SaveClickAction INSTANCE = new SaveClickAction();

   private SaveClickAction() {
   }

   @Override
   public final String toString() {
      return "SaveClickAction";
   }
}
