/*
 * Function object whose invoke runs one of six bodies chosen at construction: a poll-readiness
 * check for a client, two single-long SQLite queries, loading a full-text message record from
 * prepared statements, picking out uninitialized account ids that have no synchronizer, and
 * handling a share result for an attachment view model. Both the input and the captured object
 * change type from body to body, so each PollLambda must be built with the caseIndex that matches
 * what its caller passes in.
 */
package app.poller;

import app.common.ResultBoxingKt;
import app.database.ForwardingAddWriter;

import app.message.db.FtsMessageQuery;

import app.attachment3.AttachmentOutlookViewModel;
import app.attachment3.AttachmentOutlookViewState;
import app.attachment3.ViewEffect;

import android.database.sqlite.SQLiteDoneException;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.ResultKt;


import app.flow.chunk.ResultTypeUtils;

import app.attachments6.ThreadsVersionUpgrade.AttachmentPreviewQuery;

import kotlin.jvm.functions.Function1;

import app.sync.revision.RevisionClient;

import app.mail.content.MessageFtsData;

import app.mail.data.Account2;
import app.mail.data.AccountState;

import app.account.DataAccountManager;

import app.format2.PendingLiveData;

import app.providers.SessionState;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.util.ComponentFactory;

import app.result.Result;

import poll.PollResult;

import java.util.Map;

// Several lambda bodies share this class; caseIndex selects the one that runs.
public final class PollLambda implements Function1 {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: StreamSessionManager for 0, ForwardingAddWriter for 1,
     * FtsMessageQuery for 2, DataAccountManager for 3, AttachmentOutlookViewModel for 4, and
     * AttachmentPreviewQuery otherwise. A mismatch throws ClassCastException inside invoke.
     */
    public final Object captured;

    public PollLambda(int i1, Object o1) {
        caseIndex = i1;
        captured = o1;
    }

