package selbero.analytics;

import java.util.Set;

/**
 * A two-argument function that takes a Set and a continuation. It builds a SetDeliveryTask and
 * hands it to the delegate's deliveryRunner.
 */
public final class SetDeliveryLambda extends s5.j_2 implements r5.p_2 {
  public SetDeliveryLambda(int paramInt1, Object paramObject, Class paramClass, String paramString1, String paramString2, int paramInt2) {
    super(paramInt1, paramObject, paramClass, paramString1, paramString2, paramInt2);
  }
  
  @Override
  public final Object p(Object paramObject1, Object paramObject2) {
    Set set = (Set) paramObject1;
    g5.e_2 continuation = (g5.e_2) paramObject2;
    // X must hold a BrokerReporterDelegate, or the cast throws ClassCastException.
    BrokerReporterDelegate delegate = (BrokerReporterDelegate) X;
    SetDeliveryTask task = new SetDeliveryTask(set, delegate, null);
    Object outcome = delegate.deliveryRunner.run(task, continuation);
    // A pause is passed back to the caller. Any finished value from run is dropped, and c5.z_2.a
    // is returned instead.
    if (outcome == h5.a_2.COROUTINE_SUSPENDED) {
      return outcome;
    }
    return c5.z_2.a;
  }
}
