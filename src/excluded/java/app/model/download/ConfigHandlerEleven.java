package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.util.Collections;
import maps.MapFactory;

import java.util.HashMap;

/**
 * Singleton handler. encode casts its value to ConfigElevenRecord and its context to
 * ObjectEncoderContext, so other types raise ClassCastException.
 */
public final class ConfigHandlerEleven implements ObjectEncoder {
   public static final ConfigHandlerEleven INSTANCE = new ConfigHandlerEleven();

   static {
      // Arguments are evaluated innermost first, so CountedFactory(1) is built first and each
      // enclosing call adds the next number, up to 11.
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
      Collections.unmodifiableMap(new HashMap<>(map));
      // The second chain here is a single call with CountedFactory(12) and no nesting.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(12)));
   }

   @Override
   public final void encode(Object value, Object context) {
      ConfigElevenRecord item = (ConfigElevenRecord) value;
      ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
      throw null;
   }
}
