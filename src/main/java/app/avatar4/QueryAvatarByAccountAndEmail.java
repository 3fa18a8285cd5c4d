/*
 * Looks up the single avatar for an account and email by handing six statements and an
 * AvatarQueryMapper to the reader's executeForMap. The first two filter on account_id and email,
 * with the EXISTS one giving 0 or 1. The other four each read one column by id, so they can only
 * run with an id obtained from the second. The UNIQUE constraint means at most one row matches.
 */
package app.avatar4;

import kotlinx.coroutines.Job;

import app.db.messages.AvatarQueryMapper;

import app.db.messages.DatabaseQuery;

import core.database.DatabaseReader;

import kotlin.collections.CollectionsKt;

public final class QueryAvatarByAccountAndEmail extends DatabaseQuery {
    public final long accountId;
    public final String email;

    public QueryAvatarByAccountAndEmail(long accountId, Job requestContext, String email) {
        super(requestContext);
        this.accountId = accountId;
        this.email = email;
    }

    @Override
    public final Object read(DatabaseReader reader) {
        return reader.executeForMap(CollectionsKt.listOf(new String[]{
            "\n        SELECT EXISTS (\n            SELECT 1 FROM avatar \n            WHERE account_id = ? AND email = ?\n        );\n    ",
            "\n        SELECT id FROM avatar \n        WHERE account_id = ? AND email = ?;\n    ",
            "\n        SELECT file_id FROM avatar WHERE id = ?;\n    ",
            "\n        SELECT version FROM avatar WHERE id = ?;\n    ",
            "\n        SELECT last_used_time FROM avatar WHERE id = ?;\n    ",
            "\n        SELECT last_update_time FROM avatar WHERE id = ?;\n    "
        }), new AvatarQueryMapper(2, this));
    }
}
