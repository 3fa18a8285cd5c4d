/*
 * Effect asking the screen to show the alert whose id is always "get_error";
 * SettingsMessageActionViewModel.onAlertDismissed checks that id to navigate back. Since the id is
 * fixed in the constructor, any two instances are equal and share one hash.
 */
package app.settings;

import strings.ArgumentAppender;

public final class ShowGetErrorDialogEvent extends MessageActionsEffect {
	public final String alertId;

	public ShowGetErrorDialogEvent() {
		this.alertId = "get_error";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ShowGetErrorDialogEvent)) {
			return false;
		}
		ShowGetErrorDialogEvent showGetErrorDialogEvent = (ShowGetErrorDialogEvent) obj;
		boolean result;
		result = kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, showGetErrorDialogEvent.alertId);

		if (!result) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.alertId.hashCode();
	}

	@Override
	public final String toString() {
		return ArgumentAppender.append(new StringBuilder("ShowGetErrorDialogEvent(alertId="), this.alertId, ")");
	}
}
