/*
 * Drives the screen that edits one identity, chosen by the email passed in at creation. The
 * constructor marks the state as loading and asks the identity list use case for an Updatable
 * list. IdentityCallbacks stores that list in identities and subscribes IdentityMatchHandler,
 * which rebuilds the rows and pushes the name to the view on every change. User actions arrive
 * through handleAction and dialog results through onAlertDismissed. Each step that calls a use
 * case first turns loading on, then launches a task on the view model scope whose result goes to a
 * handler object.
 */
package app.dialog.event;

import app.alert.AlertCallback;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import app.compose.nav.ComposeRouter;
import app.coroutine.ChannelFactory;
import app.coroutine3.TutorialMessageMapper;
import app.domain.identity.ConfirmIdentityContinuation;
import app.domain.identity.DeleteIdentitiesContinuation;
import app.domain.identity.IdentityListGetUseCase;
import app.domain.identity.SetDefaultIdentityContinuation;
import app.domain.identity.TranslationPerformer;
import app.domain.identity.TranslationSinglePerformer;
import app.domain.identity.TranslationSingleStringPerformer;
import app.domain.identity.TranslationTriplePerformer;
import app.domain.identity.UpdateIdentityContinuation;
import app.format2.PendingLiveData;
import app.format2.FormattedText;
import identity.IdentityEntry;
import identity.IdentityStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import app.settings.gesture.ViewStateHandler;
import app.text.StringUtils;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import app.ui.compat.ValueSetter;
import app.updatable.Updatable;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EditIdentityViewModel extends BaseViewModel implements AlertCallback {
    // Property metadata for the delegated editedName property
    public static final KProperty<Object>[] PROPERTIES;
    /**
     * Null until the list use case delivers. While it is null, both finder methods return null and
     * onViewReady posts nothing.
     */
    public Updatable<List<IdentityEntry>> identities;
    /**
     * Email of the identity being edited. Every lookup compares it with IdentityEntry.email, and
     * delete, confirm and update send it as the key.
     */
    public final String originalName;
    public final ComposeRouter router;
    /**
     * Each performer runs through TutorialMessageMapper.launchSyncTask on its own compute
     * dispatcher: renameUseCase with SetDefaultIdentityContinuation, deleteUseCase with
     * DeleteIdentitiesContinuation, updateUseCase with ConfirmIdentityContinuation and nameUseCase
     * with UpdateIdentityContinuation.
     */
    public final TranslationSingleStringPerformer renameUseCase;
    public final TranslationPerformer deleteUseCase;
    public final TranslationSinglePerformer updateUseCase;
    public final TranslationTriplePerformer nameUseCase;
    /**
     * Typed name kept under the "edited_name" key of the SavedStateHandle. It is written through
     * setValue with PROPERTIES[0] and read from its value field; null means there is no unsaved
     * edit.
     */
    public final ValueSetter editedNameState;

    static {
        // Describes the editedName property that is handed to editedNameState.setValue; the
        // signature string names getEditedName as its getter.
        MutablePropertyReference1Impl propertyRef = new MutablePropertyReference1Impl(EditIdentityViewModel.class, "editedName", "getEditedName()Ljava/lang/String;", 0);
        PROPERTIES = new KProperty[]{propertyRef};
    }

    /**
     * The caller supplies the SavedStateHandle and the identity's email; ViewModelFactoryImpl
     * fills in the other constructor arguments.
     */
    public interface ViewModelFactory extends ui.base.ViewModelFactory<EditIdentityViewModel> {
        EditIdentityViewModel create(SavedStateHandle p2, String str);
    }

    public EditIdentityViewModel(SavedStateHandle p2, String str, ComposeRouter composeRouter, IdentityListGetUseCase identityListGetUseCase, TranslationSingleStringPerformer translationSingleStringPerformer, TranslationPerformer translationPerformer, TranslationSinglePerformer translationSinglePerformer, TranslationTriplePerformer translationTriplePerformer) {
        super(p2);
        this.originalName = str;
        this.router = composeRouter;
        this.renameUseCase = translationSingleStringPerformer;
        this.deleteUseCase = translationPerformer;
        this.updateUseCase = translationSinglePerformer;
        this.nameUseCase = translationTriplePerformer;
        // Created before anything reads getEditedName, so a value already held under "edited_name"
        // takes precedence over the stored name in onViewReady and IdentityMatchHandler.
        this.editedNameState = ChannelFactory.createState(p2, null, "edited_name");
        // Loading stays on with no rows until IdentityCallbacks turns it off after the list
        // arrives; until then the back branch of handleAction does nothing.
        this.stateLiveData.setValue(new IdentityViewState(true, EmptyList.INSTANCE));
        // Runs last, so every field the callback touches is already assigned when it can fire.
        identityListGetUseCase.invoke(ViewModelKt.getViewModelScope(this), new IdentityCallbacks(0, this));
    }

    /**
     * FocusEvent is posted before navigating back.
     */
    public final void close() {
        this.eventLiveData.postValue(FocusEvent.instance);
        this.router.goBack();
    }

    /**
     * Returns the stored edit, or null when nothing has been typed or the text matches the stored
     * name.
     */
    public final String getEditedName() {
        KProperty<Object> kProperty = PROPERTIES[0];
        return (String) this.editedNameState.value;
    }

    /**
     * Linear scan for the first entry whose email equals originalName. Returns null when
     * identities is unset, its value is null, or no entry matches.
     */
    public final IdentityEntry findIdentityByName() {
        Object next;
        Updatable updatable = this.identities;
        if (updatable != null) {
            List list = (List) updatable.getValue();
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (Intrinsics.areEqual(((IdentityEntry) next).email, this.originalName)) {
                        break;
                    }
                }
                return (IdentityEntry) next;
            }
        }
        return null;
    }

    /**
     * Returns the first entry, other than the edited one, whose status is not UNCONFIRMED.
     * Example: for [a@x DEFAULT, b@x UNCONFIRMED, c@x CONFIRMED] while editing a@x, b@x is skipped
     * for its status and c@x is returned; with only a@x and b@x it returns null.
     */
    public final IdentityEntry findAlternativeIdentity() {
        Object next;
        Updatable updatable = this.identities;
        if (updatable != null) {
            List list = (List) updatable.getValue();
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    IdentityEntry identityEntry = (IdentityEntry) next;
                    if (identityEntry.status != IdentityStatus.UNCONFIRMED && !Intrinsics.areEqual(identityEntry.email, this.originalName)) {
                        break;
                    }
                }
                return (IdentityEntry) next;
            }
        }
        return null;
    }

    /**
     * Turns loading on while keeping the rows, then runs SetDefaultIdentityContinuation with
     * renameUseCase and the given email; LoadHandler receives the outcome. handleAction passes
     * either originalName or the alternative identity's email.
     */
    public final void submitRename(String str) {
        MutableLiveData mutableLiveData = this.stateLiveData;
        IdentityViewState identityViewState = (IdentityViewState) mutableLiveData.getValue();
        if (identityViewState != null) {
            mutableLiveData.setValue(IdentityViewState.copy$default(identityViewState, null, true, 1));
        }
        TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), this.renameUseCase.dispatchers.computeDispatcher, new LoadHandler(0, this), new SetDefaultIdentityContinuation(this.renameUseCase, str, null));
    }

    @Override // app.alert.AlertCallback
    public final void onAlertAction(String str, String str2, Bundle bundle) {
    }

    /**
     * Each case matches the hash of the first argument and then confirms it with equals, so a
     * colliding string cannot enter the wrong branch. The second argument names the action that
     * dismissed the dialog.
     */
    @Override // app.alert.AlertCallback
    public final void onAlertDismissed(String str, String str2, Bundle bundle) {
        switch (str.hashCode()) {
            case -934610812:
                // Confirmed removal turns loading on and deletes a one-element list holding
                // originalName, and ViewStateHandler gets the result. If a later list no longer
                // holds the entry, IdentityMatchHandler closes the screen.
                if (str.equals("remove") && Intrinsics.areEqual(str2, "remove_remove")) {
                    MutableLiveData mutableLiveData = this.stateLiveData;
                    IdentityViewState identityViewState = (IdentityViewState) mutableLiveData.getValue();
                    if (identityViewState != null) {
                        mutableLiveData.setValue(IdentityViewState.copy$default(identityViewState, null, true, 1));
                    }
                    TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), this.deleteUseCase.dispatchers.computeDispatcher, new ViewStateHandler(1, this), new DeleteIdentitiesContinuation(this.deleteUseCase, Collections.singletonList(this.originalName), null));
                    break;
                }
                break;
            case -710604691:
                // Cancelling after an update error closes the screen without sending the edit.
                if (str.equals("error_update_later") && Intrinsics.areEqual(str2, "error_cancel")) {
                    close();
                    break;
                }
                break;
            case -418312551:
                // Cancelling the empty-name dialog writes the stored name into both the saved edit
                // state and the field. The edit is then non-null, so a following back press runs
                // the update with that name.
                if (str.equals("name_empty") && Intrinsics.areEqual(str2, "error_cancel_name")) {
                    IdentityEntry identityEntryFindIdentityByName = findIdentityByName();
                    if (identityEntryFindIdentityByName != null) {
                        String str3 = identityEntryFindIdentityByName.name;
                        if (str3 != null) {
                            KProperty<Object> kProperty = PROPERTIES[0];
                            this.editedNameState.setValue(kProperty, str3);
                            this.eventLiveData.postValue(new SetNameEvent(new FormattedText.PlainText(str3)));
                        }
                    }
                }
                break;
            case 1864368191:
                // Closes on any dismissal of this dialog, whatever the second argument.
                if (str.equals("setup_failed")) {
                    close();
                    break;
                }
                break;
        }
    }

    /**
     * Prefers the unsaved edit over the stored name, so a kept edit is shown again. Before the
     * list loads both are null and nothing is posted, which leaves IdentityMatchHandler to fill
     * the field later.
     */
    @Override // ui.base.BaseViewModel
    public final void onViewReady() {
        String edited = getEditedName();
        if (edited == null) {
            IdentityEntry identityEntryFindIdentityByName = findIdentityByName();
            edited = identityEntryFindIdentityByName != null ? identityEntryFindIdentityByName.name : null;
        }
        if (edited != null) {
            this.eventLiveData.postValue(new SetNameEvent(new FormattedText.PlainText(edited)));
        }
    }

    @Override // ui.base.BaseViewModel
    public final void handleAction(UiEvent uiEvent) {
        // Only BackEvent (back or the bar's arrow) skips this block and reaches the save logic at the
        // end of the method: the screen saves its name on leaving.
        IdentitiesState identitiesState = (IdentitiesState) uiEvent;
        if (!identitiesState.equals(BackEvent.instance)) {
            MutableLiveData mutableLiveData = this.stateLiveData;
            PendingLiveData effectedLiveData = this.eventLiveData;
            // The itemId is compared with each MoveResolver.code in MoveResolver.ALL; an id with
            // no match returns without any effect.
            if (identitiesState instanceof ItemIdEvent) {
                Object obj = null;
                Iterator it = MoveResolver.ALL.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((MoveResolver) next).code == ((ItemIdEvent) identitiesState).itemId) {
                        obj = next;
                        break;
                    }
                }
                MoveResolver moveResolver = (MoveResolver) obj;
                if (moveResolver != null) {
                    // Branches on the resolver's ordinal: 0 runs the set-default task, 1 confirms
                    // and 2 asks about removal; any other ordinal throws.
                    int iOrdinal = moveResolver.ordinal();
                    IdentityStatus identityStatus = IdentityStatus.DEFAULT;
                    String str = this.originalName;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal == 2) {
                                IdentityEntry identityEntryFindIdentityByName = findIdentityByName();
                                if (identityEntryFindIdentityByName != null) {
                                    // A default identity points to an alternative, any other to the current default
                                    IdentityEntry targetIdentity;
                                    if (identityEntryFindIdentityByName.status == identityStatus) {
                                        targetIdentity = findAlternativeIdentity();
                                    } else {
                                        targetIdentity = null;
                                        Updatable updatable = this.identities;
                                        if (updatable != null) {
                                            List list = (List) updatable.getValue();
                                            if (list != null) {
                                                Iterator it2 = list.iterator();
                                                while (it2.hasNext()) {
                                                    IdentityEntry next2 = (IdentityEntry) it2.next();
                                                    if (next2.status == identityStatus) {
                                                        targetIdentity = next2;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // When no target identity is found, no dialog is posted.
                                    if (targetIdentity != null) {
                                        effectedLiveData.postValue(new ShowRemoveDialogEvent(targetIdentity.email, targetIdentity.name));
                                    }
                                }
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            // Ordinal 1 turns loading on and runs ConfirmIdentityContinuation for
                            // originalName, with RetryHandler taking the result.
                            IdentityViewState identityViewState2 = (IdentityViewState) mutableLiveData.getValue();
                            if (identityViewState2 != null) {
                                mutableLiveData.setValue(IdentityViewState.copy$default(identityViewState2, null, true, 1));
                            }
                            TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), this.updateUseCase.dispatchers.computeDispatcher, new RetryHandler(0, this), new ConfirmIdentityContinuation(this.updateUseCase, str, null));
                        }
                    } else {
                        // For ordinal 0, a DEFAULT identity hands the set-default call to its
                        // alternative, and any other identity sends its own email. Example:
                        // editing a@x while it is DEFAULT with c@x CONFIRMED sends c@x, and
                        // editing c@x also sends c@x. A DEFAULT a@x with no alternative gets the
                        // no-confirmed-identities dialog instead.
                        IdentityEntry identityEntryFindIdentityByName2 = findIdentityByName();
                        if (identityEntryFindIdentityByName2 != null) {
                            boolean z = identityEntryFindIdentityByName2.status == identityStatus;
                            IdentityEntry identityEntryFindAlternativeIdentity = findAlternativeIdentity();
                            String alternativeEmail = identityEntryFindAlternativeIdentity != null ? identityEntryFindAlternativeIdentity.email : null;
                            if (alternativeEmail == null && z) {
                                effectedLiveData.postValue(new ShowErrorNoConfirmIdentitiesDialogEvent(identityEntryFindIdentityByName2.email, identityEntryFindIdentityByName2.name));
                            } else if (alternativeEmail != null && z) {
                                submitRename(alternativeEmail);
                            } else {
                                submitRename(str);
                            }
                        }
                    }
                    return;
                }
                return;
            }
            // Stores the typed text without calling any use case; the name is sent only on back.
            if (identitiesState instanceof NameChangedAction) {
                IdentityEntry identityEntryFindIdentityByName3 = findIdentityByName();
                String currentName = identityEntryFindIdentityByName3 != null ? identityEntryFindIdentityByName3.name : null;
                String str2 = ((NameChangedAction) identitiesState).text;
                // An unchanged name is stored as no edit
                if (Intrinsics.areEqual(currentName, str2)) {
                    str2 = null;
                }
                KProperty<Object> kProperty = PROPERTIES[0];
                // Example: with stored name "Work", typing "Work2" stores "Work2", and editing
                // back to "Work" stores null, so back just closes. If the identity is not found,
                // the text is stored as typed.
                this.editedNameState.setValue(kProperty, str2);
                return;
            }
            // Any event other than StartEvent that reaches this point throws.
            if (!identitiesState.equals(StartEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // StartEvent clears the name field in the view and leaves the saved edit untouched.
            effectedLiveData.postValue(new SetNameEvent(new FormattedText.PlainText("")));
            return;
        }
        // Save for BackEvent. It does nothing while loading is shown. With no edit it just
        // closes, and an empty edit shows the name-empty dialog.
        IdentityViewState identityViewState3 = (IdentityViewState) this.stateLiveData.getValue();
        if (identityViewState3 == null || !identityViewState3.isLoadingShown) {
            if (getEditedName() == null) {
                close();
                return;
            }
            // The value is re-read after the null check above, so only a non-null edit reaches the
            // empty test.
            String edited4 = getEditedName();
            if (edited4 != null) {
                if (StringUtils.isEmpty(edited4)) {
                    this.eventLiveData.postValue(new ShowNameEmptyDialogEvent());
                } else {
                    MutableLiveData mutableLiveData2 = this.stateLiveData;
                    IdentityViewState identityViewState4 = (IdentityViewState) mutableLiveData2.getValue();
                    if (identityViewState4 != null) {
                        mutableLiveData2.setValue(IdentityViewState.copy$default(identityViewState4, null, true, 1));
                    }
                    // Sends originalName as the key and the edited text as the new name;
                    // UpdateHandler receives the result.
                    TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), this.nameUseCase.dispatchers.computeDispatcher, new UpdateHandler(0, this), new UpdateIdentityContinuation(this.nameUseCase, this.originalName, null, edited4, null));
                }
            }
        }
    }
}
