/*
 * Serves four unrelated callbacks picked by mode: binding a filter id for a filter position move,
 * reading the content ids of messages with regular attachments in a folder selection, moving an
 * attachment id on one message, and styling the quote button. argument carries each mode's input
 * and is cast to the type that mode expects, so the caller must pair mode and argument type or the
 * cast fails at run time.
 */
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
import kotlinx.css.CssBuilder;
import kotlinx.css.QuotedString;
import kotlinx.css.Display;
import kotlinx.css.StyledElementKt;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.options.BodyRenderOptions;
import java.util.List;
import java.util.Set;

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
                // Binds the filter id at index 1 and leaves running the statement to
                // StatementHelpers.bindAndExecute.
                return core.database.StatementHelpers.bindAndExecute((SupportSQLiteStatement) p1, 1, ((FilterPositionMove) this.argument).filterId);

            case 1:
                DatabaseReader reader = (DatabaseReader) p1;

                SupportSQLiteQueryBuilder queryBuilder = SupportSQLiteQueryBuilder.builder("message");
                queryBuilder.columns(new String[]{"content_id"});

                java.util.List builder = CollectionsKt.createListBuilder();
                // The folder filter reads the folder_id_selection table, which must already hold
                // the selected folder ids; a negated selection flips IN to NOT IN.
                if (((FolderIdsQuery) this.argument).selection.negated) {
                    builder.add("\n        message.folder NOT IN (SELECT value FROM folder_id_selection)\n    ");
                } else {
                    builder.add("\n        message.folder IN (SELECT value FROM folder_id_selection)\n    ");
                }
                // Only messages with at least one regular attachment qualify; both conditions are
                // joined by SqlUtils.joinConditions into one WHERE clause with no bound arguments.
                builder.add("\n        regular_attachment_count > 0\n    ");
                Unit unit = Unit.INSTANCE;
                List<?> conditions = CollectionsKt.build(builder);
                String where = SqlUtils.joinConditions(conditions);

                queryBuilder.selection(where, new Object[0]);
                SupportSQLiteQuery query = queryBuilder.create();
                Cursor cursor = reader.query(query);
                // Each row's content_id is mapped through FlagMapper(0) into the returned list.
                return CursorUtils.readCursorToList(cursor, new FlagMapper(0));

            case 2:
                SupportSQLiteStatement stmt = (SupportSQLiteStatement) p1;
                UpdateAttachmentId updateInfo = (UpdateAttachmentId) this.argument;
                // Parameters bind in the order old attachment id, new attachment id, message id,
                // which must match the placeholder order of the prepared UPDATE.
                stmt.bindLong(1, updateInfo.oldAttachmentId);
                stmt.bindLong(2, updateInfo.newAttachmentId);
                stmt.bindLong(3, updateInfo.messageId);
                long updatedRows = (long) stmt.executeUpdateDelete();
                // Zero affected rows means no attachment matched, and that is raised as
                // SQLiteDoneException rather than treated as success.
                if (updatedRows <= 0L) {
                    throw new SQLiteDoneException("No attachment to update");
                }
                return Unit.INSTANCE;

            default:
                kotlinx.css.CssBuilder collector = (kotlinx.css.CssBuilder) p1;
                BodyRenderOptions container = (BodyRenderOptions) this.argument;
                QuotedString value = new QuotedString(container.quoteButtonLabel);

                // Any other mode (the quote button's ::after rule) sets the content to the quote
                // button label and makes the element inline.
                StyledElementKt.setContent(collector, value);

                StyledElementKt.setDisplay(collector, Display.inline);
                return Unit.INSTANCE;
        }
    }
}