    @Override
    public final Object invoke(Object input) {
        // A caseIndex outside 0 to 4 falls through to the default body, which requires an
        // SupportSQLiteStatement input and an AttachmentPreviewQuery capture.
        switch (this.caseIndex) {
            case 0:
                {
                    RevisionClient client = (RevisionClient) input;
                    StreamSessionManager manager = (StreamSessionManager) captured;
                    boolean result;
                    // A terminal session state short-circuits to true without looking at the
                    // client's poll state.
                    if (!ResultTypeUtils.isTerminalState((SessionState) manager.settings.getPresenter().getValue())) {
                        Long clientId = client.accountId;
                        // Only a PollResult.Success stored under the client's account id gives
                        // true. A missing entry also fails instanceof, so a non-terminal session
                        // with no recorded state yields false.
                        if (!(manager.states.get(clientId) instanceof PollResult.Success)) {
                            result = false;
                        } else {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                    return result;
                }
            case 1:
                {
                    SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
                    // The email fills placeholder 1; simpleQueryForLong then throws
                    // SQLiteDoneException if the query returns no row.
                    statement.bindString(1, ((ForwardingAddWriter) captured).email);
                    return statement.simpleQueryForLong();
                }
            case 2:
                {
                    Map map = (Map) input;
                    // Statements are looked up by their exact SQL text, whitespace and newlines
                    // included. getValue throws NoSuchElementException when the map lacks a key,
                    // so this text must match the caller's map keys exactly.
                    SupportSQLiteStatement existsStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT EXISTS(\n            SELECT 1 FROM fts_message WHERE docid = ?\n        );\n    ");
                    SupportSQLiteStatement senderStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT sender FROM fts_message\n        WHERE docid = ?;\n    ");
                    SupportSQLiteStatement recipientStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT recipient FROM fts_message\n        WHERE docid = ?;\n    ");
                    SupportSQLiteStatement ccStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT cc FROM fts_message\n        WHERE docid = ?;\n    ");
                    SupportSQLiteStatement bccStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT bcc FROM fts_message\n        WHERE docid = ?;\n    ");
                    SupportSQLiteStatement subjectStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT subject FROM fts_message\n        WHERE docid = ?;\n    ");
                    SupportSQLiteStatement bodyStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT body FROM fts_message\n        WHERE docid = ?;\n    ");
                    SupportSQLiteStatement attachmentStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT attachment FROM fts_message\n        WHERE docid = ?;\n    ");
                    FtsMessageQuery query = (FtsMessageQuery) captured;
                    existsStatement.bindLong(1, query.docId);
                    // The EXISTS check runs first, so a missing docid raises this descriptive
                    // SQLiteDoneException rather than a plain no-row error from the first column
                    // query.
                    if (existsStatement.simpleQueryForLong() == 0L) {
                        throw new SQLiteDoneException("Message FTS record is missing in database");
                    }
                    long docId = query.docId;
                    senderStatement.bindLong(1, docId);
                    String senderRaw = senderStatement.simpleQueryForString();
                    // Each column read maps SQL NULL to an empty string, so none of the text
                    // fields passed to MessageFtsData here is null.
                    String sender = senderRaw == null ? "" : senderRaw;
                    long lookupId = query.docId;
                    recipientStatement.bindLong(1, lookupId);
                    String recipientRaw = recipientStatement.simpleQueryForString();
                    String recipient = recipientRaw == null ? "" : recipientRaw;
                    ccStatement.bindLong(1, lookupId);
                    String ccRaw = ccStatement.simpleQueryForString();
                    String cc = ccRaw == null ? "" : ccRaw;
                    bccStatement.bindLong(1, lookupId);
                    String bccRaw = bccStatement.simpleQueryForString();
                    String bcc = bccRaw == null ? "" : bccRaw;
                    subjectStatement.bindLong(1, lookupId);
                    String subjectRaw = subjectStatement.simpleQueryForString();
                    String subject = subjectRaw == null ? "" : subjectRaw;
                    bodyStatement.bindLong(1, lookupId);
                    String bodyRaw = bodyStatement.simpleQueryForString();
                    String body = bodyRaw == null ? "" : bodyRaw;
                    attachmentStatement.bindLong(1, lookupId);
                    String attachmentRaw = attachmentStatement.simpleQueryForString();
                    String attachment = attachmentRaw == null ? "" : attachmentRaw;
                    // The arguments follow MessageFtsData's constructor order: sender, recipient,
                    // cc, bcc, subject, body, attachment. Swapping two strings would still compile
                    // but would mislabel the fields.
                    return new MessageFtsData(docId, sender, recipient, cc, bcc, subject, body, attachment);
                }
            case 3:
                {
                    Map.Entry entry = (Map.Entry) input;
                    // The key is read as a Number and widened to long, so both Integer and Long
                    // keys work.
                    long clientId = ((Number) entry.getKey()).longValue();
                    Account2 account = (Account2) entry.getValue();
                    Long id = clientId;
                    // Returns the id only when the account is UNINITIALIZED and
                    // synchronizersByAccount has no entry for it. For example, an UNINITIALIZED
                    // account 7 with no synchronizer gives 7, while any other state or an existing
                    // synchronizer gives null.
                    return account.state != AccountState.UNINITIALIZED || ((DataAccountManager) captured).synchronizersByAccount.containsKey(clientId) ? null : id;
                }
            case 4:
                {
                    AttachmentOutlookViewModel viewModel = (AttachmentOutlookViewModel) captured;
                    // The input is unboxed to a Result value first. throwOnFailure throws for a
                    // failure, and a non-Success value fails the cast; both land in the catch,
                    // which posts ShowGeneralError.
                    Object value = ResultBoxingKt.unboxResult(input);
                    try {
                        ResultKt.throwOnFailure(value);
                        Result.Success success = (Result.Success) value;
                        PendingLiveData<ViewEffect> events = viewModel.eventLiveData;
                        String mimeType = success.mimeType;
                        Uri uri = success.uri;
                        events.i(new ViewEffect.ShowShareChooser(uri, mimeType));
                    } catch (Throwable error) {
                        viewModel.eventLiveData.i(ViewEffect.ShowGeneralError.INSTANCE);
                    }
                    // Forwarding is cleared after both the share path and the error path.
                    viewModel.isForwarding = false;
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object current = stateLiveData.getValue();
                    // The state is copied only when a current value exists; a null LiveData value
                    // is left as it is.
                    if (current != null) {
                        stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) current, null, false, false, 31));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
                    AttachmentPreviewQuery query = (AttachmentPreviewQuery) captured;
                    statement.bindLong(1, query.messageId);
                    // Message id binds to placeholder 1 and attachment id to placeholder 2; this
                    // order must match the query.
                    statement.bindLong(2, query.attachmentId);
                    // A missing row becomes 0L, so callers cannot tell it apart from a stored
                    // zero.
                    Long id = ComponentFactory.queryLongOrNull(statement);
                    return id != null ? id.longValue() : 0L;
                }
        }
    }
}
