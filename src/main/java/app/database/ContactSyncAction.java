/*
 * Runs one of several callbacks chosen by kind, each casting owner to its own type. Kind 0 maps a
 * message row and records per-thread message counts into a shared map. Kind 1 looks up attachment
 * flags with a prepared statement. Kind 3 turns a map of cached statements into an inline flag per
 * file id, and kinds 2 and 4 wrap their argument into an action sent to a fragment.
 */
package app.database;

import attachments.AttachmentFragment;
import attachments.AttachmentsAction;
import app.compose.nav.ComposeRouter;
import app.core.util.ComponentFactory;
import app.dynamic.MessageData;
import app.file.db.GetLoadStatesByFileIds;
import filter.NumberUtils;
import app.loginalert.LoginError;
import app.message.db.AttachmentFlagsQuery;
import app.settings.translation.TranslationSettingsEvent;
import app.settings.translation.TranslationSettingsFragment;
import app.support.CursorReader;
import app.ui.compat.StateMapper;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import twofa.ShowLoginAlertEvent;
import twofa.TwoFaEffectHandler;
import twofa.TwoFaViewModel;
import twofa.TwoFaViewState;

import java.util.Objects;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * kind picks both the action and the owner's type: 0 HashMap, 1 AttachmentFlagsQuery, 2
 * AttachmentFragment, 3 GetLoadStatesByFileIds, 4 TranslationSettingsFragment.
 * Any other kind returns "*".
 */
public final class ContactSyncAction implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object owner;

    public ContactSyncAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CursorReader it2 = (CursorReader) obj;
                MessageData message = MessageMapper.readMessageRow(it2);
                Long thread = message.thread;
                if (thread != null) {
                    HashMap threadMessagesById = (HashMap) this.owner;
                    // Only the first row seen for a thread stores its count. Column 11 is
                    // thread_messages in the column list ThreadQueryAction builds (id is 0). Rows
                    // with no thread, or with a null count, add nothing.
                    if (!threadMessagesById.containsKey(thread)) {
                        Long threadMessages = it2.getNullableLong(11);
                        if (threadMessages != null) {
                            threadMessagesById.put(thread, threadMessages);
                        }
                    }
                }
                return message;
            }
            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                AttachmentFlagsQuery query = (AttachmentFlagsQuery) this.owner;
                // The message id is bound to the first ? mark of the statement and the attachment
                // id to the second.
                statement.bindLong(1, query.messageId);
                statement.bindLong(2, query.attachmentId);
                // Because any Throwable is caught, a missing row and a database error both come
                // back as -1, so callers cannot tell them apart.
                long flags = -1L;
                try {
                    flags = statement.simpleQueryForLong();
                } catch (Throwable t) {
                    // Falls back to -1 when the query fails.
                }
                return flags;
            }
            case 2: {
                // Cases 2 and 4 only forward their argument: an Integer index or a Long id becomes
                // an action sent to the owning fragment.
                int index = ((Integer) obj).intValue();
                AttachmentsAction.SuggestionClicked suggestionClicked = new AttachmentsAction.SuggestionClicked(index);
                ((AttachmentFragment) this.owner).sendAction(suggestionClicked);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Map statementCache = (Map) obj;

                // getValue throws NoSuchElementException when a statement is not in the cache, so
                // the map must hold both SQL strings exactly, whitespace included.
                androidx.sqlite.db.SupportSQLiteStatement fileLoadIdQuery = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statementCache, "\n        SELECT load_id FROM file\n        WHERE id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement loadIsInlineQuery = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statementCache, "\n        SELECT is_inline FROM load WHERE id = ?;\n    ");
                Iterable fileIds = ((GetLoadStatesByFileIds) this.owner).fileIds;
                // Capacity comes from the count of fileIds, or 10 if the iterable has no size; for
                // 10 ids mapCapacity gives 14, which is raised here to the floor of 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fileIds, 10));
                Map result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

                // The same two statements are rebound for every id. The LinkedHashMap keeps the
                // result in fileIds order, and a repeated id keeps one entry holding its last
                // value.
                for (Object fileId : fileIds) {
                    fileLoadIdQuery.bindLong(1, ((Number) fileId).longValue());
                    Number loadId = ComponentFactory.queryLongOrNull(fileLoadIdQuery);
                    Boolean isInline = null;
                    if (loadId != null) {
                        // A load id of 0 means the file has no load.
                        if (loadId.longValue() == 0L) {
                            loadId = null;
                        }
                        if (loadId != null) {
                            loadIsInlineQuery.bindLong(1, loadId.longValue());
                            Long inlineFlag = ComponentFactory.queryLongOrNull(loadIsInlineQuery);
                            if (inlineFlag != null) {
                                isInline = NumberUtils.toBoolean(inlineFlag);
                            }
                        }
                    }

                    // A file maps to null when it has no load id, a load id of 0, or no is_inline
                    // value; otherwise it maps to the converted is_inline flag.
                    result.put(fileId, isInline);
                }

                return result;
            }
            case 4: {
                TranslationSettingsEvent.SettingsItemClicked itemClicked = new TranslationSettingsEvent.SettingsItemClicked(((Long) obj).longValue());
                ((TranslationSettingsFragment) this.owner).sendAction(itemClicked);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return "*";
        }
    }
}
