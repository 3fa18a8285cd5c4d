/*
 * Exposes a shared BiHandler in INSTANCE whose input must be a ReservedSlotL4. Initializing the
 * class runs two MapFactory.create chains; the first is captured in map and copied into an
 * unmodifiable view.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import j$.util.DesugarCollections;
import maps.MapFactory;

import java.util.HashMap;

public final class ConfigHandlerOne implements BiHandler {
   /**
    * Static fields and blocks run in source order, so INSTANCE is already set when the block below
    * starts.
    */
   public static final ConfigHandlerOne INSTANCE = new ConfigHandlerOne();

   static {
      // The first chain nests ten sec a_2.b calls around CountedFactory(1); evaluation starts
      // innermost, so their counts arrive as 2, 3 and so on up to 11.
      HashMap map = MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)),
            8)), 9)), 10)), 11));
      // The HashMap copy constructor takes a snapshot, so later changes to map never show through
      // the unmodifiable wrapper.
      DesugarCollections.unmodifiableMap(new HashMap<>(map));
      // The second chain seeds at 12 and applies counts 13, 14 and 15 before the xmss a_2.b call.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(12)), 13)), 14)), 15)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // ReservedSlotL4 has no members, so this cast only checks the type of value.
      ReservedSlotL4 item = (ReservedSlotL4) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
