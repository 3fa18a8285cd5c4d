/*
 * Builds a SettingsFilterSizeUnitReducer and seeds its state with three radio items: kilobyte,
 * megabyte and gigabyte, with ids 1, 2 and 3. The item whose unit equals the picked unit is marked
 * selected.
 */
package app.sizeunit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.format2.FormattedText;
import app.format2.StorageUnit;

import app.listitem.ListItem;

import java.util.List;

public final class SettingsFilterSizeUnitViewModelFactory implements SettingsFilterSizeUnitReducer.Factory {
    @Override
    public final SettingsFilterSizeUnitReducer create(SavedStateHandle state, StorageUnit pickedValue) {
        SettingsFilterSizeUnitReducer reducer = new SettingsFilterSizeUnitReducer(state);
        MutableLiveData stateLiveData = reducer.stateLiveData;
        FormattedText.ResourceIdText kilobyteTitle = new FormattedText.ResourceIdText(2131887144);
        // Selection uses equals, so an item is selected only when pickedValue equals its unit; a
        // null pickedValue throws NullPointerException.
        boolean kilobyteSelected = pickedValue.equals(StorageUnit.KilobyteUnit.INSTANCE);
        // The third constructor argument is false for all three items.
        ListItem.RadioButton kilobyteItem = new ListItem.RadioButton(1L, kilobyteTitle, false, kilobyteSelected);
        FormattedText.ResourceIdText megabyteTitle = new FormattedText.ResourceIdText(2131887145);
        boolean megabyteSelected = pickedValue.equals(StorageUnit.MegabyteUnit.INSTANCE);
        ListItem.RadioButton megabyteItem = new ListItem.RadioButton(2L, megabyteTitle, false, megabyteSelected);
        FormattedText.ResourceIdText gigabyteTitle = new FormattedText.ResourceIdText(2131887143);
        boolean gigabyteSelected = pickedValue.equals(StorageUnit.GigabyteUnit.INSTANCE);
        List list = kotlin.collections.CollectionsKt.listOf(new ListItem.RadioButton[]{kilobyteItem, megabyteItem, new ListItem.RadioButton(3L, gigabyteTitle, false, gigabyteSelected)});
        // The state is set before the reducer is returned, so the first observer receives the list
        // at once.
        stateLiveData.setValue(new SettingsFilterSizeUnitViewState(list));
        return reducer;
    }
}
