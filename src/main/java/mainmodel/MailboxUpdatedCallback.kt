package mainmodel

import androidx.core.os.bundleOf
import app.mailbox.MailboxEventEntity
import net.calrarex.mail.presentation.activity.main.MainViewAction
import net.calrarex.mail.presentation.activity.main.MainViewModel

/**
 * Each mailbox event shows the maintenance alert; the event rides in its bundle under
 * "mailbox_event", and the view model marks it handled when the alert closes.
 */
class MailboxUpdatedCallback(private val viewModel: MainViewModel) : (MailboxEventEntity) -> Unit {
    override fun invoke(event: MailboxEventEntity) {
        viewModel.eventLiveData.value = MainViewAction.ShowMaintenanceDialog(bundleOf("mailbox_event" to event))
    }
}
