package mainmodel

import kotlin.jvm.internal.Ref
import net.calrarex.mail.presentation.activity.main.MainViewAction
import net.calrarex.mail.presentation.activity.main.MainViewModel

/**
 * A preload held for lack of space shows the prompt to cancel it, once per change: the last
 * value lives in lastState across the emissions.
 */
class PreloadStateCallback(
    private val lastState: Ref.ObjectRef<Any?>,
    private val viewModel: MainViewModel,
) : (Boolean) -> Unit {
    override fun invoke(outOfSpace: Boolean) {
        if (lastState.element == outOfSpace) return
        lastState.element = outOfSpace

        if (outOfSpace && !viewModel.isNotEnoughSpace) {
            viewModel.isNotEnoughSpace = true
            viewModel.eventLiveData.value = MainViewAction.Prompt.PreloadCancelPrompt()
        }
    }
}
