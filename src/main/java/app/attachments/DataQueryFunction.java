/*
 * Each case is a callback body chosen by id. Kind 0 reports the sender dialog's choice and kind 1
 * tests attachment membership. Kinds 2 and 3 build and run message and attachment queries against
 * a DatabaseReader, kind 4 swaps an attachments subscription, kind 5 forwards compose body text,
 * and every other id styles a message body wrapper. The query cases build their SQL with
 * SupportSQLiteQueryBuilder and keep placeholders and bind arguments in step.
 */
package app.attachments;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.core.util.CursorUtils;
import app.database.ItemMapper;
import app.database.MessageSelectionQuery2;
import app.dynamic.MessageData;
import app.dynamic.DynamicMessageSelectFilter;
import app.dynamic.DynamicMessagesExtendedData;
import app.dynamic.SortKey;
import app.attachments2.FileCategory;
import app.message.db.AttachmentIdsQuery2;
import app.options.BodyRenderOptions;
import app.support.SqlQueryLimit;
import app.support.SqlUtils;
import app.updatable.Disposable;
import app.updatable.Updatable;

import attachments.AccountAttachmentsViewModel;
import attachments.AttachmentsUpdateCallback;

import kotlin.Unit;

import core.database.DatabaseReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

/**
 * Holds several small function bodies; {@code id} selects which one runs.
 */
public final class DataQueryFunction implements kotlin.jvm.functions.Function1 {

    public final int id;
    public final Object args;

    public DataQueryFunction(final int id, final Object args) {
        this.id = id;
        this.args = args;
    }

