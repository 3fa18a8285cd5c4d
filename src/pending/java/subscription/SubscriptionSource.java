package subscription;

/**
 * Hands out one subscription per mailbox id; the shown factory builds a new one per call.
 */
public interface SubscriptionSource {
    I5.d_2 subscribe(long mailboxId);
}
