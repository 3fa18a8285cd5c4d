package app.db;

import app.preload.PreloadContactData;
import java.util.List;
import app.attachment.sync.RecipientsMapper;
import app.core.util.CursorUtils;
import app.db.messages.DatabaseQuery;
import core.database.DatabaseReader;

public final class SelectContactsWithGroupsQuery extends DatabaseQuery<List<PreloadContactData>> {
    public SelectContactsWithGroupsQuery(kotlinx.coroutines.Job job) {
        super(job);
    }

    @Override
    public final List<PreloadContactData> read(DatabaseReader reader) {
        // This returns one row per contact_data. Emails, positions and group ids are comma-joined.
        // INNER JOIN drops data without a contact, and LEFT JOIN keeps contacts without groups.
        // A group is linked to each email of its contact, so its id is joined once (DISTINCT).
        return CursorUtils.readCursorToList(reader.query("\n        SELECT\n            GROUP_CONCAT(contact.email, \",\") AS emails,\n            GROUP_CONCAT(contact.position, \",\") AS email_positions,\n            contact_data.first_name,\n            contact_data.last_name,\n            contact_data.initials,\n            contact_data.birthday,\n            contact_data.company,\n            contact_data.notes,\n            contact_data.color,\n            contact_data.activity_score,\n            contact_data.phones,\n            GROUP_CONCAT(DISTINCT cgroup.group_id) AS groups\n        FROM contact_data\n        INNER JOIN contact ON contact_data.id = contact.data_id\n        LEFT JOIN contact_group ON contact.id = contact_group.contact_id\n        LEFT JOIN cgroup ON contact_group.group_id = cgroup.id\n        GROUP BY contact_data.id;\n\n    ",
                new Object[0]), new RecipientsMapper(1));
    }
}
