package app.address;

import java.util.ArrayList;
import java.util.List;

import i5.d_2;

/**
 * Builds address data for the Re, Fw and new cases; each method takes its continuation last and
 * returns Object.
 */
public interface AddressBuilder {
    Object buildReAddressData(long parameter, long messageId, ArrayList toAddresses, ArrayList ccAddresses, 
                     ArrayList bccAddresses, ArrayList replyOptions, ArrayList attachments, 
                     d_2 continuation);

    Object buildFwAddressData(long accountId, d_2 continuation);

    Object buildNewAddressData(long accountId, List toAddresses, List ccAddresses, 
                               List bccAddresses, d_2 continuation);
}
