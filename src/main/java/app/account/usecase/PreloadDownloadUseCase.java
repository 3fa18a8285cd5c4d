package app.account.usecase;

import app.usecase.TypedFunction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * What the preload screen runs once its account has no preload progress left: invoke with the
 * account id, the block getting the result. The use case the screen is given for it is
 * SwitchingProvider5's kind 0, AccountSetSelectedIdUseCase, which selects the account.
 */
public abstract class PreloadDownloadUseCase extends TypedFunction.SuspendInvoker1<Long> {

    public final Job execute(CoroutineScope scope, long accountId, Function1 block) {
        return invoke(scope, accountId, block);
    }
}
