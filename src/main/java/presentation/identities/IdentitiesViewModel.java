/*
 * Holds the identities list screen state and reacts to its user actions. The constructor publishes
 * a loading state with an empty list and starts the identity list load; identitiesLiveData holds
 * the loaded identities that the action handlers read. handleAction routes back presses and list
 * clicks by item id, with -5 as the add button and -8 as the remove-all button that
 * ListItemsBuilder assigns. Confirming the remove-all dialog raises the loading flag and launches
 * deletion of every loaded email on the io dispatcher, and IdentitiesCallback tag 0 lowers the
 * flag and reports failure when it completes.
 */
package presentation.identities;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.alert.AlertCallback;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import app.coroutine3.TutorialMessageMapper;

import errors.ErrorUtils;

import kotlin.Result.Failure;

import settings.identities.add.ViewEffects;

import identity.IdentityEntry;

import app.domain.identity.DeleteIdentitiesContinuation;
import app.domain.identity.IdentityListGetUseCase;
import app.domain.identity.TranslationPerformer;

import app.listitem.ListItem;

import app.compose.nav.ComposeRouter;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import app.format2.FormattedText;

import app.updatable.Updatable;

public final class IdentitiesViewModel extends BaseViewModel implements ViewEffects, AlertCallback {
    /**
     * Null until assigned; every handler treats null, or a null value inside, as nothing loaded
     * and does nothing.
     */
    public Updatable<List<IdentityEntry>> identitiesLiveData;
    public final ComposeRouter navigator;
    public final TranslationPerformer removeInteractor;

    public interface ViewModelKey extends ViewModelAssistedFactory<IdentitiesViewModel> {
    }

    public IdentitiesViewModel(SavedStateHandle state, ComposeRouter navigator2, IdentityListGetUseCase identityListGetUseCase, TranslationPerformer removeInteractor2) {
        super(state);
        this.navigator = navigator2;
        this.removeInteractor = removeInteractor2;
        this.stateLiveData.setValue(new SettingsIdentityListViewState(true, kotlin.collections.EmptyList.INSTANCE));
        // Loading starts in the view model scope, so it is cancelled when the view model is
        // cleared.
        identityListGetUseCase.invoke(ViewModelKt.getViewModelScope(this), new IdentityListLoadCallback(this));
    }

