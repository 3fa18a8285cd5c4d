/*
 * Use case that starts a task through launchSyncTask on the compute dispatcher of its
 * DispatcherSet. The body is a DisplaySettingsChangeUseCase that receives this use case and the
 * three arguments. The returned Job lets the caller cancel the work, and param4 is passed to
 * launchSyncTask unchanged.
 */
package app.imn;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.concurrent.DispatcherSet;

import app.coroutine3.TutorialMessageMapper;

import app.account.facade.MailboxFacade;

import app.settings2.SenderDisplaySetting;

import app.usecase.TypedFunction;

public final class ImnDisplayStateUseCase extends TypedFunction.Invoker3Plain<Boolean, SenderDisplaySetting, Boolean> {
    @NonNull
    public final DispatcherSet settings;
    @NonNull
    public final MailboxFacade store;

    public ImnDisplayStateUseCase(@NonNull MailboxFacade store, @NonNull DispatcherSet settings) {
        this.settings = settings;
        this.store = store;
    }

    @Override
    public final Job invoke(@NonNull CoroutineScope scope, Boolean param1, SenderDisplaySetting param2, Boolean param3, @NonNull kotlin.jvm.functions.Function1 param4) {
        return TutorialMessageMapper.launchSyncTask(scope, settings.computeDispatcher, param4, new DisplaySettingsChangeUseCase(this, param1, param2, param3, null));
    }

}
