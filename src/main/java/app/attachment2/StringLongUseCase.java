/*
 * Holds a MessageDataSource for a TypedFunction.Supplier1 from String to Long and declares no
 * methods of its own.
 */
package app.attachment2;

import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;

public final class StringLongUseCase extends TypedFunction.Supplier1<String, Long> {
   public final MessageDataSource mailRepository;

   public StringLongUseCase(MessageDataSource mailRepository) {
      this.mailRepository = mailRepository;
   }
}
