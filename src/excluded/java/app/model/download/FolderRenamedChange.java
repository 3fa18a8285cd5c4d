package app.model.download;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import maps.MapFactory;

/**
 * Singleton handler. encode casts its value to FolderRenamedRecord and its context to
 * ObjectEncoderContext, so other types raise ClassCastException.
 */
public final class FolderRenamedChange implements ObjectEncoder {
   public static final FolderRenamedChange INSTANCE = new FolderRenamedChange();

   static {
      // Four nested steps, numbered 1 to 4. Arguments are evaluated innermost first, so
      // CountedFactory(1) is built first.
      net.calrarex.mail.bouncycastle.pqc.crypto.xmss.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class,
            net.calrarex.mail.bouncycastle.math.ec.custom.sec.a_2.b(MapFactory.create(AnalyticsEvent.class, new CountedFactory(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object context) {
      FolderRenamedRecord item = (FolderRenamedRecord) value;
      ObjectEncoderContext handlerContext = (ObjectEncoderContext) context;
      throw null;
   }
}
