/*
 * Exposes a shared BiHandler for ConfigNineRecord values in INSTANCE; class initialization runs a
 * MapFactory.create chain counted from 1 to 6.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import maps.MapFactory;

public final class ConfigHandlerNine implements BiHandler {
   public static final ConfigHandlerNine INSTANCE = new ConfigHandlerNine();

   static {
      // Java evaluates the innermost argument first, so CountedFactory(1) exists before any
      // create, and the sec a_2.b calls receive 2, 3, 4, 5 and 6 in that order as the layers
      // unwind outward.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // A value that is not a ConfigNineRecord stops here with ClassCastException.
      ConfigNineRecord item = (ConfigNineRecord) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
