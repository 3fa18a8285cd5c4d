/*
 * Runs one of several functions, chosen by kind, over a stored payload. Kind 0 binds a message
 * attachment update and runs it, and 1 handles a loaded Updatable or a failure for the social
 * network settings view model. Kind 2 decides whether a TextView needs new text, and any other
 * kind sends a chip click to the compose fragment.
 */
package app.database;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.chip.ChipRecipient;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.flow.chunk.BooleanUtils;
import app.sql.StatementExtensions;
import app.updatable.Updatable;
import settings.social.ConfigOrSelectionHandler;
import settings.social.ShowGetTelnoNorFailedDialogEvent;
import settings.social.SocialNetSettingsViewModel;
import settings.social.SocialNetSettingsViewState;

public final class ViewBindingAction implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object payload;

    public ViewBindingAction(
            int i,
            Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement bindStatement = (androidx.sqlite.db.SupportSQLiteStatement) value;
                MessageAttachmentUpdate update = (MessageAttachmentUpdate) this.payload;
                // Six placeholders in this order: the flag as a long, mtime, category flags, the
                // nullable content id, the message id, then the attachment count.
                bindStatement.bindLong(1, BooleanUtils.toLong(update.hasAttachments));
                bindStatement.bindLong(2, update.mtime);
                bindStatement.bindLong(3, update.categoryFlags);
                // A null content id is bound as SQL NULL.
                StatementExtensions.bindNullableLong(bindStatement, 4, update.contentId);
                bindStatement.bindLong(5, update.messageId);
                bindStatement.bindLong(6, update.attachmentCount);
                bindStatement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            case 1:
                SocialNetSettingsViewModel viewModel = (SocialNetSettingsViewModel) this.payload;
                Object resultValue = app.common.ResultBoxingKt.unboxResult(value);
                try {
                    // A failed result is rethrown into the catch, which also receives errors from
                    // subscribe.
                    kotlin.ResultKt.throwOnFailure(resultValue);
                    Updatable updatable = (Updatable) resultValue;
                    // On success the updatable is stored and subscribed through the view model's
                    // disposables.
                    viewModel.telnoNorLiveData = updatable;
                    viewModel.disposables.subscribe(updatable, new ConfigOrSelectionHandler(viewModel, 0));
                } catch (Throwable exception) {
                    // Loading is switched off only when a state already exists; the failure dialog
                    // event is posted either way.
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    SocialNetSettingsViewState currentState = (SocialNetSettingsViewState) stateLiveData.getValue();
                    if (currentState != null) {
                        stateLiveData.setValue(SocialNetSettingsViewState.withLoading(currentState, false));
                    }
                    ShowGetTelnoNorFailedDialogEvent errorEvent = new ShowGetTelnoNorFailedDialogEvent();
                    viewModel.eventLiveData.setValue(errorEvent);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                TextView textView = (TextView) value;
                // the tag keeps the text last set through this binding
                Object tagValue = textView.getTag(2131362671);
                // A tag that is not a CharSequence is ignored, and the current text is compared
                // instead.
                CharSequence existingText = tagValue instanceof CharSequence ? (CharSequence) tagValue : null;
                if (existingText == null) {
                    existingText = textView.getText();
                }
                CharSequence newText = (CharSequence) this.payload;
                // Example: with tag "Inbox" and new text "Inbox", it returns false and leaves the
                // tag. With new text "Sent", it stores "Sent" in the tag and returns true. Only
                // the tag is written here, not the text.
                boolean changed = !kotlin.jvm.internal.Intrinsics.areEqual(existingText, newText);
                if (changed) {
                    textView.setTag(2131362671, newText);
                }
                return changed;
            default:
                ChipRecipient recipient = (ChipRecipient) value;
                ComposeEvent.ChipClicked event = new ComposeEvent.ChipClicked(recipient);
                ((MessageComposeFragment) this.payload).sendEvent(event);
                return kotlin.Unit.INSTANCE;
        }
    }
}
