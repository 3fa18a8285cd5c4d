/*
 * Exposes a shared BiHandler for ConfigThreeRecord values in INSTANCE; initializing the class runs
 * one MapFactory.create chain seeded with CountedFactory(1).
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import maps.MapFactory;

public final class ConfigHandlerThree implements BiHandler {
   public static final ConfigHandlerThree INSTANCE = new ConfigHandlerThree();

   static {
      // Inner arguments evaluate first, so the sec a_2.b calls receive 2 and then 3 before the
      // xmss a_2.b call.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object context) {
      ConfigThreeRecord item = (ConfigThreeRecord) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
