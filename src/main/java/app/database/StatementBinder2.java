/*
 * Function object whose kind picks one of five jobs on target. It can run the folder rename, apply
 * category flags per message, update flags for each of a message's attachments, set a thread
 * screen's title from a loaded message, or forward a clicked id to the accounts menu. The three
 * statement kinds bind parameters by position on a prepared SupportSQLiteStatement before
 * executing it.
 */
package app.database;

import app.common.ResultBoxingKt;
import android.database.sqlite.SQLiteDoneException;

import kotlin.Result;
import kotlin.Unit;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.mail.MessageBrief;
import menu.FolderClickedAction;
import menu.AccountsMenuFragment;
import app.message.db.UpdateFlagsTransaction;
import app.messages2.ThreadMessagesViewModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util.StringUtils;
import java.util.Optional;
import java.util.Map;

public final class StatementBinder2 implements Function1 {
    public final int kind;
    public final Object target;

    public StatementBinder2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                FolderRenameUpdate folderRenameUpdate = (FolderRenameUpdate) this.target;
                sqlStatement.bindString(1, folderRenameUpdate.name);
                long j = folderRenameUpdate.id;
                sqlStatement.bindLong(2, j);
                // The rename must change at least one row. If none changed, for example because
                // the id does not exist, it throws SQLiteDoneException carrying the id and name.
                if (sqlStatement.executeUpdateDelete() <= 0) {
                    throw new SQLiteDoneException("Folder name has not been updated: id = " + j + ", name = " + folderRenameUpdate.name);
                }
                return Unit.INSTANCE;
            case 1:
                SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement) obj;
                // Each entry maps a message id to its flags. Flags bind at parameter 1 and the id
                // at 2, with one execution per entry, so an empty map executes nothing.
                for (Map.Entry entry : (java.util.Set<Map.Entry>) ((MessageCategoryFlagsUpdate) this.target).categoryFlags.entrySet()) {
                    long longValue = ((Number) entry.getKey()).longValue();
                    int intValue = ((Number) entry.getValue()).intValue();
                    sqlStatement2.bindLong(1, intValue);
                    sqlStatement2.bindLong(2, longValue);
                    sqlStatement2.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            case 2:
                SupportSQLiteStatement sqlStatement3 = (SupportSQLiteStatement) obj;
                UpdateFlagsTransaction updateFlagsTransaction = (UpdateFlagsTransaction) this.target;
                // The set flags, clear flags and message id are bound once; only the attachment id
                // at parameter 4 changes per execution.
                sqlStatement3.bindLong(1, updateFlagsTransaction.setFlags);
                sqlStatement3.bindLong(2, updateFlagsTransaction.clearFlags);
                sqlStatement3.bindLong(3, updateFlagsTransaction.messageId);
                for (Long l : updateFlagsTransaction.attachmentIds) {
                    sqlStatement3.bindLong(4, l.longValue());
                    sqlStatement3.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            case 3:
                // On success, a missing message or null subject leaves the title null, a blank
                // subject uses a resource text, and any other subject is shown as plain text.
                Object obj2 = ResultBoxingKt.unboxResult(obj);
                if (!(obj2 instanceof Result.Failure)) {
                    MessageBrief messageBrief = (MessageBrief) ((Optional) obj2).orElse(null);
                    FormattedText plainText = null;
                    String subject = messageBrief != null ? messageBrief.subject : null;
                    if (subject != null) {
                        if (!StringUtils.isBlank(subject)) {
                            plainText = new FormattedText.PlainText(subject);
                        } else {
                            plainText = new FormattedText.ResourceIdText(2131886554);
                        }
                    }
                    ThreadMessagesViewModel threadMessagesViewModel = (ThreadMessagesViewModel) this.target;
                    threadMessagesViewModel.title = plainText;
                    threadMessagesViewModel.refreshToolbar();
                }
                // A failed result skips the title update above and is rethrown here.
                kotlin.ResultKt.throwOnFailure(obj2);
                return Unit.INSTANCE;
            default:
                Long l2 = (Long) obj;
                FolderClickedAction accountSelected = new FolderClickedAction(l2.longValue());
                AccountsMenuFragment accountsMenuFragment = (AccountsMenuFragment) this.target;
                accountsMenuFragment.sendAction(accountSelected);
                return Unit.INSTANCE;
        }
    }
}
