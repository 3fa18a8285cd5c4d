/*
 * A two-argument function that takes a Map and looks up one entry in it. Each call to p uses r to
 * build a new instance that shares credentials and stores the map in response. u then reads the
 * entry without pausing.
 */
package selbero.analytics;

import messaging.AnalyticsBrokerEvent;

import java.util.Map;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate$onSend$client$1", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = {}, m = "invokeSuspend")
public final class OnSendClientLambda extends i5.j_2 implements r5.p_2 {
  
  // Set once per instance. It is copied into every instance that r creates, so all invocations
  // look up the same key.
  public final AnalyticsBrokerEvent credentials;

  // Filled in by r before u runs. A fresh instance per call keeps one invocation's map apart from
  // another's.
  public Object response;

  public OnSendClientLambda(AnalyticsBrokerEvent param1AnalyticsBrokerEvent, g5.e_2<? super OnSendClientLambda> param1Continuation) {
    super(2, (g5.e_2) param1Continuation);
      this.credentials = param1AnalyticsBrokerEvent;
  }

  @Override
  public final Object p(Object param1Object1, Object param1Object2) {
    Map map = (Map) param1Object1;
    // Runs u with c5.z_2.a on the new instance, not on this one, so this instance's response is
    // never changed.
    return ((OnSendClientLambda)r((g5.e_2)param1Object2, map)).u(c5.z_2.a);
  }

  @Override
  public final g5.e_2 r(g5.e_2 param1Continuation, Object param1Object) {
    OnSendClientLambda onSendClientLambda = new OnSendClientLambda(credentials, param1Continuation);
    onSendClientLambda.response = param1Object;
    return onSendClientLambda;
  }

  @Override
  public final Object u(Object param1Object) {
    // c5.m_2.a is given the incoming value before the lookup. Map.get returns null when the
    // account has no entry.
    c5.m_2.a(param1Object);
    // looks up the client registered for the event's account
    return ((Map)response).get(this.credentials.account);
  }

}
