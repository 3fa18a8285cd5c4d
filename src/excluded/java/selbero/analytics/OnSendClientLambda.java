package selbero.analytics;

import messaging.AnalyticsBrokerEvent;

import java.util.Map;

/**
 * Suspend lambda that picks a client by account. super receives 2, the number of arguments p
 * takes.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate$onSend$client$1", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = {}, m = "invokeSuspend")
public final class OnSendClientLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  
  public final AnalyticsBrokerEvent credentials;

  public Object response;

  public OnSendClientLambda(AnalyticsBrokerEvent param1AnalyticsBrokerEvent, kotlin.coroutines.Continuation<? super OnSendClientLambda> param1Continuation) {
    super(2, (kotlin.coroutines.Continuation) param1Continuation);
      this.credentials = param1AnalyticsBrokerEvent;
  }

  @Override
  public final Object invoke(Object param1Object1, Object param1Object2) {
    Map map = (Map) param1Object1;
    return ((OnSendClientLambda)create(map, (kotlin.coroutines.Continuation)param1Object2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object param1Object, kotlin.coroutines.Continuation param1Continuation) {
    // A fresh instance per call keeps response from being shared between concurrent invocations.
    OnSendClientLambda onSendClientLambda = new OnSendClientLambda(credentials, param1Continuation);
    onSendClientLambda.response = param1Object;
    return onSendClientLambda;
  }

  // Yields null when the map has no entry for the account. A response that is not a Map throws
  // ClassCastException.
  @Override
  public final Object invokeSuspend(Object param1Object) {
    kotlin.ResultKt.throwOnFailure(param1Object);
    // looks up the client registered for the event's account
    return ((Map)response).get(this.credentials.account);
  }

}
