package selbero.analytics;

import java.util.Set;

public final class SetDeliveryLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
  public SetDeliveryLambda(int paramInt1, Object paramObject, Class paramClass, String paramString1, String paramString2, int paramInt2) {
    super(paramInt1, paramObject, paramClass, paramString1, paramString2, paramInt2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2) {
    Set set = (Set) paramObject1;
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) paramObject2;
    // X must hold a BrokerReporterDelegate, or the cast throws.
    BrokerReporterDelegate delegate = (BrokerReporterDelegate) X;
    SetDeliveryTask task = new SetDeliveryTask(set, delegate, null);
    Object outcome = delegate.deliveryRunner.run(task, continuation);
    if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return outcome;
    }
    // A finished outcome is discarded, so callers see only kotlin.Unit.a or COROUTINE_SUSPENDED.
    return kotlin.Unit.INSTANCE;
  }
}
