/*
 * Maps message ids to attachment counts using two parameterised COUNT statements keyed on
 * message_id. The first counts attachments whose flags have the lowest bit set, the second those
 * where it is clear. Running the statements and turning their rows into the map is left to
 * executeForMap and an EffectHandler of kind 2 that holds this query.
 */
package app.message.db;

import app.db.messages.DatabaseQuery;
import app.settings.gesture.EffectHandler;
import core.database.DatabaseReader;
import java.util.List;
import java.util.Map;

public final class AttachmentCountByMessageQuery extends DatabaseQuery<java.util.Map<Long, app.mail.content.AttachmentCounts>> {

    public final List<Long> messageIds;

    public AttachmentCountByMessageQuery(List messageIds) {
        super(null);
        this.messageIds = messageIds;
    }

    @Override
    public final java.util.Map<Long, app.mail.content.AttachmentCounts> read(DatabaseReader reader) {
        // The statements are passed in this order, so whatever reads the results can tell the
        // set-bit count from the clear-bit count by position.
        return (Map) reader.executeForMap(kotlin.collections.CollectionsKt.listOf(new String[]{"\n        SELECT COUNT(*) FROM attachment \n        WHERE message_id = ? AND flags & 1 != 0;\n    ", "\n        SELECT COUNT(*) FROM attachment \n        WHERE message_id = ? AND flags & 1 = 0;\n    "}), new EffectHandler(2, this));
    }
}
