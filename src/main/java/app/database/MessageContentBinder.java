/*
 * Kind 0 binds the fields of a MessageContentUpdate to its prepared UPDATE and runs it. Any other
 * kind builds the filter-apply settings view model from a saved state handle and, if present, the
 * folder id in the fragment's arguments.
 */
package app.database;

import android.os.BaseBundle;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.settings.folderfilter.SettingsFilterApplyFragment;
import app.settings.folderfilter.SettingsFilterViewModel;
import app.sql.StatementExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.base.ViewModelFactory;

public final class MessageContentBinder implements Function1 {
    public final int kind;
    public final Object payload;

    public MessageContentBinder(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewModelFactory viewModelFactory;
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                MessageContentUpdate messageContentUpdate = (MessageContentUpdate) this.payload;
                // contentId may be null, in which case NULL is bound.
                StatementExtensions.bindNullableLong(sqlStatement, 1, messageContentUpdate.contentId);
                sqlStatement.bindLong(2, messageContentUpdate.mtime);
                sqlStatement.bindLong(3, messageContentUpdate.messageId);
                sqlStatement.executeUpdateDelete();
                return Unit.INSTANCE;
            default:
                Long l = null;
                androidx.lifecycle.SavedStateHandle handle = (androidx.lifecycle.SavedStateHandle) obj;
                SettingsFilterApplyFragment settingsFilterApplyFragment = (SettingsFilterApplyFragment) this.payload;
                BaseBundle bundle = settingsFilterApplyFragment.getArguments();
                // A missing arguments bundle gives null; a bundle without folder_id returns the
                // default -1.
                Long lValueOf = bundle != null ? Long.valueOf(bundle.getLong("folder_id", -1L)) : null;
                // -1 marks a missing folder id
                if (lValueOf == null || lValueOf.longValue() != -1) {
                    // Example: folder_id 42 keeps 42, while -1 or a missing bundle leaves l null,
                    // so the view model is created with no folder.
                    l = lValueOf;
                }
                viewModelFactory = settingsFilterApplyFragment.viewModelFactory;
                // The factory is cast to the settings filter factory type; any other type fails
                // with ClassCastException.
                return ((SettingsFilterViewModel.Factory) viewModelFactory).create(handle, l);
        }
    }
}
