/*
 * Checked exception for a failed email confirmation request; the message is formatted around the
 * given email.
 */
package app.mail.confirm;

import format.StringFormatter;

public final class EmailConfirmationException extends Exception {
    public EmailConfirmationException(String email) {
        super(StringFormatter.format("Email ", email, " confirmation request has failed"));
    }
}
