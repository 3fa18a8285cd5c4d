package app.format;

/**
 * The text templates the app formats: the reply and forward headers that the body builder puts
 * above a quoted message, and the body of the feedback mail to the developers.
 */
public enum FormatKey implements FormatSpec {
    BODYBUILDER_FW_DATE,
    BODYBUILDER_FW_FROM,
    BODYBUILDER_FW_HEADER,
    BODYBUILDER_FW_SUBJECT,
    BODYBUILDER_FW_TO,
    BODYBUILDER_RE_FROM,
    CONTACT_DEVELOPERS_MESSAGE_BODY
}
