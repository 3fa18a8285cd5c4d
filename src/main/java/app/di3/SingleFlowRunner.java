/*
 * Starts work on a single string through launchSyncTask on the compute dispatcher and returns its
 * Job. The block receives a kotlin.Result holding a BodyPresentationBuilder.
 */
package app.di3;

import app.concurrent.DispatcherSet;
import app.coroutine3.TutorialMessageMapper;
import app.fetch.FetchGateway;
import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.body.BodyPresentationBuilder;

import kotlin.jvm.functions.Function1;

public final class SingleFlowRunner extends TypedFunction.Invoker1<String, BodyPresentationBuilder> {

    public final DispatcherSet repository;
    public final FetchGateway session;

    public SingleFlowRunner(DispatcherSet dispatcherSet, FetchGateway fetchGateway) {
        this.repository = dispatcherSet;
        this.session = fetchGateway;
    }

    @Override
    public final Job invoke(CoroutineScope scope, String text, Function1<? super kotlin.Result<? extends BodyPresentationBuilder>, kotlin.Unit> block) {
        // Unlike ComposeFlowRunner, this uses computeDispatcher, and the continuation receives
        // only this runner and the text, without the scope.
        return TutorialMessageMapper.launchSyncTask(scope, this.repository.computeDispatcher, block, new HtmlBodyPrepareContinuation(this, text, null));

    }
}
