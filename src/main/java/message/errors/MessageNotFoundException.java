/*
 * Checked exception whose message names the message id that was not found.
 */
package message.errors;

public final class MessageNotFoundException extends Exception {

    public MessageNotFoundException(long messageId) {
        super("Message with " + messageId + " was not found");
    }
}
