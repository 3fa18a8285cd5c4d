package chips

import android.view.View
import app.chip.ChipData
import app.chip.ChipRecipient
import app.chip2.ChipItem
import app.concurrent.DispatcherSet
import app.format2.FormattedText
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView
import views.ViewPool

/**
 * Shows one recipient field's chips in its flexbox, before the field's input (the flexbox's last
 * child). Chip views come from the shared pool and go back to it when no longer shown. Each
 * setRecipients replaces a pending update: the chip texts are built on the compute dispatcher and
 * the views are updated on the main one, in the current scope of scopeHolder, which the screen
 * points at each new view's lifecycle scope.
 */
class RecipientChipsController(
    scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
    private val pool: ViewPool<ChipView>,
    val container: FlexboxLayout,
    private val label: View,
    private val onRecipientsChanged: (List<ChipRecipient>) -> Unit,
    private val onChipClicked: (ChipRecipient) -> Unit,
    private val onChipInfoClicked: (ChipRecipient) -> Unit,
    private val onChipRemoved: (ChipRecipient) -> Unit,
    private val onInputFocused: () -> Unit
) {
    class ScopeHolder(var scope: CoroutineScope)

    val scopeHolder = ScopeHolder(scope)
    private val chips = ArrayList<ChipView>()
    private var recipients: List<ChipItem> = emptyList()
    private var updateJob: Job? = null

    init {
        label.setOnClickListener { onInputFocused() }
    }

    fun setRecipients(items: List<ChipItem>) {
        if (items == recipients) return
        recipients = items
        updateJob?.cancel()
        val context = container.context
        updateJob = scopeHolder.scope.launch(dispatchers.mainDispatcher) {
            val data = withContext(dispatchers.computeDispatcher) {
                items.map { item ->
                    val title = item.title.format(context, emptyList()).toString()
                    ChipData(item.chipId, title, item.subtitle, null, item.chipState)
                }
            }
            showChips(data)
            onRecipientsChanged(data.map { it.chipId })
        }
    }

    private fun showChips(data: List<ChipData>) {
        while (chips.size > data.size) {
            pool.release(chips.removeAt(chips.size - 1))
        }
        while (chips.size < data.size) {
            val chip = pool.acquire()
            (chip.parent as? FlexboxLayout)?.removeView(chip)
            container.addView(chip, chips.size)
            chips.add(chip)
        }
        data.forEachIndexed { index, chipData ->
            val chip = chips[index]
            chip.setData(chipData)
            chip.setOnClickListener { recipient: ChipRecipient -> onChipClicked(recipient) }
            chip.setOnInfoClickListener { recipient: ChipRecipient -> onChipInfoClicked(recipient) }
            chip.setOnRemoveClickListener { recipient: ChipRecipient -> onChipRemoved(recipient) }
        }
    }

    /** Hands every chip view back to the pool and drops the pending update. */
    fun release() {
        updateJob?.cancel()
        updateJob = null
        recipients = emptyList()
        for (chip in chips) pool.release(chip)
        chips.clear()
    }
}
