/*
 * Keeps a paused removeFiles on a FileRepository: a size, the FileData, an iterator over the
 * items, a name and the step. It resumes the work by calling processFileIds with this object.
 */
package app.attachment.counter;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;
import app.file2.FileData;
import java.util.Iterator;

@DebugMetadata(c = "net.calrarex.mail.data.file.DataFileRegistry", f = "DataFileRegistry.kt", l = {511, 516, 517, 521}, m = "removeFiles")
public final class RemoveFilesRegistryContinuation extends ContinuationImpl {
    public long size;
    public final FileRepository registry;
    public FileData files;
    // Holds the iteration position so that the loop continues from where it paused.
    public Iterator iterator;
    public Object result;
    public String name;
    public int label;
    public Object items;

    public RemoveFilesRegistryContinuation(FileRepository fileRepository, ContinuationImpl continuation) {
        super(continuation);
        this.registry = fileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return registry.processFileIds(null, this);
    }
}
