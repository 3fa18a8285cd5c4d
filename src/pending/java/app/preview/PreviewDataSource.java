package app.preview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state.AccountStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.sync7.ApplyChangeListSideEffectsContinuation;

import java.util.AbstractList;
import java.util.LinkedList;

/**
 * Methods that take a continuation are suspend-style: the continuation comes last and the Object
 * return carries the result.
 */
public interface PreviewDataSource {

    MutableStateFlow observeState();

    Object fetchPreview(long id, long itemId, kotlin.coroutines.Continuation<? super kotlin.Unit> basicField);

    Object cancelLoads(LinkedList ids,kotlin.coroutines.Continuation<? super kotlin.Unit> basicField);

    AccountStateFlow getStatus();


    public Object loadPreviews(AbstractList paramList, kotlin.coroutines.Continuation<? super kotlin.Unit> paramContinuation);

}
