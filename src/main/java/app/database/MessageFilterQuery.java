/*
 * Six callbacks picked by kind, each working on the arg given at construction. Kind 0 builds and
 * runs a message query from an optional filter and page, and returns a map built from
 * ResultMapper(0) pairs of id and content_id. Kinds 1 and 2 look up attachment and file names
 * through prepared statements, and kinds 3 to 5 update view models or send a settings event. Only
 * kind 5 catches failures, turning any error while unwrapping the folder result into a dialog
 * event.
 */
package app.database;

import app.common.ResultBoxingKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.core.util.CacheHelpers;
import app.core.util.ComponentFactory;
import app.core.util.CursorUtils;
import app.dynamic.DynamicMessageSelectFilter;
import app.file.db.GetLoadIdsAndNames;
import app.file2.FileNameData;
import app.message.db.AttachmentQuery;
import app.message.db.AttachmentSheetLambda;
import app.model2.UsedSpaceAttachments;
import app.settings.screen.AttachmentSettingsViewModel;
import app.settings.screen.AttachmentSettingsViewState;
import app.support.SqlQueryLimit;
import app.support.SqlUtils;
import app.updatable.Updatable;
import core.database.DatabaseReader;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import settings.filter.move.FoldersLoadedHandler;
import settings.filter.move.MoveViewModel;
import settings.filter.move.ShowGetFoldersFailedDialogEvent;
import settings3.SettingsFragment;
import settings3.SizeChangedAction;

/** @noinspection unchecked*/
public final class MessageFilterQuery implements kotlin.jvm.functions.Function1 {
    public final Object arg;
    public final int kind;

