package mainmodel

import net.calrarex.mail.presentation.activity.main.MainViewModel

/** Once the multi-read onboarding is stored as completed, it is not marked again. */
class OnboardingShownCallback(kind: Int, private val viewModel: MainViewModel) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            viewModel.isOnboardingSuppressed = true
        }
    }
}
