/*
 * Backs the signature and user-name settings screen for the selected mailbox. The mailbox, the
 * pending name and signature edits, a fallback signature text and a camera URI live in
 * ValueSetters tied to SavedStateHandle keys. Screen state goes out through stateLiveData, and
 * one-off events are passed to eventLiveData.i. The constructor shows a loading state, starts the
 * signature load for a mailbox already in the handle and subscribes to mailbox selection through
 * SignatureActionHandler kind 0. UI actions arrive in handleAction and dialog results in
 * onAlertDismissed and onAlertAction. Saving, image changes and signature updates set the loading
 * flag and keep their Job in currentJob.
 */
package app.settings4;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.AccountSelectedHolderAction;
import app.account.usecase.ComposeUseCase;
import app.account.usecase.MailboxSelectedObserveUseCasePerform;
import app.account.usecase.RefreshSelectedImageContinuation;
import app.account.usecase.SetImageContinuation;
import app.account.usecase.UpdateDraftUseCase;
import app.alert.AlertCallback;
import app.format2.FormattedText;
import app.file.usecase.FileInputCreatePerform;
import app.file.usecase.UriLoader;
import app.db.MixedWriteAction;
import app.database.StatementAction2;
import data.avatar.AvatarImage;
import app.mailbox.Mailbox;
import app.mailbox.MailboxSettings;
import app.compose.nav.ComposeRouter;
import app.filetype.OptionItem;
import app.updatable.Disposable;
import app.updatable.Updatable;
import app.db.messages.StatementAction;
import app.search.DispatchLambda;
import app.optiondialog.OptionSelectionListener;
import signature.Signature2;
import signature.SignaturePosition;
import app.fetch4.FolderFetcher;
import app.fetch4.ItemFetcher;
import app.fetch4.MessageListFetcher;
import app.fetch4.PerformSignatureAndNameSet;
import app.fetch4.PerformSignatureGet;
import app.signature.usecase.PerformSignatureUpdate;
import app.ui.compat.ValueSetter;
import app.strings.TextFormatType;
import app.format.TextFormatter;
import app.coroutine3.TutorialMessageMapper;
import app.database.ComposeAction;
import app.flow.chunk.BooleanUtils;

import java.time.LocalDateTime;

import java.util.Iterator;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import kotlinx.coroutines.CoroutineStart;