    public MessageFilterQuery(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.arg;
        switch (i) {
            case 0:
                DatabaseReader databaseReader = (DatabaseReader) obj;
                androidx.sqlite.db.SupportSQLiteQueryBuilder sqlQueryBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message");
                sqlQueryBuilder.columns(new String[]{"id", "content_id"});
                MessageSelectionQuery messageSelectionQuery = (MessageSelectionQuery) obj2;
                DynamicMessageSelectFilter dynamicMessageSelectFilter = messageSelectionQuery.filter;
                // Without a filter no selection is set, so every message row qualifies, limited
                // only by the page.
                if (dynamicMessageSelectFilter != null) {
                    ArrayList arrayList = new ArrayList();
                    // create collects the SQL conditions and arrayList their bind values in the
                    // same order. Every condition with a '?' must add its values right after it,
                    // or the arguments shift onto the wrong placeholders. The conditions are
                    // joined by SqlUtils.joinAndConditions.
                    java.util.List create = kotlin.collections.CollectionsKt.createListBuilder();
                    Long l = dynamicMessageSelectFilter.folderId;
                    if (l != null) {
                        create.add("\n        folder = ?\n    ");
                        arrayList.add(l);
                    }
                    Iterable iterable = dynamicMessageSelectFilter.foldersBlackList;
                    if (iterable != null) {
                        // Adds one folder != ? condition per blacklisted folder, each with its own
                        // bound value.
                        for (Number number : (Iterable<Number>) iterable) {
                            long longValue = number.longValue();
                            create.add("\n        folder != ?\n    ");
                            arrayList.add(Long.valueOf(longValue));
                        }
                    }
                    Collection collection = dynamicMessageSelectFilter.messageIds;
                    // These two conditions read selection tables and bind nothing, so the tables
                    // must hold the ids before the query runs. A null or empty collection adds no
                    // condition, which widens the result rather than matching nothing.
                    if (!(collection == null || collection.isEmpty())) {
                        create.add("\n        message.id IN (SELECT value FROM message_id_selection)\n    ");
                    }
                    Collection collection2 = dynamicMessageSelectFilter.contentIdList;
                    if (!(collection2 == null || collection2.isEmpty())) {
                        create.add("\n        message.content_id IN (SELECT value FROM content_id_selection)\n    ");
                    }
                    Boolean bool = dynamicMessageSelectFilter.unread;
                    if (bool != null) {
                        // Each such condition binds two values, the mask 4 and the expected bits.
                        // unread true requires bit 4 to be clear (expected 0), and unread false
                        // requires it to be set (expected 4).
                        create.add("\n        (flags & ?) = ?\n    ");
                        arrayList.add(Integer.valueOf(4));
                        arrayList.add(Long.valueOf(bool.booleanValue() ? 0L : 4L));
                    }
                    if (dynamicMessageSelectFilter.marked != null) {
                        // marked true keeps rows with icon above 0, and marked false keeps rows
                        // with icon at or below 0. Neither adds a bind value.
                        create.add(dynamicMessageSelectFilter.marked.booleanValue() ? "\n        icon > 0\n    " : "\n        icon <= 0\n    ");
                    }
                    Boolean bool2 = dynamicMessageSelectFilter.hasAttachments;
                    if (bool2 != null) {
                        if (bool2.booleanValue()) {
                            create.add("\n        regular_attachment_count > 0\n    ");
                        } else {
                            create.add("\n        regular_attachment_count == 0\n    ");
                        }
                    }
                    Long l2 = dynamicMessageSelectFilter.time;
                    if (l2 != null) {
                        if (dynamicMessageSelectFilter.isBefore) {
                            // isBefore picks ctime < time and otherwise ctime > time. The single
                            // time value is bound after all earlier values.
                            create.add("\n        ctime < ?\n    ");
                        } else {
                            create.add("\n        ctime > ?\n    ");
                        }
                        arrayList.add(l2);
                    }
                    java.util.List build = kotlin.collections.CollectionsKt.build(create);
                    // A filter with every field null yields no conditions and no selection call,
                    // so an empty WHERE clause is never produced.
                    if (!build.isEmpty()) {
                        String joinAndConditions = SqlUtils.joinAndConditions(build);
                        Object[] array = arrayList.toArray(new Object[0]);
                        sqlQueryBuilder.selection(joinAndConditions, array);
                    }
                }
                SqlQueryLimit sqlQueryLimit = messageSelectionQuery.page;
                // The ordering and the limit are applied only when the page renders to non-null
                // SQL.
                if (sqlQueryLimit != null) {
                    String sql = sqlQueryLimit.toSql();
                    if (sql != null) {
                        // A before-bound sorts by ctime ascending and an after-bound sorts
                        // descending. Without a time no ORDER BY is set, so the limited rows come
                        // in whatever order the database returns.
                        if ((dynamicMessageSelectFilter != null ? dynamicMessageSelectFilter.time : null) != null) {
                            StringBuilder sb = new StringBuilder("ctime");
                            if (dynamicMessageSelectFilter.isBefore) {
                                sb.append(" ASC");
                            } else {
                                sb.append(" DESC");
                            }
                            sqlQueryBuilder.orderBy(sb.toString());
                        }
                        sqlQueryBuilder.limit(sql);
                    }
                }
                return CursorUtils.readCursorToMap(databaseReader.query(sqlQueryBuilder.create()), new ResultMapper(0));
            case 1:
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                AttachmentQuery attachmentQuery = (AttachmentQuery) obj2;
                // Binds the message id, then the attachment id. A null from queryStringOrNull
                // becomes an empty string.
                sqlStatement.bindLong(1, attachmentQuery.messageId);
                sqlStatement.bindLong(2, attachmentQuery.attachmentId);
                String queryStringOrNull = ComponentFactory.queryStringOrNull(sqlStatement);
                if (queryStringOrNull == null) {
                    return "";
                }
                return queryStringOrNull;
            case 2:
                Map it = (Map) obj;
                // Both statements must be in the map, otherwise getValue throws
                // NoSuchElementException.
                androidx.sqlite.db.SupportSQLiteStatement orThrow = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement orThrow2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it, "\n        SELECT name FROM load WHERE id = ?;\n    ");
                Iterable iterable2 = ((GetLoadIdsAndNames) obj2).fileIds;
                // The result keeps one FileNameData per input id, in input order, even when no
                // name is found.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Number fileId : (Iterable<Number>) iterable2) {
                    long longValue3 = fileId.longValue();
                    orThrow.bindLong(1, longValue3);
                    Number queryLongOrNull = ComponentFactory.queryLongOrNull(orThrow);
                    String name = null;
                    // A load_id of 0 is treated like having no load, so no name lookup is made for
                    // it.
                    if (queryLongOrNull == null || queryLongOrNull.longValue() == 0L) {
                        queryLongOrNull = null;
                    }
                    if (queryLongOrNull != null) {
                        orThrow2.bindLong(1, queryLongOrNull.longValue());
                        String queryStringOrNull2 = ComponentFactory.queryStringOrNull(orThrow2);
                        // An empty name is stored as null, so callers see null alike for no load,
                        // no row and empty text.
                        if (queryStringOrNull2 != null && queryStringOrNull2.length() > 0) {
                            name = queryStringOrNull2;
                        }
                    }
                    arrayList2.add(new FileNameData(longValue3, name));
                }
                return arrayList2;
            case 3:
                UsedSpaceAttachments usedSpaceAttachments = (UsedSpaceAttachments) obj;
                AttachmentSettingsViewModel attachmentSettingsViewModel = (AttachmentSettingsViewModel) obj2;
                androidx.lifecycle.MutableLiveData mutableLiveData = attachmentSettingsViewModel.stateLiveData;
                Object viewState = mutableLiveData.getValue();
                // With mask 1 in copy$default, the first field keeps its old value and the second
                // is set to false. Nothing is written when there is no current state.
                if (viewState != null) {
                    mutableLiveData.setValue(AttachmentSettingsViewState.copy$default((AttachmentSettingsViewState) viewState, null, false, 1));
                }
                // The controller is assigned before the state is mapped through
                // AttachmentSheetLambda, which is given the view model and so sees the new
                // controller.
                attachmentSettingsViewModel.controller = usedSpaceAttachments;
                CacheHelpers.mapLiveDataValue(attachmentSettingsViewModel.stateLiveData, new AttachmentSheetLambda(1, attachmentSettingsViewModel));
                return kotlin.Unit.INSTANCE;
            case 4:
                FilterCondition.Size size = (FilterCondition.Size) obj;
                SizeChangedAction sizeFilterEvent = new SizeChangedAction(size);
                ((SettingsFragment) obj2).sendAction(sizeFilterEvent);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.Result result = (kotlin.Result) obj;
                MoveViewModel moveViewModel = (MoveViewModel) obj2;
                // throwOnFailure rethrows a failed Result, so the catch covers a failed load as
                // well as a failing cast or observe. On success the folders are stored in
                // foldersLiveData before being observed with FoldersLoadedHandler.
                Object obj3 = ResultBoxingKt.unboxResult(result);
                try {
                    kotlin.ResultKt.throwOnFailure(obj3);
                    Updatable updatable = moveViewModel.foldersLiveData = (Updatable) obj3;
                    moveViewModel.observer.observe(updatable, new FoldersLoadedHandler(moveViewModel));
                } catch (Throwable th) {
                    moveViewModel.events.i(new ShowGetFoldersFailedDialogEvent());
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
