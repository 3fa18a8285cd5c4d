/*
 * A Function1 that does one of two unrelated jobs, chosen by kind. Kind 0 is built by
 * CombinedUpdatable.observe: target is the CombinedUpdatable, argument the shared holder and extra
 * the listener. Each value from the first source is combined with the flow's current value and
 * delivered only if it differs from the holder. Any other kind takes a SQLite statement as input
 * and binds parameter 1. It then executes the update or delete and writes whether any rows were
 * affected into the BooleanRef in extra.
 */
package app.updatable;

import kotlin.Unit;
import app.file.db.DeleteFile;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateListener implements Function1 {

    public final int kind;

    public final java.lang.Object target;
    public final java.lang.Object argument;
    public final java.lang.Object extra;

    /**
     * Kind comes last here but selects how target, argument and extra are cast in invoke.
     */
    public UpdateListener(java.lang.Object  target, java.lang.Object argument, java.lang.Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                CombinedUpdatable combinedUpdatable = (CombinedUpdatable) this.target;
                Object newValue = combinedUpdatable.combiner.invoke(input, combinedUpdatable.second.getValue());

                Ref.ObjectRef varargValue = (Ref.ObjectRef) this.argument;
                if (!Intrinsics.areEqual(varargValue.element, newValue)) {
                    varargValue.element = newValue;
                    Function1<Object, Unit> function = (Function1<Object, Unit>) this.extra;
                    function.invoke(newValue);
                }

                break;
            default:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) input;

                Long id = (Long) this.target;

                // A null id falls back to the DeleteFile in argument, binding its fileId;
                // otherwise the given id is bound.
                if (id == null) {
                    DeleteFile firstItem = (DeleteFile) argument;
                    statement.bindLong(1, firstItem.fileId);
                } else {
                    statement.bindLong(1, id);
                }

                int deletedRows = statement.executeUpdateDelete();

                // For example, 0 affected rows store false and 3 store true.
                boolean hasDeletedRows = deletedRows > 0;
                BooleanRef refUpdate = (BooleanRef) extra;
                refUpdate.element = hasDeletedRows;
        }


        return Unit.INSTANCE;
    }

}
