package normemex;

/**
 * The chosen end time is not after the start time: the fragment shows the range dialog.
 */
public final class WrongDateRangeEvent extends NormemexEvent {
   public static final WrongDateRangeEvent INSTANCE = new WrongDateRangeEvent();

   private WrongDateRangeEvent() {
   }

   @Override
   public final String toString() {
      return "WrongDateRangeEvent";
   }
}
