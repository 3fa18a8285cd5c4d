/*
 * Event asking the fragment to show the alert for a failed config update, with fixed alert and
 * cancel-button ids. The fragment puts cancelButtonId on the cancel button, and onAlertDismissed
 * checks both strings to restore the loaded exclusions, so these literals must match the ones in
 * QuadeVikViewModel.
 */
package quadevik;

import kotlin.jvm.internal.Intrinsics;

import support.ArgumentAppender;

public final class ShowUpdateTelnoNorFailedDialogEvent extends FolderEvent {
	public final String alertId;
	public final String cancelButtonId;
	
	{
		this.alertId = "update_imn_config_failed";
		this.cancelButtonId = "update_imn_config_failed_cancel";
    }
   
	@Override
	public final boolean equals(Object other) {
      if(this!=other) {
         if(other instanceof ShowUpdateTelnoNorFailedDialogEvent) {
            ShowUpdateTelnoNorFailedDialogEvent event = (ShowUpdateTelnoNorFailedDialogEvent)other;
            if(Intrinsics.areEqual(this.alertId, event.alertId)?Intrinsics.areEqual(this.cancelButtonId, event.cancelButtonId):false) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
	
	@Override
	public final int hashCode() {
      // Combines both ids with the usual 31 multiplier, in step with equals, which compares both.
      return this.alertId.hashCode() * 31 + this.cancelButtonId.hashCode();
   }
	
	@Override
	public final String toString() {
      StringBuilder builder = (new StringBuilder("ShowUpdateTelnoNorFailedDialogEvent(alertId=")).append(this.alertId).append(", cancelButtonId=");
      return ArgumentAppender.append(builder, this.cancelButtonId, ")");
   }
}
