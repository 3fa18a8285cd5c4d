/*
 * Exposes a shared BiHandler for ConfigElevenRecord values in INSTANCE; class initialization
 * builds two separate MapFactory.create chains, each seeded with its own CountedFactory, with a
 * copied map between them.
 */
package app.model.download;

import app.handler.BiHandler;
import app.handler.HandlerContext;
import j$.util.DesugarCollections;
import maps.MapFactory;

import java.util.HashMap;

public final class ConfigHandlerEleven implements BiHandler {
   public static final ConfigHandlerEleven INSTANCE = new ConfigHandlerEleven();

   static {
      // Evaluation runs inside out: CountedFactory(1) comes first, and the ten sec a_2.b calls
      // receive counts from 2 at the innermost layer up to 11 at the outermost, whose create
      // result becomes map.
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
      // The HashMap copy constructor takes a snapshot, so the unmodifiable view shares no storage
      // with map.
      DesugarCollections.unmodifiableMap(new HashMap<>(map));
      // The second seed takes 12, one past the last count of the first chain.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(12)));
   }

   @Override
   public final void accept(Object value, Object context) {
      // A value that is not a ConfigElevenRecord stops here with ClassCastException.
      ConfigElevenRecord item = (ConfigElevenRecord) value;
      HandlerContext handlerContext = (HandlerContext) context;
      throw null;
   }
}
