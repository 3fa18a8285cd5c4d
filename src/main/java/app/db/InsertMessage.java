/*
 * Stores one message row. write runs a single INSERT OR IGNORE whose values are bound by a
 * MessageWriter of kind 0 holding this message.
 */
package app.db;

import kotlin.Unit;
import app.db.messages.DatabaseWrite;
import core.database.StatementCachingDatabase;

public final class InsertMessage extends DatabaseWrite {

    public final long ctime;

    public final byte icon;

    public final long folder;

    public final long id;

    public final int flags;

    /**
     * Nullable; unlike the other fields it may be absent.
     */
    public final Long mtime;

    public InsertMessage(long id, long folder, int flags, byte icon, long ctime, Long mtime) {
        super(null);
        this.id = id;
        this.folder = folder;
        this.flags = flags;
        this.icon = icon;
        this.ctime = ctime;
        this.mtime = mtime;
    }

    @Override
    public Unit write(StatementCachingDatabase database) {
        // With OR IGNORE, a row that breaks a uniqueness constraint is skipped instead of failing
        // the write. The writer leaves thread and content_id NULL on every insert.
        database.write(
                "\n        INSERT OR IGNORE INTO message(\n            id,\n            folder,\n            ctime,\n            flags,\n            icon,\n            mtime,\n            thread,\n            content_id\n        ) VALUES (?, ?, ?, ?, ?, ?, ?, ?);\n    ",
                new MessageWriter(0, this)
        );
        return Unit.INSTANCE;
    }
}
