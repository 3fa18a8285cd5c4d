package account.query;

import app.sql.StatementExtensions;

import app.style.BackgroundSize;
import app.style.Align;
import app.style.Collector2;
import app.style.CssImage;
import app.style.Dimension;
import app.style.Repeat;
import app.style.StyleProperties;
import app.style.StyleSetter;

import app.theme.TextStyle;

import app.units.CssUnits;


import kotlin.Unit;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;

import kotlin.jvm.functions.Function1;

import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;

import app.mail.events.MailDataEvent;

import app.text.ArgumentAppender;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.KProperty;

import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

/**
 * Shared function whose behaviour is chosen by kind. Kind 0 binds UpdatePollTokenQuery, kind 1
 * forwards compose selection text, kind 2 builds image style, and any other kind maps a move
 * request to removal events. The input and target must match the kind or the casts fail.
 */
public final class MailTokenBinder implements Function1 {
    public final int kind;
    public final Object target;

    public MailTokenBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) input;
                UpdatePollTokenQuery query = (UpdatePollTokenQuery) this.target;

                // The poll token may be null, which clears the column. The id goes at position 2
                // to match the WHERE clause.
                StatementExtensions.bindNullableString(statement, 1, query.pollToken);
                statement.bindLong(2, query.id);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            case 1: {
                // Wraps the selected text in a selection-changed event and hands it to the compose
                // fragment.
                String text = (String) input;
                ComposeEvent.WebViewSelectionRangeChanged event = new ComposeEvent.WebViewSelectionRangeChanged(text);
                ((MessageComposeFragment) this.target).sendAction(event);
                return Unit.INSTANCE;
            }
            case 2: {

                Collector2 style = (Collector2) input;
                TextStyle textStyle = (TextStyle) this.target;
                // For example, imageUrl "a.png" becomes "url(a.png)". The value is not quoted, so
                // it is used exactly as stored.
                String url = ArgumentAppender.append(new StringBuilder("url("), textStyle.imageUrl, ")");
                CssImage image = new CssImage(url);
                KProperty[] properties = StyleProperties.properties;
                // Each array index must point at the intended entry of StyleProperties.properties.
                // The order of that array is part of this code's contract.
                KProperty property = properties[20];
                StyleSetter.set(style, property, image);
                Repeat repeat = Repeat.noRepeat;
                property = properties[23];
                StyleSetter.set(style, property, repeat);
                BackgroundSize size = BackgroundSize.DEFAULT;
                property = properties[22];
                StyleSetter.set(style, property, size);
                Align align = Align.left;
                property = properties[71];
                StyleSetter.set(style, property, align);
                Dimension dimension = new Dimension("%", 100);
                StyleProperties.setLength(style, dimension);
                dimension = CssUnits.toPixels(11);
                property = properties[167];
                StyleSetter.set(style, property, dimension);
                dimension = CssUnits.toPixels(2);
                property = properties[107];
                StyleSetter.set(style, property, dimension);
                return Unit.INSTANCE;

            }
            default: {
                // Maps a thread id to its message count. Lookups box the id as Long, so keys
                // stored under any other numeric type will not be found.
                Map threadCounts = (Map) input;
                MessageMoveUserRequest request = (MessageMoveUserRequest) this.target;
                Map<Long, MessageDynamicData> dynamicDataMap = request.arguments.messageDynamicDataMap;
                // Emits one removal event per entry of the dynamic-data map, in that map's
                // iteration order. The list is presized to that count.
                ArrayList list = new ArrayList<>(dynamicDataMap.size());
                Iterator<Map.Entry<Long, MessageDynamicData>> iterator = dynamicDataMap.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<Long, MessageDynamicData> entry = iterator.next();
                    long messageId = ((Number) entry.getKey()).longValue();
                    MessageDynamicData data = entry.getValue();
                    long toFolder = request.arguments.toFolder;
                    long folderId = data.folderId;
                    Long threadId = data.threadId;
                    long threadCount;
                    // Messages with no thread id always count as 1.
                    if (threadId != null) {
                        Long count = (Long) threadCounts.get(threadId.longValue());
                        // Missing or non-positive counts fall back to 1
                        if (count == null || count.longValue() <= 0L) {
                            count = null;
                        }
                        threadCount = count != null ? count : 1L;
                    } else {
                        threadCount = 1L;
                    }
                    // Messages with no attachment categories get an empty map rather than null.
                    Map categoryMap = (Map) request.arguments.messageRegularAttachmentCategoryMap.get(messageId);
                    if (categoryMap == null) {
                        categoryMap = kotlin.collections.MapsKt.emptyMap();
                    }

                    DataMessageBriefId briefId = new DataMessageBriefId(((Number) kotlin.collections.MapsKt.getValue(request.arguments.messageContentIdMap, messageId)).longValue());

                    MailDataEvent.MessageRemovedEvent event = new MailDataEvent.MessageRemovedEvent(messageId, toFolder, folderId, data.ctime, data.flags, data.valueString, data.mtime, threadId, threadCount, data.regularAttachmentCount, categoryMap, briefId);

                    list.add(event);
                }

                return list;
            }
        }
    }
}
