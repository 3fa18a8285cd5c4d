package app.contacts;

/**
 * Order of a contact search: by activity score, highest first, or by name with unnamed contacts
 * last. ContactSearchQuery picks its ORDER BY by the ordinal.
 */
public enum ContactSortOrder {
    ACTIVITY_SCORE,
    NAME_AND_EMAIL
}
