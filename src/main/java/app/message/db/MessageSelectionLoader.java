/*
 * Holds two callbacks chosen by kind. Kind 0 runs inside MessagesByIdsQuery once the ids are in
 * the message_id_selection temporary table. It loads the addresses and attachments of those
 * messages into multimaps, then maps each selected message row through MessageRowMapper. Kind 1
 * handles the result of a search-folder action: it swallows any failure, updates the view model's
 * current state, and then runs the given callback.
 */
package app.message.db;

import kotlin.collections.CollectionsKt;
import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.core.util.CursorUtils;
import app.database.ResultMappers;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.mail.handler.SwitchTaskDispatcher;
import app.searchfolder.MessagesSearchViewState;
import app.searchfolder.SearchFolderViewModel;
import core.database.DatabaseReader;

import java.util.Arrays;
import java.util.List;

public final class MessageSelectionLoader implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Builds the kind 1 callback around the view model and the follow-up callback.
     */
    public MessageSelectionLoader(SearchFolderViewModel searchFolderViewModel, Function0 function0, String str) {
        this.kind = 1;
        this.first = searchFolderViewModel;
        this.second = function0;
    }

    /**
     * Builds the kind 0 callback; the reader given here runs all three queries, not the one passed
     * to invoke.
     */
    public MessageSelectionLoader(DatabaseReader databaseReader, MessagesByIdsQuery query) {
        this.kind = 0;
        this.first = databaseReader;
        this.second = query;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DatabaseReader databaseReader = (DatabaseReader) obj;
                ArrayListValuedHashMap indexTable = new ArrayListValuedHashMap();
                SupportSQLiteQueryBuilder sqlQueryBuilder = SupportSQLiteQueryBuilder.builder("message_address");
                sqlQueryBuilder.columns(new String[]{"message_id", "type", "email", "name"});
                // All three queries filter through message_id_selection, so the temporary table
                // must already hold the requested ids when invoke runs.
                sqlQueryBuilder.selection("\n        message_id IN (SELECT value FROM message_id_selection)\n    ", new Object[0]);
                CursorUtils.forEachCursorRow(((DatabaseReader) this.first).query(sqlQueryBuilder.create()), new ResultMappers(2, indexTable));
                ArrayListValuedHashMap indexTable2 = new ArrayListValuedHashMap();
                SupportSQLiteQueryBuilder sqlQueryBuilder2 = SupportSQLiteQueryBuilder.builder("attachment");
                String[] strArr = AttachmentQueries.ATTACHMENT_COLUMNS;
                // Appends message_id as a ninth column. copyOf pads the shared list to nine names
                // and slot 8 is then written, so with eight shared names message_id lands after
                // all of them.
                String[] copyOf = Arrays.copyOf(strArr, 9);
                copyOf[8] = "message_id";
                sqlQueryBuilder2.columns(copyOf);
                sqlQueryBuilder2.selection("\n        message_id IN (SELECT value FROM message_id_selection)\n    ", new Object[0]);
                CursorUtils.forEachCursorRow(((DatabaseReader) this.first).query(sqlQueryBuilder2.create()), new SwitchTaskDispatcher(1, indexTable2));
                SupportSQLiteQueryBuilder sqlQueryBuilder3 = SupportSQLiteQueryBuilder.builder("message");
                MessagesByIdsQuery query = (MessagesByIdsQuery) this.second;
                // The body column is only selected when bodies were requested.
                List listOfNotNull = CollectionsKt.listOfNotNull(new String[]{"id", "subject", "snippet", query.withBodies ? "webview_body" : null, "former_folder"});
                sqlQueryBuilder3.columns((String[]) listOfNotNull.toArray(new String[0]));
                sqlQueryBuilder3.selection("\n        id IN (\n            SELECT value FROM message_id_selection\n        )\n    ", new Object[0]);
                // Addresses and attachments are loaded before this query so that MessageRowMapper
                // can attach them to each message row.
                return CursorUtils.readCursorToList(((DatabaseReader) this.first).query(sqlQueryBuilder3.create()), new MessageRowMapper(indexTable, indexTable2, query));
            }
            default: {
                // A failed result is rethrown and immediately caught, so failure and success take
                // the same path below.
                Object obj2 = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(obj2);
                    Unit unit = (Unit) obj2;
                } catch (Throwable ignored) {
                }
                androidx.lifecycle.MutableLiveData liveData = ((SearchFolderViewModel) this.first).stateLiveData;
                MessagesSearchViewState messagesSearchViewState = (MessagesSearchViewState) liveData.getValue();
                // Only an existing state is copied. When no state has been posted yet, the live
                // data is left alone, but the callback still runs.
                if (messagesSearchViewState != null) {
                    liveData.setValue(MessagesSearchViewState.copy(messagesSearchViewState, null, null, false, false, false, false, null, null, null, null, false, false, null, false, false, false, false, null, null, 522239));
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
