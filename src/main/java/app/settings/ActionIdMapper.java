/*
 * Function that turns a numeric checkbox id back into the MessageActionType at that index of
 * MessageActionType.ENTRIES; the view model uses it when rebuilding the selected set from checked
 * ids.
 */
package app.settings;

import actions.MessageActionType;

public final class ActionIdMapper implements kotlin.jvm.functions.Function1 {
	public final SettingsMessageActionViewModel viewModel;

	@Override
	public final Object invoke(final Object obj) {
		final long value;
		MessageActionType lookup;
		value = ((Number) obj).longValue();
		// getOrNull gives null for any index outside ENTRIES, negatives included, so unknown ids
		// drop out of the mapNotNull in handleAction.
		lookup = kotlin.collections.CollectionsKt.getOrNull(MessageActionType.ENTRIES, (int) value);
		return lookup;
	}

	public ActionIdMapper(SettingsMessageActionViewModel settingsMessageActionViewModel) {
		super();
		this.viewModel = settingsMessageActionViewModel;
	}
}
