/*
 * Checks whether a share row with a given id exists.
 */
package app.share;

import kotlinx.coroutines.Job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.db.messages.DatabaseQuery;

import app.db.messages.StatementBinder;

import core.database.DatabaseReader;

public final class ShareExistsQuery extends DatabaseQuery<Boolean> {

    public final long shareId;

    public ShareExistsQuery(long shareId, @Nullable Job context) {
        super(context);
        this.shareId = shareId;
    }

    @NonNull
    @Override
    public Boolean read(@NonNull DatabaseReader reader) {
        // SELECT EXISTS returns exactly one row holding 1 or 0, so there is a result even when no
        // share matches; StatementBinder gets this instance, whose shareId field is public.
        return (Boolean) reader.executeForResult("\n        SELECT EXISTS(\n            SELECT 1 FROM share\n            WHERE id = ?\n        );\n    ",
                new StatementBinder(3, this));
    }

}
