package app.normemex;

import D5.L_2;
import D5.P0_2;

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
    }

    @Override
    public final P0_2 invoke(L_2 coroutineScope, Object obj, r5.l_2 function1) {
        // obj must be an NormemexConfig. Any other type throws ClassCastException before
        // anything is launched.
        NormemexConfig config = (NormemexConfig) obj;
        return TutorialMessageMapper.launchSyncTask(coroutineScope, client.computeDispatcher, function1, new NormemexConfigSetCoroutine(this, config, null));
    }
}
