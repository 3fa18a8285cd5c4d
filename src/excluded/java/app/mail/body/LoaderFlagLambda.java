/*
 * Suspend lambda taking a Boolean that reports to the interactor's reporter with its event type:
 * true calls onVisible and false calls onHidden. The BooleanRef pending is shared with whoever
 * created the lambda. While pending is true no report is made.
 */
package app.mail.body;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyLoader$2", f = "DataBodyLoader.kt", l = {}, m = "invokeSuspend")
public final class LoaderFlagLambda extends SuspendLambda implements Function2 {

    public boolean forced;
    public final BodyLoader loader;
    public final Ref.BooleanRef pending;

    public LoaderFlagLambda(Ref.BooleanRef booleanRef, BodyLoader dataBodyLoader,
            Continuation<? super LoaderFlagLambda> continuation) {
        super(2, (Continuation) continuation);
        pending = booleanRef;
        loader = dataBodyLoader;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoaderFlagLambda) create((Continuation) obj2, ((Boolean) obj).booleanValue())).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        LoaderFlagLambda loaderFlagLambda = new LoaderFlagLambda(pending, loader, continuation);
        // create copies the shared pending ref and the loader into the new instance and stores the
        // emitted Boolean in forced for invokeSuspend to read.
        loaderFlagLambda.forced = ((Boolean) obj).booleanValue();
        return loaderFlagLambda;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = forced;
        Ref.BooleanRef skip = pending;
        // the first emission after the flag was set is not reported
        if (!skip.element) {
            if (z) {
                loader.interactor.reporter.onVisible(loader.interactor.eventType);
            } else {
                loader.interactor.reporter.onHidden(loader.interactor.eventType);
            }
        }
        // The flag is cleared whether or not a report was made, so a single setting suppresses at
        // most one emission.
        skip.element = false;
        return Unit.INSTANCE;
    }
}
