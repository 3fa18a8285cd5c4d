/*
 * Looks up details for a list of attachments, each identified by a message id and an attachment
 * id. It prepares six single-column SELECT statements on the attachment table and passes them to
 * StatementBinder kind 1, which receives this query and so its key list.
 */
package app.message.db;

import kotlinx.coroutines.Job;
import app.db.StatementBinder;
import app.mail.content.StaticAttachmentWithMessageIdData;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

import java.util.ArrayList;
import java.util.List;

public final class GetAttachmentDetailsQuery extends DatabaseQuery<List<StaticAttachmentWithMessageIdData>> {
                public final List attachmentKeys;

        public GetAttachmentDetailsQuery(List attachmentKeys, Job context) {
            super(context);
                this.attachmentKeys = attachmentKeys;
            }

            @Override
            public List<StaticAttachmentWithMessageIdData> read(DatabaseReader db) {
                // Each statement binds the message id first and the attachment id second.
                // executeForMap hands the prepared statements over keyed by their SQL text, as
                // LoadMessageCallback shows, so these strings must match wherever they are looked
                // up.
                return (List) db.executeForMap(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT name\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT size\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT preview_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT content_id\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT flags\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    ", "\n        SELECT expires\n        FROM attachment\n        WHERE message_id = ? AND attachment_id = ?;\n    "}), new StatementBinder(1, this));
            }
        }
