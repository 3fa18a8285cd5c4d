/*
 * Declares three suspend-style builders of MessageComposeAddressData, one each for reply, forward
 * and a new message. Each delivers its result through the supplied Continuation; the Object return
 * type lets an implementation either hand back the result directly or signal that it has
 * suspended.
 */
package app.address;

import java.util.ArrayList;
import java.util.List;

import app.mail.data.MessageComposeAddressData;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import kotlin.coroutines.Continuation;

public interface AddressBuilder {
    /**
     * Reply takes two long values and five address lists.
     */
    Object buildReAddressData(long parameter, long messageId, ArrayList<MessageAddress> toAddresses, ArrayList<MessageAddress> ccAddresses, 
                     ArrayList<MessageAddress> bccAddresses, ArrayList<MessageAddress> replyOptions, ArrayList<MessageAddress> attachments, 
                     Continuation<? super MessageComposeAddressData> continuation);

    /**
     * Forward needs only the account id, since it takes no recipient lists.
     */
    Object buildFwAddressData(long accountId, Continuation<? super MessageComposeAddressData> continuation);

    /**
     * A new message takes the account id plus caller-supplied to, cc and bcc lists.
     */
    Object buildNewAddressData(long accountId, List<MessageAddress> toAddresses, List<MessageAddress> ccAddresses, 
                               List<MessageAddress> bccAddresses, Continuation<? super MessageComposeAddressData> continuation);
}
