/*
 * Shows FenveDexItem rows through a ListAdapter, laid out by the vertical LinearLayoutManager set
 * in init. setData keeps only the FenveDexItem elements of whatever list it gets and submits them.
 * The adapter diffs that list against the previous one before binding rows. A tap reads the
 * callback field only when it happens, so a callback set or cleared after binding still applies to
 * rows already shown.
 */
package suggestions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fenvedex.FenveDexItem
import fenvedex.Recipient
import net.calrarex.mail.R
import net.calrarex.mail.presentation.view.avatar.AvatarView

/**
 * Vertical list of recipient suggestions under a recipient field. setData replaces the rows
 * (diffed by recipient id); a tapped row hands its recipient to the item click callback.
 */
class RecipientSuggestionsView(context: Context) : RecyclerView(context) {
    fun interface ItemClickCallback {
        fun onItemClick(recipient: Recipient)
    }

    private var itemClickCallback: ItemClickCallback? = null
    private val suggestionsAdapter = SuggestionsAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = suggestionsAdapter
    }

    fun setData(items: List<*>) {
        // Elements of any other type are dropped silently, and an empty result clears the list.
        suggestionsAdapter.submitList(items.filterIsInstance<FenveDexItem>())
    }

    fun setItemClickCallback(callback: ItemClickCallback?) {
        itemClickCallback = callback
    }

    private class SuggestionHolder(view: View) : ViewHolder(view) {
        /**
         * A row layout missing any of these ids fails here with a NullPointerException when the
         * holder is created, not later at bind time.
         */
        val avatar: AvatarView = view.findViewById<AvatarView>(R.id.avatar)!!
        val title: TextView = view.findViewById<TextView>(R.id.title_view)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.fenve_dex_text)!!
        val annex: TextView = view.findViewById<TextView>(R.id.fenve_dex_view)!!
    }

    /**
     * The class is inner so that row clicks can reach the view's callback field.
     */
    private inner class SuggestionsAdapter : ListAdapter<FenveDexItem, SuggestionHolder>(DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionHolder =
            SuggestionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fenve_dex, parent, false))

        override fun onBindViewHolder(holder: SuggestionHolder, position: Int) {
            val item = getItem(position)
            holder.avatar.clearImage()
            holder.avatar.setData(item.avatar)
            holder.title.text = item.title.text
            holder.subtitle.text = item.subTitle.text
            val annex = item.titleAnnex
            // A reused row must not keep the previous annex, so both branches set the visibility.
            if (annex != null) {
                holder.annex.visibility = View.VISIBLE
                // count only picks the plural form, for example the "one" form in English when it
                // is 1. The values printed come from params.
                holder.annex.text = holder.itemView.resources
                    .getQuantityString(annex.resId, annex.count, *annex.params.toTypedArray())
            } else {
                holder.annex.visibility = View.GONE
            }
            // The listener is replaced on every bind and holds this item rather than the position,
            // so a recycled row reports its current recipient.
            holder.itemView.setOnClickListener { itemClickCallback?.onItemClick(item.id) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<FenveDexItem>() {
            override fun areItemsTheSame(oldItem: FenveDexItem, newItem: FenveDexItem) = oldItem.id == newItem.id
            // A matching id with unequal contents, such as a changed title, is dispatched as a
            // change to the existing row rather than as a removal plus an insertion.
            override fun areContentsTheSame(oldItem: FenveDexItem, newItem: FenveDexItem) = oldItem == newItem
        }
    }
}
