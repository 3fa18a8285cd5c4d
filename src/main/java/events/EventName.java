package events;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * One batch of queued user requests as an Optimizer sees it: the requests before optimization or
 * after it, in queue order. The sequence is read again on every pass over requests.
 */
public final class EventName {
    public final Iterable requests;

    public EventName(Sequence requests) {
        this.requests = SequencesKt.asIterable(requests);
    }
}
