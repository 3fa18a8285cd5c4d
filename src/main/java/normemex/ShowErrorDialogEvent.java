/*
 * Requests the save-failed dialog. Every instance carries the same alert id, cancel button id and
 * message resource, so all instances are equal.
 */
package normemex;

import hashing.HashCombiner;

import strings.IntAppender;

public final class ShowErrorDialogEvent extends NormemexEvent {
   public final String alertId;
   public final String cancelButtonId;
   public final int textResourceId;

   /**
    * These ids must match the strings checked in NormemexViewModel.onAlertButtonClicked.
    */
   public ShowErrorDialogEvent() {
      // NormemexViewModel.onAlertDismissed resets the config when alert error closes with button
      // cancel_changes. ConfigLoader emits this event after a failed save when the quiet close
      // does not apply.
      this.alertId = "error";
      this.cancelButtonId = "cancel_changes";
      this.textResourceId = 2131886969;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof ShowErrorDialogEvent) {
            ShowErrorDialogEvent other = (ShowErrorDialogEvent)o;
            String otherAlertId = other.alertId;
            if(kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, otherAlertId) && kotlin.jvm.internal.Intrinsics.areEqual(this.cancelButtonId, other.cancelButtonId) && this.textResourceId == other.textResourceId) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Passes the scaled alert id hash and the cancel button id to HashCombiner, then adds the
      // resource id.
      return HashCombiner.combine(this.alertId.hashCode() * 31, this.cancelButtonId, 31) + this.textResourceId;
   }

   @Override
   public final String toString() {
      return IntAppender.appendLast(new StringBuilder("ShowErrorDialogEvent(alertId=").append(this.alertId).append(", cancelButtonId=")
            .append(this.cancelButtonId).append(", textResourceId="), this.textResourceId, ")");
   }
}
