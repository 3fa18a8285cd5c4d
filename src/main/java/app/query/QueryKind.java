package app.query;

/**
 * What a search query matches: a contact picked by address, or a typed phrase.
 */
public enum QueryKind {
    CONTACT,
    PHRASE
}
