/*
 * Preview loading contract in which requests go in as ids or PreviewRequest lists through
 * suspending calls. Progress comes out through a state flow and a shared flow of PreviewData.
 */
package app.preview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.preview4.PreviewData;
import app.preview4.PreviewRequest;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.AbstractList;
import java.util.LinkedList;

public interface PreviewDataSource {

    MutableStateFlow observeState();

    Object fetchPreview(long id, long itemId, kotlin.coroutines.Continuation<? super kotlin.Unit> basicField);

    /**
     * cancelLoads requires a LinkedList, while loadPreviews accepts any AbstractList.
     */
    Object cancelLoads(LinkedList<PreviewRequest> ids,kotlin.coroutines.Continuation<? super kotlin.Unit> basicField);

    kotlinx.coroutines.flow.MutableSharedFlow<PreviewData> getStatus();


    public Object loadPreviews(AbstractList<PreviewRequest> paramList, kotlin.coroutines.Continuation<? super kotlin.Unit> paramContinuation);

}
