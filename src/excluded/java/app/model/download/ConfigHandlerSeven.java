package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import maps.MapFactory;

/**
 * Singleton handler. encode casts its value to ConfigSevenRecord and its context to
 * ObjectEncoderContext, so other types raise ClassCastException.
 */
public final class ConfigHandlerSeven implements ObjectEncoder {
   public static final ConfigHandlerSeven INSTANCE = new ConfigHandlerSeven();

   static {
      // Seven nested steps, numbered 1 to 7. Arguments are evaluated innermost first, so
      // CountedFactory(1) is built first.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void encode(Object value, Object context) {
      ConfigSevenRecord item = (ConfigSevenRecord) value;
      ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
      throw null;
   }
}
