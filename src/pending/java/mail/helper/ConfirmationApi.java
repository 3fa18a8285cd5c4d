package mail.helper;

/**
 * Requesting, sending and confirming a code for an email address under an id.
 */
public interface ConfirmationApi {
    Object confirmAddress(String email, String code, long id, i5.d_2 continuation);

    Object requestCode(long id, i5.d_2 continuation, String email);

    Object sendCode(long id, i5.d_2 continuation, String email);
}