    /**
     * The given position becomes the row's item id, and handleAction later reads any non-negative
     * id back as a list index.
     */
    public static ListItem.Setting toIdentityItem(IdentityEntry identity, int position) {
        FormattedText description;
        long itemId = position;
        FormattedText title = new FormattedText.PlainText(identity.name);
        // The description template depends on the identity type's ordinal; only ordinals 0 to 2
        // are handled and any other throws.
        int i = identity.type.ordinal();
        if (i == 0) {
            description = new FormattedText.TemplatedText(2131887296, Collections.singletonList(identity.email));
        } else if (i == 1) {
            description = new FormattedText.TemplatedText(2131887311, Collections.singletonList(identity.email));
        } else if (i == 2) {
            description = new FormattedText.TemplatedText(2131887310, Collections.singletonList(identity.email));
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        Integer icon = 2131230980;
        return new ListItem.Setting(itemId, null, title, description, null, icon, null, null, null, false, 3842);
    }

    @Override
    public void showFailure(Throwable failure) {
        // Only limit errors show the max-addresses dialog; any other failure is ignored here.
        if (ErrorUtils.isLimitError(failure)) {
            this.eventLiveData.post(ShowMaxAddressesDialogEvent.INSTANCE);
        }
    }

    @Override
    public void dismiss() {
        this.eventLiveData.post(ShowConfirmInfoDialogEvent.INSTANCE);
    }

    @Override
    public void handleAction(UiEvent uiEvent) {
        IdentitiesEffect event = (IdentitiesEffect) uiEvent;
        if (event.equals(BackAction.INSTANCE)) {
            SettingsIdentityListViewState listViewState = (SettingsIdentityListViewState) this.stateLiveData.getValue();
            // A null state counts as not loading; while removal is in progress the back press is
            // swallowed, so the screen cannot be left mid-deletion.
            if (listViewState == null || !listViewState.isLoadingShown) {
                this.navigator.goBack();
            }
        } else if (event instanceof ListItemAction) {
            long j = ((ListItemAction) event).itemId;
            if (j == -5L) {
                Updatable<List<IdentityEntry>> updatable = this.identitiesLiveData;
                if (updatable != null) {
                    List<IdentityEntry> value = updatable.getValue();
                    if (value != null) {
                        // Example: with 11 or more loaded identities the max-addresses dialog is
                        // posted instead of the add screen; with 10 the add screen opens.
                        this.eventLiveData.post(value.size() >= 11 ? ShowMaxAddressesDialogEvent.INSTANCE : ShowAddIdentityDialogEvent.INSTANCE);
                    }
                }
            } else if (j == -8L) {
                Updatable<List<IdentityEntry>> updatable2 = this.identitiesLiveData;
                IdentityEntry entry = null;
                if (updatable2 != null) {
                    List<IdentityEntry> list = updatable2.getValue();
                    if (list != null) {
                        // Only the first selected identity is used; when none is selected no
                        // dialog is posted.
                        for (IdentityEntry item : list) {
                            if (item.isSelected) {
                                entry = item;
                                break;
                            }
                        }
                    }
                }
                if (entry != null) {
                    this.eventLiveData.post(new ShowRemoveAllDialogEvent(entry.email, entry.name));
                }
            } else {
                Updatable<List<IdentityEntry>> updatable3 = this.identitiesLiveData;
                if (updatable3 != null) {
                    List<IdentityEntry> identities = updatable3.getValue();
                    if (identities != null) {
                        // Any other id is read as a list index; getOrNull returns null for ids
                        // outside the list, such as negative header ids, so those clicks do
                        // nothing.
                        IdentityEntry identity = kotlin.collections.CollectionsKt.getOrNull(identities, (int) j);
                        if (identity != null) {
                            this.navigator.push(new MainScreenAction.SettingsIdentity(identity.email));
                        }
                    }
                }
            }
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onAlertDismissed(String tag, String buttonIdentifier, Bundle arguments) {
        if (tag.equals("remove_all")) {
            if (Intrinsics.areEqual(buttonIdentifier, "remove_all_remove")) {
                Updatable<List<IdentityEntry>> updatable = this.identitiesLiveData;
                List<IdentityEntry> identities;
                ArrayList<String> emails;
                // Every loaded identity is included, not only the selected one.
                if (updatable != null && (identities = updatable.getValue()) != null) {
                    emails = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(identities, 10));
                    for (IdentityEntry item : identities) {
                        emails.add(item.email);
                    }
                } else {
                    emails = null;
                }
                // An empty or unloaded list launches nothing, so the loading flag is only raised
                // when deletion actually starts.
                if (emails != null && !emails.isEmpty()) {
                    MutableLiveData stateLiveData = this.stateLiveData;
                    Object current = stateLiveData.getValue();
                    if (current != null) {
                        stateLiveData.setValue(SettingsIdentityListViewState.copy((SettingsIdentityListViewState) current, null, true, 1));
                    }
                    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    IdentitiesCallback callback = new IdentitiesCallback(0, this);
                    TranslationPerformer removeInteractor = this.removeInteractor;
                    // Deletion runs on the interactor's io dispatcher; callback tag 0 receives the
                    // result and clears the loading flag.
                    TutorialMessageMapper.launchSyncTask(scope, removeInteractor.dispatchers.io, callback, new DeleteIdentitiesContinuation(removeInteractor, emails, null));
                }
            }
        } else if (tag.equals("get_config_failed")) {
            // Dismissing the "get_config_failed" alert in any way leaves the screen; other tags
            // are ignored.
            this.navigator.goBack();
        }
    }

    @Override
    public void onAlertAction(String tag, String buttonIdentifier, Bundle arguments) {
    }
}
