/*
 * Holds the selected folder id in SavedStateHandle, keeps a folder list subscription and turns
 * folders into radio button rows for SettingsFilterApplyFragment. The constructor publishes a
 * loading state with an empty list, then starts observing folders in viewModelScope. handleAction
 * reacts to three actions: back posts FolderSelectedEvent with the current id and navigates back;
 * a selection is accepted only for an id in the current folder list; apply shows loading and runs
 * the interactor. updateItems rebuilds the whole list from the selection each time it is called.
 */
package app.settings.folderfilter;

import app.db.MessageWriter;
import app.database.MultiQueryFunction;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.ChannelFactory;

import app.format2.FormattedText;
import app.format2.MailFolderUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.ui.compat.ValueSetter;

import app.alert.AlertCallback;
import app.updatable.Updatable;
import app.mail.folder.Folder;
import app.mail.folder.FolderType;
import app.mail.folder.FolderVisibility;
import app.compose.nav.ComposeRouter;
import app.domain.folder.ContactListUseCase;
import app.domain.folder.FolderCustomCountIsMaximalUseCase;
import app.listitem.ListItem;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

/**
 * ViewModel экрана {@code SettingsFilterApplyFragment}.
 */
public final class SettingsFilterViewModel extends BaseViewModel implements AlertCallback {

    public final ComposeRouter navigator;

    /**
     * Runs when ApplyAction is handled, with the MessageWriter callback.
     */
    public final FolderCustomCountIsMaximalUseCase interactor;

    /**
     * Backed by SavedStateHandle under "selected_folder_id", so it survives recreation; 0 means no
     * selection, which is the value FolderListListener writes when the id vanishes from the list.
     */
    public final ValueSetter selectedFolder;

    /**
     * Stays null until assigned elsewhere; while it is null, SelectFolderAction is ignored.
     */
    public Updatable<List<Folder>> folders;

    public SettingsFilterViewModel(
            SavedStateHandle savedStateHandle,
            Long folderId,
            ComposeRouter navigator,
            ContactListUseCase useCase,
            FolderCustomCountIsMaximalUseCase interactor
    ) {
        super(savedStateHandle);
        this.navigator = navigator;
        this.interactor = interactor;
        // A null folderId starts the selection at 0.
        selectedFolder = ChannelFactory.savedStateProperty(savedStateHandle,
                folderId != null ? folderId : 0, "selected_folder_id");
        // Initial state has loading shown and an empty list; that empty list keeps the fragment's
        // saved scroll position pending.
        stateLiveData.setValue(new SettingsFilterViewState(true, kotlin.collections.EmptyList.INSTANCE));
        // Observation runs in viewModelScope, so it stops when the view model is cleared.
        useCase.observe(ViewModelKt.getViewModelScope(this), FolderType.SETTINGS_FILTER, new MultiQueryFunction(7, this));
    }

