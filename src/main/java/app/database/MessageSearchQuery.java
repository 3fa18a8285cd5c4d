/*
 * Three callbacks chosen by kind, with state cast to a different type for each. Kind 0 reads
 * messages that have regular attachments, narrowed by the folder, content id, attachment category
 * and limit settings of a SelectionCountQuery, newest first, and returns them as a map through
 * CachedMessageMapper. Kind 1 passes a view event to a BaseFragment, and the default branch
 * responds to an error by setting a modified copy of the compose view state.
 */
package app.database;

import account.lookup.FlagUnionKt;
import app.compose.ComposeViewState;
import app.compose.MessageComposeViewModel;
import app.core.util.CursorUtils;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import core.database.DatabaseReader;
import app.support.SqlQueryLimit;
import app.support.SqlUtils;
import java.util.ArrayList;
import java.util.Collection;

public final class MessageSearchQuery implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object state;

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                DatabaseReader reader = (DatabaseReader) object;
                androidx.sqlite.db.SupportSQLiteQueryBuilder queryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
                queryBuilder.columns(new String[]{"message.id AS id", "message.folder AS folder", "message.ctime AS ctime", "message.flags AS flags", "message.icon AS icon", "message.regular_attachment_count AS regular_attachment_count", "message.thread AS thread", "message.content_id AS content_id"});
                // Every query starts from the attachment condition, so messages without regular
                // attachments are never returned, whatever the other settings.
                ArrayList conditions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"\n        regular_attachment_count > 0\n    "});
                ArrayList args = new ArrayList<>();
                SelectionCountQuery query = (SelectionCountQuery) state;
                Collection folderIds = query.folderIds;
                // A null or empty folder list adds no folder condition, so all folders are
                // searched; otherwise excludeFolders chooses NOT IN or IN over
                // folder_id_selection.
                if (!(folderIds == null || folderIds.isEmpty())) {
                    conditions.add(query.excludeFolders ? "\n        message.folder NOT IN (SELECT value FROM folder_id_selection)\n    " : "\n        message.folder IN (SELECT value FROM folder_id_selection)\n    ");
                }
                Collection contentIds = query.contentIds;
                if (!(contentIds == null || contentIds.isEmpty())) {
                    // The ids are read from content_id_selection, not bound here, so that table
                    // must already hold them; an empty table would match no message.
                    conditions.add("\n        message.content_id IN (SELECT value FROM content_id_selection)\n    ");
                }
                Collection attachmentCategories = query.attachmentCategories;
                if (!(attachmentCategories == null || attachmentCategories.isEmpty())) {
                    conditions.add("\n        (regular_attachment_category_flags & ?) > 0\n    ");
                    // The categories are folded by combineFlags into one mask, and a message
                    // matches if its category flags share any bit with it.
                    args.add(Integer.valueOf(FlagUnionKt.combineFlags(attachmentCategories)));
                }
                // Only the category condition carries a ?, so args holds at most one value, and
                // its position matches.
                String selection = SqlUtils.joinAndConditions(conditions);
                Object[] selectionArgs = args.toArray(new Object[0]);
                queryBuilder.selection(selection, selectionArgs);
                SqlQueryLimit limit = query.limit;
                if (limit != null) {
                    // A null limit, or a null string from toSql, leaves the query unbounded.
                    String limitSql = limit.toSql();
                    if (limitSql != null) {
                        queryBuilder.limit(limitSql);
                    }
                }
                queryBuilder.orderBy("ctime DESC");
                return CursorUtils.readCursorToMap(reader.query(queryBuilder.create()), new CachedMessageMapper(0));
            }
            case 1: {
                ViewEvent event = (ViewEvent) object;
                ((BaseFragment) state).handleEvent(event);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) object;
                androidx.lifecycle.MutableLiveData liveData = ((MessageComposeViewModel) state).stateLiveData;
                ComposeViewState currentState = (ComposeViewState) liveData.getValue();
                // When the LiveData holds no state yet, the error leaves it untouched.
                if (currentState != null) {
                    ComposeViewState newState = ComposeViewState.copy(currentState, false, null, false, false, null, null, null, false, false, false, null, null, null, null, null, false, 65534);
                    liveData.setValue(newState);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public MessageSearchQuery(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
