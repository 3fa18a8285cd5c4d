/*
 * Bundles unrelated callbacks, each picked by kind and acting on target, the object captured at
 * construction. Kinds 0, 1 and 3 bind and run prepared SQLite statements for a thread lookup, a
 * batch of contact deletions and an upload block index update; kind 2 applies a loaded signature
 * to a SignatureViewModel; kind 4 refreshes a MoveMessagesViewModel; the default branch forwards a
 * chip removal to a MessageComposeFragment. Each kind must be paired with the matching target
 * type, or the cast throws ClassCastException.
 */
package app.database;

import app.chip.ChipRecipient;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.core.util.CacheHelpers;
import app.file.db.SetUploadNextBlockIndex;
import app.foldermove.MoveMessagesViewModel;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import app.mail.MessageConditionCounters;
import app.selsatia.ui.ActionTask;
import app.search.DeleteContactsTransaction;
import app.settings4.SetEditTextTextEvent;
import app.settings4.CollectIdsContinuation;
import app.settings4.SignatureEvent;
import app.settings4.SignatureViewModel;
import app.sql.StatementExtensions;
import signature.Signature2;
import java.util.Iterator;

public final class DatabaseActionRunner implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 4 runs the default branch.
     */
    public final int kind;
    /**
     * Owner object whose type depends on kind and is cast inside each branch.
     */
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) object;
                long messageId = ((MessageThreadQuery) target).messageId;
                stmt.bindLong(1, messageId);
                long threadId = stmt.simpleQueryForLong();
                Long threadIdLong = Long.valueOf(threadId);
                // A thread value of 0 becomes null, so callers get null both for thread 0 and for
                // a NULL column, which simpleQueryForLong reads as 0.
                if (threadId == 0) {
                    threadIdLong = null;
                }
                return threadIdLong;
            }
            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) object;
                // One statement is reused for every email: each pass rebinds parameter 1 and runs
                // the delete, so three emails run it three times and an empty list runs nothing.
                Iterator iterator = ((DeleteContactsTransaction) target).emails.iterator();
                while (iterator.hasNext()) {
                    String email = (String) iterator.next();
                    stmt.bindString(1, email);
                    stmt.executeUpdateDelete();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Signature2 signature = (Signature2) object;
                boolean enabled = signature.isEnabled;
                SignatureViewModel viewModel = (SignatureViewModel) target;
                String value = signature.value;
                // The last state is kept only for an enabled signature whose value kotlin.text.StringsKt.isBlank does
                // not reject.
                if (enabled && !kotlin.text.StringsKt.isBlank(value)) {
                    viewModel.signatureLastState.setValue(SignatureViewModel.propertyDelegates[3], value);
                }
                // signatureChanged is cleared and pendingReset set in its place, so a later call
                // with no new change leaves pendingReset as it is.
                if (viewModel.signatureChanged) {
                    viewModel.signatureChanged = false;
                    viewModel.pendingReset = true;
                }
                // The state is updated through an ActionTask carrying this signature before any
                // event is posted.
                CacheHelpers.mapLiveDataValue(viewModel.stateLiveData, new ActionTask(1, viewModel, signature));
                // An edited value held by the view model overrides the stored one for the text
                // event; when there is none, the signature's own value is used.
                String editedValue = viewModel.getSignatureValueEdited();
                if (editedValue != null) {
                    value = editedValue;
                }
                PendingLiveData<SignatureEvent> eventLiveData = viewModel.eventLiveData;
                // Enabled signatures post a text event with the value; disabled ones post
                // CollectIdsContinuation.INSTANCE instead.
                if (enabled) {
                    eventLiveData.postValue(new SetEditTextTextEvent(-4L, new FormattedText.PlainText(value)));
                } else {
                    eventLiveData.postValue(CollectIdsContinuation.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) object;
                SetUploadNextBlockIndex update = (SetUploadNextBlockIndex) target;
                // The binding order must match the prepared update: parameter 1 is nextBlockIndex,
                // which may be null, and parameter 2 is uploadId.
                StatementExtensions.bindNullableLong(stmt, 1, update.nextBlockIndex);
                stmt.bindLong(2, update.uploadId);
                stmt.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                MessageConditionCounters counters = (MessageConditionCounters) object;
                ((MoveMessagesViewModel) target).updateUiState();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ChipRecipient recipient = (ChipRecipient) object;
                ComposeEvent.ChipRemoveClicked event = new ComposeEvent.ChipRemoveClicked(recipient);
                ((MessageComposeFragment) target).sendAction(event);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public DatabaseActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
