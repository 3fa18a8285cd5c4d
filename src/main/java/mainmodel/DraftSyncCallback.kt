package mainmodel

import net.calrarex.mail.presentation.activity.main.MainViewModel

/** A synced draft got a new message id (account, old id, new id): its minimized entry follows it. */
class DraftSyncCallback(kind: Int, private val viewModel: MainViewModel) : (LongArray) -> Unit {
    override fun invoke(change: LongArray) {
        viewModel.updateMinimizedDraft(change[0], change[1], change[2])
    }
}
