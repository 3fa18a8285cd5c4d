package model;

import java.util.Arrays;
import java.util.List;

/**
 * How the url inspection rates one url, by the status string of its reply ("ok", "blocked"). A status that is none
 * of these is read as BLOCK.
 */
public enum ListEntryType {
    ALLOW("ok"),
    BLOCK("blocked");

    public static final List<ListEntryType> entries = Arrays.asList(values());

    public final String value;

    ListEntryType(String value) {
        this.value = value;
    }
}
