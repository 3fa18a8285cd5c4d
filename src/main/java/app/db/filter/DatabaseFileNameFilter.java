/*
 * Accepts file names that are one of the fixed names in DatabaseNames or that end in one of five
 * database suffixes. Suffix checks are case-sensitive: "a-static.db" passes, while "A-STATIC.DB"
 * and "avatar.db-journal" do not.
 */
package app.db.filter;

import kotlin.text.StringsKt;

import app.cache2.NameFilter;

public final class DatabaseFileNameFilter implements NameFilter {
    @Override
    public final boolean accepts(String name) {
        return DatabaseNames.names.contains(name)
            || StringsKt.endsWith(name, "-preload.db", false)
            || StringsKt.endsWith(name, "-dynamic.db", false)
            || StringsKt.endsWith(name, "-static.db", false)
            || StringsKt.endsWith(name, "-request.db", false)
            || StringsKt.endsWith(name, "-localsearchhistory.db", false);
    }
}
