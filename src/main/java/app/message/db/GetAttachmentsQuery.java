/*
 * Reads all attachments of one message, using the shared column list and list reader in
 * AttachmentQueries. Conditions and their arguments are collected in two parallel lists and joined
 * with AND, so each condition and its argument must be added in the same order.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.support.SqlUtils;
import core.database.DatabaseReader;

import java.util.ArrayList;

public final class GetAttachmentsQuery extends DatabaseQuery<java.util.List<app.mail.content.StaticAttachmentData>> {
                public final long messageId;

        public GetAttachmentsQuery(long messageId, Job context) {
            // Passes flags 0, so this form always keeps the caller's job.
            this(messageId, context, 0);
        }

        public GetAttachmentsQuery(long messageId, Job context, int flags) {
            // Bit 4 of flags drops the job and gives null to the base query; other bits have no
            // effect here.
            super((flags & 4) != 0 ? null : context);
                this.messageId = messageId;
            }

            @Override
            public java.util.List<app.mail.content.StaticAttachmentData> read(DatabaseReader db) {
                androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                    builder.columns(AttachmentQueries.ATTACHMENT_COLUMNS);
                    ArrayList args = new ArrayList();
                    java.util.List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                    listBuilder.add("\n        message_id = ?\n    ");
                    args.add(Long.valueOf(this.messageId));

                java.util.List list = kotlin.collections.CollectionsKt.build(listBuilder);
                // As written, the list always holds the message_id condition, so this check is
                // always true and the selection is always set.
                if (!list.isEmpty()) {
                    builder.selection(SqlUtils.joinAndConditions(list), args.toArray(new Object[0]));
                }
                return AttachmentQueries.readAttachmentList(db.query
                        (builder.create()));
            }
        }
