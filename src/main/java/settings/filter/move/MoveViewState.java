/*
 * Immutable snapshot of the move screen: whether the loader shows, and the rows to display.
 * copyWith keeps the rows and swaps only the loading flag. equals, hashCode and toString are all
 * value-based over both fields.
 */
package settings.filter.move;

import java.util.List;

import ui.base.ViewState;

public final class MoveViewState implements ViewState {
	/**
	 * Declared as Object, but every reader casts it to a List or Collection. hashCode requires it
	 * to be non-null.
	 */
	public final Object settingsItemList;

	public final boolean isLoadingShown;

	public MoveViewState(boolean isLoadingShown, List settingsItemList) {
		this.settingsItemList = settingsItemList;
		this.isLoadingShown = isLoadingShown;
	}

	public static MoveViewState copyWith(MoveViewState tmp, boolean isLoadingShown) {
		Object listConverter = tmp.settingsItemList;
		tmp.getClass();
		return new MoveViewState(isLoadingShown, (List) listConverter);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof MoveViewState)) {
			return false;
		}

		MoveViewState other = (MoveViewState) o;
		if (!kotlin.jvm.internal.Intrinsics.areEqual(settingsItemList, other.settingsItemList)) {
			return false;
		}

		if (isLoadingShown != other.isLoadingShown) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = settingsItemList.hashCode() * 31;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		return hash + (isLoadingShown ? 1231 : 1237);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("SettingsFilterMoveToFolderViewState(settingsItemList=");
		sb.append(settingsItemList);
		sb.append(", isLoadingShown=");
		sb.append(isLoadingShown);
		sb.append(")");
		return sb.toString();
	}
}
