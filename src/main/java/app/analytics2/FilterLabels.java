package app.analytics2;

import app.mail.MessageFilterOption;

import java.util.Locale;

/**
 * Names for a message list filter kept as an int code, the code filterAnalyticsCode and
 * ResourceMapper.toSortIndex give (1 all, 2 unread, 3 attachment, 4 marked).
 */
public final class FilterLabels {

    private static final MessageFilterOption[] BY_CODE = {MessageFilterOption.ALL, MessageFilterOption.UNREAD, MessageFilterOption.ATTACHMENT, MessageFilterOption.MARKED};

    // Throws for 0 or a code past the last filter, as a null or unknown filter has no name.
    private static MessageFilterOption toFilter(int code) {
        return BY_CODE[androidx.datastore.preferences.protobuf.EnumCode.ordinal(code)];
    }

    // The filter's constant name, for example "UNREAD".
    public static String toLabel(int code) {
        return toFilter(code).name();
    }

    // The filter's name as an analytics path segment, for example "unread".
    public static String toPathName(int code) {
        return toFilter(code).name().toLowerCase(Locale.ROOT);
    }
}
