/*
 * Holds four unrelated callbacks behind one Function1, and classId chooses which one invoke runs.
 * Case 0 looks up a single long by a contact's lookup key. Case 1 rewrites the content id of each
 * attachment in an UpdateContentIdsTransaction. Case 2 builds a ThreadMessagesViewModel for a
 * folder-select fragment from a SavedStateHandle. Any other classId compiles SQL text on a
 * StatementCachingDatabase's database, but only for SELECT statements.
 */
package app.db;

import app.mail.content.StaticAttachmentContentData;
import app.message.db.UpdateContentIdsTransaction;
import app.messages2.MessagesThreadFolderSelectFragment;
import app.messages2.ParentComponentProviderOther;
import app.messages2.ParentComponentProviderQuery;
import app.messages2.ThreadMessagesViewModel;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;
import app.sql.StatementExtensions;
import core.database.StatementCachingDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatementAction implements Function1 {
    public final int classId;
    public final Object receiver;

    public StatementAction(int classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                sqlStatement.bindString(1, ((ContactSaveTransaction) this.receiver).lookupKey);
                // simpleQueryForLong returns the first column of the first row. On Android it
                // throws when the query returns no rows, so a lookup key with no match fails here
                // rather than returning a default.
                return sqlStatement.simpleQueryForLong();
            }
            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                // The statement is rebound and executed once per attachment. A null contentId is
                // bound as SQL NULL.
                for (StaticAttachmentContentData data : ((UpdateContentIdsTransaction) this.receiver).attachments) {
                    StatementExtensions.bindNullableLong(sqlStatement, 1, data.contentId);
                    sqlStatement.bindLong(2, data.messageId);
                    sqlStatement.bindLong(3, data.attachmentId);
                    sqlStatement.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.lifecycle.SavedStateHandle savedStateHandle = (androidx.lifecycle.SavedStateHandle) obj;
                MessagesThreadFolderSelectFragment messagesThreadFolderSelectFragment = (MessagesThreadFolderSelectFragment) this.receiver;
                ThreadMessagesViewModel.Factory viewModelFactory = (ThreadMessagesViewModel.Factory) messagesThreadFolderSelectFragment.viewModelFactory;
                // The account id and thread id come from the fragment's arguments.
                // requireArguments throws if the fragment has none, and getLong returns 0 for a
                // missing key.
                long accountId = messagesThreadFolderSelectFragment.requireArguments().getLong("account_id");
                long threadId = messagesThreadFolderSelectFragment.requireArguments().getLong("thread_id");
                app.messages2.ParentComponentProvider parentComponentProvider = new app.messages2.ParentComponentProvider(messagesThreadFolderSelectFragment);
                // With NONE, these lazy values use no synchronization. Each one is created and
                // read at once on the calling thread, so none is shared.
                kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
                // Each of the three dependencies comes from its own parent component provider and
                // goes through Intrinsics.checkNotNull before the cast.
                Object rangeCheck = kotlin.LazyKt.lazy(mode, parentComponentProvider).getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(rangeCheck);
                Object batchAction = kotlin.LazyKt.lazy(mode, new ParentComponentProviderOther(messagesThreadFolderSelectFragment)).getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(batchAction);
                Object updater = kotlin.LazyKt.lazy(mode, new ParentComponentProviderQuery(messagesThreadFolderSelectFragment)).getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(updater);
                // The checked and cast dependencies are passed with the handle and both ids to the
                // factory the fragment holds.
                return viewModelFactory.create(savedStateHandle, accountId, threadId, (MessageRangeCheck) rangeCheck, (MessageBatchAction) batchAction, (MessageUpdater) updater);
            }
            default: {
                String query = (String) obj;
                // The text is trimmed and compared case-insensitively. For example, "  select id
                // FROM t" is accepted, while "UPDATE t SET x = 1" or an empty string throws before
                // anything is compiled.
                if (!kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trim(query).toString(), "SELECT", true)) {
                    throw new IllegalArgumentException("This statement pool supports only SELECT statements");
                }
                // The compiled statement is returned to the caller. Nothing in this callback
                // closes it.
                return ((StatementCachingDatabase) this.receiver).database.compileStatement(query);
            }
        }
    }
}
