/*
 * Runs the prefetch of one mailbox as a resumable block. create copies the mailbox id, the five
 * flags and the prefetcher into each new instance. invokeSuspend passes them unchanged to
 * prefetchMailbox. The elements come back either at once from that call or, after suspension, as
 * the result given to label 1.
 */
package app.mailbox.prefetch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The async block started per account by FindAndPrefetchMapCoroutine: it prefetches that
 * account's mailbox, opening the databases whose flags are set, and gives its elements.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mailbox.prefetcher.DataAccountMailboxPrefetcher$findAndPrefetchMailboxes$2$1", f = "DataAccountMailboxPrefetcher.kt", l = {}, m = "invokeSuspend")
public final class PrefetchMailboxCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The mailbox whose data is prefetched; it goes to prefetchMailbox along with the prefetcher.
    public final long mailboxId;
    // These five flags are passed to prefetchMailbox in this order, so the two argument lists must
    // keep it.
    public final boolean shouldPrefetchPreloadDao;
    public final boolean shouldPrefetchDynamicDao;
    public final boolean shouldPrefetchStaticDao;
    public final boolean shouldPrefetchUserRequestDao;
    public final boolean shouldPrefetchLocalSearchDao;
    public final DataAccountMailboxPrefetcher prefetcher;
    // 0 before the first run and 1 once prefetchMailbox has been called; any other value fails.
    public int label;

    public PrefetchMailboxCoroutine(long mailboxId, boolean shouldPrefetchPreloadDao, boolean shouldPrefetchDynamicDao, boolean shouldPrefetchStaticDao, boolean shouldPrefetchUserRequestDao, boolean shouldPrefetchLocalSearchDao, DataAccountMailboxPrefetcher prefetcher, Continuation<? super PrefetchMailboxCoroutine> completion) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, (Continuation) completion);
        this.mailboxId = mailboxId;
        this.shouldPrefetchPreloadDao = shouldPrefetchPreloadDao;
        this.shouldPrefetchDynamicDao = shouldPrefetchDynamicDao;
        this.shouldPrefetchStaticDao = shouldPrefetchStaticDao;
        this.shouldPrefetchUserRequestDao = shouldPrefetchUserRequestDao;
        this.shouldPrefetchLocalSearchDao = shouldPrefetchLocalSearchDao;
        this.prefetcher = prefetcher;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke builds a new instance and runs it from label 0 with Unit as input.
        return ((PrefetchMailboxCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every captured value, so the new instance prefetches the same mailbox with the
        // same flags.
        return new PrefetchMailboxCoroutine(this.mailboxId, this.shouldPrefetchPreloadDao, this.shouldPrefetchDynamicDao, this.shouldPrefetchStaticDao, this.shouldPrefetchUserRequestDao, this.shouldPrefetchLocalSearchDao, this.prefetcher, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension lands in case 1
                // rather than prefetching again.
                this.label = 1;
                Object elements = PrefetchMailboxCoroutineKt.prefetchMailbox(this.prefetcher, this.mailboxId, this.shouldPrefetchPreloadDao, this.shouldPrefetchDynamicDao, this.shouldPrefetchStaticDao, this.shouldPrefetchUserRequestDao, this.shouldPrefetchLocalSearchDao, this);
                // Anything other than the suspend marker is the elements themselves, returned
                // directly.
                return elements == suspended ? suspended : elements;
            case 1:
                // Resumed with the elements once the prefetch has finished.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                // A label other than 0 or 1 means the block was resumed without being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
