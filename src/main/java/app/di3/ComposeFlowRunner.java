/*
 * Starts work for four strings and a CollapsedQuotationClasses value through launchSyncTask on the
 * I/O dispatcher, and returns the resulting Job. The block receives a kotlin.Result holding an
 * HtmlBody.
 */
package app.di3;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.fetch.FetchGateway;
import app.usecase.TypedFunction;

import kotlinx.coroutines.Job;

import app.coroutine.CollapsedQuotationClasses;
import app.html.HtmlBody;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeFlowRunner extends TypedFunction.Invoker5<String, String, CollapsedQuotationClasses, String, String, HtmlBody> {

    /**
     * Supplies the dispatcher; only ioDispatcher is used here.
     */
    public final DispatcherSet repository;
    public final FetchGateway session;

    public ComposeFlowRunner(DispatcherSet dispatcherSet, FetchGateway fetchGateway) {
        this.repository = dispatcherSet;
        this.session = fetchGateway;
    }

    @Override
    public final Job invoke(CoroutineScope scope, String first, String second, CollapsedQuotationClasses presentation, String third, String fourth, Function1<? super kotlin.Result<? extends HtmlBody>, kotlin.Unit> block) {
        // The continuation receives this runner, the four strings, the presentation value and the
        // scope, and its own completion is null.
        return TutorialMessageMapper.launchSyncTask(scope, this.repository.ioDispatcher, block, new HtmlBodyCreateContinuation(this, first, second, presentation, third, fourth, scope, null));

    }
}
