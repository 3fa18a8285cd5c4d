package mail.verification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Both auto-verify calls suspend through the passed continuation. isAutoVerifiable answers
 * synchronously.
 */
public interface DataVerificationApi {
    Object autoVerifyContactEmail(String accountId, String contactEmail, String contactEmailId, ContinuationImpl continuation);

    Object canAutoVerifyContactEmailId(String accountId, String contactEmail, String contactEmailId, ContinuationImpl continuation);

    boolean isAutoVerifiable(String contactEmail);
}
