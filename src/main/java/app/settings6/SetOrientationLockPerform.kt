package app.settings6

import app.settings2.OrientationState
import app.file.usecase.startPerform
import kotlin.coroutines.Continuation

public class SetOrientationLockPerform(
    private val useCase: OrientationLockUseCase,
    private val orientationLock: OrientationState,
) : Function1<Any?, Any?> {
    // The Java view model passes a null completion last.
    constructor(useCase: OrientationLockUseCase, orientationLock: OrientationState, completion: Continuation<*>?) : this(useCase, orientationLock)

    // invoke as the suspend block that launchSyncTask starts with its continuation.
    override fun invoke(continuation: Any?): Any? = startPerform(continuation) { invoke() }

    public suspend operator fun invoke() {
        // Every call writes the same state fixed at construction.
        useCase.settings.orientationLockSetting().set(orientationLock)
    }
}
