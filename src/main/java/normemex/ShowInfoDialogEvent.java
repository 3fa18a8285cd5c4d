package normemex;

/**
 * Dialog shown when the config could not be set up. Any button under alert "setup_failed" makes
 * the view model close the screen.
 */
public final class ShowInfoDialogEvent extends NormemexEvent {
   public final String alertId;

   /**
    * This id must match the string checked in NormemexViewModel.onAlertDismissed.
    */
   public ShowInfoDialogEvent() {
      this.alertId = "setup_failed";
   }

   @Override
   public final boolean equals(Object o) {
      return this == o || o instanceof ShowInfoDialogEvent && this.alertId.equals(((ShowInfoDialogEvent)o).alertId);
   }

   @Override
   public final int hashCode() {
      return this.alertId.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowInfoDialogEvent(alertId=" + this.alertId + ")";
   }
}
