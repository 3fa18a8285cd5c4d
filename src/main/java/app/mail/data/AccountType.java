package app.mail.data;

/**
 * The kinds of token an account holds. AccountLabelResolver reads the ordinals of the last three:
 * keep the order.
 */
public enum AccountType {
    ACCESS,
    PUSH,
    AVATAR,
    ANALYTICS,
    MAIL_SESSION,
    MAIL_POLL
}
