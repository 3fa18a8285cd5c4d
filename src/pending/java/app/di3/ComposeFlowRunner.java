package app.di3;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.fetch.FetchGateway;
import app.usecase.TypedFunction;

import kotlinx.coroutines.Job;

import body.BodyPresentation;
import app.html.HtmlBody;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Five-argument use case that produces an HtmlBody and runs on the I/O dispatcher.
 */
public final class ComposeFlowRunner extends TypedFunction.Invoker5<String, String, BodyPresentation, String, String, HtmlBody> {

    public final DispatcherSet repository;
    public final FetchGateway session;

    public ComposeFlowRunner(DispatcherSet dispatcherSet, FetchGateway fetchGateway) {
        this.repository = dispatcherSet;
        this.session = fetchGateway;
    }

    @Override
    public final Job invoke(CoroutineScope scope, Object first, Object second, Object presentation, Object third, Object fourth, Function1 block) {
        // Each argument is cast as it comes, so a wrong type fails with ClassCastException before
        // anything is launched.
        return TutorialMessageMapper.launchSyncTask(scope, this.repository.ioDispatcher, block, new HtmlBodyCreateContinuation(this, (String) first, (String) second, (BodyPresentation) presentation, (String) third, (String) fourth, scope, null));

    }
}
