/*
 * Fixed set of two names that ReservedNameFilter accepts by exact match.
 */
package app.db.filter;

import kotlin.collections.SetsKt;

import java.util.HashSet;

public final class ReservedNames {
    public static final HashSet<String> names = SetsKt.hashSetOf(new String[]{
        "drafts",
        "managed_files"
    });
}
