/*
 * Snapshot rendered by the fragment: the list items and whether the loading indicator shows. Value
 * equality over both fields lets two snapshots with the same content compare equal.
 */
package quadevik;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.StringJoiner;

import ui.base.ViewState;

public final class SettingsNotificationViewState implements ViewState {
	/**
	 * Typed Object, but the constructor always stores a List; renderState and
	 * RestoreScrollRunnable cast it back.
	 */
	public final Object settingsItemList;
	public final boolean isLoadingShown;
	
	public SettingsNotificationViewState(boolean isLoadingShown, List settingsItemList) {
		super();
		this.settingsItemList = settingsItemList;
		this.isLoadingShown = isLoadingShown;
	}

	/**
	 * Copies the state with only the loading flag changed; the save path uses it to show loading
	 * over the current items.
	 */
	public static SettingsNotificationViewState withLoading(SettingsNotificationViewState state, boolean isShown) {
		Object settingsItemList = state.settingsItemList;
		return new SettingsNotificationViewState(isShown, (List)settingsItemList);
	}

	@Override
	public final boolean equals(Object other) {
		if(this!=other) {
			if(other instanceof SettingsNotificationViewState) {
				SettingsNotificationViewState state = (SettingsNotificationViewState)other;
				if(Intrinsics.areEqual(this.settingsItemList, state.settingsItemList)&&this.isLoadingShown==state.isLoadingShown) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 are the hash codes Boolean uses for true and false.
		return settingsItemList.hashCode()*31+(isLoadingShown? 1231:1237);
	}

	@Override
	public final String toString() {
		return StringJoiner.join(")", new StringBuilder("SettingsNotificationRuleMessageFolderViewState(settingsItemList=").append(settingsItemList).append(", isLoadingShown="), isLoadingShown);
	}

}
