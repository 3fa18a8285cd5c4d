/*
 * Exposes a shared BiHandler for ConfigSevenRecord values in INSTANCE; class initialization runs
 * one MapFactory.create chain counted from 1 to 7.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import maps.MapFactory;

public final class ConfigHandlerSeven implements BiHandler {
   public static final ConfigHandlerSeven INSTANCE = new ConfigHandlerSeven();

   static {
      // Arguments evaluate before their calls, so CountedFactory(1) is built first. Six sec a_2.b
      // calls then receive 2 through 7 from the inside out, and the xmss a_2.b call finishes last.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // Casting rejects any other value type with ClassCastException.
      ConfigSevenRecord item = (ConfigSevenRecord) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
