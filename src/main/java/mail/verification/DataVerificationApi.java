/*
 * Declares the contact-email verification operations: two suspending calls that return a Boolean
 * or a String, plus a synchronous check on an email address.
 */
package mail.verification;

import kotlin.coroutines.Continuation;

public interface DataVerificationApi {
    Object autoVerifyContactEmail(String accountId, String contactEmail, String contactEmailId, Continuation<? super Boolean> continuation);

    Object canAutoVerifyContactEmailId(String accountId, String contactEmail, String contactEmailId, Continuation<? super String> continuation);

    boolean isAutoVerifiable(String contactEmail);
}
