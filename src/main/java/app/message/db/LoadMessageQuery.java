/*
 * Loads one message by id. It gives four single-column SELECT statements to executeForMap, which
 * prepares them and passes them to LoadMessageCallback together with this reader and query.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.db.messages.DatabaseQuery;
import app.mail.content.StaticMessageContent;
import core.database.DatabaseReader;
import app.mail.content.MessageContentExtendedData;

public final class LoadMessageQuery extends DatabaseQuery<StaticMessageContent> {
                public final long messageId;

        public LoadMessageQuery(long messageId, Job context) {
            super(context);
                this.messageId = messageId;
            }

            @Override
            public StaticMessageContent read(DatabaseReader transaction) {
                // These SQL strings are the keys that LoadMessageCallback uses to find the
                // prepared statements, so an edit must be made in both places.
                return (StaticMessageContent) transaction.executeForMap
                        (kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT subject FROM message\n        WHERE id = ?;\n    ", "\n        SELECT snippet FROM message\n        WHERE id = ?;\n    ", "\n        SELECT former_folder FROM message\n        WHERE id = ?;\n    ", "\n        SELECT webview_body FROM message\n        WHERE id = ?;\n    "}), new LoadMessageCallback(transaction, this));
            }
        }
