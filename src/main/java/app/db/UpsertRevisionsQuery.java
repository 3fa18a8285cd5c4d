/*
 * Writes revision rows with INSERT OR REPLACE, so a row that clashes with an existing one on a
 * unique constraint replaces it instead of failing. Binding the id and value pairs from the map is
 * left to EffectHandler kind 1.
 */
package app.db;

import app.db.messages.DatabaseWrite;
import app.settings.gesture.EffectHandler;
import core.database.StatementCachingDatabase;
import java.util.Map;

public final class UpsertRevisionsQuery extends DatabaseWrite {
    public final Map<Long, Long> revisions;

    public UpsertRevisionsQuery(Map map) {
        super(null);
        this.revisions = map;
    }

    @Override
    public final kotlin.Unit write(StatementCachingDatabase database) {
        database.execute("\n        INSERT OR REPLACE INTO revision (\n            id,\n            value\n        ) VALUES (?, ?);\n    ",
                new EffectHandler(1, this));
        return kotlin.Unit.INSTANCE;
    }
}
