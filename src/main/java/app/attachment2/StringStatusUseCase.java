/*
 * Holds a MessageDataSource for a TypedFunction.Supplier1 from a String to AttachmentUrlProperties
 * and declares no methods of its own.
 */
package app.attachment2;

import app.attachment4.AttachmentUrlProperties;
import app.mail.facade.MessageDataSource;
import app.usecase.TypedFunction;

public final class StringStatusUseCase extends TypedFunction.Supplier1<String, AttachmentUrlProperties> {
   public final MessageDataSource mailRepository;

   public StringStatusUseCase(MessageDataSource mailRepository) {
      this.mailRepository = mailRepository;
   }
}
