/*
 * Holds the filter settings screen state in stateLiveData, starting as loading with no rows. The
 * constructor subscribes, in viewModelScope, to the filter flow and to folder observation.
 * access$updateState rebuilds the rows through FilterListBuilder once both filters and folders are
 * present. handleAction routes back presses and row clicks by row id, and onAlertDismissed reacts
 * to the setup-failure and remove-all dialogs. A confirmed remove-all sets loading and launches
 * deletion of every loaded filter id on the repository's io dispatcher.
 */
package app.settings.filters;

import app.alert.AlertCallback;

import app.callbacks.UpdateCallback;

import app.continuations.DispatchingFunction;

import app.core.util.CacheHelpers;

import app.domain.folder.ContactListUseCase;

import app.compose.nav.ComposeRouter;

import app.filter2.FilterIdsRemover;
import app.filter2.FiltersDeleteContinuation;
import app.filter2.FiltersGetFlow;

import app.mail.filter.Filters;

import app.mail.folder.Folder;
import app.mail.folder.FolderType;

import app.updatable.Updatable;

import app.account.SwitchFunction;

import app.format2.PendingLiveData;

import app.coroutine3.TutorialMessageMapper;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;

import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SettingsFilterViewModel extends BaseViewModel implements AlertCallback {
    /**
     * Filter and folder sources; every reader treats a null source, or a null value inside one, as
     * not loaded yet.
     */
    public Updatable<Filters> filtersLiveData;
    public Updatable<List<Folder>> listLiveData;
    public final ComposeRouter navigator;
    public final FilterIdsRemover repository;

    public interface SettingsFilterViewModelFactory extends ViewModelAssistedFactory<SettingsFilterViewModel> {
    }

    public SettingsFilterViewModel(SavedStateHandle stateHandle, ComposeRouter composeRouter, FiltersGetFlow filtersGetFlow, FilterIdsRemover filterIdsRemover, ContactListUseCase contactListUseCase) {
        super(stateHandle);
        this.navigator = composeRouter;
        this.repository = filterIdsRemover;
        // The first state shows the loading view with no rows, and FilterListBuilder keeps this
        // loading flag when it fills in rows.
        this.stateLiveData.setValue(new SettingsFilterViewState(true, kotlin.collections.EmptyList.INSTANCE));
        // Both subscriptions run in viewModelScope, so they stop when the view model is cleared.
        filtersGetFlow.invoke(ViewModelKt.getViewModelScope(this), new DispatchingFunction(7, this));
        contactListUseCase.observe(ViewModelKt.getViewModelScope(this), FolderType.SETTINGS_FILTER, new app.message.db.BranchingAction(3, this));
    }

    // Rebuilds the list once both the filters and the folders are loaded
    public static final void access$updateState(SettingsFilterViewModel settingsFilterViewModel) {
        Filters value;
        Updatable<Filters> updatable = settingsFilterViewModel.filtersLiveData;
        List<Filter> list2 = (updatable == null || (value = updatable.getValue()) == null) ? null : value.filterList;
        Updatable<List<Folder>> updatable2 = settingsFilterViewModel.listLiveData;
        List<Folder> value2 = updatable2 != null ? updatable2.getValue() : null;
        // Returns without changing state until both lists are non-null. For example, if filters
        // are loaded but folders are still null, the state stays as it is.
        if (list2 == null || value2 == null) {
            return;
        }
        // mapLiveDataValue is given the builder, which maps the current state to one holding the
        // rebuilt rows.
        CacheHelpers.mapLiveDataValue(settingsFilterViewModel.stateLiveData, new FilterListBuilder(list2, settingsFilterViewModel));
    }

    @Override
    public void handleAction(UiEvent uiEvent) {
        SettingsFilterAction settingsFilterAction = (SettingsFilterAction) uiEvent;
        boolean isBack = settingsFilterAction.equals(BackAction.INSTANCE);
        ComposeRouter composeRouter = this.navigator;
        if (isBack) {
            SettingsFilterViewState settingsFilterViewState = (SettingsFilterViewState) this.stateLiveData.getValue();
            // Back navigates only when there is no state or it is not loading, so a press during
            // remove-all deletion is dropped.
            if (settingsFilterViewState == null || !settingsFilterViewState.loading) {
                composeRouter.goBack();
                return;
            }
            return;
        }
        if (!(settingsFilterAction instanceof FilterItemClickAction)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        long filterId = ((FilterItemClickAction) settingsFilterAction).id;
        PendingLiveData<SettingsFilterEvent> pendingLiveData = this.eventLiveData;
        // -1 is the add button's row id from FilterListBuilder.
        if (filterId == -1) {
            Updatable<Filters> updatable = this.filtersLiveData;
            Filters value = updatable != null ? updatable.getValue() : null;
            List<Filter> list = value != null ? value.filterList : null;
            int size = list != null ? list.size() : 0;
            // At 10000 or more filters the add button shows the max-count dialog instead. If
            // filters are not loaded, size is 0 and the add goes ahead.
            if (size >= 10000) {
                pendingLiveData.setEvent(MaxFilterCountEvent.INSTANCE);
                return;
            } else {
                // Passing null means the pushed screen receives no existing filter.
                composeRouter.push(new MainScreenAction.SettingsFilter(null));
                return;
            }
        }
        // -3 is the remove-all button's row id.
        if (filterId == -3) {
            pendingLiveData.postEvent(new ShowRemoveAllFiltersDialogEvent());
            return;
        }
        // Any other id is searched for among the loaded filters, and the first match is pushed. No
        // match, or no loaded filters, does nothing; this includes the placeholder and spacer ids
        // -2, -4 and -5 unless a filter has that id.
        Filter found = null;
        Updatable<Filters> updatable2 = this.filtersLiveData;
        Filters value2 = updatable2 != null ? updatable2.getValue() : null;
        Iterable<Filter> iterable = value2 != null ? value2.filterList : null;
        if (iterable != null) {
            Iterator<Filter> iterator = iterable.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Filter next = iterator.next();
                    if (next.id == filterId) {
                        found = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (found != null) {
                composeRouter.push(new MainScreenAction.SettingsFilter(found));
            }
        }
    }

    @Override
    public void onAlertAction(String str, String str2, Bundle bundle) {
    }

    @Override
    public void onAlertDismissed(String str, String str2, Bundle bundle) {
        Iterable<Filter> iterable;
        // str is the dialog id and str2 the button id. The setup-failure dialog leaves the screen
        // however it is dismissed.
        if (str.equals("setup_filters_failed")) {
            this.navigator.goBack();
            return;
        }
        // Deletion runs only when the remove-all dialog is closed by its remove button.
        if (str.equals("remove_all") && kotlin.jvm.internal.Intrinsics.areEqual(str2, "remove_all_remove")) {
            Updatable<Filters> updatable = this.filtersLiveData;
            Filters value = updatable != null ? updatable.getValue() : null;
            ArrayList<Long> ids;
            if (value == null || (iterable = value.filterList) == null) {
                ids = null;
            } else {
                ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator<Filter> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    ids.add(Long.valueOf(iterator.next().id));
                }
            }
            // When no filters are loaded or the list is empty, there is nothing to delete and the
            // state is left unchanged.
            if (ids == null || ids.isEmpty()) {
                return;
            }
            MutableLiveData stateLiveData = this.stateLiveData;
            Object currentState = stateLiveData.getValue();
            if (currentState != null) {
                // Mask 1 keeps the current rows and sets loading true, which shows the loading
                // view and makes back presses ignored while deletion runs.
                stateLiveData.setValue(SettingsFilterViewState.copy$default((SettingsFilterViewState) currentState, null, true, 1));
            }
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            List idList = kotlin.collections.CollectionsKt.toList(ids);
            SwitchFunction onFinished = new SwitchFunction(4, this);
            FilterIdsRemover filterIdsRemover = this.repository;
            // The delete runs on the data source's io dispatcher within viewModelScope, with a
            // SwitchFunction bound to this view model passed alongside the deletion continuation.
            TutorialMessageMapper.launchSyncTask(scope, filterIdsRemover.dataSource.ioDispatcher, onFinished, new FiltersDeleteContinuation(filterIdsRemover, idList, null));
        }
    }

    // The name the filters observer calls when a source delivers.
    public static final void reload(SettingsFilterViewModel settingsFilterViewModel) {
        access$updateState(settingsFilterViewModel);
    }
}
