package app.settings6

import app.settings2.OrientationState

public class SetOrientationLockPerform(
    private val useCase: OrientationLockUseCase,
    private val orientationLock: OrientationState,
) {
    public suspend operator fun invoke() {
        // Every call writes the same state fixed at construction.
        useCase.settings.orientationLockSetting().set(orientationLock)
    }
}
