/*
 * Applies one of seven conversions, picked by kind, to the argument together with a captured
 * target. Some branches react to a boxed Result or a UI action by posting to a view model or a
 * fragment. Some bind an id into a SQLite statement. One reads a filter row from a cursor and
 * loads that filter's conditions and actions with two further queries into a PreloadFilterData.
 */
package app.continuations;

import app.common.ResultBoxingKt;
import android.database.Cursor;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import core.database.DatabaseReader;
import app.db.PairMapper;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import app.file.db.FileAccountLookup;
import app.filelist.FileListFragment;
import kotlin.jvm.functions.Function1;
import app.mail.data.MessageDynamicData;
import app.attachment.ui.AttachmentAction;
import app.message.db.DecrementMessageRefCount;
import app.core.util.ComponentFactory;
import app.core.util.CursorUtils;
import app.preload.PreloadFilterData;
import app.support.CursorReader;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.filelist.ScreenEvent;
import settings.lanlator.DataPreload;
import settings.lanlator.LanlatorFragment;
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest;
import net.calrarex.mail.presentation.activity.main.MainViewAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

import java.util.LinkedList;
import java.util.Map;

public final class MailChangeHandler implements Function1 {
    public final int kind;
    public final Object target;

    public MailChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Object data = ResultBoxingKt.unboxResult(o);
                // The permission request is posted only for a successful false result; a failure
                // or a true result posts nothing.
                if (!(data instanceof Result.Failure) && !((Boolean) data).booleanValue()) {
                    ((MainViewModel) this.target).eventLiveData.post(MainViewAction.RequestNotificationsPermission.instance);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) o;
                MessageDynamicData value = (MessageDynamicData) entry.getValue();
                MessageChangeFlagsUserRequest.Arguments arguments = ((MessageChangeFlagsUserRequest) this.target).arguments;
                // Bits inside arguments.mask are replaced by newFlags, and the other bits are
                // kept. For example, flags 0b0110 with mask 0b0100 and newFlags 0 give 0b0010.
                return new Pair(Long.valueOf(((Number) entry.getKey()).longValue()), MessageDynamicData.copy(value, 0L, 0L, (value.flags & ~arguments.mask) | arguments.newFlags, (byte) 0, null, null, 0L, 503));
            }
            case 2: {
                Cursor cursor = ((CursorReader) o).cursor;
                // The cursor must already sit on a filter row whose first two columns are the id
                // and the position.
                long id = cursor.getLong(0);
                long position = cursor.getLong(1);
                SupportSQLiteQueryBuilder conditionQuery = SupportSQLiteQueryBuilder.builder("filter_condition");
                conditionQuery.columns(new String[]{"name", "match", "arg"});
                Long[] queryArgs = {id};
                conditionQuery.selection("\n        filter_id = ?\n    ", queryArgs);
                DatabaseReader reader = (DatabaseReader) this.target;
                // Each condition row becomes a Triple of name, match and arg through
                // MailEventPredicate kind 1, read in column order.
                LinkedList conditionList = CursorUtils.readCursorToList(reader.queryWithStatement(conditionQuery.create()), new MailEventPredicate(1));
                SupportSQLiteQueryBuilder actionQuery = SupportSQLiteQueryBuilder.builder("filter_action");
                actionQuery.columns(new String[]{"name", "argument"});
                Long[] actionQueryArgs = {id};
                actionQuery.selection("\n        filter_id = ?\n    ", actionQueryArgs);
                // Action rows are mapped by PairMapper 0, with columns name and argument in that
                // order.
                LinkedList actionList = CursorUtils.readCursorToList(reader.queryWithStatement(actionQuery.create()), new PairMapper(0));
                return new PreloadFilterData(id, position, conditionList, actionList);
            }
            case 3: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) o;
                statement.bindLong(1, ((DecrementMessageRefCount) this.target).messageId);
                // Unlike the increment in LogoutEventHandler, the affected row count is ignored
                // here, so a missing message is not an error.
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            case 4: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) o;
                statement.bindLong(1, ((FileAccountLookup) this.target).loadId);
                Long it = ComponentFactory.queryLongOrNull(statement);
                // A null result and zero both come back as null, so callers only ever see nonzero
                // values. For example, a lookup yielding 0 gives null, and one yielding 42 gives
                // 42.
                if ((it != null ? it.longValue() : 0) == 0) {
                    return null;
                }
                return it;
            }
            case 5: {
                AttachmentAction action = (AttachmentAction) o;
                ((FileListFragment) this.target).sendAction(new ScreenEvent.AttachmentActionPerformed(action));
                return Unit.INSTANCE;
            }
            default: {
                ((LanlatorFragment) target).sendAction(new DataPreload(((Long) o).longValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
