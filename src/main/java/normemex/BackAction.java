package normemex;

/**
 * Back press: the view model saves changed settings first, or closes the screen.
 */
public final class BackAction extends NormemexAction {
   public static final BackAction INSTANCE = new BackAction();

   private BackAction() {
   }

   @Override
   public final String toString() {
      return "BackAction";
   }
}
