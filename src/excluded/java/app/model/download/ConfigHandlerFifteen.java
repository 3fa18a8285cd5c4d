/*
 * Exposes a shared BiHandler for ConfigFifteenRecord values in INSTANCE; loading the class runs
 * one short MapFactory.create chain.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import maps.MapFactory;

public final class ConfigHandlerFifteen implements BiHandler {
   public static final ConfigHandlerFifteen INSTANCE = new ConfigHandlerFifteen();

   static {
      // CountedFactory(1) is built first and wrapped by create. The sec a_2.b call then takes 2,
      // and the xmss a_2.b call runs last.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      ConfigFifteenRecord item = (ConfigFifteenRecord) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
