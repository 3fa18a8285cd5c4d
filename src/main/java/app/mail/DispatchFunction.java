/*
 * One Function1 runs one of three unrelated actions picked by kind, and target is cast to whatever
 * type that action needs. Kind 0 tests a MessageFlags value against a map entry key, and kind 1
 * compiles a non-SELECT SQL statement on a StatementCachingDatabase. Any other kind passes a
 * DrawerState to an AccountsMenuFragment. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package app.mail;

import drawer.DrawerState;
import app.flow.chunk.TaskAwaiter;
import core.database.StatementCachingDatabase;
import menu.AccountsMenuFragment;
import menu.MenuStateChangedAction;

import java.util.Map;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The entry key must be a Number; it is narrowed to int before being passed with
                // the flags to TaskAwaiter.hasFlag.
                return TaskAwaiter.hasFlag(((MessageFlags) this.target).flags, ((Number) ((Map.Entry) obj).getKey()).intValue());
            case 1:
                String sql = (String) obj;
                // The check trims surrounding whitespace and ignores case, so "  select 1" is
                // rejected while "INSERT ..." is compiled and returned.
                if (!kotlin.text.StringsKt.startsWith(kotlin.text.StringsKt.trim(sql).toString(), "SELECT", true)) {
                    return ((StatementCachingDatabase) this.target).database.compileStatement(sql);
                }
                throw new IllegalArgumentException("This statement pool does not support SELECT statements");
            // default shares this branch, so every kind other than 0 and 1 ends up here and
            // returns Unit.
            default:
            case 2:
                DrawerState state = (DrawerState) obj;
                ((AccountsMenuFragment) this.target).sendAction(new MenuStateChangedAction(state));
                return kotlin.Unit.INSTANCE;
        }
    }
}
