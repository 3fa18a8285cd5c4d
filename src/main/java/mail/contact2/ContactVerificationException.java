/*
 * Signals that automatic contact verification failed; reason keeps the raw text, and the message
 * adds a fixed prefix to it.
 */
package mail.contact2;

public final class ContactVerificationException extends Exception {
    public final String reason;

    public ContactVerificationException(String reason) {
        super("Contact auto verification has failed: ".concat(reason));
        this.reason = reason;
    }
}
