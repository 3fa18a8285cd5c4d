/*
 * A Function1 callback whose kind picks its behavior. Kind 0 treats the argument as a newly
 * selected Mailbox for a SignatureViewModel target. Any other kind wraps a ChipRecipient in
 * ComposeEvent.ChipRemoveClicked and sends it to a MessageComposeFragment target. For a mailbox
 * equal to the current one nothing happens. Otherwise the mailbox is stored, the screen state is
 * remapped and the name field is refilled, and a signature load starts when the id differs.
 */
package app.settings4;

import androidx.lifecycle.ViewModelKt;

import app.chip.ChipRecipient;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.core.util.CacheHelpers;
import app.mailbox.Mailbox;
import app.mailbox.MailboxSettings;
import app.updatable.Disposable;
import app.db.messages.StatementAction;
import app.fetch4.FolderFetcher;
import app.fetch4.PerformSignatureGet;
import app.coroutine3.TutorialMessageMapper;

public final class SignatureActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public SignatureActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Mailbox mailbox = (Mailbox) obj;
                SignatureViewModel signatureViewModel = (SignatureViewModel) this.target;
                // This compares whole objects, so a re-emitted mailbox with the same id but
                // changed settings still passes; the id check below then only skips the reload.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(signatureViewModel.getMailbox(), mailbox)) {
                    Mailbox mailbox2 = signatureViewModel.getMailbox();
                    boolean z = mailbox2 != null && mailbox2.id == mailbox.id;
                    boolean z2 = !z;
                    // The mailbox is stored before the mapper is handed over because
                    // ScreenStateMapper reads the photo id through getMailbox().
                    signatureViewModel.mailboxState.setValue(SignatureViewModel.propertyDelegates[0], mailbox);
                    CacheHelpers.mapLiveDataValue(signatureViewModel.stateLiveData, new ScreenStateMapper(signatureViewModel, z2));
                    String usernameEdited2 = signatureViewModel.getUsernameEdited();
                    MailboxSettings mailboxSettings = mailbox.settings;
                    // An edit that differs from the new stored name is dropped. Example: with edit
                    // "Ann" and stored "Bob", usernameEdited becomes null and both events below
                    // carry "Bob". With edit "Bob" the edit is kept and only the second event is
                    // passed.
                    boolean a = kotlin.jvm.internal.Intrinsics.areEqual(usernameEdited2, mailboxSettings.userName);
                    PendingLiveData<SignatureEvent> pendingLiveData = signatureViewModel.eventLiveData;
                    if (!a) {
                        signatureViewModel.setUsernameEdited(null);
                        String str = mailboxSettings.userName;
                        if (str == null) {
                            str = "";
                        }
                        FormattedText.PlainText plainText = new FormattedText.PlainText(str);
                        pendingLiveData.i(new SetEditTextTextEvent(-2L, plainText));
                    }
                    String usernameEdited22 = signatureViewModel.getUsernameEdited();
                    if (usernameEdited22 == null) {
                        usernameEdited22 = mailboxSettings.userName;
                    }
                    FormattedText.PlainText plainText2 = new FormattedText.PlainText(usernameEdited22 == null ? "" : usernameEdited22);
                    pendingLiveData.i(new SetEditTextTextEvent(-2L, plainText2));
                    // For a new id, or a first mailbox, the old pendingJob is disposed.
                    // PerformSignatureGet then runs for the new id with StatementAction kind 1 as
                    // callback, the same load the constructor starts for a mailbox already in the
                    // handle.
                    if (!z) {
                        pendingLiveData.i(CollectIdsContinuation.INSTANCE);
                        Disposable disposable = signatureViewModel.pendingJob;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        signatureViewModel.pendingJob = null;
                        kotlinx.coroutines.CoroutineScope a2 = ViewModelKt.getViewModelScope(signatureViewModel);
                        StatementAction statementAction = new StatementAction(1, signatureViewModel);
                        FolderFetcher folderFetcher = signatureViewModel.saveUseCase;
                        TutorialMessageMapper.launchSyncTask(a2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, statementAction, new PerformSignatureGet(folderFetcher, mailbox.id, a2, null));
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind other than 0 ends here, so target must then be a MessageComposeFragment
                // or the cast throws ClassCastException.
                ChipRecipient chip = (ChipRecipient) obj;
                ComposeEvent.ChipRemoveClicked event = new ComposeEvent.ChipRemoveClicked(chip);
                ((MessageComposeFragment) this.target).sendEvent(event);
                return kotlin.Unit.INSTANCE;
        }
    }
}
