/*
 * Pushes a PushSettingsData snapshot to the server through DataPushRestApi, using
 * PushBaseDataSender for the scope, retry config and callback. Both fetch hooks answer at once
 * without suspending: the id is the data's accountId and the token is its email. deliver packs the
 * push flag and the two minute limits into a SetConfigurationBody.Notification and returns
 * whatever setConfiguration returns for the given id.
 */
package app.push.sender;

import kotlinx.coroutines.CoroutineScope;

import app.retry3.RetryConfigSource;

import push.DataPushRestApi;

import net.calrarex.mail.data.model.PushSettingsData;
import net.calrarex.mail.data.rest.push.entity.SetConfigurationBody;

public final class PushSettingsSyncer extends PushBaseDataSender<PushSettingsData> {
    public final DataPushRestApi settingsSender;

    public PushSettingsSyncer(CoroutineScope scope, RetryConfigSource retryConfig, SyncCallback<PushSettingsData> callback, DataPushRestApi settingsSender) {
        super(scope, retryConfig, callback);
        this.settingsSender = settingsSender;
    }

    @Override
    public final Object fetchLastId(PushSettingsData data, kotlin.coroutines.Continuation<? super Long> continuation) {
        return fetchLastId((Object) data);
    }

    public final Long fetchLastId(Object obj) {
        PushSettingsData pushSettingsData = (PushSettingsData) obj;
        // accountId is boxed as a Long, and the continuation goes unused because nothing here
        // suspends.
        return Long.valueOf(pushSettingsData.accountId);
    }

    @Override
    public final Object fetchToken(PushSettingsData data, kotlin.coroutines.Continuation<? super String> continuation) {
        return fetchToken((Object) data);
    }

    public final String fetchToken(Object obj) {
        return ((PushSettingsData) obj).email;
    }

    @Override
    public final Object deliver(long id, PushSettingsData obj, kotlin.coroutines.Continuation continuation) {
        PushSettingsData pushSettingsData = obj;
        // The constructor receives notAfterMinute before notBeforeMinute, so this order must
        // follow its parameter order.
        SetConfigurationBody.Notification notification = new SetConfigurationBody.Notification(pushSettingsData.pushEnabled, pushSettingsData.notAfterMinute, pushSettingsData.notBeforeMinute);
        return settingsSender.setConfiguration(id, notification, continuation);
    }
}
