package app.imn;

import androidx.annotation.NonNull;

import D5.L_2;
import D5.P0_2;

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

    /**
     * The update coroutine is launched on settings.computeDispatcher, not on the caller's
     * dispatcher. param2 is passed to launchSyncTask unchanged.
     */
    @Override
    public final P0_2 invoke(@NonNull L_2 scope, @NonNull TelnoNorUpdate param1, @NonNull r5.l_2 param2) {
        return TutorialMessageMapper.launchSyncTask(scope, settings.computeDispatcher, param2, new TelnoNorUpdateCoroutine(this, param1, null));
    }

}
