/*
 * A Function1 whose kind selects one job on the stored target. Kind 0 replays navigateTo on a
 * router. Kind 1 toggles touch interception by a view's parent. Kind 2 stores an orientation state
 * and requests that orientation. Kind 3 tests whether an entry's key is in a set. Kind 4 maps a
 * group row and queries its members. Kind 5 renames a folder. Any other kind handles a loaded
 * keyword-rule config.
 */
package app.dispatch.ops;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import app.support.CursorReader;
import app.database.ContactRowMapper;
import core.database.DatabaseReader;
import app.core.util.CursorUtils;
import app.db.RenameFolder;
import app.state2.ConfigGetFailedEvent;
import app.state2.KeywordRuleViewModel;
import app.dynamic.GroupExtendedData;
import app.compose.nav.ComposeRouter;
import net.calrarex.mail.presentation.activity.main.MainViewAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import app.settings2.OrientationState;
import com.github.terrakok.cicerone.Screen;
import app.updatable.Updatable;
import android.database.Cursor;
import android.database.sqlite.SQLiteDoneException;
import android.view.View;

import java.util.Map;
import java.util.Set;

public final class ViewQueryAction implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled operations this function performs.
    public final int kind;
    public final Object target;

    public ViewQueryAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ComposeRouter) obj).navigateTo((Screen) this.target);
                return Unit.INSTANCE;
            case 1:
                ((View) this.target).getParent().requestDisallowInterceptTouchEvent(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 2:
                OrientationState orientationState = (OrientationState) obj;
                // The call throws NullPointerException on a null argument before the view model is
                // changed.
                orientationState.toString();
                MainViewModel mainViewModel = (MainViewModel) this.target;
                // The state is stored on the view model first and then sent in a
                // RequestOrientation event.
                mainViewModel.selectedAccount = orientationState;
                mainViewModel.eventLiveData.i(new MainViewAction.RequestOrientation(orientationState));
                return Unit.INSTANCE;
            case 3:
                Long key = (Long) ((Map.Entry) obj).getKey();
                key.longValue();
                // The set is tested with a boxed Long, so it matches only Long elements: an
                // Integer 5 is not equal to Long 5.
                return Boolean.valueOf(((Set) this.target).contains(key));
            case 4:
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor = cursorReader.cursor;
                // Columns are looked up by name, and getColumnIndexOrThrow throws
                // IllegalArgumentException if id or group_id is not in the result.
                long j = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                Cursor cursor2 = cursorReader.cursor;
                String string = cursor2.getString(cursor2.getColumnIndexOrThrow("group_id"));
                // For each group row a second query runs, with the row's id as the group_id
                // parameter, so mapping N groups issues N member queries. Members come back in
                // contact.position order.
                return new GroupExtendedData(string, CursorUtils.readCursorToList(((DatabaseReader) this.target).query("\n        SELECT\n            contact.email,\n            contact_data.first_name,\n            contact_data.last_name\n        FROM contact_group\n        INNER JOIN contact ON contact_group.contact_id = contact.id\n        INNER JOIN contact_data ON contact.data_id = contact_data.id\n        WHERE contact_group.group_id = ?\n        ORDER BY contact.position ASC;\n    ", new Object[]{Long.valueOf(j)}), new ContactRowMapper(0)));
            case 5:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                RenameFolder renameFolder = (RenameFolder) this.target;
                sqlStatement.bindString(1, renameFolder.name);
                long j2 = renameFolder.id;
                sqlStatement.bindLong(2, j2);
                // A rename that updates no row, such as one with an unknown id, throws
                // SQLiteDoneException carrying the id and the name.
                if (sqlStatement.executeUpdateDelete() <= 0) {
                    throw new SQLiteDoneException("Folder name has not been updated: id = " + j2 + ", name = " + renameFolder.name);
                }
                return Unit.INSTANCE;
            default:
                // Every kind not handled above ends here, and the target must be a
                // KeywordRuleViewModel.
                KeywordRuleViewModel viewModel = (KeywordRuleViewModel) this.target;
                Object value = app.common.ResultBoxingKt.unboxResult(obj);
                // Any Throwable from unwrapping, the cast or observe becomes a
                // ConfigGetFailedEvent. If observe throws, telnoNor is already assigned.
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                    Updatable updatable = (Updatable) value;
                    viewModel.config = updatable;
                    viewModel.disposables.observe(updatable, new app.state2.KeywordRuleStateMapper(1, viewModel, KeywordRuleViewModel.class, "emitViewState", "emitViewState(Lnet/calrarex/mail/common/model/mail/imn/TelnoNor;)V", 0));
                } catch (Throwable unused) {
                    // A new ConfigGetFailedEvent is posted for each failure, unlike the singleton
                    // RequestFailedEvent used in CacheUpdateAction.
                    viewModel.eventLiveData.i(new ConfigGetFailedEvent());
                }
                return Unit.INSTANCE;
        }
    }
}
