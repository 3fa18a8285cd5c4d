/*
 * Checked exception for an address list string that is too long, naming the AddressRole in its
 * message.
 */
package message.errors;

import app.mail.content.AddressRole;

public final class AddressListTooLongException extends Exception {

    public AddressListTooLongException(AddressRole addressType) {
        super("Message address list string length exceeded for message address type " + addressType);
    }
}
