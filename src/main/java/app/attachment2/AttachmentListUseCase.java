/*
 * Carries a DispatcherSet and a FileFacade for a TypedFunction.Type3 keyed by a FileCategory and a
 * Long and yielding a list of AttachmentFile; it declares no methods of its own.
 */
package app.attachment2;

import app.attachment4.AttachmentFile;
import app.concurrent.DispatcherSet;
import app.file.FileFacade;
import app.usecase.TypedFunction;
import media.classify.FileCategory;

import java.util.List;

public final class AttachmentListUseCase extends TypedFunction.Type3<FileCategory, Long, List<? extends AttachmentFile>> {
   public final DispatcherSet mailRepository;
   public final FileFacade attachmentRepository;

   public AttachmentListUseCase(DispatcherSet mailRepository, FileFacade attachmentRepository) {
      this.mailRepository = mailRepository;
      this.attachmentRepository = attachmentRepository;
   }
}
