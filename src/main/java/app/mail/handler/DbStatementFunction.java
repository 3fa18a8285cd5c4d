/*
 * Bundles several unrelated one-argument callbacks into one Function1: kind chooses the branch,
 * and source holds the object that branch casts and uses. Some branches run SQLite statements: a
 * counter delta, a contact lookup by email, a message insert with thread and folder counters, a
 * group insert, and a search for existing messages without a body. Other branches forward a value
 * or a Result to a view model or fragment. Branches return Unit unless they yield a value, and a
 * source of the wrong type for its kind fails with ClassCastException.
 */
package app.mail.handler;

import app.common.ResultBoxingKt;
import app.attachment.AttachmentPagingSource;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.database.ContactUpsert;
import app.database.FolderCounterBatch;
import app.database.FolderDataSql;
import app.database.MessageInsertWithThread;
import app.database.MessageMapper;
import app.db.CGroupInsertTransaction;
import app.dynamic.MessageData;
import app.flow.chunk.TaskAwaiter;
import kotlin.jvm.functions.Function1;
import app.message.db.MessageExistsQuery;
import app.searchfolder.SearchFolderViewModel;
import app.settings.notificationrule2.SenderContactViewModel;
import app.settings.notificationrule2.SenderContactViewState;
import app.settings.notificationrule2.ShowUpdateTelnoNorFailedDialogEvent;
import androidx.sqlite.db.SupportSQLiteStatement;
import closeconfirm.CloseConfirmationFragment;
import closeconfirm.OptionEvent;
import quadevik.ChangeEvent;
import quadevik.QuadeVikFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class DbStatementFunction implements Function1 {

    /**
     * Selects the branch in invoke; 8 and any value outside 0 to 7 and 9 reach the default branch.
     */
    public final int kind;

    /**
     * The object the branch needs, cast to a different type for each kind.
     */
    public final Object source;

    public DbStatementFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                {
                    // Kind 0: source is a map of earlier counts by key. The entry yields (key,
                    // increase) when the value grew, (key, value) when there was no earlier count,
                    // and null otherwise. Example: earlier 5 and new 8 give (key, 3); a new value
                    // of 5 or 4 gives null.
                    Map.Entry entry = (Map.Entry) p1;
                    long key = ((Number) entry.getKey()).longValue();
                    long value = ((Number) entry.getValue()).longValue();
                    Long boxedKey = key;
                    Long previous = (Long) ((HashMap) source).get(boxedKey);
                    Pair pair;
                    if (previous != null) {
                        long difference = value - previous;
                        if (difference > 0L) {
                            Long pairKey = key;
                            Long pairValue = difference;
                            pair = new Pair<>(pairKey, pairValue);
                        } else {
                            pair = null;
                        }
                    } else {
                        Long pairKey = key;
                        Long pairValue = value;
                        pair = new Pair<>(pairKey, pairValue);
                    }
                    return pair;
                }
            case 1:
                {
                    // Kind 1: binds the contact's email as the first parameter and returns the
                    // single long the query yields.
                    SupportSQLiteStatement statement = (SupportSQLiteStatement) p1;
                    statement.bindString(1, ((ContactUpsert) source).email);
                    return statement.simpleQueryForLong();
                }
            case 2:
                {
                    // Kind 2: statements are looked up by their exact SQL text, so the keys must
                    // match these strings character for character; MapsKt.getValue throws when one
                    // is absent.
                    Map statements = (Map) p1;
                    FolderCounterBatch folderCounterBatch = new FolderCounterBatch((SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    "));
                    MessageData message = ((MessageInsertWithThread) source).message;
                    // The thread upsert runs only for messages with a thread. It creates the row
                    // with a count of 1 or increments the existing count.
                    if (message.thread != null) {
                        SupportSQLiteStatement threadStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                                "\n        INSERT INTO thread (\n            id,\n            messages\n        ) VALUES (?, 1)\n        ON CONFLICT (id) DO UPDATE \n            SET messages = messages + 1;\n    ");
                        threadStatement.bindLong(1, message.thread);
                        threadStatement.executeInsert();
                    }
                    // bindMessageData receives the message insert statement. Afterwards the
                    // message's folder, flags and icon are recorded and flushed through the batch
                    // built on the folder UPDATE statement.
                    FolderDataSql.bindMessageData((SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        INSERT INTO message (\n            id,\n            folder,\n            ctime,\n            flags,\n            icon,\n            has_attachments,\n            regular_attachment_count,\n            regular_attachment_category_flags,\n            mtime,\n            thread,\n            content_id\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);\n    "),
                            message);
                    byte icon = message.icon;
                    folderCounterBatch.recordMessage(message.folder, message.flags, icon);
                    folderCounterBatch.flush();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SupportSQLiteStatement statement = (SupportSQLiteStatement) p1;
                    // Kind 3: binds the group id and runs the insert; the row id it returns is
                    // discarded.
                    statement.bindString(1, ((CGroupInsertTransaction) source).groupId);
                    statement.executeInsert();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Map statements = (Map) p1;
                    SupportSQLiteStatement existsStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        SELECT EXISTS(\n            SELECT 1 FROM message WHERE id = ?\n        );\n    ");
                    SupportSQLiteStatement hasBodyStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        SELECT EXISTS(\n            SELECT 1 FROM message\n            WHERE id = ? AND has_body != 0\n        );\n    ");
                    // Kind 4: for each id, the body check runs only when the message exists, so
                    // ids missing from the table are never returned. Example: for ids 1, 2 and 3,
                    // where 2 is absent and only 3 has has_body = 0, the result is [3].
                    Iterable messageIds = ((MessageExistsQuery) source).messageIds;
                    ArrayList withoutBody = new ArrayList<>();
                    for (Object messageId : messageIds) {
                        long id = ((Number) messageId).longValue();
                        existsStatement.bindLong(1, id);
                        if (existsStatement.simpleQueryForLong() > 0L) {
                            hasBodyStatement.bindLong(1, id);
                            if (hasBodyStatement.simpleQueryForLong() == 0L) {
                                withoutBody.add(messageId);
                            }
                        }
                    }
                    return withoutBody;
                }
            case 5:
                {
                    // Kind 5: a failed Result is caught and ignored, so the refresh runs on
                    // success and failure alike.
                    Object value = ResultBoxingKt.unboxResult(p1);
                    try {
                        ResultKt.throwOnFailure(value);
                    } catch (Throwable e) {
                        // a failed result is ignored
                    }
                    SearchFolderViewModel searchFolderViewModel = (SearchFolderViewModel) source;
                    searchFolderViewModel.refresh();
                    String searchText = searchFolderViewModel.getSearchText();
                    // A folder event is published only when the search text has at least 3 letters
                    // or digits, as counted by MessageMapper; a null text passes null to
                    // unboxOrZero.
                    if (TaskAwaiter.unboxOrZero(searchText != null ? Integer.valueOf(MessageMapper.countLettersOrDigits(searchText)) : null) >= 3) {
                        searchFolderViewModel.publishFolderEvent();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Kind 6: the argument is a folder id, unboxed from Long and sent to the
                    // fragment as a ChangeEvent.
                    long folderId = (Long) p1;
                    ChangeEvent changeEvent = new ChangeEvent(folderId);
                    ((QuadeVikFragment) source).sendAction(changeEvent);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    SenderContactViewModel senderContactViewModel = (SenderContactViewModel) source;
                    Object value = ResultBoxingKt.unboxResult(p1);
                    // Kind 7: success navigates back. On failure, including an exception thrown by
                    // navigateBack, the current state is replaced with a copy built with false
                    // when a state exists, and the failure dialog event is emitted.
                    try {
                        ResultKt.throwOnFailure(value);
                        senderContactViewModel.router.navigateBack();
                    } catch (Throwable e) {
                        androidx.lifecycle.MutableLiveData stateLiveData = senderContactViewModel.stateLiveData;
                        Object state = stateLiveData.getValue();
                        if (state != null) {
                            stateLiveData.setValue(SenderContactViewState.copyWith((SenderContactViewState) state, null, null, false, null, null, 27));
                        }
                        ShowUpdateTelnoNorFailedDialogEvent event = new ShowUpdateTelnoNorFailedDialogEvent();
                        senderContactViewModel.eventLiveData.i(event);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Kind 9: the string is wrapped in an ImageLongClicked event for the compose
                    // fragment.
                    String text = (String) p1;
                    ComposeEvent.ImageLongClicked event = new ComposeEvent.ImageLongClicked(text);
                    ((MessageComposeFragment) source).sendAction(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every other kind treats the argument as the chosen option string for the
                    // close-confirmation fragment.
                    String option = (String) p1;
                    OptionEvent.OptionClicked event = new OptionEvent.OptionClicked(option);
                    ((CloseConfirmationFragment) source).dispatchAction(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
