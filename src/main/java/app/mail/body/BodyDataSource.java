/*
 * Contract for suspend operations that load message bodies and attachments, by request list or by
 * id. It also exposes a writable Boolean state flow and a separate attachment flow for callers to
 * observe.
 */
package app.mail.body;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.AbstractList;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mail.body.BodyRequest;

public interface BodyDataSource {
    Object downloadAttachments(LinkedList<Long> attachments, Continuation<? super Unit> continuation);

    Object fetchBodies(AbstractList<BodyRequest> requests, Continuation<? super Unit> continuation);

    MutableStateFlow<Boolean> flow();

    Object loadBodies(List<BodyRequest> requests, Continuation<? super Unit> continuation);

    Flow attachmentFlow();
}
