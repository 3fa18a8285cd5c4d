package app.file;

import app.attachment2.AttachmentFileCounterObserveContinuation;

import app.attachment2.AttachmentFilesDeleteLambda;

import app.file.usecase.FileInputCreatePerform;

import app.file.usecase.FilePublishPerform;

import media.classify.FileCategory;

import java.util.Collection;
import java.util.Set;

/**
 * Every method returns Object rather than a typed result and takes a continuation-style object
 * last. The result type is not fixed by this interface.
 */
public interface FileFacade {
    Object updateFileFlags(
            FileCategory aFileFlags,
            Set set,
            boolean flag,
            AttachmentFileCounterObserveContinuation attachmentFileCounterObserveContinuation
    );

    Object updateFiles(
            FileCategory aFile,
            Collection list,
            boolean flag,
            AttachmentFilesDeleteLambda attachmentFilesDeleteLambda
    );

    Object keepFiles(
            long id,
            Collection collection,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    );

    Object releaseFiles(
            long id,
            Collection collection,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    );

    /**
     * id is a boxed Long here, unlike the long ids of the other methods, so null may be passed.
     * CategoryAttachmentFileListContinuation passes null for both leading arguments.
     */
    Object getCategoryAttachmentFileListFlow(
            FileCategory aFileFlags,
            Long id,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    );

    Object getFileById(
            long id,
            kotlin.coroutines.jvm.internal.SuspendLambda continuation
    );

    Object getFileByPath(
            long id,
            String path,
            FilePublishPerform filePublishPerform
    );

    Object findFileByName(
            String name,
            FileInputCreatePerform fileInputCreatePerform
    );

    Object openFileInputStream(
            long id,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    );
}
