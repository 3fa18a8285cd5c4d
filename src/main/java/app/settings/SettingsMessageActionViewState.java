/*
 * Immutable snapshot of the action settings screen: the checkbox and description rows, the preview
 * rows, and whether loading shows. The view model builds a new instance for each change, and
 * withLoading copies one with only the loading flag replaced. Equality covers all three fields.
 * hashCode mixes them with multiplier 31, using 1231 for true and 1237 for false as
 * Boolean.hashCode does, so equal states hash alike.
 */
package app.settings;

import java.util.List;

import ui.base.ViewState;
import app.ui.messageactions.MessageActionsExampleItem;
import hashing.ListHashCombiner;
import app.listitem.ListItem;
import text.StringJoiner;

public final class SettingsMessageActionViewState implements ViewState {
	public final List<MessageActionsExampleItem> exampleItems;
	public final boolean loadingShown;
	public final List<ListItem> settingsItems;

	public static SettingsMessageActionViewState withLoading(SettingsMessageActionViewState messageActionViewState, boolean z) {
		List<ListItem> settingsItems = messageActionViewState.settingsItems;
		List<MessageActionsExampleItem> exampleItems = messageActionViewState.exampleItems;
		return new SettingsMessageActionViewState(z, settingsItems, exampleItems);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof SettingsMessageActionViewState) {
				SettingsMessageActionViewState state = (SettingsMessageActionViewState) obj;
				if (this.settingsItems.equals(state.settingsItems) && this.exampleItems.equals(state.exampleItems) && this.loadingShown == state.loadingShown) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.settingsItems.hashCode() * 31;
		return ListHashCombiner.combine(this.exampleItems, result, 31) + (this.loadingShown ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return StringJoiner.join(")"
			, new StringBuilder("SettingsMessageActionViewState(settingsItemList=").append(this.settingsItems)
			.append(", exampleItemList="
			).append(this.exampleItems
			).append(", isLoadingShown=")
			, this.loadingShown
		);
	}

	/**
	 * Argument order is loading flag, settings items, example items; the lists are stored as
	 * given, not copied.
	 */
	public SettingsMessageActionViewState(boolean z, List list, List list2) {
		super();
		this.settingsItems = list;
		this.exampleItems = list2;
		this.loadingShown = z;
	}
}
