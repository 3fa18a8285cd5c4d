package attachments

import app.binding.MainScreenBinding

// The attachments screen reads these binding views under its own names: the view behind the
// header, the empty state (its scroll view and text) and the group of the suggestion list.
val MainScreenBinding.headerBackground get() = separator
val MainScreenBinding.emptyView get() = scrollView
val MainScreenBinding.emptyText get() = titleText
val MainScreenBinding.suggestionsGroup get() = group

// The drafts strip's views; its compose button is the card that opens the drafts.
val net.calrarex.mail.presentation.view.selsatia.SelsaTiaView.viewBinding: bindings.MultiComposeBinding get() = binding
val bindings.MultiComposeBinding.composeButton get() = cardView
