package app.push.sender;

import app.common.z_2;

public interface SyncCallback<T> {
    /**
     * The synced value arrives untyped through any; T appears in no signature.
     */
    z_2 report(String pushToken, Object any);
}
