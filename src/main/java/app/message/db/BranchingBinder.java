/*
 * One Function1 with three behaviours picked by the branch number, with field holding that
 * branch's target. Branch 0 binds the changes of a FtsMessagePartialUpdate to the COALESCE update
 * and runs it. Branch 1 handles the result of loading an attachment for
 * AttachmentOutlookViewModel. Any other branch runs one prepared query per thread id and collects
 * the answers in a map.
 */
package app.message.db;

import app.attachment3.AttachmentObserver;
import app.attachment3.AttachmentOutlookViewModel;
import app.attachment3.ViewEffect;
import app.attachments6.ThreadsVersionUpgrade;
import app.core.util.ComponentFactory;
import app.mail.content.MessageFtsUpdateData;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import app.updatable.Disposable;
import app.updatable.Updatable;

import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

public final class BranchingBinder implements kotlin.jvm.functions.Function1 {
    public final int $branch;
    public final Object field;

    public BranchingBinder(int i, Object obj) {
        this.$branch = i;
        this.field = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$branch) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement)p1;
                MessageFtsUpdateData changes = ((FtsMessagePartialUpdate)this.field).changes;
                // Positions 1 to 7 follow the SET list of the update. A null binds SQL NULL, which
                // COALESCE replaces with the column's current value, so a null field leaves that
                // column unchanged.
                StatementExtensions.bindOptionalString(sqlStatement, 1, changes.sender);
                String recipient = changes.recipient;
                if (recipient != null) {
                    sqlStatement.bindString(2, recipient);
                } else {
                    sqlStatement.bindNull(2);
                }
                String cc = changes.cc;
                if (cc != null) {
                    sqlStatement.bindString(3, cc);
                } else {
                    sqlStatement.bindNull(3);
                }
                String bcc = changes.bcc;
                if (bcc != null) {
                    sqlStatement.bindString(4, bcc);
                } else {
                    sqlStatement.bindNull(4);
                }
                String subject = changes.subject;
                if (subject != null) {
                    sqlStatement.bindString(5, subject);
                } else {
                    sqlStatement.bindNull(5);
                }
                String body = changes.body;
                if (body != null) {
                    sqlStatement.bindString(6, body);
                } else {
                    sqlStatement.bindNull(6);
                }
                String attachment = changes.attachment;
                if (attachment != null) {
                    sqlStatement.bindString(7, attachment);
                } else {
                    sqlStatement.bindNull(7);
                }
                // Position 8 is the WHERE docid, taken from the change's messageId.
                sqlStatement.bindLong(8, changes.messageId);
                sqlStatement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            case 1:
                AttachmentOutlookViewModel attachmentOutlookViewModel = (AttachmentOutlookViewModel)this.field;
                Object value = app.common.ResultBoxingKt.unboxResult(p1);
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                    Updatable updatable = (Updatable)value;
                    // The old subscription is disposed before the new one is stored, so the
                    // previous observer stops before the new one starts.
                    Disposable disposable = attachmentOutlookViewModel.downloadSubscription;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    attachmentOutlookViewModel.attachmentState = updatable;
                    attachmentOutlookViewModel.downloadSubscription = updatable.observe(new AttachmentObserver(attachmentOutlookViewModel));
                } catch (Throwable th) {
                    // A cancellation is ignored silently; any other failure shows a general error
                    // and navigates back.
                    if (!(th instanceof CancellationException)) {
                        attachmentOutlookViewModel.eventLiveData.setValue(ViewEffect.ShowGeneralError.INSTANCE);
                        attachmentOutlookViewModel.navigator.goBack();
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Reached for any branch number other than 0 and 1.
            default:
                SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement)p1;
                Iterable iterable = ((ThreadsVersionUpgrade.ThreadIdQuery)this.field).getIds();
                // collectionSizeOrDefault uses the size when the ids form a Collection and 10
                // otherwise. mapCapacity scales that for the load factor, and the result is raised
                // to at least 16. For 30 ids the capacity is 41.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // LinkedHashMap keeps the ids in iteration order, and a repeated id overwrites its
                // earlier entry.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object threadId : iterable) {
                    // The same statement is rebound for each id before it is queried; a null from
                    // queryLongOrNull stays null.
                    sqlStatement2.bindLong(1, ((Number)threadId).longValue());
                    Long lQueryLongOrNull = ComponentFactory.queryLongOrNull(sqlStatement2);
                    // A stored 0 is reported as no value.
                    linkedHashMap.put(threadId, (lQueryLongOrNull != null && lQueryLongOrNull.longValue() == 0) ? null : lQueryLongOrNull);
                }
                return linkedHashMap;
        }
    }
}
