package callback;

/**
 * Receives each new cloud-messaging token, as CloudMessagingService.onNewToken hands it on.
 */
public interface TokenListener {

    void onToken(String token);
}
