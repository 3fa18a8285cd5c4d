package normemex;

/**
 * Dialog shown on back when an enabled config has a blank message. Its button
 * "field_invalid_restore" under alert "field_invalid" makes the view model reset the config.
 */
public final class ShowMessageDialogEvent extends NormemexEvent {
   public final String alertId;
   public final String cancelButtonId;

   /**
    * These ids must match the strings checked in NormemexViewModel.onAlertDismissed.
    */
   public ShowMessageDialogEvent() {
      this.alertId = "field_invalid";
      this.cancelButtonId = "field_invalid_restore";
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(!(o instanceof ShowMessageDialogEvent)) {
         return false;
      }
      ShowMessageDialogEvent other = (ShowMessageDialogEvent)o;
      return this.alertId.equals(other.alertId) && this.cancelButtonId.equals(other.cancelButtonId);
   }

   @Override
   public final int hashCode() {
      return this.alertId.hashCode() * 31 + this.cancelButtonId.hashCode();
   }

   @Override
   public final String toString() {
      return "ShowMessageDialogEvent(alertId=" + this.alertId + ", cancelButtonId=" + this.cancelButtonId + ")";
   }
}
