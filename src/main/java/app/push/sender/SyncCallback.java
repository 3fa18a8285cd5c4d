package app.push.sender;

import kotlin.Unit;

public interface SyncCallback<T> {
    /**
     * The synced value arrives untyped through any; T appears in no signature.
     */
    Unit report(String pushToken, Object any);
}
