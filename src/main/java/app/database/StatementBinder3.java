/*
 * Runs one of several functions, chosen by kind, over a stored payload. Kind 0 looks up a long by
 * a contact email, 1 renames a group id, 2 forwards a download state to an attachment view, and 3
 * moves a removed message's index entry to the event's folder. Kinds 4 and 5 receive a loaded
 * Updatable or a failure for two view models, and any other kind builds an attachment reference.
 */
package app.database;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import app.attachment4.AttachmentMessageIndex;
import app.db.UpdateGroupIdQuery;
import app.di.factories.BaseAttachmentView;
import app.norriria.KeywordsCallback;
import app.mail.content.AttachmentRef;
import app.model2.DownloadState;
import app.searchfolder.ResultItemsMapper;
import app.settings.notificationrule2.SenderContactViewModel;
import app.settings.notificationrule2.SenderContactViewState;
import app.settings.notificationrule2.ShowSetupFailedDialogEvent;
import app.updatable.Disposable;
import app.updatable.Updatable;
import chunk.ChatEvent;
import quadevik.QuadeVikViewModel;
import quadevik.SettingsNotificationViewState;
import quadevik.ShowGetTelnoNorFailedDialogEvent;

public final class StatementBinder3 implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object payload;

    public StatementBinder3(
            int i,
            Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                statement.bindString(1, ((ContactUpsert) this.payload).email);
                // simpleQueryForLong throws SQLiteDoneException when no row matches.
                return Long.valueOf(statement.simpleQueryForLong());
            case 1:
                androidx.sqlite.db.SupportSQLiteStatement update = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                UpdateGroupIdQuery updateGroupIdQuery = (UpdateGroupIdQuery) this.payload;
                // Placeholder 1 takes the old group id and placeholder 2 the new one.
                update.bindString(1, updateGroupIdQuery.oldGroupId);
                update.bindString(2, updateGroupIdQuery.newGroupId);
                update.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            case 2:
                return BaseAttachmentView.updateDownloadState((BaseAttachmentView) this.payload, (DownloadState) obj);
            case 3:
                AttachmentMessageIndex index = (AttachmentMessageIndex) ((Map.Entry) obj).getValue();
                long messageId = index.messageId;
                ChatEvent.MessageRemovedEvent removedEvent = (ChatEvent.MessageRemovedEvent) this.payload;
                // mask 2043 keeps every value of the index except the folder id
                return messageId == removedEvent.messageId ? AttachmentMessageIndex.copy$default(index, 0L, null, removedEvent.folderId, null, 0L, false, false, false, false, null, 0L, 2043) : index;
            case 4:
                QuadeVikViewModel viewModel = (QuadeVikViewModel) this.payload;
                Object value = app.common.ResultBoxingKt.unboxResult(obj);
                try {
                    // Rethrows a failed result so the catch below handles it; the catch also
                    // receives any error thrown by subscribe.
                    kotlin.ResultKt.throwOnFailure(value);
                    Updatable updatable = (Updatable) value;
                    // The updatable is kept on the view model, and its subscription goes into the
                    // view model's disposables.
                    viewModel.telnoNor = updatable;
                    viewModel.disposables.subscribe(updatable, new KeywordsCallback(1, viewModel));
                } catch (Throwable th) {
                    // On failure, loading is turned off if a state exists, and a dialog event is
                    // posted in every failure case.
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    SettingsNotificationViewState state = (SettingsNotificationViewState) stateLiveData.getValue();
                    if (state != null) {
                        stateLiveData.setValue(SettingsNotificationViewState.withLoading(state, false));
                    }
                    ShowGetTelnoNorFailedDialogEvent dialogEvent = new ShowGetTelnoNorFailedDialogEvent();
                    viewModel.eventLiveData.setValue(dialogEvent);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                SenderContactViewModel viewModel2 = (SenderContactViewModel) this.payload;
                Object value2 = app.common.ResultBoxingKt.unboxResult(obj);
                try {
                    kotlin.ResultKt.throwOnFailure(value2);
                    Updatable updatable2 = (Updatable) value2;
                    // The previous observer is disposed first, so at most one observes the new
                    // list; a null updatable leaves no observer.
                    Disposable disposable = viewModel2.configObserver;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    viewModel2.contactListLiveData = updatable2;
                    viewModel2.configObserver = updatable2 != null ? updatable2.observe(new ResultItemsMapper(1, viewModel2)) : null;
                } catch (Throwable th2) {
                    viewModel2.eventLiveData.setValue(new ShowSetupFailedDialogEvent());
                }
                // Runs after both success and failure, so the state is rewritten through copy
                // either way; a null state is left as it is.
                MutableLiveData stateLiveData2 = viewModel2.stateLiveData;
                SenderContactViewState state2 = (SenderContactViewState) stateLiveData2.getValue();
                if (state2 != null) {
                    stateLiveData2.setValue(SenderContactViewState.copy(state2, null, null, false, null, null, 27));
                }
                return kotlin.Unit.INSTANCE;
            default:
                long messageId2 = ((Long) obj).longValue();
                // The payload Long is the first value and the incoming message id the second.
                return new AttachmentRef((Long) this.payload, messageId2);
        }
    }
}
