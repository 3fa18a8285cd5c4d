/*
 * One callback class serves three unrelated uses, chosen by kind at construction. Kind 0 binds a
 * folder id into a prepared statement, kind 1 renders a view state on a fragment, and any other
 * kind sends a folder toggle event from an accounts menu. The target must have the type that its
 * kind casts it to, or invoke throws ClassCastException on first use.
 */
package app.database;

import menu.AccountsMenuFragment;
import menu.ToggleFolderEvent;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.statement.StatementBinders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.base.BaseFragment;
import ui.base.ViewState;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                // Binds the target's folder id to parameter 1 and returns whatever
                // StatementBinders.bindFolderId returns.
                return StatementBinders.bindFolderId(((SupportSQLiteStatement)value), 1, ((FolderVisibilityUpdate)this.target).folderId);
            }
            case 1: {
                ((BaseFragment)this.target).renderState(((ViewState)value));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, and value must be a non-null Long because
            // it is unboxed.
            default: {
                ((AccountsMenuFragment)this.target).sendAction(new ToggleFolderEvent(((Long)value).longValue()));
                return Unit.INSTANCE;
            }
        }
    }
}
