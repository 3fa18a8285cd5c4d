/*
 * Declares the suspendable file operations a caller uses: changing flags on groups of files,
 * keeping or releasing files under an id, and finding or streaming files. Several results arrive
 * as Flow values that the caller collects later.
 */
package app.file;

import app.attachment4.AttachmentFile;
import app.attachment4.AttachmentFileCounter;
import app.file2.FileAttachmentData;
import app.transfer.Outcome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import media.classify.FileCategory;

import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * The methods are Kotlin suspend functions seen from Java: each takes a continuation last and
 * returns either the result or the coroutine suspension marker.
 */
public interface FileFacade {
    /**
     * Unlike updateFiles, this resumes with a Flow of counters rather than Unit, so the caller
     * must collect that flow to see the outcome.
     */
    Object updateFileFlags(
            FileCategory aFileFlags,
            Set<String> set,
            boolean flag,
            Continuation<? super Flow<AttachmentFileCounter>> continuation
    );

    Object updateFiles(
            FileCategory aFile,
            Collection<Long> list,
            boolean flag,
            Continuation<? super Unit> continuation
    );

    Object keepFiles(
            long id,
            Collection<Long> collection,
            Continuation<? super Unit> continuation
    );

    Object releaseFiles(
            long id,
            Collection<Long> collection,
            Continuation<? super Unit> continuation
    );

    /**
     * The id is a boxed Long, so callers may pass null; the result is a Flow of file lists to be
     * collected.
     */
    Object getCategoryAttachmentFileListFlow(
            FileCategory aFileFlags,
            Long id,
            Continuation<? super Flow<? extends List<AttachmentFile>>> continuation
    );

    Object getFileById(
            long id,
            Continuation<? super Flow<? extends app.result.Result>> continuation
    );

    Object getFileByPath(
            long id,
            String path,
            Continuation<? super Flow<? extends Outcome>> continuation
    );

    /**
     * Resolves a name straight to an android Uri, without going through a Flow.
     */
    Object findFileByName(
            String name,
            Continuation<? super android.net.Uri> continuation
    );

    Object openFileInputStream(
            long id,
            Continuation<? super InputStream> continuation
    );
}
