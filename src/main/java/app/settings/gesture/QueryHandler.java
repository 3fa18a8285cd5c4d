/*
 * Runs one of eight branches chosen by the kind given at construction, applying it to the invoke
 * argument and the stored owner. Kinds 0, 6 and the default branch unbox a Result for a view model
 * and turn it into events and state copies. Kinds 1 to 3 do database work: counting by folder
 * name, building a filtered message id query, and deleting search history rows one by one. Kinds 4
 * and 5 forward a sender id to a fragment or react to an attachment download failure. A kind
 * paired with an owner of the wrong type fails with ClassCastException only when invoked.
 */
package app.settings.gesture;

import app.common.ResultBoxingKt;
import kotlinx.coroutines.Job;

import app.database.FirstLongReader;
import app.database.FolderExistsByName;
import app.database.MessageFolderSelectQuery;

import app.db.SearchHistoryDeleter;

import app.support.SqlUtils;

import androidx.lifecycle.MutableLiveData;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.dynamic.MessageIdSelectFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import core.database.DatabaseReader;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.core.util.CursorUtils;

import settings3.FilterEditViewModel;
import settings3.FilterApplyResultEvent;
import settings3.SettingsFilterViewState;
import settings3.ShowUpdateLaterOrCancelChangesDialogEvent;

import app.attachments3.AttachmentListViewModel;
import app.attachments3.MessageAttachmentsAction;
import app.model2.AttachmentDownloadFailure;

import app.exception.FolderRemovedException;
import app.folders.events.DeleteErrorEvent;
import app.folders.events.FolderRemovedErrorEvent;
import app.folders.events.MoreOptionsViewModel;
import app.folders.events.SettingsFolderViewState;

import settings.notificationrulesender.DataPreload;
import settings.notificationrulesender.NotificationRuleSenderFragment;

import kotlin.jvm.functions.Function1;
import ui.base.BaseViewModel;

public final class QueryHandler implements Function1 {
    public final int kind;
    public final Object owner;

