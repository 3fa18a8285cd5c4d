/*
 * Implements one Kotlin Function1 whose behaviour is chosen by the kind number given at
 * construction. The captured object's type must match that kind. Kinds 1, 2 and 4 run SQLite
 * statements: they insert a filter with its conditions and actions, collect content ids and
 * attachment counts for messages, or look up a preview id. Other kinds test attachment ids, pick a
 * preview queue, forward picked values to settings screens as actions, apply a result to a
 * settings view model, or fill a CSS builder. Each call reads only its argument and the captured
 * object and keeps no state between calls.
 */
package app.mail.handler;

import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.core.util.ComponentFactory;
import app.database.FilterInsertTransaction;
import app.database.MessageAttachmentQuery;
import app.dynamic.DynamicMessagesContentIds;
import app.dynamic.FilterActionData;
import app.dynamic.FilterConditionData;
import app.dynamic.FilterData;
import app.message.db.AttachmentPreviewIdQuery;
import actions.MessageActionType;
import app.preview4.PreviewRequest;
import app.preview.retrieval.PreviewRetriever;
import app.settings.SettingsMessageActionViewModel;
import app.settings.ShowGetErrorDialogEvent;
import app.options.BodyRenderOptions;
import filter.NumberUtils;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import settings.security.SecuritySettingClickEvent;
import settings.security.SecuritySettingsFragment;
import settings3.SenderChangedAction;
import settings3.SettingsFragment;

