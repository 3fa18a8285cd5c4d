/*
 * Maps a filter option to a MessageIdSelectFilter whose first, second and third slots are
 * Boolean.TRUE only for UNREAD, MARKED and ATTACHMENT respectively. Any other option, or null,
 * leaves all three slots null.
 */
package account.lookup;

import app.dynamic.MessageIdSelectFilter;
import app.mail.MessageFilterOption;

public final class MessageFlagMapper {
    public static final MessageIdSelectFilter toFlagSet(MessageFilterOption messageFilterOption) {
        return new MessageIdSelectFilter(messageFilterOption == MessageFilterOption.UNREAD ? Boolean.TRUE : null, messageFilterOption == MessageFilterOption.MARKED ? Boolean.TRUE : null,
                messageFilterOption == MessageFilterOption.ATTACHMENT ? Boolean.TRUE : null);
    }
}
