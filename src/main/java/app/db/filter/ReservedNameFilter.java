/*
 * Accepts only exact, case-sensitive matches of the names in ReservedNames, so "Drafts" is
 * rejected.
 */
package app.db.filter;

import app.cache2.NameFilter;

public final class ReservedNameFilter implements NameFilter {
    @Override
    public final boolean accepts(String name) {
        return ReservedNames.names.contains(name);
    }
}
