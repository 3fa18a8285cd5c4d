package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDoneException;
import kotlin.Unit;
import app.core.util.CursorUtils;
import kotlin.jvm.functions.Function1;
import app.message.db.UpdateAttachmentId;
import app.support.SqlUtils;
import kotlin.collections.CollectionsKt;
import core.database.DatabaseReader;
import app.style.Collector2;
import css.CssValue;
import css.Display;
import css.StyleProperties;
import css.StyleSetter;

import reflect.PropertyRef;
import refs.MessageRef;
import sqlite.SqlQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import androidx.sqlite.db.SupportSQLiteStatement;
import styles.StyleConfig;
import java.util.List;
import java.util.Set;

/**
 * Behaviour is chosen by mode, and argument holds the object each mode expects.
 */
public final class ContentIdQueryBlock implements Function1 {
    public final int mode;
    public final Object argument;

    public ContentIdQueryBlock(int mode, Object argument) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0:
                // Mode 0 binds the filter id as parameter 1 and runs the query.
                return core.database.StatementHelpers.bindAndExecute((SupportSQLiteStatement) p1, 1, ((FilterPositionMove) this.argument).filterId);

            case 1:
                DatabaseReader reader = (DatabaseReader) p1;

                SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("message");
                queryBuilder.columns(new String[]{"content_id"});

                java.util.List builder = CollectionsKt.createListBuilder();
                // A negated selection flips IN to NOT IN. Either way, folder_id_selection must
                // already be filled.
                if (((FolderIdsQuery) this.argument).selection.negated) {
                    builder.add("\n        message.folder NOT IN (SELECT value FROM folder_id_selection)\n    ");
                } else {
                    builder.add("\n        message.folder IN (SELECT value FROM folder_id_selection)\n    ");
                }
                // Only messages with at least one regular attachment qualify.
                builder.add("\n        regular_attachment_count > 0\n    ");
                Unit unit = Unit.INSTANCE;
                List<?> conditions = CollectionsKt.build(builder);
                String where = SqlUtils.joinConditions(conditions);

                queryBuilder.selection(where, new Object[0]);
                SqlQuery query = queryBuilder.create();
                Cursor cursor = reader.query(query);
                return CursorUtils.readCursorToList(cursor, new FlagMapper(0));

            case 2:
                SupportSQLiteStatement stmt = (SupportSQLiteStatement) p1;
                UpdateAttachmentId updateInfo = (UpdateAttachmentId) this.argument;
                // The bind order (old id, new id, message id) must match the statement's
                // placeholders.
                stmt.bindLong(1, updateInfo.oldAttachmentId);
                stmt.bindLong(2, updateInfo.newAttachmentId);
                stmt.bindLong(3, updateInfo.messageId);
                long updatedRows = (long) stmt.executeUpdateDelete();
                // Updating no rows throws, so a missing attachment surfaces as a failure instead
                // of a silent no-op.
                if (updatedRows <= 0L) {
                    throw new SQLiteDoneException("No attachment to update");
                }
                return Unit.INSTANCE;

            case 3:
                Long messageId = ((MessageRef) p1).messageId;
                Set<Long> idsToFind = (Set<Long>) this.argument;
                // Mode 3 reports whether the ref's message id is in the set.
                return idsToFind.contains(messageId);

            default:
                Collector2 collector = (Collector2) p1;
                StyleConfig container = (StyleConfig) this.argument;
                CssValue value = new CssValue(container.value);

                // Any other mode sets the container's value on delegated property 60 and makes the
                // element inline.
                PropertyRef<Object> property0 = StyleProperties.delegatedProperties[60];
                StyleSetter.setValue(collector, property0, value);

                StyleProperties.setDisplay(collector, Display.inline);
                return Unit.INSTANCE;
        }
    }
}
