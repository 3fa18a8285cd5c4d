package app.data.revision;

/**
 * Constants of an address list written as text: "name"<email> entries joined by ",".
 */
public final class XmlEscapeConstants {
    public static final String SEPARATOR = ",";
    public static final int SEPARATOR_LENGTH = SEPARATOR.length();
    public static final int escapeMode = 0;
}
