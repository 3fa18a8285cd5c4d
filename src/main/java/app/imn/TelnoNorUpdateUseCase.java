/*
 * Starts a TelnoNorUpdate through launchSyncTask on the compute dispatcher of its DispatcherSet
 * and returns the resulting Job. The coroutine body is a TelnoNorUpdateCoroutine holding this use
 * case and the update. execute is a second entry point to invoke with the same arguments.
 */
package app.imn;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.mail.facade.ImnRepository;

import app.usecase.TypedFunction;

import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

public final class TelnoNorUpdateUseCase extends TypedFunction.SuspendInvoker1<TelnoNorUpdate> {
    @NonNull
    public final DispatcherSet settings;
    @NonNull
    public final ImnRepository repository;

    public TelnoNorUpdateUseCase(@NonNull DispatcherSet settings, @NonNull ImnRepository repository) {
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public final Job invoke(@NonNull CoroutineScope scope, @NonNull TelnoNorUpdate param1, @NonNull kotlin.jvm.functions.Function1 param2) {
        // param2 is passed to launchSyncTask as given, and the update travels only inside the
        // coroutine body.
        return TutorialMessageMapper.launchSyncTask(scope, settings.computeDispatcher, param2, new TelnoNorUpdateCoroutine(this, param1, null));
    }

    // invoke under the name the keyword rule screen calls.
    public final Job execute(@NonNull CoroutineScope scope, @NonNull TelnoNorUpdate param1, @NonNull kotlin.jvm.functions.Function1 param2) {
        return invoke(scope, param1, param2);
    }
}
