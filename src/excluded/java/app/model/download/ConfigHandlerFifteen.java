package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import maps.MapFactory;

/**
 * Singleton handler. encode casts its value to ConfigFifteenRecord and its context to
 * ObjectEncoderContext, so other types raise ClassCastException.
 */
public final class ConfigHandlerFifteen implements ObjectEncoder {
   public static final ConfigHandlerFifteen INSTANCE = new ConfigHandlerFifteen();

   static {
      // Two steps, numbered 1 and 2 from the innermost call out.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object context) {
      ConfigFifteenRecord item = (ConfigFifteenRecord) value;
      ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
      throw null;
   }
}
