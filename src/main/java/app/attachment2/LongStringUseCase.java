/*
 * Holds a MessageDataSource for a TypedFunction.Supplier1 from Long to String and declares no
 * methods of its own.
 */
package app.attachment2;

import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;

public final class LongStringUseCase extends TypedFunction.Supplier1<Long, String> {
   public final MessageDataSource mailRepository;

   public LongStringUseCase(MessageDataSource mailRepository) {
      this.mailRepository = mailRepository;
   }
}
