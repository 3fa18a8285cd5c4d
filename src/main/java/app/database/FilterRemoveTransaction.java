/*
 * Removes one filter by id: it first reads the filter's position, then runs the shift and delete
 * in FilterRemoveShiftBlock using that position.
 */
package app.database;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import kotlin.collections.CollectionsKt;
import core.database.StatementCachingDatabase;
import java.util.List;

public final class FilterRemoveTransaction extends DatabaseWrite {
    public final long id;
    // The name the statement binders read the filter id under.
    public final long filterId;

    public FilterRemoveTransaction(long id) {
        super(null);
        this.id = id;
        this.filterId = id;
    }

    @Override
    public final Unit write(StatementCachingDatabase database) {
        // The position must be read before the delete, since the shift needs it and the row is
        // gone afterwards.
        long position = database.executeForLong(
                "\n        SELECT position FROM filter\n        WHERE id = ?;\n    ",
                new MixedActionCallback(0, this)
        );
        List<String> sqlList = CollectionsKt.listOf(
                new String[]{
                        "\n        DELETE FROM filter\n        WHERE id = ?;\n    ",
                        "\n        UPDATE filter\n        SET position = position - 1\n        WHERE position > ?;\n    "
                }
        );
        database.writeAll(sqlList, new FilterRemoveShiftBlock(position, this));
        return Unit.INSTANCE;
    }
}
