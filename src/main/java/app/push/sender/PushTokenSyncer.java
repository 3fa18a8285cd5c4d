/*
 * Sends a push token string to the server through DataPushRestApi.subscribeAndroid, using
 * PushBaseDataSender for the scope, retry config and callback. Both fetch hooks ignore the data
 * passed in and answer from the AccountData fixed at construction, its id and email, without
 * suspending. deliver forwards the id and the token string itself.
 */
package app.push.sender;

import kotlinx.coroutines.CoroutineScope;

import app.mail.data.AccountData;
import app.retry3.RetryConfigSource;

import push.DataPushRestApi;

public final class PushTokenSyncer extends PushBaseDataSender<String> {
    public final AccountData tokenInfo;
    public final DataPushRestApi tokenSender;

    public PushTokenSyncer(AccountData tokenInfo, DataPushRestApi tokenSender, CoroutineScope scope, RetryConfigSource retryConfig, SyncCallback<String> callback) {
        super(scope, retryConfig, callback);
        this.tokenInfo = tokenInfo;
        this.tokenSender = tokenSender;
    }

    @Override
    public final Object fetchLastId(String data, kotlin.coroutines.Continuation<? super Long> continuation) {
        return fetchLastId((Object) data);
    }

    public final Long fetchLastId(Object obj) {
        String str = (String) obj;
        // The token argument plays no part, so the id always comes from the account given to the
        // constructor.
        return Long.valueOf(tokenInfo.id);
    }

    @Override
    public final Object fetchToken(String data, kotlin.coroutines.Continuation<? super String> continuation) {
        return fetchToken((Object) data);
    }

    public final String fetchToken(Object obj) {
        String str = (String) obj;
        return tokenInfo.email;
    }

    @Override
    public final Object deliver(long id, String obj, kotlin.coroutines.Continuation continuation) {
        String str = obj;
        return tokenSender.subscribeAndroid(id, obj, continuation);
    }
}
