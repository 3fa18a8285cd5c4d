/*
 * Drives the attachment storage settings screen. It tracks which attachment categories are
 * selected, keeps that selection in the SavedStateHandle under "selected_type_ids", and starts a
 * coroutine that observes used attachment space. UI events arrive in handleAction, which goes back
 * through the router, opens a category screen, toggles a category, or posts a
 * ShowRemoveAllDialogEvent. When that dialog is dismissed with its remove button, onAlertDismissed
 * marks the state as loading and launches deletion of the selected categories through
 * removeUseCase. The state starts as loading with an empty item list.
 */
package app.settings.screen;

import app.database.MessageFilterQuery;

import app.db.WrappedQueryCallback;

import app.core.util.CacheHelpers;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import app.model2.UsedSpaceAttachments;

import app.message.db.AttachmentSheetLambda;

import app.storage3.AttachmentsDeleteContinuation;
import app.storage3.AttachmentSettingObserver;
import app.storage3.StorageUsedSpaceObserver;
import app.storage3.UsedSpaceAttachmentObserveContinuation;

import app.coroutine3.TutorialMessageMapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.alert.AlertCallback;

import app.compose.nav.ComposeRouter;

import media.classify.FileCategory;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import java.util.ArrayList;
import java.util.HashSet;
import kotlinx.coroutines.CoroutineStart;

public final class AttachmentSettingsViewModel extends BaseViewModel implements AlertCallback {
    public final ComposeRouter repository;

    public final StorageUsedSpaceObserver interactor;

    public final AttachmentSettingObserver removeUseCase;

    /**
     * These are the categories a remove-all deletes. The set starts with all four types and is
     * replaced by the saved selection when one exists.
     */
    public final HashSet<AttachmentType> selectedTypes;

    public UsedSpaceAttachments controller;

    public AttachmentSettingsViewModel(final SavedStateHandle savedStateHandle,
                                final ComposeRouter repository,
                                final StorageUsedSpaceObserver interactor,
                                final AttachmentSettingObserver removeUseCase) {
        super(savedStateHandle);
        this.repository = repository;
        this.interactor = interactor;
        this.removeUseCase = removeUseCase;
        this.selectedTypes = SetsKt.hashSetOf(new AttachmentType[]{
                AttachmentType.IMAGES,
                AttachmentType.VIDEOS,
                AttachmentType.DOCUMENTS,
                AttachmentType.OTHER
        });
        // Restores the selection after the process is recreated. Items are read as Number because
        // handleAction stores Long values, and only longValue() is compared.
        final var selectedIdsNullable = (ArrayList<Number>) savedStateHandle.get("selected_type_ids");
        if (selectedIdsNullable != null) {
            // A saved list replaces the default entirely, so an empty saved list leaves no types
            // selected rather than all four.
            this.selectedTypes.clear();
            final var selectedIds = selectedIdsNullable;
            for (final var id : selectedIds) {
                final var typeId = id.longValue();
                AttachmentType typeObj = null;
                for (final Object element : AttachmentType.entries) {
                    final var it = (AttachmentType) element;
                    if ((it.typeId == typeId)) {
                        typeObj = it;
                        break;
                    }
                }
                // Ids with no matching AttachmentType are skipped silently, and duplicate ids
                // collapse in the set.
                if (typeObj != null) {
                    this.selectedTypes.add(typeObj);
                }
            }
        }
        // The initial state shows the loading indicator with no items yet.
        stateLiveData.setValue(new AttachmentSettingsViewState(true, EmptyList.INSTANCE));
        // Observe the space used by attachments for the lifetime of the view model
        final var viewModelScope = ViewModelKt.getViewModelScope(this);
        // The callback built from this view model is handed to the observing continuation. The
        // coroutine runs that continuation on the interactor's dispatcher context within
        // viewModelScope.
        final var usedSpaceCallback = new MessageFilterQuery(3, this);
        final StorageUsedSpaceObserver observer = interactor;
        BuildersKt.launch(viewModelScope, observer.dispatchers.context, CoroutineStart.DEFAULT,
                new UsedSpaceAttachmentObserveContinuation(observer, viewModelScope, usedSpaceCallback, null));
    }

    /**
     * Button actions are ignored, because removal reacts only to the dialog being dismissed.
     */
    @Override
    public void onAlertAction(final String key, final String result, final Bundle data) {
    }