public final class SignatureViewModel extends BaseViewModel
        implements AlertCallback, OptionSelectionListener {

    /**
     * Index order matters: 0 is mailbox, 1 usernameEdited, 2 signatureValueEdited, 3
     * signatureValueLast and 4 takeImageUri. Each setValue call passes the entry for its own
     * ValueSetter, SignatureActionHandler included.
     */
    public static final kotlin.reflect.KProperty[] propertyDelegates = {
            new kotlin.jvm.internal.MutablePropertyReference1Impl(SignatureViewModel.class, "mailbox", "getMailbox()Lnet/calrarex/mail/common/model/mailbox/Mailbox;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(SignatureViewModel.class, "usernameEdited", "getUsernameEdited()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(SignatureViewModel.class, "signatureValueEdited", "getSignatureValueEdited()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(SignatureViewModel.class, "signatureValueLast", "getSignatureValueLast()Ljava/lang/String;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(SignatureViewModel.class, "takeImageUri", "getTakeImageUri()Landroid/net/Uri;", 0)};

    /**
     * Implemented by SignatureViewModelFactory, which takes only the SavedStateHandle and fills in
     * the rest from providers.
     */
    public interface Factory extends ViewModelAssistedFactory<SignatureViewModel> {

    }

    public final ComposeRouter router;
    /**
     * These collaborators are known by what they run here, not by their names. signatureRepository
     * only formats SIGNATURE_DEFAULT. saveUseCase runs PerformSignatureGet, sendUseCase
     * PerformSignatureAndNameSet, settingsUseCase PerformSignatureUpdate, loadUseCase
     * SetImageContinuation and imageCaptureUseCase FileInputCreatePerform. signatureUseCase runs
     * RefreshSelectedImageContinuation on resume.
     */
    public final TextFormatter signatureRepository;
    public final FolderFetcher saveUseCase;
    public final ComposeUseCase signatureUseCase;
    public final UpdateDraftUseCase loadUseCase;
    public final ItemFetcher settingsUseCase;
    public final MessageListFetcher sendUseCase;
    public final UriLoader imageCaptureUseCase;

    /**
     * One-shot flag consumed by PendingResetAction: when true it is cleared, and ScrollToItemEvent
     * and RequestFocusEvent for field -4 are passed to eventLiveData.i.
     */
    public boolean pendingReset;

    /**
     * Each state is created from savedStateHandle with its key and a null initial argument. In the
     * two edit states null means no pending edit, and any edit that matches the stored value is
     * reset to null.
     */
    public final ValueSetter mailboxState;
    public final ValueSetter usernameEditedState;
    public final ValueSetter signatureEditedState;
    public final ValueSetter signatureLastState;
    public final ValueSetter takeImageUriState;
    /**
     * Disposed and cleared before each signature load, and disposed in onCleared.
     */
    public Disposable pendingJob;
    /**
     * Holds the loaded signature. While it or its value is null, save closes the screen without
     * writing, and toggle and position choices do nothing.
     */
    public Updatable<Signature2> signatureUpdatable;
    /**
     * The isEnabled value just requested by the toggle, which is the negation of the stored one;
     * it is passed to Signature2.copy as the new isEnabled.
     */
    public boolean signatureChanged;

    /**
     * Job of the latest save, image change or signature update, read by isLoading and
     * ScreenStateMapper.
     */
    public kotlinx.coroutines.Job currentJob;

    public SignatureViewModel(SavedStateHandle savedStateHandle, ComposeRouter composeRouter, TextFormatter textFormatter, AccountSelectedHolderAction accountSelectedHolderAction, FolderFetcher folderFetcher, ComposeUseCase composeUseCase, UpdateDraftUseCase updateDraftUseCase, ItemFetcher itemFetcher, MessageListFetcher messageListFetcher, UriLoader uriLoader) {
        super(savedStateHandle);
        this.router = composeRouter;
        this.signatureRepository = textFormatter;
        this.saveUseCase = folderFetcher;
        this.signatureUseCase = composeUseCase;
        this.loadUseCase = updateDraftUseCase;
        this.settingsUseCase = itemFetcher;
        this.sendUseCase = messageListFetcher;
        this.imageCaptureUseCase = uriLoader;
        this.mailboxState = app.coroutine.ChannelFactory.savedState(savedStateHandle, null, "mailbox");
        this.usernameEditedState = app.coroutine.ChannelFactory.savedState(savedStateHandle, null, "username_edited");
        this.signatureEditedState = app.coroutine.ChannelFactory.savedState(savedStateHandle, null, "signature_edited");
        this.signatureLastState = app.coroutine.ChannelFactory.savedState(savedStateHandle, null, "signature_last");
        this.takeImageUriState = app.coroutine.ChannelFactory.savedState(savedStateHandle, null, "take_image_uri");
        // Starts with loading on, the kotlin.collections.EmptyList.INSTANCE list and whatever photo id the restored mailbox
        // carries.
        androidx.lifecycle.MutableLiveData mutableLiveData = this.stateLiveData;
        Long l = null;
        Mailbox mailbox2 = getMailbox();
        if (mailbox2 != null) {
            MailboxSettings mailboxSettings = mailbox2.settings;
            l = mailboxSettings != null ? mailboxSettings.photoId : null;
        }
        SettingsAccountViewState.ProfilePhotoItem profilePhotoItem = new SettingsAccountViewState.ProfilePhotoItem(l);
        kotlin.collections.EmptyList settingsItemList = kotlin.collections.EmptyList.INSTANCE;
        mutableLiveData.setValue(new SettingsAccountViewState(profilePhotoItem, settingsItemList, true));
        // With a mailbox already in the handle, the signature load starts here. Otherwise the
        // first selection starts it, because SignatureActionHandler treats it as a new id.
        Mailbox mailbox22 = getMailbox();
        if (mailbox22 != null) {
            Disposable disposable = this.pendingJob;
            if (disposable != null) {
                disposable.dispose();
            }
            this.pendingJob = null;
            kotlinx.coroutines.CoroutineScope a3 = ViewModelKt.getViewModelScope(this);
            StatementAction statementAction = new StatementAction(1, this);
            FolderFetcher folderFetcher2 = this.saveUseCase;
            TutorialMessageMapper.launchSyncTask(a3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, statementAction, new PerformSignatureGet(folderFetcher2, mailbox22.id, a3, null));
        }
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // The selection observer runs on the repository dispatcher and gets SignatureActionHandler
        // kind 0 as its mailbox callback.
        SignatureActionHandler mailboxHandler = new SignatureActionHandler(0, this);
        kotlinx.coroutines.BuildersKt.launch(scope, accountSelectedHolderAction.repository.dispatcher, CoroutineStart.DEFAULT, new MailboxSelectedObserveUseCasePerform(accountSelectedHolderAction, mailboxHandler, null));
    }

    public final Mailbox getMailbox() {
        return (Mailbox) this.mailboxState.value;
    }

    public final String getUsernameEdited() {
        return (String) this.usernameEditedState.value;
    }

    public final void setUsernameEdited(String str) {
        this.usernameEditedState.setValue(propertyDelegates[1], str);
    }

    public final String getSignatureValueEdited() {
        return (String) this.signatureEditedState.value;
    }

    /**
     * Reads the Job's isActive, with null counting as false. Dialog handlers use it to restore the
     * loading flag, so a still-active job keeps the flag on.
     */
    public final boolean isLoading() {
        kotlinx.coroutines.Job job = this.currentJob;
        return BooleanUtils.orFalse(job != null ? Boolean.valueOf(job.isActive()) : null);
    }

    @Override
    public final void onResumed() {
        final ComposeUseCase composeUseCase = this.signatureUseCase;
        // Launched in composeUseCase.scope on its repository dispatcher rather than in
        // viewModelScope.
        kotlinx.coroutines.BuildersKt.launch(composeUseCase.scope, composeUseCase.mailRepository.dispatcher, CoroutineStart.DEFAULT, new RefreshSelectedImageContinuation(composeUseCase, null));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Only pendingJob is disposed here, after the base class cleanup.
        Disposable disposable = this.pendingJob;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        // The cast requires every action to be a DontNotifyListAction. Singleton actions are
        // matched with equals and actions carrying data with instanceof, in this order; anything
        // else throws NoWhenBranchMatchedException.
        DontNotifyListAction dontNotifyListAction = (DontNotifyListAction) uiEvent;
        if (dontNotifyListAction.equals(PendingResetAction.INSTANCE)) {
            if (this.pendingReset) {
                this.pendingReset = false;
                this.eventLiveData.i(new ScrollToItemEvent(-4L));
                this.eventLiveData.i(new RequestFocusEvent(-4L));
            }
        } else if (dontNotifyListAction.equals(DataFileManager.INSTANCE)) {
            SettingsAccountViewState h = (SettingsAccountViewState) this.stateLiveData.getValue();
            // A save is ignored while the current state shows loading, which also stops a second
            // save while one is running; a missing state lets it through.
            if (h == null || !h.isLoadingShown) {
                this.eventLiveData.i(CollectIdsContinuation.INSTANCE);
                String usernameEdited2 = getUsernameEdited();
                // An edited name for which kotlin.text.StringsKt.isBlank holds shows the invalid-field dialog and
                // stops. Null means unedited and passes.
                if (usernameEdited2 != null && kotlin.text.StringsKt.isBlank(usernameEdited2)) {
                    this.eventLiveData.i(new ShowFieldInvalidDialogEvent(2131886912, 2131886911));
                    return;
                }
                Updatable<Signature2> updatable = this.signatureUpdatable;
                if (updatable != null) {
                    Signature2 value = updatable.getValue();
                    // Only an enabled stored signature demands text, and only empty text fails. A
                    // " " edit passes here although the name check above rejects it, and a null
                    // edit means unchanged.
                    if (value != null && value.isEnabled) {
                        String signatureValueEdited2 = getSignatureValueEdited();
                        if (signatureValueEdited2 != null && signatureValueEdited2.length() == 0) {
                            this.eventLiveData.i(new ShowFieldInvalidDialogEvent(2131886910, 2131886909));
                            return;
                        }
                    }
                }
                SettingsAccountViewState h2 = (SettingsAccountViewState) this.stateLiveData.getValue();
                if (h2 != null) {
                    // The loading flag is set before deciding whether anything needs sending.
                    this.stateLiveData.setValue(SettingsAccountViewState.copy(h2, null, true, 3));
                }
                Updatable<Signature2> updatable2 = this.signatureUpdatable;
                Signature2 value2 = updatable2 != null ? updatable2.getValue() : null;
                if (value2 != null) {
                    String signatureValueEdited22 = getSignatureValueEdited();
                    // copy is non-null only for an edit that differs from the stored text, and it
                    // keeps isEnabled and position. Example: stored "Hi" with edit "Bye" gives
                    // Signature2(isEnabled, "Bye", position). An edit of null or "Hi" gives null,
                    // so the signature is not sent.
                    Signature2 copy = signatureValueEdited22 != null ? !kotlin.jvm.internal.Intrinsics.areEqual(getSignatureValueEdited(), value2.value) ? new Signature2(value2.isEnabled, signatureValueEdited22, value2.position) : null : null;
                    String usernameEdited22 = getUsernameEdited();
                    Mailbox mailbox2 = getMailbox();
                    MailboxSettings mailboxSettings;
                    String userName = (mailbox2 != null && (mailboxSettings = mailbox2.settings) != null) ? mailboxSettings.userName : null;
                    // When kotlin.jvm.internal.Intrinsics.areEqual holds for the edit and the stored name, with null stored
                    // counted as "", the name is passed as null, meaning unchanged.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(usernameEdited22, userName == null ? "" : userName)) {
                        usernameEdited22 = null;
                    } else {
                        usernameEdited22 = getUsernameEdited();
                    }
                    Mailbox mailbox22 = getMailbox();
                    // The email sent with the save falls back to "" when the mailbox or its
                    // settings are missing.
                    String email = null;
                    if (mailbox22 != null) {
                        MailboxSettings mailboxSettings2 = mailbox22.settings;
                        if (mailboxSettings2 != null) {
                            email = mailboxSettings2.email;
                        }
                    }
                    if (email == null) {
                        email = "";
                    }
                    // Nothing differs from the stored values, so the screen closes without a
                    // write. At least one of the signature and the name must be non-null for the
                    // save to launch.
                    if (copy == null && usernameEdited22 == null) {
                        this.router.goBack();
                        return;
                    }
                    kotlinx.coroutines.CoroutineScope a3 = ViewModelKt.getViewModelScope(this);
                    DispatchLambda dispatchLambda = new DispatchLambda(1, this);
                    MessageListFetcher messageListFetcher = this.sendUseCase;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = messageListFetcher.repository.dispatcher;
                    PerformSignatureAndNameSet performSignatureAndNameSet = new PerformSignatureAndNameSet(copy, usernameEdited22, messageListFetcher, email, null);
                    // DispatchLambda kind 1 receives the result. Keeping the Job in currentJob
                    // makes isLoading and ScreenStateMapper report loading while it is active.
                    this.currentJob = TutorialMessageMapper.launchSyncTask(a3, dispatcher, dispatchLambda, performSignatureAndNameSet);
                    return;
                }
                // With no loaded Signature2 the screen closes even if the name was edited, so a
                // name change alone needs the signature loaded first.
                this.router.goBack();
            }
        } else if (dontNotifyListAction.equals(DontNotifyAction.INSTANCE)) {
            this.eventLiveData.i(CollectIdsContinuation.INSTANCE);
        } else if (dontNotifyListAction.equals(DataPreload.INSTANCE)) {
            this.eventLiveData.i(CollectIdsContinuation.INSTANCE);
            // Options -1 and -2 are always listed, and -3 only when the mailbox has a photo id.
            // onAlertAction(String, int, Bundle) handles these ids: -1 opens the picker, -2
            // creates a camera file and -3 submits AvatarImage.Empty.
            java.util.List b = kotlin.collections.CollectionsKt.createListBuilder();
            OptionItem optionItem = new OptionItem(-1, 2131231134, new FormattedText.ResourceIdText(2131886914));
            b.add(optionItem);
            OptionItem optionItem2 = new OptionItem(-2, 2131231133, new FormattedText.ResourceIdText(2131886913));
            b.add(optionItem2);
            Mailbox mailbox23 = getMailbox();
            Long valueOf = null;
            if (mailbox23 != null) {
                MailboxSettings mailboxSettings3 = mailbox23.settings;
                if (mailboxSettings3 != null) {
                    valueOf = mailboxSettings3.photoId;
                }
            }
            if (valueOf != null) {
                OptionItem optionItem3 = new OptionItem(-3, 2131231135, new FormattedText.ResourceIdText(2131886915));
                b.add(optionItem3);
            }
            java.util.List b2 = kotlin.collections.CollectionsKt.build(b);
            ShowImageOptionDialogEvent positionOptions = new ShowImageOptionDialogEvent(b2);
            this.eventLiveData.i(positionOptions);
        } else if (uiEvent instanceof DataAccountManager) {
            // A picker result with a null uri is ignored.
            Uri a = ((DataAccountManager) dontNotifyListAction).uri;
            if (a != null) {
                submitSignatureImage(new AvatarImage.UriSource(a));
            }
        } else if (uiEvent instanceof ProfileImageTakeResultAction) {
            ProfileImageTakeResultAction profileImageTakeResultAction = (ProfileImageTakeResultAction) dontNotifyListAction;
            // The stored camera URI is cleared after every result, taken or not. A taken result
            // with no stored URI passes MoveResolver.INSTANCE instead of submitting an image.
            Uri uri = (Uri) this.takeImageUriState.value;
            if (profileImageTakeResultAction.isTaken) {
                if (uri != null) {
                    submitSignatureImage(new AvatarImage.UriSource(uri));
                } else {
                    this.eventLiveData.i(MoveResolver.INSTANCE);
                }
            }
            this.takeImageUriState.setValue(propertyDelegates[4], null);
        } else if (uiEvent instanceof ListItemSelected) {
            long i = ((ListItemSelected) dontNotifyListAction).id;
            this.eventLiveData.i(CollectIdsContinuation.INSTANCE);
            PositionOption positionOption = null;
            // Linear search of PositionOption.entries by id; an unknown id does nothing. The found
            // entry's ordinal picks the change: 0 flips isEnabled, 1 sets TOP and 2 sets BOTTOM.
            Iterator iterator = PositionOption.entries.iterator();
            while (iterator.hasNext()) {
                PositionOption next = (PositionOption) iterator.next();
                if (next.id == i) {
                    positionOption = next;
                    break;
                }
            }
            if (positionOption != null) {
                int ordinal = positionOption.ordinal();
                if (ordinal == 0) {
                    Updatable<Signature2> updatable5 = this.signatureUpdatable;
                    Signature2 value5 = updatable5 != null ? updatable5.getValue() : null;
                    if (value5 != null) {
                        boolean z = value5.isEnabled;
                        this.signatureChanged = !z;
                        if (z) {
                            // When turning off, CollectIdsContinuation.INSTANCE is passed again
                            // and the stored text is written back unchanged with isEnabled false.
                            this.eventLiveData.i(CollectIdsContinuation.INSTANCE);
                        }
                        String str = value5.value;
                        // When turning on and kotlin.text.StringsKt.isBlank holds for the stored text, the text becomes
                        // the first of these for which it does not hold: the current edit, then
                        // signatureValueLast. If neither qualifies, the SIGNATURE_DEFAULT string
                        // is used.
                        if (!z && kotlin.text.StringsKt.isBlank(str)) {
                            // Example: stored " ", edit "Best" and signatureValueLast "Old" give
                            // an enabled "Best". With the edit null or "  ", the result is "Old".
                            // With both missing or blank, the formatted default is used.
                            String str2 = getSignatureValueEdited();
                            if (str2 != null) {
                                if (kotlin.text.StringsKt.isBlank(str2)) {
                                    str2 = null;
                                }
                                if (str2 != null) {
                                    updateSignature(Signature2.copy(value5, this.signatureChanged, str2, null, 4));
                                    return;
                                }
                            }
                            String str3 = (String) this.signatureLastState.value;
                            if (str3 != null) {
                                str = kotlin.text.StringsKt.isBlank(str3) ? null : str3;
                            } else {
                                str = null;
                            }
                            if (str == null) {
                                str = this.signatureRepository.format(TextFormatType.SIGNATURE_DEFAULT, new Object[0]);
                            }
                        }
                        updateSignature(Signature2.copy(value5, this.signatureChanged, str, null, 4));
                    }
                } else if (ordinal == 1) {
                    // With mask 3, Signature2.copy leaves isEnabled and value as they are, so the
                    // false and null here are not applied and only the position changes; the
                    // BOTTOM branch below works the same way.
                    SignaturePosition signaturePosition2 = SignaturePosition.TOP;
                    Updatable<Signature2> updatable4 = this.signatureUpdatable;
                    Signature2 value4 = updatable4 != null ? updatable4.getValue() : null;
                    if (value4 != null) {
                        updateSignature(Signature2.copy(value4, false, null, signaturePosition2, 3));
                    }
                } else if (ordinal == 2) {
                    SignaturePosition signaturePosition = SignaturePosition.BOTTOM;
                    Updatable<Signature2> updatable3 = this.signatureUpdatable;
                    Signature2 value3 = updatable3 != null ? updatable3.getValue() : null;
                    if (value3 != null) {
                        updateSignature(Signature2.copy(value3, false, null, signaturePosition, 3));
                    }
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        } else if (dontNotifyListAction instanceof SettingEditTextTextChangedAction) {
            SettingEditTextTextChangedAction settingEditTextTextChangedAction = (SettingEditTextTextChangedAction) dontNotifyListAction;
            // Null text is treated as "", so an emptied field counts as an edit unless the stored
            // value is also "".
            String str3 = settingEditTextTextChangedAction.text;
            if (str3 == null) {
                str3 = "";
            }
            long j = settingEditTextTextChangedAction.fieldId;
            // Field -2 is the user name and -4 the signature; other ids are ignored. An edit for
            // which kotlin.jvm.internal.Intrinsics.areEqual holds against the stored value is reset to null, keeping null as
            // "unchanged".
            if (j == -2) {
                setUsernameEdited(str3);
                String usernameEdited23 = getUsernameEdited();
                Mailbox mailbox24 = getMailbox();
                MailboxSettings mailboxSettings4;
                String userName2 = (mailbox24 != null && (mailboxSettings4 = mailbox24.settings) != null) ? mailboxSettings4.userName : null;
                if (kotlin.jvm.internal.Intrinsics.areEqual(usernameEdited23, userName2)) {
                    setUsernameEdited(null);
                }
            } else if (j == -4) {
                this.signatureEditedState.setValue(propertyDelegates[2], str3);
                String signatureValueEdited23 = getSignatureValueEdited();
                Updatable<Signature2> updatable6 = this.signatureUpdatable;
                Signature2 value6 = updatable6 != null ? updatable6.getValue() : null;
                if (kotlin.jvm.internal.Intrinsics.areEqual(signatureValueEdited23, value6 != null ? value6.value : null)) {
                    this.signatureEditedState.setValue(propertyDelegates[2], null);
                }
            }
        } else if (dontNotifyListAction.equals(ClearUsernameAction.INSTANCE)) {
            // Only the text of field -2 is set to ""; usernameEdited itself is not changed here.
            this.eventLiveData.i(new SetEditTextTextEvent(-2L, new FormattedText.PlainText("")));
        } else if (dontNotifyListAction.equals(ImagePickedEvent.INSTANCE)) {
            this.eventLiveData.i(MoveResolver.INSTANCE);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Does nothing without a mailbox. Otherwise it sets the loading flag and runs
     * SetImageContinuation for the mailbox id, keeping the Job in currentJob, and ComposeAction
     * kind 2 gets the result. Picked, captured and removed images all come through here.
     */
    public final void submitSignatureImage(final AvatarImage imageSource) {
        final Mailbox mailbox2 = getMailbox();
        if (mailbox2 != null) {
            SettingsAccountViewState h = (SettingsAccountViewState) this.stateLiveData.getValue();
            if (h != null) {
                this.stateLiveData.setValue(SettingsAccountViewState.copy(h, null, true, 3));
            }
            kotlinx.coroutines.CoroutineScope a3 = ViewModelKt.getViewModelScope(this);
            ComposeAction statementAction = new ComposeAction(2, this);
            UpdateDraftUseCase updateDraftUseCase = this.loadUseCase;
            this.currentJob = TutorialMessageMapper.launchSyncTask(a3, updateDraftUseCase.mailRepository.dispatcher, statementAction, new SetImageContinuation(updateDraftUseCase, mailbox2.id, imageSource, null));
        }
    }

    /**
     * Writes a complete Signature2 through PerformSignatureUpdate, so callers build it with
     * Signature2.copy to keep the fields they do not change. MixedWriteAction kind 2 gets the
     * result, and the Job goes in currentJob.
     */
    public final void updateSignature(Signature2 signature) {
        SettingsAccountViewState h = (SettingsAccountViewState) this.stateLiveData.getValue();
        if (h != null) {
            this.stateLiveData.setValue(SettingsAccountViewState.copy(h, null, true, 3));
        }
        kotlinx.coroutines.CoroutineScope a3 = ViewModelKt.getViewModelScope(this);
        MixedWriteAction signatureUpdateCallback = new MixedWriteAction(2, this);
        ItemFetcher itemFetcher = this.settingsUseCase;
        this.currentJob = TutorialMessageMapper.launchSyncTask(a3, itemFetcher.repository.dispatcher, signatureUpdateCallback, new PerformSignatureUpdate(itemFetcher, signature, null));
    }

    @Override
    public final void onAlertDismissed(String str, String str2, Bundle bundle) {
        SettingsAccountViewState h;
        // Dispatches on the key's hashCode and confirms with equals, so a key that only shares a
        // hash returns without effect. The handled keys are "cancel_changes", "field_invalid",
        // "update_later" and "retrieve_error", and str must be non-null.
        int hashCode = str.hashCode();
        if (hashCode != -1838393275) {
            if (hashCode != -604576874) {
                if (hashCode != -379412558) {
                    // Closing the cancel-changes dialog only restores the loading flag from
                    // isLoading.
                    if (hashCode == 1101274622 && str.equals("cancel_changes") && (h = (SettingsAccountViewState) this.stateLiveData.getValue()) != null) {
                        this.stateLiveData.setValue(SettingsAccountViewState.copy(h, null, isLoading(), 3));
                        return;
                    }
                    return;
                } else if (str.equals("field_invalid")) {
                    SettingsAccountViewState h2 = (SettingsAccountViewState) this.stateLiveData.getValue();
                    if (h2 != null) {
                        this.stateLiveData.setValue(SettingsAccountViewState.copy(h2, null, isLoading(), 3));
                    }
                    // The restore choice drops both edits. It resets field -2 to the stored name
                    // and field -4 to the stored signature text, each null shown as "".
                    if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "field_invalid_restore")) {
                        setUsernameEdited(null);
                        this.signatureEditedState.setValue(propertyDelegates[2], null);
                        Mailbox mailbox2 = getMailbox();
                        MailboxSettings mailboxSettings;
                        String str3 = (mailbox2 != null && (mailboxSettings = mailbox2.settings) != null) ? mailboxSettings.userName : null;
                        if (str3 == null) {
                            str3 = "";
                        }
                        FormattedText.PlainText plainText = new FormattedText.PlainText(str3);
                        this.eventLiveData.i(new SetEditTextTextEvent(-2L, plainText));
                        Updatable<Signature2> updatable = this.signatureUpdatable;
                        Signature2 value = updatable != null ? updatable.getValue() : null;
                        String signatureValue = value != null ? value.value : null;
                        if (signatureValue == null) {
                            signatureValue = "";
                        }
                        FormattedText.PlainText plainText2 = new FormattedText.PlainText(signatureValue);
                        this.eventLiveData.i(new SetEditTextTextEvent(-4L, plainText2));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            } else if (!str.equals("update_later")) {
                return;
            } else {
                SettingsAccountViewState h3 = (SettingsAccountViewState) this.stateLiveData.getValue();
                if (h3 != null) {
                    this.stateLiveData.setValue(SettingsAccountViewState.copy(h3, null, isLoading(), 3));
                }
                // Only the negative button leaves the screen; any other close just restores the
                // loading flag.
                if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "update_later_negative")) {
                    this.router.goBack();
                    return;
                }
                return;
            }
        } else if (!str.equals("retrieve_error")) {
            return;
        } else {
            // Any close of the retrieve-error dialog leaves the screen.
            this.router.goBack();
        }
    }

    /**
     * Handles only the "image_option" key. Id -1 passes OpenPickImageEvent.INSTANCE, -2 creates a
     * camera file, -3 submits AvatarImage.Empty, and any other id does nothing.
     */
    public final void onAlertAction(String str, int i, Bundle bundle) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "image_option")) {
            if (i != -3) {
                if (i != -2) {
                    if (i == -1) {
                        this.eventLiveData.i(OpenPickImageEvent.INSTANCE);
                        return;
                    }
                    return;
                }
                SettingsAccountViewState h = (SettingsAccountViewState) this.stateLiveData.getValue();
                if (h != null) {
                    this.stateLiveData.setValue(SettingsAccountViewState.copy(h, null, true, 3));
                }
                kotlinx.coroutines.CoroutineScope a3 = ViewModelKt.getViewModelScope(this);
                // The file name is IMG_AVATAR_, then the local time as 14 digits from year down to
                // second, then .jpg.
                String str2 = "IMG_AVATAR_" + TimestampFormats.TIMESTAMP_FORMAT.format(LocalDateTime.now()) + ".jpg";
                StatementAction2 captureUriCallback = new StatementAction2(2, this);
                UriLoader fileInputCreate = this.imageCaptureUseCase;
                // This Job is not kept in currentJob; StatementAction2 kind 2 receives the result.
                TutorialMessageMapper.launchSyncTask(a3, fileInputCreate.repository.dispatcher, captureUriCallback, new FileInputCreatePerform(fileInputCreate, str2, null));
                return;
            }
            submitSignatureImage(AvatarImage.Empty.INSTANCE);
        }
    }

    /**
     * Alert actions with a string key are accepted and ignored.
     */
    @Override
    public final void onAlertAction(String str, String str2, Bundle bundle) {
    }

    // propertyDelegates under the name the image-result callback reads.
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = propertyDelegates;

    /**
     * The "image_option" dialog reports the chosen option here; onAlertAction(String, int, Bundle)
     * handles it.
     */
    @Override
    public final void onOptionSelected(String str, int i, Bundle bundle) {
        onAlertAction(str, i, bundle);
    }

    // eventLiveData under the name the save-result callback (DispatchLambda kind 1) sends through.
    public final app.format2.PendingLiveData events = this.eventLiveData;

    // The signature load callback (StatementAction kind 1) keeps the loaded signature here and in
    // signatureUpdatable, and binds it through actionRunner, the view model's disposables.
    public Updatable<Signature2> updatable;
    public final app.updatable.UpdatableGroup actionRunner = this.disposables;
}
