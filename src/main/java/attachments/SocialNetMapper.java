package attachments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.imn.SocialNet;

/**
 * Any type other than 0 fails with ClassCastException if the argument is not a SocialNet. A null
 * argument passes through as null.
 */
public final class SocialNetMapper implements Function1 {
   public final int type;

   public SocialNetMapper(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object value) {
      // Type 0 ignores its argument; any other type casts it to SocialNet.
      switch (this.type) {
      case 0:
         return Unit.INSTANCE;
      default:
         return (SocialNet)value;
      }
   }
}
