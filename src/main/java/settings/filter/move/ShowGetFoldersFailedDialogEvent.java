/*
 * Event telling the fragment to show an alert under the id "get_folders_failed". The id is the
 * only field and is constant, so all instances compare equal and hash alike. The fragment uses the
 * id as the dialog tag, and MoveViewModel checks for it when an alert is dismissed.
 */
package settings.filter.move;

public final class ShowGetFoldersFailedDialogEvent extends SettingsFilterMoveEvent {
	public final String alertId = "get_folders_failed";

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ShowGetFoldersFailedDialogEvent)) {
			return false;
		}
		ShowGetFoldersFailedDialogEvent other = (ShowGetFoldersFailedDialogEvent) o;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(this.alertId, other.alertId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return alertId.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("ShowGetFoldersFailedDialogEvent(alertId=");
		sb.append(this.alertId);
		sb.append(")");
		return sb.toString();
	}
}
