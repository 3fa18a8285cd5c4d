/*
 * One callback type that does four unrelated jobs, chosen by kind, with each branch casting input
 * and target to its own types. Kind 0 binds and runs the poll-token update. Kind 1 forwards
 * selected text to a compose fragment. Kind 2 fills CSS rules for an image action icon. Any other
 * kind turns a message-move request into removal events. If kind is paired with the wrong target
 * or input, the casts throw ClassCastException.
 */
package account.query;

import app.sql.StatementExtensions;

import kotlinx.css.RelativePosition;
import kotlinx.css.Float;
import kotlinx.css.CssBuilder;
import kotlinx.css.Image;
import kotlinx.css.LinearDimension;
import kotlinx.css.BackgroundRepeat;
import kotlinx.css.StyledElementKt;
import kotlinx.css.StyledElementKt;

import app.options.BodyRenderOptions;

import kotlinx.css.StyleDimensionsKt;


import kotlin.Unit;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;

import kotlin.jvm.functions.Function1;

import app.mail.data.DataMessageBriefId;
import app.mail.data.MessageDynamicData;

import chunk.ChatEvent;

import app.text.ArgumentAppender;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.KProperty;

import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest;

public final class MailTokenBinder implements Function1 {
    /**
     * Chooses the branch in invoke. Every value other than 0, 1 and 2 goes to the default branch.
     */
    public final int kind;
    /**
     * The type of this object depends on kind: UpdatePollTokenQuery, MessageComposeFragment,
     * BodyRenderOptions or MessageMoveUserRequest.
     */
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

                // Placeholder 1 is mail_poll_token and placeholder 2 is the id in the WHERE
                // clause, matching the order in UpdatePollTokenQuery's SQL.
                StatementExtensions.bindNullableString(statement, 1, query.pollToken);
                statement.bindLong(2, query.id);
                // The UPDATE runs inside this callback. Its affected-row count is discarded, so an
                // id with no row passes silently.
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            case 1: {
                // In this branch the input is the selected text. It is wrapped in a
                // selection-range event and sent through the fragment's sendAction.
                String text = (String) input;
                ComposeEvent.WebViewSelectionRangeChanged event = new ComposeEvent.WebViewSelectionRangeChanged(text);
                ((MessageComposeFragment) this.target).sendAction(event);
                return Unit.INSTANCE;
            }
            case 2: {

                CssBuilder style = (CssBuilder) input;
                BodyRenderOptions options = (BodyRenderOptions) this.target;
                // The url( prefix, the icon URL and the closing parenthesis are passed to
                // ArgumentAppender to build the background-image value.
                String url = ArgumentAppender.append(new StringBuilder("url("), options.imageActionIconUrl, ")");
                Image image = new Image(url);
                StyledElementKt.setBackgroundImage(style, image);
                BackgroundRepeat repeat = BackgroundRepeat.noRepeat;
                StyledElementKt.setBackgroundRepeat(style, repeat);
                RelativePosition position = RelativePosition.Companion.getCenter();
                StyledElementKt.backgroundPosition(style, position);
                Float floatLeft = Float.left;
                StyledElementKt.setFloat(style, floatLeft);
                // The icon takes the full height of its container, a fixed width of 11px and a
                // right margin of 2px, and floats left.
                LinearDimension dimension = StyleDimensionsKt.getPct(100);
                StyledElementKt.setHeight(style, dimension);
                dimension = StyleDimensionsKt.getPx(11);
                StyledElementKt.setWidth(style, dimension);
                dimension = StyleDimensionsKt.getPx(2);
                StyledElementKt.setMarginRight(style, dimension);
                return Unit.INSTANCE;

            }
            default: {
                Map threadCounts = (Map) input;
                MessageMoveUserRequest request = (MessageMoveUserRequest) this.target;
                Map<Long, MessageDynamicData> dynamicDataMap = request.arguments.messageDynamicDataMap;
                // The list is presized to the number of moved messages. Exactly one event is added
                // for each entry of messageDynamicDataMap.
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
                    if (threadId != null) {
                        // The count is looked up by the thread id. Example: thread 7 with a count
                        // of 3 gives threadCount 3, while a count of 0 or a missing key gives 1.
                        Long count = (Long) threadCounts.get(threadId.longValue());
                        // Missing or non-positive counts fall back to 1
                        if (count == null || count.longValue() <= 0L) {
                            count = null;
                        }
                        threadCount = count != null ? count : 1L;
                    } else {
                        // A message with no thread id is counted as a thread of one.
                        threadCount = 1L;
                    }
                    Map categoryMap = (Map) request.arguments.messageRegularAttachmentCategoryMap.get(messageId);
                    if (categoryMap == null) {
                        // A message with no attachment-category entry gets an empty map instead of
                        // null.
                        categoryMap = kotlin.collections.MapsKt.emptyMap();
                    }

                    // MapsKt.getValue throws NoSuchElementException when messageContentIdMap has
                    // no entry for this message. Every moved message therefore needs a content id.
                    DataMessageBriefId briefId = new DataMessageBriefId(((Number) kotlin.collections.MapsKt.getValue(request.arguments.messageContentIdMap, messageId)).longValue());

                    // Each event carries both the destination folder and the message's current
                    // folder, together with the thread size worked out above.
                    ChatEvent.MessageRemovedEvent event = new ChatEvent.MessageRemovedEvent(messageId, toFolder, folderId, data.ctime, data.flags, data.icon, data.mtime, threadId, threadCount, data.regularAttachmentCount, categoryMap, briefId);

                    list.add(event);
                }

                return list;
            }
        }
    }
}
