/*
 * Groups static index checks that throw IndexOutOfBoundsException with descriptive messages, a
 * Provider whose get returns an int read through an external measurement setting, and a
 * DatabaseConfig for notification.db at version 1 with no migrations. The schema keeps one
 * notification row per account and message, optionally linked to a notification group.
 */
package core.util;

import text.Formatting;

import app.analytics6.Provider;
import app.analytics6.Settings2;

import core.database.DatabaseConfig;


import java.util.List;
import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import sqlutil.SqlBatch;

public final class NotificationDatabase implements DatabaseConfig, Provider {
    /**
     * Chooses the message for an index already known to be bad. A negative index is reported
     * first; a negative size throws IllegalArgumentException instead; otherwise the index is
     * reported as exceeding size.
     */
    public static String formatIndexMessage(int index, String desc, int size) {
        if (index < 0) {
            return Formatting.format("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        } else {
            return Formatting.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Valid indexes run from 0 to size minus 1: with size 3, index 3 fails with the less-than-size
     * message and index -1 with the negative message. A non-negative index with a negative size
     * throws IllegalArgumentException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String msg;
            if (index >= 0) {
                if (size < 0) {
                    throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
                } else {
                    msg = Formatting.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
                }
            } else {
                msg = Formatting.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // A position may equal size, the slot after the last element, so index 3 with size 3
        // passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(formatIndexMessage(index, "index", size));
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String badPositionIndex;
        // Accepts 0 ≤ start ≤ end ≤ size. The branches blame start first, then end, and report the
        // ordering only when both are in range; start 4, end 2, size 5 gives the end-before-start
        // message.
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                badPositionIndex = formatIndexMessage(start, "start index", size);
            } else if (end < 0 || end > size) {
                badPositionIndex = formatIndexMessage(end, "end index", size);
            } else {
                badPositionIndex = Formatting.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException(badPositionIndex);
        }
    }

    @Override
    public final Object get() {
        return getSchemaVersion();
    }

    public final Object getSchemaVersion() {
        List list = Settings2.flags;
        // The result of M() is narrowed to int and boxed; get returns it unchanged.
        return (int) com.google.android.gms.internal.measurement.z5_2.X.get().M();
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final Map getMigrations() {
        // No migration steps are supplied for version 1.
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void createSchema(SQLiteDatabase db) {
        // ON CONFLICT REPLACE on (account_id, message_id) means a second insert for the same
        // message replaces the first row. Deleting a group sets group_id to null in its
        // notifications, and changing a group's id updates them.
        SqlBatch.execAll(db, "\n        CREATE TABLE notification (\n            account_id INTEGER NOT NULL,\n            message_id INTEGER NOT NULL,\n            notification_id INTEGER UNIQUE,\n            time INTEGER NOT NULL,\n            group_id INTEGER,\n            UNIQUE (account_id, message_id) ON CONFLICT REPLACE,\n            FOREIGN KEY(group_id) REFERENCES notification_group (id) ON UPDATE CASCADE ON DELETE SET NULL\n        );\n    ", "\n        CREATE TABLE notification_group (\n            id INTEGER,\n            key TEXT NOT NULL,\n            PRIMARY KEY (id)\n        );\n    ", "\n        CREATE INDEX notification_account_id_message_id ON notification (\n            account_id,\n            message_id\n        );\n    ", "\n        CREATE INDEX notification_time ON notification (\n            time\n        );\n    ");
        // The index on the group key is created by a separate statement after the batch.
        db.execSQL("\n        CREATE INDEX group_key ON notification_group (\n            key\n        );\n    ");
    }

    @Override
    public final long getCacheSize() {
        return 512L;
    }

    @Override
    public final String getName() {
        return "notification.db";
    }
}
