/*
 * Adapts a monitor's publishUsageState method to a FlowCollector: each emitted value is cast to
 * BidiMap<Long, String> and forwarded along with the caller's continuation.
 */
package app.storage4;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Function;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.apache.commons.collections4.BidiMap;

public final class SynchronizedAccountsHandler implements FlowCollector, FunctionAdapter {
    public final DataStorageUsageMonitor monitor;

    public SynchronizedAccountsHandler(DataStorageUsageMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // Builds a fresh reference to monitor.publishUsageState on each call. equals and hashCode
        // compare these references, so two handlers match when they wrap the same monitor's
        // method.
        return new FunctionReferenceImpl(2, this.monitor, DataStorageUsageMonitor.class, "publishUsageState", "publishUsageState(Lorg/apache/commons/collections4/BidiMap;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object obj2 = monitor.publishUsageState((BidiMap<Long, String>) obj, continuation);
        // A suspended call hands the suspension marker back unchanged so the caller pauses; any
        // other result is replaced by Unit.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both a FlowCollector and a FunctionAdapter; anything else,
        // including null, is unequal.
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
