package app.compose;

/**
 * The address field a recipient belongs to.
 */
public enum RecipientType {
    TO,
    CC,
    BCC
}
