package app.attachment.counter;

import kotlinx.coroutines.flow.MutableSharedFlow;
import Gi.j_2;
import android.net.Uri;
import app.media.classify.FileFilter;
import b7.b_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * File operations that each take a continuation last and return Object, so each may suspend and
 * return a suspension marker instead of a result.
 */
public interface FileRegistry {
    Object addFiles(List list, ContinuationImpl continuation);

    Serializable buildSummary(b_2 value, ContinuationImpl continuation);

    Object collectMatches(FileFilter fileFilter, Set set, boolean flag, ContinuationImpl continuation);

    Object countFiles(Set set, ContinuationImpl continuation);

    Object decrementRefCount(List list, ContinuationImpl continuation);

    Object deleteFile(long id, ContinuationImpl continuation);

    Object deleteFiles(Set set, ContinuationImpl continuation);

    Object enqueueFiles(LinkedList linkedList, ContinuationImpl continuation);

    /**
     * Declares FileNotFoundException, so callers must catch or declare it.
     */
    Object exportFile(long id, Uri uri, ContinuationImpl continuation) throws FileNotFoundException;

    Object filterFiles(FileFilter fileFilter, Collection collection, boolean flag, ContinuationImpl continuation);

    Object findFile(long id, ContinuationImpl continuation);

    MutableSharedFlow getScope();

    Object importFile(long id, Uri uri, ContinuationImpl continuation);

    Object loadAttachment(FileFilter fileFilter, Long id, ContinuationImpl continuation);

    Object readFileStream(long id, ContinuationImpl continuation);

    Object removeFile(b_2 value, ContinuationImpl continuation);

    Object removeFiles(long id, ContinuationImpl continuation);

    /**
     * Takes a single id, unlike decrementRefCount, which takes a list.
     */
    Object releaseRefCount(long id, ContinuationImpl continuation);

    /**
     * Takes any Collection, so duplicates or ordering depend on what the caller passes.
     */
    Object saveFiles(Collection collection, ContinuationImpl continuation);

    Object updateFile(long id, ContinuationImpl continuation);

    Object writeFileStream(long id, j_2 source, ContinuationImpl continuation);
}
