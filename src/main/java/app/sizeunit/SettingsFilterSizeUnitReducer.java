/*
 * View model for the size-unit picker that turns an item click into a SelectSizeUnitEvent. The
 * click id is matched against SizeUnitOption.entries, and the matching option's ordinal picks
 * kilobyte, megabyte or gigabyte. Its initial state is set by the factory.
 */
package app.sizeunit;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import androidx.lifecycle.SavedStateHandle;

import app.format2.StorageUnit;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SettingsFilterSizeUnitReducer extends BaseViewModel {

    /**
     * Creates the reducer from the saved state and the unit currently picked.
     */
    public interface Factory extends ViewModelFactory<SettingsFilterSizeUnitReducer> {
        SettingsFilterSizeUnitReducer create(SavedStateHandle state, StorageUnit pickedValue);
    }

    public SettingsFilterSizeUnitReducer(SavedStateHandle state) {
        super(state);
    }

    @Override
    public final void handleAction(UiEvent uiAction) {
        SettingsFilterSizeUnitAction action = (SettingsFilterSizeUnitAction) uiAction;
        // Only SizeUnitItemClickAction is handled; any other action type throws
        // NoWhenBranchMatchedException.
        if (!(action instanceof SizeUnitItemClickAction)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        SizeUnitItemClickAction clickAction = (SizeUnitItemClickAction) action;
        // Linear search in entries order; the first option whose id equals the click id wins.
        Iterator<SizeUnitOption> it = ((Iterable<SizeUnitOption>) SizeUnitOption.entries).iterator();
        while (it.hasNext()) {
            SizeUnitOption next = it.next();
            if (next.id == clickAction.id) {
                // Ordinals 0, 1 and 2 map to kilobyte, megabyte and gigabyte; any other ordinal
                // throws.
                switch (next.ordinal()) {
                    case 0:
                        eventLiveData.i(new SelectSizeUnitEvent(StorageUnit.KilobyteUnit.INSTANCE));
                        return;
                    case 1:
                        eventLiveData.i(new SelectSizeUnitEvent(StorageUnit.MegabyteUnit.INSTANCE));
                        return;
                    case 2:
                        eventLiveData.i(new SelectSizeUnitEvent(StorageUnit.GigabyteUnit.INSTANCE));
                        return;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        }
        // Reached when no option carries the clicked id.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

}
