package app.db.filter;

import d5.H_2;

import java.util.HashSet;

public final class ReservedNames {
    /**
     * Names checked for exact equality by ReservedNameFilter.
     */
    public static final HashSet<String> names = H_2.c(new String[]{
        "drafts",
        "managed_files"
    });
}
