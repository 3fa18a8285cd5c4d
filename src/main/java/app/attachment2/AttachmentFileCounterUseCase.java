/*
 * Stores a dispatcher set and a file facade for a typed function that maps a file category, a
 * collection of Long ids and a Boolean flag to an AttachmentFileCounter; the class defines no
 * behaviour of its own.
 */
package app.attachment2;

import app.attachment4.AttachmentFileCounter;
import app.concurrent.DispatcherSet;
import app.file.FileFacade;
import media.classify.FileCategory;
import app.usecase.TypedFunction;

import java.util.Collection;

public final class AttachmentFileCounterUseCase extends TypedFunction.Type4<FileCategory, Collection<? extends Long>, Boolean, AttachmentFileCounter> {
    public final DispatcherSet source;
    public final FileFacade settings;

    public AttachmentFileCounterUseCase(DispatcherSet source, FileFacade settings) {
        this.source = source;
        this.settings = settings;
    }
}
