/*
 * Holds the message address used as the support contact, as one shared static constant.
 */
package settings.about;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class SupportContact {
    public static final MessageAddress supportAddress = new MessageAddress("developers@mail.example", "Example Support Team");
}
