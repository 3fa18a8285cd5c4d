package message.errors;

import address.AddressType;

/**
 * Checked, so every caller must handle an over-long address list for its type.
 */
public final class AddressListTooLongException extends Exception {

    public AddressListTooLongException(AddressType addressType) {
        super("Message address list string length exceeded for message address type " + addressType);
    }
}
