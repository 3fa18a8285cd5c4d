/*
 * Runs inside executeForMap and assembles one message from four prepared single-column SELECT
 * statements keyed by their SQL text. The subject, snippet, former folder and body come from those
 * statements, bound one after another with the query's message id. Recipients and attachments come
 * from two cursor queries on the same reader, and the result is a StaticMessageContent.
 */
package app.message.db;

import app.core.util.ComponentFactory;
import app.core.util.CursorUtils;
import app.database.QueryMapper;
import app.mail.content.StaticMessageContent;
import core.database.DatabaseReader;

import java.util.LinkedList;
import java.util.Map;

public final class LoadMessageCallback implements kotlin.jvm.functions.Function1 {
                /**
                 * The reader the statement map was built from; the address and attachment queries
                 * also run on it.
                 */
                public final DatabaseReader transaction;
                public final LoadMessageQuery request;

        public LoadMessageCallback(DatabaseReader transaction, LoadMessageQuery request) {
            this.transaction = transaction;
                this.request = request;
            }

            @Override
            public final Object invoke(Object arg) {
                Map bundle = (Map) arg;
                // Statements are looked up by exact SQL text, so these strings must stay identical
                // to the ones LoadMessageQuery passes; a missing key makes getValue throw.
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(bundle, "\n        SELECT subject FROM message\n        WHERE id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement statement2 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(bundle, "\n        SELECT snippet FROM message\n        WHERE id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement statement3 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(bundle, "\n        SELECT former_folder FROM message\n        WHERE id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement statement4 = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(bundle, "\n        SELECT webview_body FROM message\n        WHERE id = ?;\n    ");

                    LoadMessageQuery request = this.request;
                    statement.bindLong(1, request.messageId);
                    // A NULL subject becomes the empty string, and the snippet below is handled
                    // the same way.
                    String simpleQueryForString = statement.simpleQueryForString();
                    if (simpleQueryForString == null) {
                        simpleQueryForString = "";
                    }
                    long messageId = request.messageId;
                    statement2.bindLong(1, messageId);
                    String simpleQueryForString2 = statement2.simpleQueryForString();
                    if (simpleQueryForString2 == null) {
                        simpleQueryForString2 = "";
                    }
                    statement3.bindLong(1, messageId);
                    Long queryLongOrNull = ComponentFactory.queryLongOrNull(statement3);
                    // A former folder of 0 means the message has none.
                    if (queryLongOrNull != null && queryLongOrNull.longValue() == 0L) {
                        queryLongOrNull = null;
                    }
                    statement4.bindLong(1, messageId);
                        // Unlike subject and snippet, a NULL body is passed on as null.
                        String simpleQueryForString3 = statement4.simpleQueryForString();
                        androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message_address");
                        builder.columns(AttachmentQueries.RECIPIENT_COLUMNS);
                        builder.selection("\n        message_id = ?\n    ", new Long[]{Long.valueOf(messageId)});

                        // Recipient rows are mapped by QueryMapper kind 1, in cursor order.
                        LinkedList intoList = CursorUtils.readCursorToList(this.transaction.query(builder.create())
                                ,new QueryMapper(1));

                    androidx.sqlite.db.SupportSQLiteQueryBuilder builder2 = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                        builder2.columns(AttachmentQueries.ATTACHMENT_COLUMNS);
                        builder2.selection("\n        message_id = ?\n    ", new Long[]{Long.valueOf(messageId)});

                    // Uses the same shared column list and list reader as GetAttachmentsQuery, so
                    // both return attachments in the same form.
                    LinkedList readAttachmentList = AttachmentQueries.readAttachmentList
                            (this.transaction.query(builder2.create()));

                    // The id in the result is the requested id, not a value read back from the
                    // database.
                    return new StaticMessageContent(request.messageId,
                            simpleQueryForString, simpleQueryForString2,
                            simpleQueryForString3, queryLongOrNull,
                            intoList, readAttachmentList);
            }
        }
