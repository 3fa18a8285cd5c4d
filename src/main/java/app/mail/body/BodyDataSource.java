package app.mail.body;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.AbstractList;
import java.util.LinkedList;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each suspending call takes the caller's continuation and may return the suspend marker instead
 * of a result.
 */
public interface BodyDataSource {
    Object downloadAttachments(LinkedList attachments, ContinuationImpl continuation);

    Object fetchBodies(AbstractList requests, ContinuationImpl continuation);

    MutableStateFlow flow();

    Object loadBodies(List requests, ContinuationImpl continuation);

    Flow updates();
}
