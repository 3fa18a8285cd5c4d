/*
 * Dispatches a single-argument callback on an int kind fixed at construction, and the payload's
 * type depends on that kind. Kind 0 binds and runs the key_value insert for an
 * InsertKeyValueQuery, and kind 1 forwards search text to an AttachmentFragment. Kind 2 reacts to
 * a boxed result in SocialNetSettingsViewModel, and any other kind treats the argument as a
 * clicked chip for MessageComposeFragment. A payload or argument of the wrong type for its kind
 * fails with ClassCastException.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.lifecycle.MutableLiveData;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.chip.ChipRecipient;
import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;
import settings.social.ShowUpdateTelnoNorFailedDialogEvent;
import settings.social.SocialNetSettingsViewModel;
import settings.social.SocialNetSettingsViewState;

import kotlin.jvm.functions.Function1;

public final class KeyValueTransaction implements Function1 {
    public final int kind;
    public final Object payload;

    public KeyValueTransaction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                InsertKeyValueQuery insertKeyValueQuery = (InsertKeyValueQuery) this.payload;
                sqlStatement.bindLong(1, insertKeyValueQuery.id);
                sqlStatement.bindString(2, insertKeyValueQuery.value);
                // Kind 0 returns Unit, and the row id that executeInsert returns is not used.
                sqlStatement.executeInsert();
                return kotlin.Unit.INSTANCE;
            case 1:
                // The raw string, including an empty one, is wrapped unchanged in a
                // SearchTextChanged action.
                AccountAttachmentsAction.SearchTextChanged searchTextChanged = new AccountAttachmentsAction.SearchTextChanged((String) obj);
                ((AttachmentFragment) this.payload).dispatchEvent(searchTextChanged);
                return kotlin.Unit.INSTANCE;
            case 2:
                SocialNetSettingsViewModel socialNetSettingsViewModel = (SocialNetSettingsViewModel) this.payload;
                // A throwable from a failed result and one thrown by goBack both land in the catch
                // below.
                Object value = app.common.ResultBoxingKt.unboxResult(obj);
                try {
                    // Throws when the result holds a failure
                    kotlin.ResultKt.throwOnFailure(value);
                    socialNetSettingsViewModel.navigator.goBack();
                } catch (Throwable th) {
                    MutableLiveData stateLiveData = socialNetSettingsViewModel.stateLiveData;
                    SocialNetSettingsViewState socialNetSettingsViewState = (SocialNetSettingsViewState) stateLiveData.getValue();
                    // If no state has been published yet, the loading flag is left as it is, but
                    // the failure dialog event is still posted.
                    if (socialNetSettingsViewState != null) {
                        stateLiveData.setValue(SocialNetSettingsViewState.withLoading(socialNetSettingsViewState, false));
                    }
                    ShowUpdateTelnoNorFailedDialogEvent updateTelnoNorFailedDialogEvent = new ShowUpdateTelnoNorFailedDialogEvent();
                    socialNetSettingsViewModel.eventLiveData.setValue(updateTelnoNorFailedDialogEvent);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ChipRecipient chipRecipient = (ChipRecipient) obj;
                ComposeEvent.ChipInfoClicked chipInfoClicked = new ComposeEvent.ChipInfoClicked(chipRecipient);
                ((MessageComposeFragment) this.payload).dispatchEvent(chipInfoClicked);
                return kotlin.Unit.INSTANCE;
        }
    }
}
