/*
 * Forwards each PushSettingsData emitted by a flow to the manager's handlePushSettingsUpdate and
 * keeps the collector suspended until that update finishes.
 */
package app.push;

import j$.util.Objects;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import net.calrarex.mail.data.model.PushSettingsData;

public final class PushSettingsCollector<T> implements FlowCollector {
    public final DataPushManager manager;

    public PushSettingsCollector(DataPushManager dataPushManager) {
        this.manager = dataPushManager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PushSettingsData o = (PushSettingsData) value;
        Objects.toString(o);
        Object localObject = DataPushManager.handlePushSettingsUpdate(this.manager, o, continuation);
        // A suspended update propagates COROUTINE_SUSPENDED so the flow waits. A finished one
        // yields Unit whatever it returned.
        if (localObject == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return localObject;
        }
        return Unit.INSTANCE;
    }
}