    @Override
    public final void handleAction(UiEvent event) {
        FilterAction2 action = (FilterAction2) event;
        if (action.equals(BackAction.INSTANCE)) {
            // The event carries the current id, possibly 0, and is posted before goBack.
            FolderSelectedEvent selecterCancelled = new FolderSelectedEvent(getSelectedFolderId2());
            eventLiveData.setValue(selecterCancelled);
            navigator.goBack();
            return;
        }
        if (action instanceof SelectFolderAction) {
            SelectFolderAction select = (SelectFolderAction) action;
            Updatable<List<Folder>> foldersLiveData = folders;
            // No folder data yet: the selection is silently dropped.
            if (foldersLiveData == null) {
                return;
            }
            List<Folder> folders = foldersLiveData.getValue();
            if (folders != null && !folders.isEmpty()) {
                Iterator<Folder> iterator = folders.iterator();
                while (iterator.hasNext()) {
                    Folder folder = iterator.next();
                    // Only an id present in the current list is stored, for example 9 from [5, 9].
                    // Then updateItems re-renders so the radio buttons change; an unknown id
                    // changes nothing.
                    if (folder.id == select.folderId) {
                        selectedFolder.setValue(delegatedProperties[0], select.folderId);
                        updateItems(folders);
                        return;
                    }
                }
            }
            return;
        }
        // Any action type other than the three handled here throws.
        if (!action.equals(ApplyAction.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        MutableLiveData stateLiveData = this.stateLiveData;
        SettingsFilterViewState state = (SettingsFilterViewState) stateLiveData.getValue();
        // The current list is kept and only the loading flag is turned on; with no state yet, this
        // step is skipped.
        if (state != null) {
            stateLiveData.setValue(SettingsFilterViewState.copy(state, true));
        }
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        MessageWriter callback = new MessageWriter(3, this);
        interactor.execute(scope, callback);
    }

    @Override
    public final void onAlertAction(String alertId, String result, Bundle data) {}

    /**
     * Only the folder loading failure leads out of the screen; other alerts just close.
     */
    @Override
    public final void onAlertDismissed(String alertId, String result, Bundle data) {
        if (alertId.equals("get_folders_failed")) {
            navigator.goBack();
            return;
        }
    }

    /**
     * Splits folders by visibility and keeps their input order within each group. It emits a title
     * (-1), visible radios, a separator (-2), a title (-3), then invisible radios; headers appear
     * even when a group is empty. Example: visible 5, invisible 9, selection 9 gives Title, Radio
     * 5 off, Separator, Title, Radio 9 on. The state is then published with loading off.
     */
    public final void updateItems(List<Folder> folders) {
        MutableLiveData stateLiveData = this.stateLiveData;
        java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
        ArrayList<Folder> visibleFolders = new ArrayList<>();
        ArrayList<Folder> invisibleFolders = new ArrayList<>();
        for (Folder folder : folders) {
            if (folder.type != FolderVisibility.INVISIBLE) {
                visibleFolders.add(folder);
            } else {
                invisibleFolders.add(folder);
            }
        }
        builder.add(new ListItem.Title(-1, new FormattedText.ResourceIdText(2131887037), null, 18));
        for (Folder folder1 : visibleFolders) {
            builder.add(new ListItem.RadioButton(folder1.id,
                    MailFolderUtils.getFolderName(folder1.id, Collections.singletonList(folder1)),
                    false,
                    getSelectedFolderId2() == folder1.id));
        }
        builder.add(new ListItem.Separator(-2, 6));
        builder.add(new ListItem.Title(-3, new FormattedText.ResourceIdText(2131887034), null, 18));
        for (Folder folder1 : invisibleFolders) {
            builder.add(new ListItem.RadioButton(folder1.id,
                    MailFolderUtils.getFolderName(folder1.id, Collections.singletonList(folder1)),
                    false,
                    getSelectedFolderId2() == folder1.id));
        }
        java.util.List result = kotlin.collections.CollectionsKt.build(builder);
        stateLiveData.setValue(new SettingsFilterViewState(false, result));
    }

    /**
     * The backing value is stored as a Number and is widened here to long for the comparisons with
     * folder ids.
     */
    public final long getSelectedFolderId2() {
        kotlin.reflect.KProperty<Object> property = delegatedProperties[0];
        return ((Number) selectedFolder.value).longValue();
    }

    /**
     * Assisted creation that takes the saved state and an optional starting folder id.
     */
    public interface Factory extends ViewModelFactory<SettingsFilterViewModel> {

        SettingsFilterViewModel create(SavedStateHandle savedStateHandle, Long folderId);

    }

    // Описание делегированного свойства selectedFolderId.
    static {
        // Property reference passed as the key in selectedFolder.setValue calls.
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(
                SettingsFilterViewModel.class,
                "selectedFolderId",
                "getSelectedFolderId()J",
                0
        );
        delegatedProperties = new kotlin.reflect.KProperty[]{property};
    }

    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;

    // The view model's disposables and events under the names the folder list callback
    // (MultiQueryFunction) subscribes and posts through.
    public final app.updatable.UpdatableGroup subscriptions = this.disposables;

    /**
     * Other name for the base event stream, used by code outside this class.
     */
    public final app.format2.PendingLiveData eventBus = this.eventLiveData;
}
