package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import maps.MapFactory;

/**
 * Singleton handler. encode casts its value to ConfigTwelveRecord and its context to
 * ObjectEncoderContext, so other types raise ClassCastException.
 */
public final class ConfigHandlerTwelve implements ObjectEncoder {
   public static final ConfigHandlerTwelve INSTANCE = new ConfigHandlerTwelve();

   static {
      // Three steps, numbered 1 to 3 from the innermost call out.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      ConfigTwelveRecord item = (ConfigTwelveRecord) value;
      ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
      throw null;
   }
}