    public QueryHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Only a failure has an effect: the gesture settings state is copied and RetryConfig
            // is emitted, which SettingsFragment.handleEvent answers with the set-config-failed
            // dialog; success returns without change.
            case 0: {
                Object value = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(value);
                } catch (Throwable th) {
                    BaseViewModel viewModel = (GestureSettingsViewModel) this.owner;
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object state = stateLiveData.getValue();
                    // A null state is skipped, but RetryConfig is still emitted.
                    if (state != null) {
                        stateLiveData.setValue(GestureSettingsViewState.copy$default((GestureSettingsViewState) state, null, false, 3));
                    }
                    RetryConfig retryConfig = RetryConfig.INSTANCE;
                    viewModel.eventLiveData.setValue(retryConfig);
                }
                return Unit.INSTANCE;
            }
            // Binds the folder name to parameter 1 and returns the statement's single long result,
            // boxed as Long.
            case 1: {
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                sqlStatement.bindString(1, ((FolderExistsByName) this.owner).folderName);
                return Long.valueOf(sqlStatement.simpleQueryForLong());
            }
            // Builds SELECT id FROM message with one AND-joined condition for each filter field or
            // id collection present, and returns the id column of every row as a list of longs.
            case 2: {
                DatabaseReader database = (DatabaseReader) obj;
                SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("message");
                queryBuilder.columns(new String[]{"id"});
                ArrayList conditions = new ArrayList<>();
                ArrayList args = new ArrayList<>();
                MessageFolderSelectQuery messageFolderSelectQuery = (MessageFolderSelectQuery) this.owner;
                MessageIdSelectFilter messageIdSelectFilter = messageFolderSelectQuery.filter;
                // For the unread test, bit 4 of flags must be clear when isUnread is true ((flags
                // & 4) = 0) and set when it is false ((flags & 4) = 4); a null isUnread adds no
                // condition.
                if (messageIdSelectFilter.isUnread != null) {
                    conditions.add("\n        (flags & ?) = ?\n    ");
                    args.add(Integer.valueOf(4));
                    args.add(Integer.valueOf(messageIdSelectFilter.isUnread.booleanValue() ? 0 : 4));
                }
                // The marked and attachment conditions are literal SQL with no placeholders, so
                // args only ever holds the two unread values, in placeholder order.
                Boolean isMarked = messageIdSelectFilter.isMarked;
                if (isMarked != null) {
                    conditions.add(isMarked.booleanValue() ? "\n        icon > 0\n    " : "\n        icon = 0\n    ");
                }
                Boolean hasRegularAttachments = messageIdSelectFilter.hasRegularAttachments;
                if (hasRegularAttachments != null) {
                    conditions.add(hasRegularAttachments.booleanValue() ? "\n        regular_attachment_count > 0\n    "
                            : "\n        regular_attachment_count == 0\n    ");
                }
                Collection messageIds = messageFolderSelectQuery.messageIds;
                // The ids themselves are not bound here; the clause reads whatever
                // message_id_selection holds, and the collection only decides whether the clause
                // is added, with null and empty both skipping it.
                if (messageIds != null && !messageIds.isEmpty()) {
                    conditions.add("\n        message.id NOT IN (SELECT value FROM message_id_selection)\n    ");
                }
                Collection folderIds = messageFolderSelectQuery.folderIds;
                // Same rule as above for folders: the clause reads folder_id_selection, and a null
                // or empty folderIds adds nothing.
                if (folderIds != null && !folderIds.isEmpty()) {
                    conditions.add("\n        message.folder NOT IN (SELECT value FROM folder_id_selection)\n    ");
                }
                String where = SqlUtils.joinAndConditions(conditions);
                Object[] argArray = args.toArray(new Object[0]);
                queryBuilder.selection(where, argArray);
                return CursorUtils.readCursorToList(database.query(queryBuilder.create()), new FirstLongReader());
            }
            // Runs one delete per item id, rebinding parameter 1 on the one statement each time;
            // an empty id collection runs nothing.
            case 3: {
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                Iterator<String> iterator = ((SearchHistoryDeleter) this.owner).itemIds.iterator();
                while (iterator.hasNext()) {
                    sqlStatement.bindString(1, iterator.next());
                    sqlStatement.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Unboxing throws for a null or non-Long argument before DataPreload is built or
                // sent.
                final long v = (Long) obj;
                final DataPreload action = new DataPreload(v);
                ((NotificationRuleSenderFragment) this.owner).sendAction(action);
                return Unit.INSTANCE;
            }
            // Shows a download failure only when the event names this view model's message and a
            // prefetch job exists and is still active; events for other messages, or arriving with
            // no running prefetch, are ignored.
            case 5: {
                AttachmentDownloadFailure event = (AttachmentDownloadFailure) obj;
                AttachmentListViewModel attachmentListViewModel = (AttachmentListViewModel) this.owner;
                long messageId = attachmentListViewModel.messageId;
                if (event.messageId == messageId) {
                    Job prefetchJob = attachmentListViewModel.prefetchJob;
                    if (prefetchJob != null && prefetchJob.isActive()) {
                        MessageAttachmentsAction.ShowDownloadFailure showDownloadFailure = MessageAttachmentsAction.ShowDownloadFailure.INSTANCE;
                        attachmentListViewModel.eventLiveData.setValue(showDownloadFailure);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Success emits the count of messages the filter was applied to. Failure emits the
                // update-later-or-cancel dialog event. removeRequested resets either way.
                FilterEditViewModel viewModel = (FilterEditViewModel) this.owner;
                Object value = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(value);
                    // The success value is read through Number and narrowed to int for
                    // FilterApplyResultEvent.
                    int count = ((Number) value).intValue();
                    viewModel.eventLiveData.setValue(new FilterApplyResultEvent(count));
                } catch (Throwable th) {
                    viewModel.eventLiveData.setValue(new ShowUpdateLaterOrCancelChangesDialogEvent());
                }
                // Runs after both outcomes, so loading is cleared whether the apply succeeded or
                // failed, and the state is copied only when one exists.
                viewModel.loading = false;
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object state = stateLiveData.getValue();
                if (state != null) {
                    stateLiveData.setValue(SettingsFilterViewState.copy$default((SettingsFilterViewState) state, null, null, viewModel.loading, 7));
                }
                return Unit.INSTANCE;
            }
            // Success only refreshes state. A failure emits FolderRemovedErrorEvent when the
            // exception is a FolderRemovedException, and DeleteErrorEvent for any other throwable.
            default: {
                BaseViewModel viewModel = (MoreOptionsViewModel) this.owner;
                Object value = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(value);
                } catch (Throwable th) {
                    viewModel.eventLiveData.setValue(th instanceof FolderRemovedException ? FolderRemovedErrorEvent.INSTANCE : DeleteErrorEvent.INSTANCE);
                }
                // The state copy runs after either outcome; a null state is skipped.
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object state = stateLiveData.getValue();
                if (state != null) {
                    stateLiveData.setValue(SettingsFolderViewState.copy$default((SettingsFolderViewState) state, null, false, 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
