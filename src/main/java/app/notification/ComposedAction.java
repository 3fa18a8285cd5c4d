/*
 * Bundles eight unrelated callbacks into one Function1: the constant type picks the behaviour, and
 * target supplies the object it acts on. Cases 0 to 6 and the default branch do the following, in
 * order: cancel notifications, test attachment membership, collapse an attachment preview, rewrite
 * the filter tables, bind an UpdateLoginIdQuery into a statement, forward a fetched compose body,
 * style an image action button, and build draft view events from an icon-change request. Every
 * case casts both target and argument, so each type must be paired with the matching classes.
 */
package app.notification;

import androidx.core.app.NotificationManagerCompat;

import kotlinx.css.Align;
import kotlinx.css.Color;
import kotlinx.css.CssBuilder;
import kotlinx.css.Display;
import kotlinx.css.Outline;
import kotlinx.css.Position;
import kotlinx.css.StyleDimensionsKt;
import kotlinx.css.StyledElementKt;
import kotlinx.css.Visibility;
import kotlinx.css.WhiteSpace;

import account.query.UpdateLoginIdQuery;

import android.app.NotificationManager;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.database.FilterReplaceAllWriter;
import app.dynamic.FilterActionData;
import app.dynamic.FilterConditionData;
import app.dynamic.FilterData;
import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;

import kotlin.Unit;
import app.options.BodyRenderOptions;

import chunk.ChatEvent;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;

