/*
 * Dispatches on kind to one of six callbacks, each expecting its own source and argument type.
 * Kinds 0 to 2 are database blocks: a flag update over message ids, a read of attachment details
 * from six single-column statements, and an account row update. Kinds 3 and 4 and the default
 * forward UI input: a menu click to an attachments screen, a failed result to a settings view
 * model, and a path to the compose screen.
 */
package app.db;

import app.common.ResultBoxingKt;
import account.query.AccountUpdateQuery;
import androidx.lifecycle.MutableLiveData;
import app.attachments3.AttachmentsAction;
import app.attachments3.AttachmentsFragment;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.core.util.StatementUtils;
import kotlin.jvm.functions.Function1;
import app.mail.content.AttachmentRef;
import app.mail.content.StaticAttachmentWithMessageIdData;
import app.message.db.GetAttachmentDetailsQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import app.ui.options.OptionItem;
import settings2.AccountAttachmentsPresenter;
import settings2.SettingsViewModel;
import settings2.SettingsViewState;
import ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StatementBinder implements Function1 {

    /**
     * Its type depends on kind: MessageFlagsUpdate, GetAttachmentDetailsQuery, AccountUpdateQuery,
     * AttachmentsFragment or SettingsViewModel for kinds 0 to 4, and MessageComposeFragment
     * otherwise. Any other type fails at the cast.
     */
    public final Object source;
    public final int kind;

    public StatementBinder(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 0: return updateFlags((SupportSQLiteStatement) argument);
            case 1: return readAttachments((Map) argument);
            case 2: return updateAccount(argument);
            case 3: {
                // Passes the chosen option's id to the attachments screen as a menu-click action.
                OptionItem item = (OptionItem) argument;
                AttachmentsAction.MenuItemClicked action = new AttachmentsAction.MenuItemClicked(item.getId());
                ((AttachmentsFragment) this.source).sendAction(action);
                return Unit.INSTANCE;
            }

            case 4: {
                // The argument is unboxed into a Result value so that throwOnFailure rethrows a
                // failure, which is caught at once to run the error path. A success does nothing
                // here.
                Object value = ResultBoxingKt.unboxResult(argument);
                try {
                    ResultKt.throwOnFailure(value);
                } catch (Throwable failure) {
                    BaseViewModel vm = (SettingsViewModel) this.source;
                    MutableLiveData stateLiveData = vm.stateLiveData;
                    Object currentState = stateLiveData.getValue();
                    // A null state means none has been emitted yet, so there is no loading flag to
                    // clear. The event is posted either way.
                    if (currentState != null) {
                        stateLiveData.setValue(SettingsViewState.withLoading((SettingsViewState) currentState, false));
                    }
                    AccountAttachmentsPresenter event = AccountAttachmentsPresenter.INSTANCE;
                    vm.eventLiveData.setValue(event);
                }
                return Unit.INSTANCE;
            }

            default: {
                // Wraps the incoming path as an inline-attachments event for the compose screen.
                String path = (String) argument;
                ComposeEvent.InlineAttachmentsAdded event = new ComposeEvent.InlineAttachmentsAdded(path);
                ((MessageComposeFragment) this.source).sendAction(event);
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * Both masks are bound once, before the loop, because bindings persist across executions, and
     * only the id is rebound per message. An empty id list runs no update.
     */
    public final Unit updateFlags(SupportSQLiteStatement sqlStatement) {
        MessageFlagsUpdate update = (MessageFlagsUpdate) this.source;
        sqlStatement.bindLong(1, (long) update.clearFlags);
        sqlStatement.bindLong(2, (long) update.setFlags);


        Iterator<Long> idIterator = update.messageIds.iterator();

        while (idIterator.hasNext()) {
            long id = ((Number) idIterator.next()).longValue();
            sqlStatement.bindLong(3, id);
            sqlStatement.executeUpdateDelete();
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns one entry per key, in key order. Each key costs six single-row queries on the same
     * message and attachment id pair.
     */
    public final List readAttachments(Map it) {
        SupportSQLiteStatement nameStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        SELECT name\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
        SupportSQLiteStatement sizeStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        SELECT size\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
        SupportSQLiteStatement previewIdStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        SELECT preview_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
        SupportSQLiteStatement contentIdStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        SELECT content_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
        SupportSQLiteStatement flagsStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        SELECT flags\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
        SupportSQLiteStatement expiresStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        SELECT expires\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ");
        java.util.List attachmentKeys = ((GetAttachmentDetailsQuery) this.source).attachmentKeys;
        // Pre-sizes the result list to the key count.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentKeys, 10));
        Iterator iterator = attachmentKeys.iterator();

        while (iterator.hasNext()) {
            AttachmentRef key = (AttachmentRef) iterator.next();
            long messageId = key.messageId;
            nameStatement.bindLong(1, messageId);
            long attachmentId = key.attachmentId;
            nameStatement.bindLong(2, attachmentId);
            String name = nameStatement.simpleQueryForString();
            // A NULL name is stored as an empty string.
            if (name == null) {
                name = "";
            }
            sizeStatement.bindLong(1, messageId);
            sizeStatement.bindLong(2, attachmentId);
            // Size and flags use simpleQueryForLong, which throws when no attachment row matches,
            // so every key must refer to an existing attachment.
            long size = sizeStatement.simpleQueryForLong();
            // A stored 0 means "not set" for the optional columns.
            previewIdStatement.bindLong(1, messageId);
            previewIdStatement.bindLong(2, attachmentId);
            Long previewId = StatementUtils.queryLongOrNull(previewIdStatement);
            // For example, a stored preview_id of 0 ends up null here. contentId and expires are
            // handled the same way below.
            if (previewId != null && previewId.longValue() == 0L) {
                previewId = null;
            }
            contentIdStatement.bindLong(1, messageId);
            contentIdStatement.bindLong(2, attachmentId);
            Long contentId = StatementUtils.queryLongOrNull(contentIdStatement);
            if (contentId != null && contentId.longValue() == 0L) {
                contentId = null;
            }
            flagsStatement.bindLong(1, messageId);
            flagsStatement.bindLong(2, attachmentId);
            int flags = (int) flagsStatement.simpleQueryForLong();
            expiresStatement.bindLong(1, messageId);
            expiresStatement.bindLong(2, attachmentId);
            Long expires = StatementUtils.queryLongOrNull(expiresStatement);
            if (expires != null && expires.longValue() == 0L) {
                expires = null;
            }
            result.add(new StaticAttachmentWithMessageIdData(flags, attachmentId, size, messageId, previewId, contentId, expires, name));
        }

        return result;
    }

    public final Unit updateAccount(Object argument) {

        Map statements = (Map) argument;
        SupportSQLiteStatement updateStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE account \n        SET \n            login_id = COALESCE(?, login_id),\n            analytics_token = ?,\n            mail_session_token = ?,\n            mail_poll_token = ?,\n            avatar_file_id = ?,\n            avatar_version = ?,\n            state = ?,\n            selected = COALESCE(?, selected)\n        WHERE id = ?;\n    ");
        AccountUpdateQuery query = (AccountUpdateQuery) this.source;
        StatementExtensions.bindOrNull(updateStatement, 1, query.loginId);
        // Positions 2, 3 and 4 are bound NULL on every call. Position 8 is also NULL, so COALESCE
        // keeps the stored selected value, and login_id likewise stays unchanged when loginId is
        // null.
        updateStatement.bindNull(2);
        updateStatement.bindNull(3);
        updateStatement.bindNull(4);
        StatementExtensions.bindLongOrNull(updateStatement, 5, query.avatarFileId);
        String analyticsToken = query.analyticsToken;
        if (analyticsToken != null) {
            updateStatement.bindString(6, analyticsToken);
        } else {
            updateStatement.bindNull(6);
        }

        // state is stored as its integer value, and the selection query below compares it with 1.
        updateStatement.bindLong(7, (long) query.state);
        updateStatement.bindNull(8);
        long id = query.accountId;
        updateStatement.bindLong(9, id);
        updateStatement.executeUpdateDelete();
        // The selection update has no WHERE clause, so it rewrites every account row. For example,
        // with id 5 in state 1, row 5 becomes the only selected one. If row 5's state is not 1,
        // every row ends up unselected.
        if (query.updateSelected) {
            SupportSQLiteStatement selectStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements, "\n        UPDATE account \n        SET selected = (id = ? AND state = 1);\n    ");
            selectStatement.bindLong(1, id);
            selectStatement.executeUpdateDelete();
        }

        return Unit.INSTANCE;
    }
}
