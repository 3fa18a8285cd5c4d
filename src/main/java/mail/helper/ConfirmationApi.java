package mail.helper;

/**
 * Requesting, sending and confirming a code for an email address under an id.
 */
public interface ConfirmationApi {
    Object confirmAddress(String email, String code, long id, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object requestCode(long id, kotlin.coroutines.jvm.internal.ContinuationImpl continuation, String email);

    Object sendCode(long id, kotlin.coroutines.jvm.internal.ContinuationImpl continuation, String email);
}
