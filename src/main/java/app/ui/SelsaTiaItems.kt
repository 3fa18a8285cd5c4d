package app.ui

import folders.MinimizedDraft

/** The rows of the expanded drafts strip: one per minimized draft, in the order they were minimized. */
fun toSelsaTiaItems(drafts: List<MinimizedDraft>): List<MinimizedDraft> = drafts.toList()