    @Override
    public final Object invoke(Object p0) {
        final Object args = this.args;
        switch (this.id) {
            case 0: {
                final String email = (String) p0;
                final AttachmentsFragment fragment = (AttachmentsFragment) args;
                // The listener is resolved once, on first use. When none is found, nothing is
                // reported, but the dialog still closes.
                final ResultListener resultListener = (ResultListener) ((kotlin.Lazy) fragment.resultListenerLazy).getValue();
                if (resultListener != null) {
                    resultListener.onResult(email);
                }
                fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                final Long attachmentId = ((Attachment) p0).id;
                // Used as a predicate: it returns true when the attachment's id is in the
                // collection held in args.
                return ((Collection) args).contains(attachmentId);
            }
            case 2: {
                final DatabaseReader reader = (DatabaseReader) p0;
                final HashMap primaryLookup = new HashMap<>();
                final HashMap secondaryLookup = new HashMap<>();
                // The LEFT JOIN keeps every message row; the thread column is null when no thread
                // row matches.
                final androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("\n        message LEFT JOIN thread \n        ON message.thread = thread.id\n    ");
                // The aliases keep the cursor's column names free of the table prefix.
                builder.columns(new String[]{"message.id AS id", "message.folder AS folder", "message.ctime AS ctime",
                        "message.flags AS flags", "message.icon AS icon",
                        "message.has_attachments AS has_attachments",
                        "message.regular_attachment_count AS regular_attachment_count",
                        "message.regular_attachment_category_flags AS regular_attachment_category_flags",
                        "message.mtime AS mtime", "message.thread AS thread", "message.content_id AS content_id",
                        "thread.messages AS thread_messages"});
                final MessageSelectionQuery2 query = (MessageSelectionQuery2) args;
                final DynamicMessageSelectFilter filter = query.selection;
                final SortKey sortKey = query.sort;
                // A null selection adds no WHERE clause, so every joined row is read, subject only
                // to the limit.
                if (filter != null) {
                    // bindArgs must grow in the same order as the ? placeholders in conditions, so
                    // each condition's arguments are added right beside it.
                    final ArrayList bindArgs = new ArrayList<>();
                    final java.util.List conditions = kotlin.collections.CollectionsKt.createListBuilder();
                    final Long folder = filter.folderId;
                    if (folder != null) {
                        conditions.add("\n        folder = ?\n    ");
                        bindArgs.add(folder);
                    }
                    final Iterable excludedFolders = filter.foldersBlackList;
                    if (excludedFolders != null) {
                        // Each excluded folder adds its own "folder != ?" condition and argument;
                        // for [3, 7] that gives two conditions, bound to 3 and 7.
                        for (Number number : (Iterable<Number>) excludedFolders) {
                            final long excludedFolder = number.longValue();
                            conditions.add("\n        folder != ?\n    ");
                            bindArgs.add(Long.valueOf(excludedFolder));
                        }
                    }
                    final Long thread = filter.threadId;
                    if (thread != null) {
                        conditions.add("\n        thread = ?\n    ");
                        bindArgs.add(thread);
                    }
                    final Collection messageIds = filter.messageIds;
                    // These IN conditions bind nothing. Their values are read from the
                    // message_id_selection and content_id_selection tables, which must exist on
                    // the connection when the query runs. A null or empty collection adds no
                    // condition.
                    if (messageIds != null && !messageIds.isEmpty()) {
                        conditions.add("\n        message.id IN (SELECT value FROM message_id_selection)\n    ");
                    }
                    final Collection contentIds = filter.contentIdList;
                    if (contentIds != null && !contentIds.isEmpty()) {
                        conditions.add("\n        message.content_id IN (SELECT value FROM content_id_selection)\n    ");
                    }
                    final Boolean unread = filter.unread;
                    if (unread != null) {
                        // Example: unread=true binds 4 and 0, which keeps rows whose flags have
                        // the bit of value 4 clear. unread=false binds 4 and 4, which keeps rows
                        // where that bit is set.
                        conditions.add("\n        (flags & ?) = ?\n    ");
                        bindArgs.add(Integer.valueOf(4));
                        bindArgs.add(Long.valueOf(unread.booleanValue() ? 0L : 4L));
                    }
                    // marked=true keeps rows with icon > 0; marked=false keeps the rest.
                    final Boolean marked = filter.marked;
                    if (marked != null) {
                        if (marked) {
                            conditions.add("\n        icon > 0\n    ");
                        } else {
                            conditions.add("\n        (icon IS NULL OR icon <= 0)\n    ");
                        }
                    }
                    final Boolean hasAttachments = filter.hasAttachments;
                    if (hasAttachments != null) {
                        if (hasAttachments) {
                            // Only regular_attachment_count is tested here; has_attachments is
                            // read as a column but not filtered on.
                            conditions.add("\n        regular_attachment_count > 0\n    ");
                        } else {
                            conditions.add("\n        regular_attachment_count == 0\n    ");
                        }
                    }
                    final Long time = filter.time;
                    // The compared column follows the sort key. Ordinal 0 compares ctime, ordinal
                    // 1 compares mtime with null taken as 0, and any other ordinal throws.
                    // query.sort must be non-null whenever time is set.
                    if (time != null) {
                        if (filter.isBefore) {
                            final int ordinal = sortKey.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                conditions.add("\n        (CASE WHEN mtime IS NULL THEN 0 ELSE mtime END) < ?\n    ");
                            } else {
                                conditions.add("\n        ctime < ?\n    ");
                            }
                        } else {
                            final int ordinal = sortKey.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                conditions.add("\n        (CASE WHEN mtime IS NULL THEN 0 ELSE mtime END)> ?\n    ");
                            } else {
                                conditions.add("\n        ctime > ?\n    ");
                            }
                        }
                        // One argument serves whichever comparison was added, and it is appended
                        // after all earlier arguments to match its placeholder.
                        bindArgs.add(time);
                    }
                    final java.util.List builtConditions = kotlin.collections.CollectionsKt.build(conditions);
                    // joinAndConditions is called only when at least one condition exists, so a
                    // filter with every field null leaves the query unfiltered.
                    if (!builtConditions.isEmpty()) {
                        final String selection = SqlUtils.joinAndConditions(builtConditions);
                        final Object[] selectionArgs = bindArgs.toArray(new Object[0]);
                        builder.selection(selection, selectionArgs);
                    }
                }
                final SqlQueryLimit limit = query.params;
                if (limit != null) {
                    // When the limit's SQL text is null, no limit clause is set and the query is
                    // unbounded.
                    final String limitSql = limit.toSql();
                    if (limitSql != null) {
                        builder.limit(limitSql);
                    }
                }
                final String orderBy;
                // Ordinal 0 sorts by id and ordinal 1 by mtime. A before-query reads in ascending
                // order and any other query reads in descending order. Unlike the time conditions,
                // the sort key is read here even when filter is null, so it must always be set.
                if (filter != null && filter.isBefore) {
                    final int ordinal = sortKey.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        orderBy = "mtime ASC";
                    } else {
                        orderBy = "id ASC";
                    }
                } else {
                    final int ordinal = sortKey.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        orderBy = "mtime DESC";
                    } else {
                        orderBy = "id DESC";
                    }
                }
                builder.orderBy(orderBy);
                // The same primaryLookup and secondaryLookup instances are handed to ItemMapper
                // while the cursor is read and are then put into the result. messages keeps cursor
                // order.
                LinkedHashMap messages = CursorUtils.readCursorToMap(reader.query(builder.create()),
                        new ItemMapper(0, primaryLookup, secondaryLookup));
                final Iterable values = messages.values();
                final int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
                // Sized to mapCapacity of the message count, but never below 16.
                final LinkedHashMap contentIdsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                // Built before any reversal, so for a before-query this map keeps ascending read
                // order while messages ends up descending.
                for (MessageData message : (Iterable<MessageData>) values) {
                    contentIdsById.put(message.id, message.contentId);
                }
                if (filter != null && filter.isBefore) {
                    // Rows were read in ascending order; hand them back in reverse.
                    final Iterable reversed = kotlin.collections.CollectionsKt.reversed(messages.entrySet());
                    final int reversedCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(reversed, 10));
                    // Example: ids read as 1, 2, 3 are put back as 3, 2, 1, and the LinkedHashMap
                    // keeps that insertion order.
                    messages = new LinkedHashMap<>(reversedCapacity >= 16 ? reversedCapacity : 16);
                    for (Map.Entry entry : (Iterable<Map.Entry>) reversed) {
                        messages.put(entry.getKey(), entry.getValue());
                    }
                }
                return new DynamicMessagesExtendedData(contentIdsById, messages, primaryLookup, secondaryLookup);
            }
            case 3: {
                final DatabaseReader reader = (DatabaseReader) p0;
                // Reads message_id and attachment_id pairs from the attachment table, with the
                // optional conditions joined by AND.
                final androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                builder.columns(new String[]{"message_id", "attachment_id"});
                final java.util.List conditions = kotlin.collections.CollectionsKt.createListBuilder();
                final AttachmentIdsQuery2 query = (AttachmentIdsQuery2) args;
                // The attachment id and message id conditions bind nothing and read their values
                // from attachment_id_selection and message_id_selection. Only the category
                // condition takes an argument.
                if (query.attachmentIds != null) {
                    conditions.add("\n        id IN (SELECT value FROM attachment_id_selection)\n    ");
                }
                final FileCategory category = query.filter;
                if (category != null) {
                    conditions.add("\n        category = ?\n    ");
                }
                if (query.messageIds != null) {
                    conditions.add("\n        message_id IN (SELECT value FROM message_id_selection)\n    ");
                }
                // Unless flagged rows are wanted, rows whose flags have the bit of value 1 set are
                // excluded.
                if (!query.includeFlagged) {
                    conditions.add("\n        flags & 1 = 0\n    ");
                }
                final String selection = SqlUtils.joinAndConditions(kotlin.collections.CollectionsKt.build(conditions));
                final java.util.List selectionArgs = kotlin.collections.CollectionsKt.createListBuilder();
                if (category != null) {
                    // The category's code is the only bind argument, and it matches the single
                    // placeholder from the category condition.
                    selectionArgs.add(Integer.valueOf(category.getCode()));
                }
                final Object[] bindArgs = kotlin.collections.CollectionsKt.build(selectionArgs).toArray(new Integer[0]);
                builder.selection(selection, bindArgs);
                // Each row is read as a pair, with the message id first and the attachment id
                // second.
                final Iterable rows = CursorUtils.readCursorToList(reader.query(builder.create()), new app.database.IdPairMapper2(1));
                final LinkedHashMap attachmentIdsByMessage = new LinkedHashMap<>();
                // Groups attachment ids under their message id. Messages appear in the order of
                // their first row, and ids within a message follow row order. Example: rows
                // (1,10), (2,20), (1,11) give {1=[10,11], 2=[20]}.
                for (kotlin.Pair row : (Iterable<kotlin.Pair>) rows) {
                    final Long messageId = ((Number) row.getFirst()).longValue();
                    Object attachmentIds = attachmentIdsByMessage.get(messageId);
                    if (attachmentIds == null) {
                        attachmentIds = new ArrayList<>();
                        attachmentIdsByMessage.put(messageId, attachmentIds);
                    }
                    ((List) attachmentIds).add(Long.valueOf(((Number) row.getSecond()).longValue()));
                }
                return attachmentIdsByMessage;
            }
            case 4: {
                final AccountAttachmentsViewModel viewModel = (AccountAttachmentsViewModel) args;
                final Object value = app.common.ResultBoxingKt.unboxResult(p0);
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                    final Updatable updatable = (Updatable) value;
                    // The earlier subscription is disposed before the new updatable is stored and
                    // subscribed, so the earlier one stops feeding updates. On a failed result
                    // none of this runs, and the earlier subscription stays active.
                    final Disposable subscription = viewModel.attachmentsSubscription;
                    if (subscription != null) {
                        subscription.dispose();
                    }
                    viewModel.attachmentsUpdatable = updatable;
                    viewModel.attachmentsSubscription = updatable.subscribe(new AttachmentsUpdateCallback(viewModel));
                } catch (Throwable e) {
                    // A failed result is ignored.
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final String text = (String) p0;
                final ComposeEvent.BodyUpdated event = new ComposeEvent.BodyUpdated(text);
                ((MessageComposeFragment) args).sendAction(event);
                return Unit.INSTANCE;
            }
            // Any id outside 0 to 5 runs this body. The four offsets come from params in the order top, right, bottom, left.
            default: {
                final kotlinx.css.CssBuilder css = (kotlinx.css.CssBuilder) p0;
                final kotlinx.css.Overflow auto = kotlinx.css.Overflow.auto;
                // Overflow auto lets the wrapper scroll when its content is larger than the
                // wrapper.
                kotlinx.css.StyledElementKt.setOverflow(css, auto);
                final BodyRenderOptions params = (BodyRenderOptions) args;
                // getPx turns each number into a pixel dimension.
                final kotlinx.css.LinearDimension top = kotlinx.css.StyleDimensionsKt.getPx(params.wrapperPaddingTop);
                kotlinx.css.StyledElementKt.setPaddingTop(css, top);
                final kotlinx.css.LinearDimension right = kotlinx.css.StyleDimensionsKt.getPx(params.wrapperPaddingRight);
                kotlinx.css.StyledElementKt.setPaddingRight(css, right);
                final kotlinx.css.LinearDimension bottom = kotlinx.css.StyleDimensionsKt.getPx(params.wrapperPaddingBottom);
                kotlinx.css.StyledElementKt.setPaddingBottom(css, bottom);
                final kotlinx.css.LinearDimension left = kotlinx.css.StyleDimensionsKt.getPx(params.wrapperPaddingLeft);
                kotlinx.css.StyledElementKt.setPaddingLeft(css, left);
                final kotlinx.css.UserSelect none = kotlinx.css.UserSelect.none;
                // user-select none stops text inside the wrapper from being selected.
                kotlinx.css.StyledElementKt.setUserSelect(css, none);
                return Unit.INSTANCE;
            }
        }
    }
}
