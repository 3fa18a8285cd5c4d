package app.address;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Builds address data for the Re, Fw and new cases; each method takes its continuation last and
 * returns Object.
 */
public interface AddressBuilder {
    Object buildReAddressData(long parameter, long messageId, ArrayList toAddresses, ArrayList ccAddresses, 
                     ArrayList bccAddresses, ArrayList replyOptions, ArrayList attachments, 
                     ContinuationImpl continuation);

    Object buildFwAddressData(long accountId, ContinuationImpl continuation);

    Object buildNewAddressData(long accountId, List toAddresses, List ccAddresses, 
                               List bccAddresses, ContinuationImpl continuation);
}
