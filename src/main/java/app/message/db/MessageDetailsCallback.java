/*
 * Two callbacks chosen by kind. Kind 0 maps a message row that holds the subject into a preview,
 * optionally reading the message's addresses and then its attachments with the reader passed as
 * state. Any other kind binds a file id onto a prepared update statement and records in a shared
 * boolean whether it changed any row. The request and state fields are cast differently for each
 * kind, so the kind must match the objects passed in.
 */
package app.message.db;

import app.core.util.CursorUtils;
import app.mail.content.MessagePreviewContentData;
import app.support.CompletableResult;
import app.support.CursorReader;
import core.database.DatabaseReader;

import java.util.LinkedList;
import java.util.List;

public final class MessageDetailsCallback implements kotlin.jvm.functions.Function1 {
                public final int kind;
                public final CompletableResult request;
                public final Object state;

        public MessageDetailsCallback(CompletableResult request, Object state, int kind) {
                this.kind = kind;
                this.request = request;
                this.state = state;
            }

            @Override
            public final Object invoke(Object arg) {
                List list;
                Object state = this.state;
                CompletableResult request = this.request;
                boolean updated = true;
                switch (this.kind) {
                    case 0:
                        CursorReader row = (CursorReader) arg;
                        boolean withAddresses = ((GetMessageSubjectQuery) request).withAddresses;
                        DatabaseReader reader = (DatabaseReader) state;
                        // Without withAddresses the list is empty and message_address is not
                        // queried.
                        if (withAddresses) {
                            androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message_address");
                                builder.columns(AttachmentQueries.RECIPIENT_COLUMNS);
                                builder.selection("\n        message_id = ?\n    ", new Long[]{Long.valueOf(((GetMessageSubjectQuery) request).messageId)});

                            // ColumnMapper kind 0 turns each row into address data and fails the
                            // read on an unknown role code.
                            list = CursorUtils.readCursorToList(reader.query(builder.create()), new ColumnMapper(0));
                        } else {
                            list = kotlin.collections.EmptyList.INSTANCE;
                        }
                        String str = "\n        message_id = ?\n    ";
                        // When onlyFlagged is true, the plain message_id condition is used and
                        // every attachment is read. When it is false, only attachments with bit 1
                        // of flags set are read; for example, flags 1 or 3 are read but not 2.
                        String str2 = ((GetMessageSubjectQuery) request).onlyFlagged ? str : "\n        message_id = ? AND flags & 1 = 1\n    ";
                        androidx.sqlite.db.SupportSQLiteQueryBuilder builder2 = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                            builder2.columns(AttachmentQueries.ATTACHMENT_COLUMNS);
                            builder2.selection(str2, new Long[]{Long.valueOf(((GetMessageSubjectQuery) request).messageId)});

                        LinkedList readAttachmentList = AttachmentQueries.readAttachmentList(reader.query(builder2.create()));
                        // The subject is read from column 0, the only column
                        // GetMessageSubjectQuery selects.
                        return new MessagePreviewContentData(row.cursor.getString(0), list, readAttachmentList);

                    default:
                        androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) arg;
                        statement.bindLong(1, ((app.file.db.DecrementRefCount) request).fileId);
                        // updated starts true and becomes false only when no row changed; for
                        // example, 0 rows gives false and 2 rows gives true.
                        updated = statement.executeUpdateDelete() <= 0 ? false : updated;
                        ((kotlin.jvm.internal.Ref.BooleanRef) state).element = updated;
                        return kotlin.Unit.INSTANCE;
                }
            }
        }
