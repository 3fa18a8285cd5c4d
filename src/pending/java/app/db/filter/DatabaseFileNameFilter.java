package app.db.filter;

import kotlin.text.StringsKt;

import app.cache2.NameFilter;

public final class DatabaseFileNameFilter implements NameFilter {
    @Override
    public final boolean accept(String name) {
        // Accepts a name listed in DatabaseNames or one checked against the suffixes below. A new
        // database file needs an entry in one or the other.
        return DatabaseNames.names.contains(name)
            || StringsKt.j(name, "-preload.db", false)
            || StringsKt.j(name, "-dynamic.db", false)
            || StringsKt.j(name, "-static.db", false)
            || StringsKt.j(name, "-request.db", false)
            || StringsKt.j(name, "-localsearchhistory.db", false);
    }
}
