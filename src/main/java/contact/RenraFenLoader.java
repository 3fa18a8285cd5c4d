/*
 * Runs as a state machine keyed on label. The first run awaits the resolver's flow, and a resume
 * at step 1 picks that flow up from $result; both paths then collect it. A resume at step 2 comes
 * after collection has suspended, and it simply finishes. invoke makes a fresh copy through
 * create, so the captured repository, email and emitter are shared but each run starts at label 0.
 */
package contact;

import avatar2.AvatarPlaceholderEmitter;

import app.contacts.model.Contact2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine body of the avatar placeholder's color lookup: resolves the color flow of email through
 * the repository's resolver and, for every color it emits, hands the contact (or null) to the
 * emitter.
 */
public final class RenraFenLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * label is 0 before the first run, 1 while suspended in resolve and 2 while suspended in
     * collect; any other value throws.
     */
    public int label;
    public final RenraFenRepository client;
    public final String email;
    public final AvatarPlaceholderEmitter emitter;

    public RenraFenLoader(RenraFenRepository renraFenRepository, String email, AvatarPlaceholderEmitter avatarPlaceholderEmitter, Continuation continuation) {
        super(2, continuation);
        this.client = renraFenRepository;
        this.email = email;
        this.emitter = avatarPlaceholderEmitter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((RenraFenLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RenraFenLoader(this.client, this.email, this.emitter, completion);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object flow;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows a failure passed in as $result, so a failed resume never reaches
                // resolve.
                ResultKt.throwOnFailure($result);
                // label is set before the call, so that if resolve suspends, the resume lands in
                // case 1 with the flow as $result.
                this.label = 1;
                flow = this.client.mapper.resolve(this.email, this);
                if (flow == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                flow = $result;
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Each color the flow emits is delivered on the repository's dispatcher (the main one), as
        // the avatar file id observer delivers its ids; a null color leaves the key's color.
        final RenraFenRepository repository = this.client;
        final AvatarPlaceholderEmitter placeholderEmitter = this.emitter;
        FlowCollector collector = new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                // withContext suspends emit until the emitter has the value on that dispatcher, so
                // the next color is not taken from the flow before this one is handed over; the
                // value may be null.
                Object delivered = BuildersKt.withContext(repository.storage.dispatcher, new RenraFenObserveContinuation(placeholderEmitter, (Contact2) value, null), continuation);
                // A suspension marker is passed up so that collect suspends too; any other result
                // of withContext becomes Unit.
                return delivered == CoroutineSingletons.COROUTINE_SUSPENDED ? delivered : Unit.INSTANCE;
            }
        };
        this.label = 2;
        if (((Flow) flow).collect(collector, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
