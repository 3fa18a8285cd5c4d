package app.db.filter;

import B5.q_2;

import app.cache2.NameFilter;

public final class DatabaseFileNameFilter implements NameFilter {
    @Override
    public final boolean accept(String name) {
        // Accepts a name listed in DatabaseNames or one checked against the suffixes below. A new
        // database file needs an entry in one or the other.
        return DatabaseNames.names.contains(name)
            || q_2.j(name, "-preload.db", false)
            || q_2.j(name, "-dynamic.db", false)
            || q_2.j(name, "-static.db", false)
            || q_2.j(name, "-request.db", false)
            || q_2.j(name, "-localsearchhistory.db", false);
    }
}
