/*
 * Declares the operations a registry offers over stored and attachment files. Each method except
 * getScope is suspending in form: its last parameter is a Continuation whose type argument gives
 * the result, such as a Flow of counters or a list of sizes. Several take Continuation<? super
 * Object>, which leaves the result type open. getScope instead returns a MutableSharedFlow of
 * FileChangeEvent directly.
 */
package app.attachment.counter;

import kotlinx.coroutines.flow.MutableSharedFlow;
import okio.BufferedSource;
import android.net.Uri;
import media.classify.FileCategory;
import kotlin.coroutines.Continuation;

import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public interface FileRegistry {
    /**
     * The result is a list of FileAttachmentData built from the given raw list.
     */
    Object addFiles(List list, Continuation<? super List<app.file2.FileAttachmentData>> continuation);

    Object buildSummary(Set<Long> ids, Continuation<? super List<app.file2.FileInternalData>> continuation);

    /**
     * Takes a category, a set and a flag, and gives a Flow of AttachmentFileCounter rather than a
     * single count.
     */
    Object collectMatches(FileCategory fileFilter, Set set, boolean flag, Continuation<? super kotlinx.coroutines.flow.Flow<app.attachment4.AttachmentFileCounter>> continuation);

    /**
     * Overloaded with countFiles(long); this form takes a set and gives a list of FileSize.
     */
    Object countFiles(Set set, Continuation<? super List<app.file2.FileSize>> continuation);

    /**
     * Marks the file as used now (touch).
     */
    Object countFiles(long id, Continuation<? super Object> continuation);

    Object decrementRefCount(List list, Continuation<? super Object> continuation);

    Object deleteFile(long id, Continuation<? super Object> continuation);

    Object deleteFiles(Set set, Continuation<? super Object> continuation);

    Object enqueueFiles(LinkedList linkedList, Continuation<? super Object> continuation);

    /**
     * Declares FileNotFoundException, so callers must handle it. The result is a Flow of
     * ProgressState.
     */
    Object exportFile(long id, Uri uri, Continuation<? super kotlinx.coroutines.flow.Flow<app.model2.ProgressState>> continuation) throws FileNotFoundException;

    Object filterFiles(FileCategory fileFilter, Collection collection, boolean flag, Continuation<? super Object> continuation);

    /**
     * Gives a FileStorage for an id.
     */
    Object getFileRegistry(long id, Continuation<? super FileStorage> continuation);

    /**
     * The only member with no Continuation; it returns the shared flow itself.
     */
    MutableSharedFlow<app.mail.data.FileChangeEvent> getScope();

    Object importFile(long id, Uri uri, Continuation<? super app.file2.FileAttributesData> continuation);

    /**
     * The id is a boxed Long, so its type allows null. The result is a Flow of lists of
     * FileAttachmentData.
     */
    Object loadAttachment(FileCategory fileFilter, Long id, Continuation<? super kotlinx.coroutines.flow.Flow<List<app.file2.FileAttachmentData>>> continuation);

    Object readFileStream(long id, Continuation<? super Object> continuation);

    Object removeFile(Set<Long> value, Continuation<? super Object> continuation);

    Object removeFiles(long id, Continuation<? super Object> continuation);

    Object releaseRefCount(long id, Continuation<? super Object> continuation);

    Object saveFiles(Collection collection, Continuation<? super Object> continuation);

    Object updateFile(Set<Long> ids, Continuation<? super List<app.file2.FileAttachmentInternalData>> continuation);

    Object writeFileStream(long id, BufferedSource source, Continuation<? super Object> continuation);

    /**
     * Maps each given id of an attachment file to whether it is a mail's attachment; ids of other
     * files are left out or mapped to null.
     */
    Object getAttachmentFlags(Set<Long> ids, Continuation<? super java.util.Map<Long, Boolean>> continuation);

    /**
     * Opens the stored file's content; the handle closes the stream.
     */
    Object yieldUpload(long id, Continuation<? super ResourceHandle> continuation);
}
