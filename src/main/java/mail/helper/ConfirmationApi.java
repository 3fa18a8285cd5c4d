/*
 * Suspending address-confirmation calls keyed by id and email; confirmAddress also takes a code,
 * and only sendCode resumes with a Boolean.
 */
package mail.helper;

public interface ConfirmationApi {
    Object confirmAddress(String email, String code, long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object requestCode(long id, String email, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object sendCode(long id, String email, kotlin.coroutines.Continuation<? super Boolean> continuation);
}
