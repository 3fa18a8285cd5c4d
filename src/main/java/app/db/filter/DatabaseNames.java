/*
 * Exact, case-sensitive database file names matched by DatabaseFileNameFilter; "avatar.db" is the
 * name AvatarDatabaseDefinition reports.
 */
package app.db.filter;

import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class DatabaseNames {
    public static final HashSet<String> names = SetsKt.hashSetOf(new String[]{
        "account.db",
        "analytics.db",
        "file.db",
        "avatar.db",
        "notification.db",
        "share.db"
    });
}
