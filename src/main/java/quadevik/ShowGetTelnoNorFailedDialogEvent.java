/*
 * Event asking the fragment to show the alert for a failed config load; its id is fixed, so every
 * instance equals every other. The view model's onAlertDismissed matches the same id to close the
 * screen.
 */
package quadevik;

import kotlin.jvm.internal.Intrinsics;

import support.ArgumentAppender;

public final class ShowGetTelnoNorFailedDialogEvent extends FolderEvent {
	public final String alertId;

	{
		this.alertId = "get_imn_config_failed";
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ShowGetTelnoNorFailedDialogEvent)) {
			return false;
		} else {
			ShowGetTelnoNorFailedDialogEvent event = (ShowGetTelnoNorFailedDialogEvent)other;
			if (!Intrinsics.areEqual(this.alertId, event.alertId)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final int hashCode() {
		return this.alertId.hashCode();
	}

	@Override
	public final String toString() {
		return ArgumentAppender.append(new StringBuilder("ShowGetTelnoNorFailedDialogEvent(alertId="), this.alertId, ")");
	}
}
