/*
 * Callback whose behavior depends on kind. Kind 0 writes an UpdateKeyValue to the key_value table,
 * and any other kind forwards a selected folder id to SettingsFilterApplyFragment.
 */
package app.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.settings.folderfilter.SelectFolderAction;
import kotlin.jvm.functions.Function1;
import app.settings.folderfilter.SettingsFilterApplyFragment;

public final class KeyValueBinder implements Function1 {

    public final int kind;
    public final Object target;

    public KeyValueBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
                UpdateKeyValue update = (UpdateKeyValue) this.target;
                // Placeholder order follows the SQL: the value for SET first, then the id for
                // WHERE. If no row has this id, nothing changes and no error is raised.
                statement.bindString(1, update.value);
                statement.bindLong(2, update.id);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            default:
                // Otherwise the Long arg is a folder id, passed on as a SelectFolderAction.
                long longValue = ((Long) arg).longValue();
                ((SettingsFilterApplyFragment) this.target).sendAction(new SelectFolderAction(longValue));
                return Unit.INSTANCE;
        }
    }
}
