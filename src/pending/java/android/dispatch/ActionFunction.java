package android.dispatch;

import kotlin.Unit;
import app.entries.Entry;
import app.entries.EntryType;
import app.events.EntryEvent;
import app.events.EntryEventEmitter;
import kotlin.jvm.functions.Function1;
import app.payloads.Payload;

// Shared function body: kind 0 removes a pending resume, any other kind forwards an entry event
public final class ActionFunction implements Function1 {

    public final int kind;

    public final Object receiver;

    public final Object argument;

    public ActionFunction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Here receiver must be an AndroidHandlerDispatcher and argument a ResumeRunnable.
            // Removing it from the handler stops a still-queued resume from running.
            case 0:
                {
                    Throwable cause = (Throwable) obj;
                    ((AndroidHandlerDispatcher) this.receiver).handler.removeCallbacks((ResumeRunnable) this.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here receiver must be an EntryEventEmitter and argument an Entry. Other
                    // types fail with ClassCastException.
                    Payload payload = (Payload) obj;
                    Function1<EntryEvent, Unit> onEvent = ((EntryEventEmitter) this.receiver).onEvent;
                    Entry entry = (Entry) this.argument;
                    EntryType type = entry.type;
                    boolean flag = entry.flag;
                    long id = entry.id;
                    // The event carries the entry's id, type and flag together with the payload
                    // passed in.
                    onEvent.invoke(new EntryEvent.WithPayload(id, type, flag, payload));
                    return Unit.INSTANCE;
                }
        }
    }
}