public final class DbActionFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own cases, and any other value falls
     * to the CSS branch.
     */
    public final int kind;
    /**
     * Interpreted per kind: a collection of ids, a FilterInsertTransaction, a
     * MessageAttachmentQuery, a view model, an AttachmentPreviewIdQuery, a PreviewRequest, a
     * fragment or BodyRenderOptions. A wrong pairing fails with ClassCastException only when
     * invoke runs.
     */
    public final Object captured;

    public DbActionFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    // Predicate over attachments. It is true when the attachment's id is in the
                    // captured collection, and a null id matches only if the collection holds
                    // null.
                    Long attachmentId = ((Attachment) arg).attachmentId;
                    return ((Collection) captured).contains(attachmentId);
                }
            case 1:
                {
                    Map statements = (Map) arg;
                    // Statements are looked up by their exact SQL text. MapsKt.getValue throws
                    // NoSuchElementException if the map was prepared with a different string, so
                    // the text must match the caller's keys character for character.
                    androidx.sqlite.db.SupportSQLiteStatement shiftStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        UPDATE filter\n        SET position = position + 1\n        WHERE position >= ?;\n    ");
                    FilterInsertTransaction transaction = (FilterInsertTransaction) captured;
                    // Shifting runs before the insert, so every filter at or after the new slot
                    // moves down by one. For example, inserting at position 2 turns existing
                    // positions 2 and 3 into 3 and 4.
                    shiftStatement.bindLong(1, transaction.filterData.position);
                    shiftStatement.executeUpdateDelete();
                    androidx.sqlite.db.SupportSQLiteStatement filterStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        INSERT INTO filter(\n            id,\n            position\n        ) VALUES (?, ?);\n    ");
                    FilterData filterData = transaction.filterData;
                    filterStatement.bindLong(1, filterData.id);
                    filterStatement.bindLong(2, filterData.position);
                    filterStatement.executeInsert();
                    androidx.sqlite.db.SupportSQLiteStatement conditionStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ");
                    long filterId = filterData.id;
                    // The filter id is bound once before the loop. The statement keeps that
                    // binding across executions, and each pass rebinds only the name, match and
                    // argument columns.
                    conditionStatement.bindLong(1, filterId);
                    // An empty condition list inserts no condition rows. The filter row itself is
                    // still written.
                    for (FilterConditionData condition : filterData.conditionDataList) {
                        conditionStatement.bindString(2, condition.name);
                        conditionStatement.bindString(3, condition.match);
                        conditionStatement.bindString(4, condition.argument);
                        conditionStatement.executeInsert();
                    }
                    androidx.sqlite.db.SupportSQLiteStatement actionStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ");
                    actionStatement.bindLong(1, filterId);
                    for (FilterActionData action : filterData.actionDataList) {
                        actionStatement.bindString(2, action.name);
                        String argument = action.argument;
                        // Action arguments are optional. A null one is stored as SQL NULL instead
                        // of being bound as a string.
                        if (argument != null) {
                            actionStatement.bindString(3, argument);
                        } else {
                            actionStatement.bindNull(3);
                        }
                        actionStatement.executeInsert();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Map statements = (Map) arg;
                    androidx.sqlite.db.SupportSQLiteStatement contentIdStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        SELECT content_id FROM message WHERE id = ?;\n    ");
                    androidx.sqlite.db.SupportSQLiteStatement hasAttachmentsStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        SELECT has_attachments FROM message WHERE id = ?;\n    ");
                    androidx.sqlite.db.SupportSQLiteStatement attachmentCountStatement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                            "\n        SELECT regular_attachment_count FROM message \n        WHERE id = ?;\n    ");
                    HashMap contentIds = new HashMap<>();
                    HashMap attachmentContentIds = new HashMap<>();
                    HashMap attachmentCounts = new HashMap<>();
                    for (Number number : ((MessageAttachmentQuery) captured).messageIds) {
                        long messageId = number.longValue();
                        contentIdStatement.bindLong(1, messageId);
                        // A message with no row yields null and is skipped completely, so it
                        // appears in none of the three result maps.
                        Long contentId = ComponentFactory.queryLongOrNull(contentIdStatement);
                        if (contentId != null) {
                            hasAttachmentsStatement.bindLong(1, messageId);
                            boolean hasAttachments = NumberUtils.isNonZero(hasAttachmentsStatement.simpleQueryForLong());
                            long attachmentCount;
                            // The count query runs only when has_attachments is non-zero. Messages
                            // without attachments report 0 without reading
                            // regular_attachment_count.
                            if (hasAttachments) {
                                attachmentCountStatement.bindLong(1, messageId);
                                attachmentCount = attachmentCountStatement.simpleQueryForLong();
                            } else {
                                attachmentCount = 0L;
                            }
                            // Every found message gets a content id and a count, but only messages
                            // with attachments enter attachmentContentIds. For example, message 5
                            // with content 9 and no attachments gives contentIds {5=9}, counts
                            // {5=0}, and nothing in the middle map.
                            contentIds.put(messageId, contentId);
                            if (hasAttachments) {
                                attachmentContentIds.put(messageId, contentId);
                            }
                            attachmentCounts.put(messageId, attachmentCount);
                        }
                    }
                    return new DynamicMessagesContentIds(contentIds, attachmentContentIds, attachmentCounts);
                }
            case 3:
                {
                    Object value = app.common.ResultBoxingKt.unboxResult(arg);
                    boolean failed = value instanceof kotlin.Result.Failure;
                    SettingsMessageActionViewModel viewModel = (SettingsMessageActionViewModel) captured;
                    // On success the items become the selected set and the setup flag is raised.
                    // The error dialog depends only on kotlin.Result.exceptionOrNull returning non-null for the value.
                    if (!failed) {
                        MessageActionType[] items = (MessageActionType[]) value;
                        // The set is sized with mapCapacity for the array length, and duplicate
                        // action types collapse to one entry.
                        HashSet set = new HashSet<>(kotlin.collections.MapsKt.mapCapacity(items.length));
                        kotlin.collections.ArraysKt.toCollection(items, set);
                        kotlin.reflect.KProperty<Object>[] properties = SettingsMessageActionViewModel.$$delegatedProperties;
                        // The index into $$delegatedProperties must match the declaration order of
                        // the view model's delegated properties: index 1 is used for the selected
                        // set and index 0 for the setup flag.
                        kotlin.reflect.KProperty<Object> selectedProperty = properties[1];
                        viewModel.selectedActionSetObservable.setValue(selectedProperty, set);
                        kotlin.reflect.KProperty<Object> setUpProperty = properties[0];
                        Boolean setUp = Boolean.TRUE;
                        viewModel.selectionActionSetSetUp.setValue(setUpProperty, setUp);
                    }
                    if (value instanceof kotlin.Result.Failure) {
                        // postValue is used, so the dialog event is delivered asynchronously to
                        // the observer.
                        viewModel.eventLiveData.postValue(new ShowGetErrorDialogEvent());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) arg;
                    AttachmentPreviewIdQuery query = (AttachmentPreviewIdQuery) captured;
                    statement.bindLong(1, query.messageId);
                    statement.bindLong(2, query.attachmentId);
                    // The statement must be prepared with two parameters, message id then
                    // attachment id. When no row is found the lookup yields 0 instead of null.
                    Long previewId = ComponentFactory.queryLongOrNull(statement);
                    return previewId != null ? previewId.longValue() : 0L;
                }
            case 5:
                {
                    Map.Entry entry = (Map.Entry) arg;
                    PreviewRetriever previewRetriever = (PreviewRetriever) entry.getKey();
                    Deque deque = (Deque) entry.getValue();
                    // Returns the queue paired with this retriever only if the retriever supports
                    // the captured request. Otherwise it returns null, so a caller can skip
                    // non-matching entries.
                    return !previewRetriever.supports((PreviewRequest) captured) ? null : deque;
                }
            case 6:
                {
                    long id = (Long) arg;
                    // The clicked setting id is wrapped in an event and handed to the captured
                    // fragment's sendAction.
                    SecuritySettingClickEvent event = new SecuritySettingClickEvent(id);
                    ((SecuritySettingsFragment) captured).sendAction(event);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    FilterCondition.Sender sender = (FilterCondition.Sender) arg;
                    // The picked sender condition is wrapped in a SenderChangedAction and sent
                    // through the captured settings fragment.
                    SenderChangedAction event = new SenderChangedAction(sender);
                    ((SettingsFragment) captured).sendAction(event);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlinx.css.CssBuilder style = (kotlinx.css.CssBuilder) arg;
                    // Styles an inline-block, border-box element with no outline that stays within
                    // its container (max 100% width and height), keeps whitespace and wraps long
                    // words.
                    kotlinx.css.StyledElementKt.setDisplay(style, kotlinx.css.Display.inlineBlock);
                    kotlinx.css.BoxSizing borderBox = kotlinx.css.BoxSizing.borderBox;
                    kotlinx.css.StyledElementKt.setBoxSizing(style, borderBox);
                    kotlinx.css.Outline none = kotlinx.css.Outline.none;
                    kotlinx.css.StyledElementKt.setOutline(style, none);
                    Integer fullWidth = 100;
                    kotlinx.css.LinearDimension width = kotlinx.css.StyleDimensionsKt.getPct(fullWidth);
                    kotlinx.css.StyledElementKt.setMaxWidth(style, width);
                    Integer fullHeight = 100;
                    kotlinx.css.LinearDimension height = kotlinx.css.StyleDimensionsKt.getPct(fullHeight);
                    kotlinx.css.StyledElementKt.setMaxHeight(style, height);
                    kotlinx.css.OverflowWrap breakWord = kotlinx.css.OverflowWrap.breakWord;
                    kotlinx.css.StyledElementKt.setOverflowWrap(style, breakWord);
                    kotlinx.css.StyledElementKt.setWhiteSpace(style, kotlinx.css.WhiteSpace.preWrap);
                    // The caret colour option is prefixed with '#', so it is expected as bare hex
                    // digits. For example, "ff0000" becomes "#ff0000".
                    style.put("caret-color", "#" + ((BodyRenderOptions) captured).caretColor);
                    // user-select all makes a click select the element's whole content.
                    kotlinx.css.UserSelect all = kotlinx.css.UserSelect.all;
                    kotlinx.css.StyledElementKt.setUserSelect(style, all);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * invoke under the name the sender result listener calls: with kind 7 the picked sender goes to
     * the filter screen as a FilterSenderEvent.
     */
    public final Object handle(Object arg) {
        // Delegates to invoke, so the result depends only on kind and the captured object, exactly
        // as in invoke.
        return invoke(arg);
    }
}
