package attachments

import com.google.android.material.tabs.TabLayout

/**
 * Sends the position of the filter tab the user selects to the attachments screen's view model.
 */
class FilterTabSelectedListener(private val fragment: AttachmentFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.sendAction(AttachmentsAction.FilterTabSelected(tab.position))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