public final class ComposedAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 runs the default branch.
     */
    public final int type;
    /**
     * The object the selected branch works on. Its required class differs by branch: for example,
     * a NotificationHelper for 0 and a Collection for 1.
     */
    public final Object target;

    public ComposedAction(int i, Object obj) {
        type = i;
        target = obj;
    }

    @Override
    public final Object invoke(Object objArg) {
        switch (type) {
            // Expects an Iterable of Number notification IDs. Each ID is cancelled with a null
            // tag, so only notifications posted under that ID without a tag are removed.
            case 0:
                Iterable iterable = (Iterable) objArg;
                iterable.toString();
                var notificationHelper = (NotificationHelper) target;
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(notificationHelper.context);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    int notificationId = ((Number) it.next()).intValue();
                    notificationManagerCompat.cancel(null, notificationId);
                }
                return Unit.INSTANCE;
            case 1:
                Attachment attachment = (Attachment) objArg;
                // Returns true when the attachment's ID is in the target collection, as decided by
                // that collection's own contains.
                return Boolean.valueOf(((Collection) target).contains(attachment.attachmentId));

            // Pushes the Boolean argument into the target preview view's collapsed state.
            case 2:
                boolean collapsed = ((Boolean) objArg).booleanValue();
                int defaultFlag = AttachmentPreviewView.defaultFlag;
                ((AttachmentPreviewView) target).setCollapsed(collapsed);
                return Unit.INSTANCE;
            // The argument maps exact SQL text, whitespace included, to prepared statements.
            // MapsKt.getValue throws NoSuchElementException if any text differs from its key.
            case 3:
                Map map = (Map) objArg;
                androidx.sqlite.db.SupportSQLiteStatement insertFilter = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(map, "\n        INSERT INTO filter(\n            id,\n            position\n        ) VALUES (?, ?);\n    ");
                androidx.sqlite.db.SupportSQLiteStatement insertCondition = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(map, "\n        INSERT INTO filter_condition(\n            filter_id,\n            name,\n            match,\n            arg\n        ) VALUES (?, ?, ?, ?);\n    ");
                androidx.sqlite.db.SupportSQLiteStatement insertAction = (androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(map, "\n        INSERT INTO filter_action(\n            filter_id,\n            name,\n            argument\n        ) VALUES (?, ?, ?);\n    ");
                ((androidx.sqlite.db.SupportSQLiteStatement) MapsKt.getValue(map, "\n        DELETE FROM filter;\n    ")).executeUpdateDelete();
                // This runs after every filter row has been deleted, so the table ends up holding
                // only the target's filters, in list order.
                for (FilterData filterData : ((FilterReplaceAllWriter) target).filters) {
                    insertFilter.bindLong(1, filterData.id);
                    insertFilter.bindLong(2, filterData.position);
                    // The row ID returned here, not filterData.id, becomes the filter_id of the
                    // condition and action rows below.
                    long filterId = insertFilter.executeInsert();
                    // The filter_id is bound once per filter, because bindings on a statement
                    // persist across executions; only columns 2 to 4 change per condition. For
                    // example, a filter with two conditions and one action issues one filter
                    // insert, two condition inserts and one action insert.
                    insertCondition.bindLong(1, filterId);
                    Iterator it2 = filterData.conditionDataList.iterator();
                    while (it2.hasNext()) {
                        FilterConditionData filterConditionData = (FilterConditionData) it2.next();
                        insertCondition.bindString(2, filterConditionData.name);
                        insertCondition.bindString(3, filterConditionData.match);
                        insertCondition.bindString(4, filterConditionData.argument);
                        insertCondition.executeInsert();
                    }
                    insertAction.bindLong(1, filterId);
                    Iterator it3 = filterData.actionDataList.iterator();
                    while (it3.hasNext()) {
                        FilterActionData filterActionData = (FilterActionData) it3.next();
                        insertAction.bindString(2, filterActionData.name);
                        String argument = filterActionData.argument;
                        // An absent argument is stored as SQL NULL. Binding slot 3 every time
                        // keeps a previous action's argument from carrying over.
                        if (argument != null) {
                            insertAction.bindString(3, argument);
                        } else {
                            insertAction.bindNull(3);
                        }
                        insertAction.executeInsert();
                    }
                }
                return Unit.INSTANCE;
            // Binds NULL to the first parameter and the query's id to the second, then runs the
            // statement as an update or delete.
            case 4:
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) objArg;
                UpdateLoginIdQuery updateLoginIdQuery = (UpdateLoginIdQuery) target;
                updateLoginIdQuery.getClass();
                statement.bindNull(1);
                statement.bindLong(2, updateLoginIdQuery.id);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            // Wraps the String argument in a WebViewBodyFetched event and sends it to the target
            // fragment.
            case 5:
                ((MessageComposeFragment) target).sendAction(new ComposeEvent.WebViewBodyFetched((String) objArg));
                return Unit.INSTANCE;
            // Styles an absolutely positioned inline-flex box from the target's settings: top,
            // left, height and corner radius in px, and font size in pt. The box starts hidden,
            // with no border, no outline and no line wrapping.
            case 6:
                CssBuilder style = (CssBuilder) objArg;
                StyledElementKt.setDisplay(style, Display.inlineFlex);
                StyledElementKt.setAlignItems(style, Align.center);
                StyledElementKt.setPosition(style, Position.absolute);
                BodyRenderOptions settings = (BodyRenderOptions) target;
                StyledElementKt.setTop(style, StyleDimensionsKt.getPx(settings.imageActionTop));
                StyledElementKt.setLeft(style, StyleDimensionsKt.getPx(settings.imageActionLeft));
                StyledElementKt.setHeight(style, StyleDimensionsKt.getPx(settings.imageActionHeight));
                StyledElementKt.setBorderRadius(style, StyleDimensionsKt.getPx(settings.imageActionCornerRadius));
                // Colour values get a "#" prefix here, so settings.imageActionBackground and settings.imageActionTextColor are expected
                // without one.
                StyledElementKt.setBackground(style, "#" + settings.imageActionBackground);
                StyledElementKt.setOutline(style, Outline.none);
                StyledElementKt.setBorderWidth(style, StyleDimensionsKt.getPx(0));
                StyledElementKt.setFontSize(style, StyleDimensionsKt.getPt(settings.imageActionFontSize));
                StyledElementKt.setColor(style, new Color("#" + settings.imageActionTextColor));
                StyledElementKt.setWhiteSpace(style, WhiteSpace.nowrap);
                StyledElementKt.setVisibility(style, Visibility.hidden);
                return Unit.INSTANCE;
            // Turns an icon-change request into one DraftView per message in
            // messageDynamicDataMap. The argument maps thread IDs (Long keys) to the values used
            // for threadValue.
            default:
                Map map2 = (Map) objArg;
                MessageChangeIconUserRequest messageChangeIconUserRequest = (MessageChangeIconUserRequest) target;
                Map<Long, MessageDynamicData> map3 = messageChangeIconUserRequest.arguments.messageDynamicDataMap;
                ArrayList arrayList = new ArrayList(map3.size());
                Iterator it4 = map3.entrySet().iterator();
                while (it4.hasNext()) {
                    Map.Entry entry = (Map.Entry) it4.next();
                    long messageId = ((Number) entry.getKey()).longValue();
                    MessageDynamicData messageDynamicData = (MessageDynamicData) entry.getValue();
                    MessageChangeIconUserRequest.Arguments arguments = messageChangeIconUserRequest.arguments;

                    byte newIcon = arguments.newIcon;
                    byte icon = messageDynamicData.icon;
                    Long threadId = messageDynamicData.threadId;

                    // Value mapped to the thread; 1 when there is none or it is not positive
                    long threadValue = 1;
                    if (threadId != null) {
                        // For example, threadId 42 with map {42: 5} gives 5, while {42: 0} gives
                        // 1. The key is boxed to Long, so a map keyed by another number type would
                        // never match.
                        Long mapped = (Long) map2.get(threadId.longValue());
                        if (mapped == null || !(mapped.longValue() > 0)) {
                            mapped = null;
                        }
                        if (mapped != null) {
                            threadValue = mapped.longValue();
                        }
                    }

                    // Every message must have an entry in messageContentIdMap; otherwise getValue
                    // throws NoSuchElementException.
                    long contentId = ((Number) MapsKt.getValue(arguments.messageContentIdMap, Long.valueOf(messageId))).longValue();
                    DataMessageBriefId dataMessageBriefId = new DataMessageBriefId(contentId);
                    // Both the request's newIcon and the message's stored icon are passed on.
                    arrayList.add(new ChatEvent.DraftView(messageId, messageDynamicData.flags, newIcon, icon, messageDynamicData.folderId, messageDynamicData.ctime, messageDynamicData.mtime, threadId, threadValue, messageDynamicData.regularAttachmentCount, dataMessageBriefId));
                }

                // Holds one event per map entry, in the map's iteration order; an empty map yields
                // an empty list.
                return arrayList;
        }
    }
}
