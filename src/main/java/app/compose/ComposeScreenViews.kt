/*
 * Gives the compose screen binding's views the names the compose code uses. Each one is a
 * read-only extension property whose getter returns the binding field as it stands, so every read
 * goes back to the binding and nothing is cached or looked up by id.
 */
package app.compose

import app.binding.ComposeScreenBinding

// The compose fragment reads the binding's views under the names it passes them to the
// constructor with; these map each name to the field at the same position.
val ComposeScreenBinding.rootLayout get() = rootView
val ComposeScreenBinding.contentLayout get() = attach
val ComposeScreenBinding.senderClickArea get() = barrier1
val ComposeScreenBinding.bottomDivider get() = barrier2
val ComposeScreenBinding.chipView get() = bccChip
val ComposeScreenBinding.warningIcon get() = bccImg
val ComposeScreenBinding.warningText get() = bccTv
val ComposeScreenBinding.recyclerView get() = cc
val ComposeScreenBinding.infoIcon get() = cl
val ComposeScreenBinding.infoText get() = copy
val ComposeScreenBinding.hintText get() = descEt
val ComposeScreenBinding.webView get() = editor
val ComposeScreenBinding.attachIcon get() = imageView
val ComposeScreenBinding.leftPanel get() = layoutLeftButtons
val ComposeScreenBinding.rightPanel get() = layoutRightButtons
val ComposeScreenBinding.scrollView get() = parentScroll
val ComposeScreenBinding.loadingView get() = pb
val ComposeScreenBinding.bottomGroup get() = selectedGroup
val ComposeScreenBinding.footerLayout get() = selected_copy
val ComposeScreenBinding.footerDivider get() = separate3
/**
 * The five bcc names return the binding's to-prefixed fields, so code working on the bcc row acts
 * on toEt and the views next to it.
 */
val ComposeScreenBinding.bccEditText get() = toEt
val ComposeScreenBinding.bccChips get() = toFlexbox
val ComposeScreenBinding.bccGroup get() = toGroup
val ComposeScreenBinding.bccContainer get() = toLayout
val ComposeScreenBinding.bccLabel get() = toTv
/**
 * ccEditText is the field that CcContainerLongClickListener hands to the selection menu.
 */
val ComposeScreenBinding.ccEditText get() = ccEt
val ComposeScreenBinding.ccChips get() = ccFlexbox
val ComposeScreenBinding.ccContainer get() = ccLayoutParent
val ComposeScreenBinding.ccLabel get() = ccTv
val ComposeScreenBinding.expandIcon get() = image
/**
 * The to names in turn return the bcc-prefixed fields, and toLabel returns returnValue.
 */
val ComposeScreenBinding.toField get() = bccEt
val ComposeScreenBinding.toChips get() = bccFlexbox
val ComposeScreenBinding.toContainer get() = bccLayoutParent
val ComposeScreenBinding.toLabel get() = returnValue
val ComposeScreenBinding.scrollBar get() = scrollBarView
val ComposeScreenBinding.sendIcon get() = send
val ComposeScreenBinding.sendLabel get() = sendP
val ComposeScreenBinding.subjectText get() = subjectEt
val ComposeScreenBinding.subjectContainer get() = linearLayout
