/*
 * Exposes a shared BiHandler in INSTANCE for DataActorUserRequestHolder values, with a static
 * MapFactory.create chain run at class initialization.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import maps.MapFactory;

public final class ConfigHandlerFour implements BiHandler {
   /**
    * INSTANCE is assigned before the static block runs, since static initializers execute in
    * source order.
    */
   public static final ConfigHandlerFour INSTANCE = new ConfigHandlerFour();

   static {
      // Counts run from 1 (the CountedFactory seed) through 3, from the innermost call outward.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object context) {
      DataActorUserRequestHolder item = (DataActorUserRequestHolder) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
