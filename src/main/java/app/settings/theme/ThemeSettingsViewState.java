/*
 * Holds the theme settings screen's state: the rows to show and whether the loading view is
 * visible. copyWithLoading keeps the row list and swaps only the flag, and equals and hashCode
 * cover both fields.
 */
package app.settings.theme;

import app.strings.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

import java.util.List;

public final class ThemeSettingsViewState implements ViewState {
	
	public final boolean isLoadingShown;
	/**
	 * Typed as Object, but the only assignment takes a List from the constructor, which is why
	 * copyWithLoading and the fragment cast it back.
	 */
	public final Object settingsItemList;
	
	public ThemeSettingsViewState(boolean isLoadingShown, List settingsList)
	{
		this.settingsItemList = settingsList;
		this.isLoadingShown = isLoadingShown;
	}

	/**
	 * The same list reference is reused; for example, copyWithLoading on a state of (true, rows)
	 * with false gives (false, rows).
	 */
	public static ThemeSettingsViewState copyWithLoading(ThemeSettingsViewState orig, boolean loading)
	{
		Object list = orig.settingsItemList;

		return new ThemeSettingsViewState(loading, (List)list);
	}

    @Override
    public final boolean equals(Object other)
    {
        if ((this == other)) {
            return true;
        }

        if ((other instanceof ThemeSettingsViewState)) {
			ThemeSettingsViewState state = (ThemeSettingsViewState) other;

			return Intrinsics.areEqual(settingsItemList, state.settingsItemList) &&
					isLoadingShown == state.isLoadingShown;
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
       // A null list would throw here, while equals accepts it through Intrinsics.areEqual.
       int result = settingsItemList.hashCode() * 31;
       // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
       result += isLoadingShown ? 1231 : 1237;
        return result;
    }

    @Override
    public final String toString()
    {
        // The output labels the state SettingsApplicationThemeViewState rather than this class's
        // name.
        return StringJoiner.build(")", new StringBuilder("SettingsApplicationThemeViewState(settingsItemList=")
                .append(settingsItemList).append(", isLoadingShown="), isLoadingShown);
    }
}
