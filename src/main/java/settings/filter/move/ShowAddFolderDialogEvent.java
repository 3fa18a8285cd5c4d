/*
 * Stateless singleton event. Every instance is equal to every other and shares one fixed hash, so
 * the fragment's equals check against INSTANCE matches any copy.
 */
package settings.filter.move;

public final class ShowAddFolderDialogEvent extends SettingsFilterMoveEvent {
	public static final ShowAddFolderDialogEvent INSTANCE = new ShowAddFolderDialogEvent();

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ShowAddFolderDialogEvent)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return -628285521;
	}

	@Override
	public String toString() {
		return "ShowAddFolderDialogEvent";
	}
}