    @Override
    public void onAlertDismissed(final String key, final String result, final Bundle data) {
        // Both strings must match the alertId and removeButtonId of ShowRemoveAllDialogEvent. Key
        // must be non-null because equals is called on it, while result may be null.
        if (key.equals("remove") && Intrinsics.areEqual(result, "remove_remove")) {
            final Object state = stateLiveData.getValue();
            if (state != null) {
                // Flags 1 keeps the current item list and takes the passed loading flag. For
                // example, a state (list L, false) becomes (L, true).
                stateLiveData.setValue(AttachmentSettingsViewState.copy((AttachmentSettingsViewState) state, null, true, 1));
            }
            final var viewModelScope = ViewModelKt.getViewModelScope(this);
            // The four flags are read now, so selection changes made while the delete runs do not
            // affect it.
            final var imagesSelected = selectedTypes.contains(AttachmentType.IMAGES);
            final var videosSelected = selectedTypes.contains(AttachmentType.VIDEOS);
            final var documentsSelected = selectedTypes.contains(AttachmentType.DOCUMENTS);
            final var specializedSelected = selectedTypes.contains(AttachmentType.OTHER);
            final var deleteCallback = new WrappedQueryCallback(3, this);
            final AttachmentSettingObserver useCase = removeUseCase;
            // The deletion coroutine runs on the use case's dispatcher context within
            // viewModelScope, and the callback built from this view model is passed alongside it.
            TutorialMessageMapper.launchSyncTask(viewModelScope, useCase.dispatchers.context, deleteCallback,
                    new AttachmentsDeleteContinuation(useCase,
                            imagesSelected,
                            videosSelected,
                            documentsSelected,
                            specializedSelected,
                            null));
        }
    }

    @Override
    public void handleAction(final UiEvent event) {
        // Events are checked in order: back, item click, checkbox change. Any other UiEvent type
        // throws NoWhenBranchMatchedException.
        if (event.equals(BackAction.INSTANCE)) {
            repository.goBack();
        } else if ((event instanceof SettingItemClickAction)) {
            final long id = ((SettingItemClickAction) event).itemId;
            // Item id -5 is tested before the type lookup and always opens the remove-all dialog.
            if (id == -5L) {
                effectLiveData.i(new ShowRemoveAllDialogEvent());
            } else {
                // Linear search over AttachmentType.entries by typeId. An unknown id leaves type
                // null and the click does nothing.
                AttachmentType type = null;
                for (final Object element : AttachmentType.entries) {
                    final var it = (AttachmentType) element;
                    if ((it.typeId == id)) {
                        type = it;
                        break;
                    }
                }
                if (type != null) {
                    // The mapping follows ordinal order, so reordering AttachmentType constants
                    // changes which FileCategory each item opens.
                    final var mediaClass = switch (type.ordinal()) {
                        case 0 -> FileCategory.IMAGE;
                        case 1 -> FileCategory.VIDEO;
                        case 2 -> FileCategory.DOCUMENT;
                        case 3 -> FileCategory.OTHER;
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    // Opens the chosen category screen by adding it to the router's stack.
                    repository.addToStack(new MainScreenAction.SettingsDataAttachmentCategory(mediaClass));
                }
            }
        } else if ((event instanceof SettingItemCheckedAction)) {
            final long id = ((SettingItemCheckedAction) event).itemId;
            AttachmentType type = null;
            for (final Object element : AttachmentType.entries) {
                final var it = (AttachmentType) element;
                if ((it.typeId == id)) {
                    type = it;
                    break;
                }
            }
            if (type != null) {
                final boolean changed;
                if (((SettingItemCheckedAction) event).isChecked) {
                    // add and remove report whether the set changed, so a repeated check with the
                    // same value skips saving and redrawing.
                    changed = selectedTypes.add(type);
                } else {
                    changed = selectedTypes.remove(type);
                }
                if (changed) {
                    // The saved list follows HashSet iteration order. Order does not matter,
                    // because the constructor rebuilds a set from it.
                    final var selectedIds = new ArrayList<Long>();
                    for (final AttachmentType selectedType : selectedTypes) {
                        selectedIds.add(selectedType.typeId);
                    }
                    savedStateHandle.set("selected_type_ids", selectedIds);
                    // After the selection changes, the state is recomputed through a helper built
                    // from this view model.
                    CacheHelpers.updateValue(stateLiveData, new AttachmentSheetLambda(1, this));
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Assisted factory that AttachmentSettingsFactoryImpl implements to supply the
     * SavedStateHandle at creation.
     */
    public static interface Factory extends ViewModelAssistedFactory<AttachmentSettingsViewModel> {
    }
}
