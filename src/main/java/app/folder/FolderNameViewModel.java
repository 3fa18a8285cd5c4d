/*
 * Drives a dialog that either creates a folder or renames one, chosen by the FolderNameEvent it is
 * built with. The folder id and the typed name sit in slots created from the SavedStateHandle, and
 * each change republishes a new immutable FolderNameViewState through stateLiveData. One-off
 * outcomes go through eventLiveData instead. A text change checks the name against the reference
 * name and the repository. Confirm launches a create or rename job on the main dispatcher, and
 * handleSaveResult turns a save Result into a success event, an error event or an inline error.
 */
package app.folder;

import folderdialog.CancelClicked;
import folderdialog.ConfirmClicked;
import app.account.SwitchFunction;
import app.continuations.DispatchingFunction;
import app.coroutine.ChannelFactory;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.domain.folder.ContactLookupUseCase;
import app.domain.folder.ContactNameLookupUseCase;
import app.domain.folder.ContactNameUseCase;
import app.domain.folder.ContactOptionalUseCase;
import app.domain.folder.ContactSearchUseCase;
import app.domain.folder.FolderCreateJob;
import app.domain.folder.FolderIdGetJob;
import app.domain.folder.FolderNameGetJob;
import app.domain.folder.FolderRenamePerform;
import app.exception.FolderRemovedException;
import app.exception.NetworkException;
import app.exception.ReservedFolderNameException;
import app.flow.chunk.BooleanUtils;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import app.message.db.BranchingAction;
import app.messagelist.ReactiveActionHandler;
import app.ui.compat.ValueSetter;
import app.updatable.Updatable;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import ui.base.ViewState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class FolderNameViewModel extends BaseViewModel {
    /**
     * Property references handed to the ValueSetter slots. Index 0 is the current folder id and
     * index 1 the folder name, and FolderNameCallback2 and FolderNameTextListener rely on these
     * indices.
     */
    public static final KProperty<?>[] $$delegatedProperties = new KProperty<?>[]{new MutablePropertyReference1Impl(FolderNameViewModel.class, "currentFolderId",
            "getCurrentFolderId()Ljava/lang/Long;", 0),
            new MutablePropertyReference1Impl(FolderNameViewModel.class, "folderName", "getFolderName()Ljava/lang/String;", 0)};
    /**
     * Queried by isNameValid. A true answer from the repository rejects the name.
     */
    public final ContactLookupUseCase nameValidator;
    public final ContactSearchUseCase folderCreator;
    public final ContactNameLookupUseCase folderRenamer;
    /**
     * Either create or rename. Each branch on it throws NoWhenBranchMatchedException for any other
     * subtype.
     */
    public final FolderNameEvent mode;
    /**
     * The name a rename starts from, or null when creating. isNameValid falls back to it when
     * pendingName gives no value.
     */
    public final String initialName;
    public final ValueSetter currentFolderIdState;
    public final ValueSetter folderNameState;
    /**
     * When it holds a value, that value replaces initialName as the name that isNameValid rejects
     * as unchanged.
     */
    public Updatable<String> pendingName;

    public FolderNameViewModel(SavedStateHandle savedStateHandle, FolderNameEvent folderNameEvent, ContactOptionalUseCase contactOptionalUseCase, ContactNameUseCase contactNameUseCase, ContactLookupUseCase contactLookupUseCase, ContactSearchUseCase contactSearchUseCase, ContactNameLookupUseCase contactNameLookupUseCase) {
        super(savedStateHandle);
        this.mode = folderNameEvent;
        this.nameValidator = contactLookupUseCase;
        this.folderCreator = contactSearchUseCase;
        this.folderRenamer = contactNameLookupUseCase;
        // Only a rename carries a starting name and a folder id, so for a create both slots are
        // seeded with null.
        FolderNameEvent.RenameEvent renameEvent;
        if (folderNameEvent instanceof FolderNameEvent.RenameEvent) {
            renameEvent = (FolderNameEvent.RenameEvent) folderNameEvent;
        } else {
            renameEvent = null;
        }
        this.initialName = renameEvent != null ? renameEvent.folderName : null;
        FolderNameEvent folderNameEvent3 = this.mode;
        Long l = null;
        FolderNameEvent.RenameEvent renameEvent2;
        if (folderNameEvent3 instanceof FolderNameEvent.RenameEvent) {
            renameEvent2 = (FolderNameEvent.RenameEvent) folderNameEvent3;
        } else {
            renameEvent2 = null;
        }
        if (renameEvent2 != null) {
            l = Long.valueOf(renameEvent2.folderId);
        }
        // Slots are keyed "current_folder_id" and "folder_name" in the saved state handle, with
        // the rename's values as their initial values.
        this.currentFolderIdState = ChannelFactory.create(savedStateHandle, l, "current_folder_id");
        this.folderNameState = ChannelFactory.create(savedStateHandle, this.initialName, "folder_name");
        FolderNameEvent folderNameEvent5 = this.mode;
        FormattedText.ResourceIdText resourceIdText;
        // The title and confirm-button label resources depend only on mode.
        if (folderNameEvent5 instanceof FolderNameEvent.CreateEvent) {
            resourceIdText = new FormattedText.ResourceIdText(2131886354);
        } else if (folderNameEvent5 instanceof FolderNameEvent.RenameEvent) {
            resourceIdText = new FormattedText.ResourceIdText(2131886359);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        FolderNameEvent folderNameEvent6 = this.mode;
        FormattedText.ResourceIdText resourceIdText2;
        if (folderNameEvent6 instanceof FolderNameEvent.CreateEvent) {
            resourceIdText2 = new FormattedText.ResourceIdText(2131886350);
        } else if (folderNameEvent6 instanceof FolderNameEvent.RenameEvent) {
            resourceIdText2 = new FormattedText.ResourceIdText(2131886351);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        MutableLiveData<ViewState> mutableLiveData = this.stateLiveData;
        String folderName2 = getFolderName2();
        // Confirm starts enabled only when a name is stored and passes isNameValid. A null name
        // gives false through orFalse.
        boolean isNameValid = BooleanUtils.orFalse(folderName2 != null ? Boolean.valueOf(isNameValid(folderName2)) : null);
        // An error id that handleSaveResult saved under "error" comes back as the inline error
        // text when the view model is rebuilt from the same handle.
        Integer num = (Integer) savedStateHandle.get("error");
        FormattedText.ResourceIdText resourceIdText3;
        if (num != null) {
            resourceIdText3 = new FormattedText.ResourceIdText(num.intValue());
        } else {
            resourceIdText3 = null;
        }
        String folderName3 = getFolderName2();
        // The clear button shows for any non-empty name, even one made only of spaces.
        boolean isNotEmpty = folderName3 != null && folderName3.length() > 0;
        mutableLiveData.setValue(new FolderNameViewState(resourceIdText, resourceIdText2, isNameValid, false, resourceIdText3, isNotEmpty));
        KProperty<?> kProperty = $$delegatedProperties[0];
        Long currentFolderId = (Long) this.currentFolderIdState.value;
        // The id and name observers run only when a folder id exists. A create dialog with no id
        // skips them.
        if (currentFolderId != null) {
            long folderId = currentFolderId.longValue();
            // Observe the edited folder so the dialog follows its id and name
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
            ReactiveActionHandler reactiveActionHandler = new ReactiveActionHandler(4, this);
            FolderIdGetJob folderIdGetJob = new FolderIdGetJob(contactOptionalUseCase, viewModelScope, folderId, null);
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            TutorialMessageMapper.launchSyncTask(viewModelScope, dispatcher, reactiveActionHandler, folderIdGetJob);
            CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this);
            DispatchingFunction dispatchingFunction = new DispatchingFunction(5, this);
            TutorialMessageMapper.launchSyncTask(viewModelScope2, dispatcher, dispatchingFunction, new FolderNameGetJob(contactNameUseCase, viewModelScope2, folderId, null));
        }
        FolderNameEvent folderNameEvent7 = this.mode;
        // Create mode stops here.
        if (!(folderNameEvent7 instanceof FolderNameEvent.RenameEvent)) {
            return;
        }
        String folderName4 = getFolderName2();
        String renamedFolderName = ((FolderNameEvent.RenameEvent) folderNameEvent7).folderName;
        // Fires when the stored name still equals the rename's starting name. On first open the
        // slot was seeded with that name, so the event carries it. After an edit the slot differs
        // and nothing fires.
        if (Intrinsics.areEqual(renamedFolderName, folderName4)) {
            this.eventLiveData.setValue(new NameChangedEvent(renamedFolderName));
        }
    }

    /**
     * Returns the saved-state folder name. For a create this is null until something is typed.
     */
    public final String getFolderName2() {
        KProperty<?> kProperty = $$delegatedProperties[1];
        return (String) this.folderNameState.value;
    }

    /**
     * Valid means three things: not blank, different from the reference name (pendingName's value,
     * else initialName), and the repository lookup returning false. Example: renaming "Work",
     * typing "Work" gives false with no lookup, "  " gives false, and "Home" goes to the
     * repository.
     */
    public final boolean isNameValid(String str) {
        if (!StringsKt.isBlank(str)) {
            Updatable<String> updatable = this.pendingName;
            String value = updatable != null ? updatable.getValue() : null;
            if (value == null) {
                value = this.initialName;
            }
            if (BooleanUtils.orTrue(value != null ? Boolean.valueOf(!value.equals(str)) : null)) {
                ContactLookupUseCase contactLookupUseCase = this.nameValidator;
                Object result;
                try {
                    // The lookup runs synchronously on the thread that calls isNameValid.
                    result = contactLookupUseCase.contactsRepository.messageIdIsValid(str);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                // A failed lookup counts as "name not taken"
                if (!((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result))) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Takes a kotlin Result from a save job. Success emits FolderNameSuccessEvent, flagged true
     * for a create. Network and removed-folder failures become events. A reserved name stores its
     * own error id, and any other failure stores the mode's generic error id under "error" and
     * shows it inline.
     */
    public final void handleSaveResult(Object obj) {
        FolderNameEvent folderNameEvent = this.mode;
        MutableLiveData<ViewState> mutableLiveData = this.stateLiveData;
        PendingLiveData<FolderUiEventBase> pendingLiveData = this.eventLiveData;
        try {
            // Rethrows the stored exception so the catch can sort it by type.
            ResultKt.throwOnFailure(obj);
            pendingLiveData.setValue(new FolderNameSuccessEvent(folderNameEvent instanceof FolderNameEvent.CreateEvent));
        } catch (Throwable th) {
            if (th instanceof NetworkException) {
                pendingLiveData.setValue(NetworkErrorEvent.INSTANCE);
            } else if (th instanceof FolderRemovedException) {
                pendingLiveData.setValue(FolderRemovedEvent.INSTANCE);
            } else {
                SavedStateHandle savedStateHandle = this.savedStateHandle;
                if (th instanceof ReservedFolderNameException) {
                    savedStateHandle.set("error", 2131886355);
                    Object value = mutableLiveData.getValue();
                    if (value != null) {
                        // Mask 47 replaces only errorText. The enabled, loading and clear-button
                        // flags keep their current values.
                        mutableLiveData.setValue(FolderNameViewState.copy$default((FolderNameViewState) value, false, false, new FormattedText.ResourceIdText(2131886355), false, 47));
                    }
                } else {
                    int i = 2131886353;
                    if (!(folderNameEvent instanceof FolderNameEvent.CreateEvent)) {
                        if (folderNameEvent instanceof FolderNameEvent.RenameEvent) {
                            i = 2131886358;
                        } else {
                            // Only create and rename are handled, so any other mode throws here.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    savedStateHandle.set("error", i);
                    Object value = mutableLiveData.getValue();
                    if (value != null) {
                        mutableLiveData.setValue(FolderNameViewState.copy$default((FolderNameViewState) value, false, false, new FormattedText.ResourceIdText(i), false, 47));
                    }
                }
            }
        }
        // Runs after every outcome, errors included. Mask 55 changes only isLoadingShown, here to
        // false, and keeps the error text set above.
        Object value = mutableLiveData.getValue();
        if (value != null) {
            mutableLiveData.setValue(FolderNameViewState.copy$default((FolderNameViewState) value, false, false, null, false, 55));
        }
    }

    /**
     * Emits LoadEvent each time the view reports it is ready.
     */
    @Override // ui.base.BaseViewModel
    public final void onViewReady() {
        this.eventLiveData.setValue(LoadEvent.INSTANCE);
    }

    /**
     * Routes dialog actions. Confirm checks and saves, cancel dismisses, FolderNameDialogAction
     * emits NameChangedEvent(null), and a text change stores the new name and checks it again. Any
     * other subtype throws NoWhenBranchMatchedException.
     */
    @Override // ui.base.BaseViewModel
    public final void handleAction(UiEvent uiEvent) {
        FolderUiEvent folderUiEvent = (FolderUiEvent) uiEvent;
        MutableLiveData<ViewState> mutableLiveData = this.stateLiveData;
        KProperty<?>[] kPropertyArr = $$delegatedProperties;
        if (folderUiEvent instanceof ConfirmClicked) {
            String folderName = getFolderName2();
            FolderNameEvent folderNameEvent = this.mode;
            // A null or blank name shows the mode's empty-name error and returns without saving.
            // Example: "   " in create mode sets the create error text. Confirm does not call
            // isNameValid.
            if (BooleanUtils.orTrue(folderName != null ? Boolean.valueOf(StringsKt.isBlank(folderName)) : null)) {
                Object value2 = mutableLiveData.getValue();
                if (value2 != null) {
                    FolderNameViewState folderNameViewState = (FolderNameViewState) value2;
                    int i;
                    if (folderNameEvent instanceof FolderNameEvent.CreateEvent) {
                        i = 2131886353;
                    } else if (folderNameEvent instanceof FolderNameEvent.RenameEvent) {
                        i = 2131886358;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    mutableLiveData.setValue(FolderNameViewState.copy$default(folderNameViewState, false, false, new FormattedText.ResourceIdText(i), false, 47));
                }
                Unit unit = Unit.INSTANCE;
                return;
            }
            Object value3 = mutableLiveData.getValue();
            if (value3 != null) {
                // Mask 55 turns the loading indicator on before the job starts and leaves the
                // error text as it is.
                mutableLiveData.setValue(FolderNameViewState.copy$default((FolderNameViewState) value3, false, true, null, false, 55));
            }
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            if (folderNameEvent instanceof FolderNameEvent.CreateEvent) {
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
                String folderName2 = getFolderName2();
                if (folderName2 == null) {
                    folderName2 = "";
                }
                BranchingAction branchingAction = new BranchingAction(2, this);
                ContactSearchUseCase contactSearchUseCase = this.folderCreator;
                TutorialMessageMapper.launchSyncTask(viewModelScope, dispatcher, branchingAction, new FolderCreateJob(contactSearchUseCase, folderName2, null));
            } else if (folderNameEvent instanceof FolderNameEvent.RenameEvent) {
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this);
                KProperty<?> kProperty = kPropertyArr[0];
                Long currentFolderId = (Long) this.currentFolderIdState.value;
                // Uses the id from the slot, which code 0 of FolderNameCallback2 can update while
                // the dialog is open. It falls back to the id the dialog was opened with.
                long folderId = currentFolderId != null ? currentFolderId.longValue() : ((FolderNameEvent.RenameEvent) folderNameEvent).folderId;
                String folderName22 = getFolderName2();
                if (folderName22 == null) {
                    folderName22 = "";
                }
                SwitchFunction switchFunction = new SwitchFunction(2, this);
                ContactNameLookupUseCase contactNameLookupUseCase = this.folderRenamer;
                TutorialMessageMapper.launchSyncTask(viewModelScope2, dispatcher, switchFunction, new FolderRenamePerform(contactNameLookupUseCase, folderId, folderName22, null));
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            PendingLiveData<FolderUiEventBase> pendingLiveData = this.eventLiveData;
            if (folderUiEvent instanceof CancelClicked) {
                pendingLiveData.setValue(DismissEvent.INSTANCE);
            } else if (folderUiEvent instanceof FolderNameDialogAction) {
                pendingLiveData.setValue(new NameChangedEvent(null));
            } else if (folderUiEvent instanceof TextChangeAction) {
                TextChangeAction textChangeAction = (TextChangeAction) folderUiEvent;
                String currentName = getFolderName2();
                String newName = textChangeAction.folderName;
                // An unchanged text is ignored, so repeated identical events neither check the
                // name again nor clear the error.
                if (!Intrinsics.areEqual(currentName, newName)) {
                    KProperty<?> kProperty = kPropertyArr[1];
                    this.folderNameState.setValue(kProperty, newName);
                    Object value4 = mutableLiveData.getValue();
                    if (value4 != null) {
                        // Mask 11 keeps only isLoadingShown. Enabled becomes the validity result,
                        // the error is cleared, and the clear button follows whether the name is
                        // non-empty.
                        mutableLiveData.setValue(FolderNameViewState.copy$default((FolderNameViewState) value4, isNameValid(newName), false, null, newName.length() > 0, 11));
                    }
                    // Drops the saved error too, so a rebuilt view model does not restore an error
                    // the user has already edited past.
                    this.savedStateHandle.set("error", null);
                }
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Factory that builds the view model from a saved state handle and a mode. Implementers supply
     * only create.
     */
    public interface ViewModelFactory extends ui.base.ViewModelFactory<FolderNameViewModel> {
        FolderNameViewModel create(SavedStateHandle savedStateHandle, FolderNameEvent folderNameEvent);

        // create under the name the dialog's view model lookup calls.
        default FolderNameViewModel handle(SavedStateHandle savedStateHandle, FolderNameEvent folderNameEvent) {
            return create(savedStateHandle, folderNameEvent);
        }
    }
}
