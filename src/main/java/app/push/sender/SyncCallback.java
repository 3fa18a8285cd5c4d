package app.push.sender;

public interface SyncCallback<T> {
    /**
     * The value that was synced for the account.
     */
    void report(String accountId, T value);
}
