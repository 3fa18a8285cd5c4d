/*
 * Wraps the preparation step of searchHistoryAdd as a one-argument suspend function. invoke builds
 * a fresh copy bound to the given continuation and runs it at once, and invokeSuspend turns
 * suggestionText into a PrepareData action through the facade's config.
 */
package app.mail.facade;

import search2.SearchHistoryAddAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailSearchHistoryFacade$searchHistoryAdd$2", f = "DataMailSearchHistoryFacade.kt", l = {}, m = "invokeSuspend")
public final class SearchHistoryAddSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ContactQueryHandler facade;
    public final String suggestionText;

    public SearchHistoryAddSuspendLambda(ContactQueryHandler dataMailSearchHistoryFacade, String str, Continuation<? super SearchHistoryAddSuspendLambda> continuation) {
        // Arity 1 matches Function1. The annotation lists no suspension points, so the body runs
        // straight through.
        super(1, (Continuation) continuation);
        this.facade = dataMailSearchHistoryFacade;
        this.suggestionText = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // A new instance per call keeps each invocation's continuation separate, so the same
        // lambda object can be invoked more than once.
        return new SearchHistoryAddSuspendLambda(this.facade, this.suggestionText, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If obj is a failure result, throwOnFailure rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        // An exception thrown by config.joinTerms propagates instead of becoming a failure result.
        return new SearchHistoryAddAction.PrepareData(this.facade.config.joinTerms(this.suggestionText));
    }
}
