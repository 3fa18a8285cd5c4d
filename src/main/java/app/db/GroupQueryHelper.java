/*
 * Bundles several unrelated one-argument callbacks chosen by kind, each reading its input o and
 * the object in first. Kind 0 deletes groups by id. Kind 1 reports the outcome of a boxed Result
 * to a KeywordsViewModel. Kind 2 tests whether a Forwarding matches the email of a
 * ForwardingRemovedEvent. Kind 3 sends a DataPreload action to a DontNotifyListFragment. Any other
 * kind looks up a Share for a file id through two prepared statements.
 */
package app.db;

import android.database.sqlite.SQLiteDoneException;
import app.core.util.StatementUtils;
import app.forwarding.Forwarding;
import app.norriria.KeywordsErrorEvent;
import app.norriria.KeywordsViewModel;
import app.norriria.SettingsNotificationRuleKeywordSubjectViewState;
import app.settings4.DataPreload;
import app.settings4.DontNotifyListFragment;
import app.share.ShareFileInfoQuery;
import app.share2.Share;
import chunk.ChatEvent;
import java.util.Iterator;
import java.util.Map;

public final class GroupQueryHelper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;

    public GroupQueryHelper(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o;
                    // The same statement is rebound for each group id, in list order.
                    Iterator<String> iterator = ((DeleteGroupsByIdsQuery) first).groupIds.iterator();
                    while (iterator.hasNext()) {
                        statement.bindString(1, iterator.next());
                        // The first id that deletes no row ends the loop by throwing
                        // SQLiteDoneException, so later ids are not attempted.
                        if (statement.executeUpdateDelete() <= 0) {
                            throw new SQLiteDoneException("Groups have not been deleted");
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    KeywordsViewModel viewModel = (KeywordsViewModel) first;
                    // o holds a Result that unboxResult unwraps. throwOnFailure turns a failure
                    // back into its exception, and the catch emits an error event in its place.
                    Object value = app.common.ResultBoxingKt.unboxResult(o);
                    try {
                        kotlin.ResultKt.throwOnFailure(value);
                        kotlin.Unit unit = (kotlin.Unit) value;
                    } catch (Throwable e) {
                        viewModel.events.i(KeywordsErrorEvent.INSTANCE);
                    }
                    // The view state is updated after either outcome, but only when it already
                    // holds a value.
                    androidx.lifecycle.MutableLiveData viewState = viewModel.viewState;
                    Object state = viewState.getValue();
                    if (state != null) {
                        viewState.setValue(SettingsNotificationRuleKeywordSubjectViewState.copy(
                                (SettingsNotificationRuleKeywordSubjectViewState) state, null, false, 1));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Forwarding forwarding = (Forwarding) o;
                    String id = ((ChatEvent.ForwardingRemovedEvent) first).email;
                    // areEqual compares the two emails in a null-safe way, so two null emails also
                    // count as a match.
                    return kotlin.jvm.internal.Intrinsics.areEqual(forwarding.email, id);
                }
            case 3:
                {
                    ((Integer) o).intValue();
                    // The integer argument is ignored, and any value dispatches the same action: a tap on
                    // the profile photo asks for its options (choose, take, remove).
                    DataPreload action = DataPreload.INSTANCE;
                    ((DontNotifyListFragment) first).sendAction(action);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Map map = (Map) o;
                    // Both statements are looked up by their exact SQL text in the map of prepared
                    // statements, and getValue throws if either is missing.
                    androidx.sqlite.db.SupportSQLiteStatement selectId = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        SELECT id FROM share WHERE file_id = ?;\n    ");
                    androidx.sqlite.db.SupportSQLiteStatement selectFileName = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT file_name FROM share WHERE file_id = ?;\n    ");
                    ShareFileInfoQuery query = (ShareFileInfoQuery) first;
                    selectId.bindLong(1, query.fileId);
                    // A Share is returned only when both the id and the file name are found. A
                    // missing id skips the second query, and a miss at either step yields null.
                    Number id = StatementUtils.queryLongOrNull(selectId);
                    if (id != null) {
                        long idValue = id.longValue();
                        selectFileName.bindLong(1, query.fileId);
                        String fileName = StatementUtils.queryStringOrNull(selectFileName);
                        if (fileName != null) {
                            return new Share(idValue, fileName);
                        }
                    }
                    return null;
                }
        }
    }
}
