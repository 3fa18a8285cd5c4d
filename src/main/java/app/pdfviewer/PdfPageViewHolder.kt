package app.pdfviewer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A page row of a [PdfPagesAdapter]. */
abstract class PdfPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
