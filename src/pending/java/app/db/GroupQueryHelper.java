package app.db;

import android.database.sqlite.SQLiteDoneException;
import app.core.util.StatementUtils;
import app.forwarding.Forwarding;
import app.norriria.KeywordsErrorEvent;
import app.norriria.KeywordsViewModel;
import app.norriria.SettingsNotificationRuleKeywordSubjectViewState;
import app.settings4.DontNotifyAction;
import app.settings4.DontNotifyListFragment;
import app.share.ShareFileInfoQuery;
import app.share2.Share;
import chunk.ChatEvent;
import java.util.Iterator;
import java.util.Map;

/**
 * Behaviour is chosen by kind, and the type first must have depends on it.
 */
public final class GroupQueryHelper implements r5.l_2 {
    public final int kind;
    public final Object first;

    public GroupQueryHelper(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object g(Object o) {
        switch (kind) {
            case 0:
                {
                    K0.g_2 statement = (K0.g_2) o;
                    Iterator<String> iterator = ((DeleteGroupsByIdsQuery) first).groupIds.iterator();
                    while (iterator.hasNext()) {
                        statement.bindString(1, iterator.next());
                        // An id that matches no row stops the loop with SQLiteDoneException, so
                        // the remaining ids are not processed.
                        if (statement.executeUpdateDelete() <= 0) {
                            throw new SQLiteDoneException("Groups have not been deleted");
                        }
                    }
                    return c5.z_2.a;
                }
            case 1:
                {
                    KeywordsViewModel viewModel = (KeywordsViewModel) first;
                    Object value = ((c5.l_2) o).s;
                    // A failed result only emits an error event. Either way, execution continues
                    // below.
                    try {
                        c5.m_2.a(value);
                        c5.z_2 unit = (c5.z_2) value;
                    } catch (Throwable e) {
                        viewModel.events.i(KeywordsErrorEvent.INSTANCE);
                    }
                    androidx.lifecycle.D_2 viewState = viewModel.viewState;
                    Object state = viewState.d();
                    // Nothing is emitted before a first state exists. Otherwise the current state
                    // is re-emitted through copy with the flag set to false.
                    if (state != null) {
                        viewState.i(SettingsNotificationRuleKeywordSubjectViewState.copy(
                                (SettingsNotificationRuleKeywordSubjectViewState) state, null, false, 1));
                    }
                    return c5.z_2.a;
                }
            case 2:
                {
                    Forwarding forwarding = (Forwarding) o;
                    String id = ((ChatEvent.ForwardingSelected) first).id;
                    return s5.k_2.a(forwarding.id, id);
                }
            case 3:
                {
                    ((Integer) o).intValue();
                    // The integer argument is ignored, and any value dispatches the same action.
                    DontNotifyAction action = DontNotifyAction.INSTANCE;
                    ((DontNotifyListFragment) first).dispatch(action);
                    return c5.z_2.a;
                }
            default:
                {
                    Map map = (Map) o;
                    K0.g_2 selectId = (K0.g_2) d5.C_2.e(map, "\n        SELECT id FROM share WHERE file_id = ?;\n    ");
                    K0.g_2 selectFileName = (K0.g_2) d5.C_2.e(map,
                            "\n        SELECT file_name FROM share WHERE file_id = ?;\n    ");
                    // A Share is returned only when both the id and the file_name exist for
                    // fileId. Either one missing gives null.
                    ShareFileInfoQuery query = (ShareFileInfoQuery) first;
                    selectId.bindLong(1, query.fileId);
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
