/*
 * Callback whose kind is fixed by the constructor used. The MoveFolder constructor binds the final
 * update of a moved folder. The presenter constructor passes a loaded label to
 * AbstractMessageListPresenter.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.messagelist.AbstractMessageListPresenter;
import app.format2.FormattedText;

public final class SetFolderVisibility implements Function1 {

    public final int kind;

    public final Object target;
    public final long id;

    public SetFolderVisibility(AbstractMessageListPresenter abstractMessageListPresenter, long id) {
        this.kind = 1;
        this.target = abstractMessageListPresenter;
        this.id = id;
    }

    /**
     * Here id holds the visible flag as a long, not a folder id, and it is bound to the SET
     * visible placeholder.
     */
    public SetFolderVisibility(long id, MoveFolder moveFolder) {
        this.kind = 0;
        this.id = id;
        this.target = moveFolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) arg;
                statement.bindLong(1, this.id);
                MoveFolder move = (MoveFolder) this.target;
                // Next come the target position and, for WHERE, the folder's own id taken from the
                // MoveFolder.
                statement.bindLong(2, move.position);
                statement.bindLong(3, move.id);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            default:
                ((AbstractMessageListPresenter) this.target).onLabelLoaded(this.id, new FormattedText.PlainText((String) arg));
                return Unit.INSTANCE;
        }
    }
}
