package app.normemex;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.mail.facade.ImnRepository;

import app.usecase.TypedFunction;

import normemex.config.NormemexConfig;

/**
 * Saves an NormemexConfig by launching a coroutine on the client's compute dispatcher.
 */
public final class UserRequestHandler extends TypedFunction.SuspendInvoker1<NormemexConfig> {
    public final DispatcherSet client;
    public final ImnRepository store;

    public UserRequestHandler(DispatcherSet client, ImnRepository mailRepository) {
        this.client = client;
        store = mailRepository;
        this.dispatchers = client;
    }

    @Override
    public final Job invoke(CoroutineScope coroutineScope, normemex.config.NormemexConfig obj, kotlin.jvm.functions.Function1 function1) {
        // obj must be an NormemexConfig. Any other type throws ClassCastException before
        // anything is launched.
        NormemexConfig config = obj;
        return TutorialMessageMapper.launchSyncTask(coroutineScope, client.computeDispatcher, function1, (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) cont -> new NormemexConfigSetCoroutine(this, config).run(cont));
    }

    // The dispatcher set under the name NormemexViewModel launches the save on.
    public final DispatcherSet dispatchers;
}
