/*
 * Dispatches one-argument callbacks on kind, and each kind expects its own interactor type and
 * argument type. Kinds 0 to 5 cover a preview collapse toggle, rewriting a filter's condition and
 * action rows, mapping message ids to folders, relaying a message action, updating an avatar row
 * and a compose emptiness event. Any other kind styles images through a CssBuilder. The casts in
 * each branch mean a kind paired with the wrong interactor or argument fails with
 * ClassCastException.
 */
package app.presentation.ui;

import account.query.UpdateAvatarQuery;
import kotlin.Unit;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.database.FilterReplaceWriter;
import app.database.MessageFolderQuery;
import app.database.MessageMapper;
import app.database.ConjunctionPredicate;
import app.database.MultiActionFunction;
import app.dynamic.FilterActionData;
import app.dynamic.FilterConditionData;
import kotlin.jvm.functions.Function1;
import app.mail.list.MessageListAdapter;
import kotlinx.css.CssBuilder;
import kotlinx.css.LinearDimension;
import kotlinx.css.StyledElementKt;
import kotlinx.css.ObjectFit;
import kotlinx.css.NumericLinearDimension;
import kotlinx.css.StyleDimensionsKt;
import app.options.BodyRenderOptions;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;

import java.util.ArrayList;
import java.util.Map;

public final class ActionFunction implements Function1 {
    /**
     * Chooses the branch in invoke; values outside 0 to 5 all fall to the image-style branch, not
     * to an error.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must be the one that branch casts to.
     */
    public final Object interactor;

    public ActionFunction(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Also serves as the loop index over actions in case 1.
        int i = 0;
        switch (kind) {
            case 0:
                int defaultMode = AttachmentPreviewView.DEFAULT_MODE;
                ((AttachmentPreviewView) interactor).setCollapsed(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                // obj maps prepared statements to their SQL text; MapsKt.getValue throws
                // NoSuchElementException when a key is absent, so the map must hold all four
                // statements under exactly these strings, whitespace included.
                Map map = (Map) obj;
                FilterReplaceWriter writer = (FilterReplaceWriter) interactor;
                // Deletes both sets of old rows for the filter before inserting, so afterwards the
                // stored rows equal the writer's current lists rather than being added to old
                // ones.
                SupportSQLiteStatement deleteConditions = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                        "\n        DELETE FROM filter_condition\n        WHERE filter_id = ?;\n    ");
                deleteConditions.bindLong(1, writer.filterId);
                deleteConditions.executeUpdateDelete();
                SupportSQLiteStatement deleteActions = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                        "\n        DELETE FROM filter_action\n        WHERE filter_id = ?;\n    ");
                long filterId = writer.filterId;
                deleteActions.bindLong(1, filterId);
                deleteActions.executeUpdateDelete();
                SupportSQLiteStatement insertCondition = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                        "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ");
                // filter_id is bound once before the loop; bindings on a statement persist between
                // executions, so each insert only rebinds columns 2 to 4.
                insertCondition.bindLong(1, filterId);
                ArrayList conditions = writer.conditions;
                int size = conditions.size();
                int index = 0;
                while (index < size) {
                    Object item = conditions.get(index);
                    index++;
                    FilterConditionData condition = (FilterConditionData) item;
                    // All three condition columns go through bindString with no null path, unlike
                    // the action argument below.
                    insertCondition.bindString(2, condition.name);
                    insertCondition.bindString(3, condition.match);
                    insertCondition.bindString(4, condition.arg);
                    insertCondition.executeInsert();
                }
                SupportSQLiteStatement insertAction = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                        "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ");
                insertAction.bindLong(1, filterId);
                ArrayList actions = writer.actions;
                int actionCount = actions.size();
                while (i < actionCount) {
                    Object item = actions.get(i);
                    i++;
                    FilterActionData action = (FilterActionData) item;
                    insertAction.bindString(2, action.name);
                    String argument = action.argument;
                    // The explicit bindNull matters because bindings persist: without it, an
                    // action with no argument would be inserted with the previous action's
                    // argument.
                    if (argument != null) {
                        insertAction.bindString(3, argument);
                    } else {
                        insertAction.bindNull(3);
                    }
                    insertAction.executeInsert();
                }
                return Unit.INSTANCE;
            case 2:
                // obj is again the statement map; the query object supplies the tables and the ids
                // to look up.
                Map map2 = (Map) obj;
                MessageFolderQuery folderQuery = (MessageFolderQuery) interactor;
                // Returns the map of each id with its folder (MessageFolderQuery's result); ids
                // without a matching row are left out. i is still 0 here, since only the case 1
                // branch advances it.
                ConjunctionPredicate fields = MessageMapper.loadMessageQueries(folderQuery.tables, map2);
                SupportSQLiteStatement predicateCreator = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        SELECT folder FROM message WHERE id = ?;\n    ");
                // Each id goes through MultiActionFunction, mapNotNull drops ids that produce
                // null, and toMap keeps the last pair when an id appears twice.
                return kotlin.collections.MapsKt.toMap(SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(folderQuery.ids), new MultiActionFunction(i, fields, predicateCreator)));
            case 3:
                // The Long, which may be null, is passed unchanged to the adapter's
                // onActionRequested callback.
                Long l = (Long) obj;
                MessageListAdapter messageListAdapter = (MessageListAdapter) interactor;
                messageListAdapter.onActionRequested.invoke(l);
                return Unit.INSTANCE;
            case 4:
                // obj is an update statement whose placeholders are filled by position: file id at
                // 1, version or NULL at 2, row id at 3. These positions must match the statement's
                // placeholders.
                SupportSQLiteStatement navArgs = (SupportSQLiteStatement) obj;
                UpdateAvatarQuery snapshot = (UpdateAvatarQuery) interactor;
                StatementExtensions.bindValue(navArgs, 1, snapshot.avatarFileId);
                String str = snapshot.avatarVersion;
                if (str != null) {
                    navArgs.bindString(2, str);
                } else {
                    navArgs.bindNull(2);
                }
                navArgs.bindLong(3, snapshot.id);
                navArgs.executeUpdateDelete();
                return Unit.INSTANCE;
            case 5:
                // Wraps the WebView content emptiness flag in a compose event for the fragment.
                boolean isEmpty = ((Boolean) obj).booleanValue();
                ((MessageComposeFragment) interactor).onEvent(new ComposeEvent.WebViewContentEmptyStateChanged(isEmpty));
                return Unit.INSTANCE;
            default:
                // The image rule: object-fit contain and a max width fixed at 100 "%"; the max
                // height and the corner radius come from the options, in px.
                CssBuilder grams = (CssBuilder) obj;
                StyledElementKt.setObjectFit(grams, ObjectFit.contain);
                StyledElementKt.setMaxWidth(grams, new NumericLinearDimension(100, "%"));
                BodyRenderOptions content = (BodyRenderOptions) interactor;
                // Both pixel values come straight from the options through getPx, so changing an
                // option changes the rule with no other edit.
                LinearDimension range2 = StyleDimensionsKt.getPx(content.imageMaxHeight);
                StyledElementKt.setMaxHeight(grams, range2);
                LinearDimension range = StyleDimensionsKt.getPx(content.imageCornerRadius);
                StyledElementKt.setBorderRadius(grams, range);
                return Unit.INSTANCE;
        }
    }
}
