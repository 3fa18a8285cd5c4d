/*
 * Runs the message compose screen: it inflates and binds the layout, turns user input into
 * ComposeAction values passed to sendAction, draws each ComposeViewState in renderState, and
 * carries out one-off ComposeEffect values in handleEvent. Data goes from widgets to the view
 * model through sendAction and comes back as either a whole state or a single effect. Every
 * binding this fragment creates is a ComposeScreenBinding, so the many casts of binding rely on
 * createBinding2. The three RecipientChipsController fields, the inline-image queue counters and
 * scrollBarJob are rebuilt or reset for each new view. Web view work runs in the view lifecycle
 * scope, so it stops with the view.
 */
package app.compose

import alerts.setupSingleButton
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.WebViewFeature
import attachments.AttachmentsAdapter
import app.presentation.ui.MessageBannerView as InfoBannerView
import ui.base.BaseFragment
import ui.base.ViewEvent as ViewEffect
import ui.base.ViewState
import app.compose.ComposeAction as ComposeEffect
import app.compose.ComposeEvent as ComposeAction
import app.compose.ComposeViewState as ComposeState
import app.chip.ChipData
import chips.RecipientChipsController
import closeconfirm.CloseConfirmationFragment as CloseConfirmationDialog
import com.google.android.flexbox.FlexboxLayout
import app.auth.sync.ResultHandler
import app.binding.ComposeScreenBinding
import app.di.AppInjector
import app.alert.AlertDialogFragment
import app.concurrent.DispatcherSet
import compose.state.ComposeState as FocusState
import app.screen.AttachmentScreen as GestureExclusion
import helpers.HintTextController
import helpers.InlineAttachmentsRegistry
import helpers.WebScrollHelper
import ui.attachment.AttachmentActionsSheet as InlineAttachmentActionDialog
import insets.InsetsProvider
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import net.calrarex.mail.R
import net.calrarex.mail.presentation.activity.main.MainActivity
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView
import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler
import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager
import net.calrarex.mail.presentation.view.BackspaceAwareEditText
import net.calrarex.mail.presentation.view.DelayedLoadingView
import net.calrarex.mail.presentation.view.LockableNestedScrollView
import net.calrarex.mail.presentation.view.ScrollBarView
import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView
import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView
import numbers.orZero
import paste.ImageContentReceiver
import results.launchCatching
import selection.SelectionActionModeController
import app.attachments.AttachmentsFragment as SenderSelectionDialog
import shortcuts.KeyboardShortcuts
import suggestions.RecipientSuggestionsView
import app.format2.FormattedText as TextResource
import textselection.EditTextSelectionCallback
import utils.TransitionEndListener
import utils.addBackPressedHandler
import utils.applyNavigationBarPadding
import utils.applyStatusBarPadding
import utils.isNightMode
import utils.screenKey
import utils.setDarkeningAllowed
import utils.showKeyboard
import utils.showMessage
import app.ui.widget.BackPressCallback as BackPressHandler
import views.EventQueue
import views.FocusOnTouchListener
import views.ViewPool
import web.ComposeWebViewClient
import web.ComposeWebViewClientFactory
import ui.base.BaseViewModel

/**
 * Screen fragment built on the base view-binding fragment. As an InsetsProvider it reports a
 * bottom inset from the footer, and it publishes gesture-exclusion regions through
 * gestureExclusion.
 */
class MessageComposeFragment : ui.base.BaseViewBindingFragment<ViewBinding, ui.base.ViewModelFactory<BaseViewModel<ViewState, ViewEffect, ui.base.UiEvent>>, BaseViewModel<ViewState, ViewEffect, ui.base.UiEvent>, ViewState, ViewEffect, ui.base.UiEvent>(), InsetsProvider {

    /**
     * Suggestion list that is attached under the recipient container being typed into. Its tag
     * holds the RecipientType it serves, and renderState compares that tag to decide whether to
     * reuse it. removeRecipientSuggestions(true) detaches it and sets this field back to null,
     * while a plain hide keeps the reference.
     */
    var recipientSuggestionsView: RecipientSuggestionsView? = null
    /**
     * Adapter of the attachment RecyclerView. onBindingCreated creates it and renderState submits
     * attachmentItemList to it; it is null before the first binding.
     */
    var recipientsAdapter: AttachmentsAdapter? = null
    /**
     * Chip controller for the To row. onBindingCreated creates it, initViews points its scope
     * holder at the view lifecycle scope, renderState pushes recipients into it and onDestroyView
     * releases it. Every use goes through a null check.
     */
    var toRecipientsField: RecipientChipsController? = null
    /**
     * Chip controller for the Cc row, with the same lifecycle as toRecipientsField.
     */
    var ccRecipientsField: RecipientChipsController? = null
    /**
     * Chip controller for the Bcc row, with the same lifecycle as toRecipientsField.
     */
    var bccRecipientsField: RecipientChipsController? = null
    var pendingSubject: String? = null
    var pendingBody: String? = null
    var pendingAttachmentUrl: String? = null
    /**
     * When this is non-null, initViews builds a ComposeWebViewClient from it and installs that
     * client on the web view. When it is null, no client is installed there.
     */
    var pendingWebUrl: String? = null
    var pendingSignature: String? = null
    var pendingQuote: String? = null
    /**
     * Set back to 0 in onDestroyView so that a recreated view starts from a zero offset.
     */
    var scrollOffset: Int = 0
    /**
     * Overall vertical offset that scrollToDraftPosition restores. It is measured from the top of
     * the scrolling content, not from the web view's own top.
     */
    var savedScrollY: Int = 0
    /**
     * Height of the editor content as last reported by the web view's contentHeightListener.
     * updateScrollBarSize adds the web view's top to it to get the full scrollable length.
     */
    @JvmField
    var webContentHeight: Int = 0
    /** The editor body's last reported height, truncated to whole pixels. */
    @JvmField
    var contentOffsetPx: Int = 0
    /**
     * Wraps the hint TextView of the current binding. A new instance replaces the old one in each
     * onBindingCreated, so it never points at the views of an earlier binding.
     */
    var hintTextController: HintTextController? = null
    /**
     * Injected by setAppComponent. It supplies the dispatchers handed to each chip controller,
     * plus the IO dispatcher for the web view client.
     */
    lateinit var dispatchers: DispatcherSet
    /**
     * Injected factory that createWebViewClient uses to build the editor's web view client.
     */
    lateinit var webViewClientFactory: ComposeWebViewClientFactory
    /**
     * Registry of inline attachments. Its attachments map is replaced with a fresh LinkedHashMap
     * copy whenever an effect carries a new map.
     */
    lateinit var inlineAttachments: InlineAttachmentsRegistry

    /**
     * Created on first use, without thread synchronisation, so only the main thread may touch it.
     * All three recipient fields wrap their selection callbacks with this one controller, and
     * onStop finishes its action mode.
     */
    val selectionController: Lazy<SelectionActionModeController> = lazy(LazyThreadSafetyMode.NONE) {
        SelectionActionModeController(this)
    }

    /**
     * A single pool shared by the To, Cc and Bcc chip controllers. Its factory calls
     * requireContext(), so chips can only be created while the fragment is attached.
     */
    val chipViewHolder = ViewPool<ChipView> { ChipView(requireContext()) }

    /**
     * Handed to the web view through setScrollHelper in onBindingCreated.
     */
    val webScrollHelper = WebScrollHelper()

    /**
     * Gate for InlineImage effects. Its handler forwards each effect it runs back to the view
     * model as InlineImageShown. handleEvent runs an effect at once only while nothing is in
     * flight and nothing is pending; otherwise the effect is stored as pending.
     */
    val inlineImageQueue = EventQueue<ComposeEffect.InlineImage> { effect ->
        sendAction(ComposeAction.InlineImageShown(effect))
    }

    /**
     * Icon shown on sendIcon while isSendButtonEnabled is true. The `!!` makes a missing drawable
     * fail at first use rather than set a null image.
     */
    val starredIcon: Lazy<Drawable> = lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getDrawable(R.drawable.compose_ic_star)!!
    }
    /**
     * Icon shown on sendIcon while isSendButtonEnabled is false.
     */
    val unstarredIcon: Lazy<Drawable> = lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getDrawable(R.drawable.compose_ic_star_empty)!!
    }

    /**
     * Height in pixels allowed for each suggestion row. renderState multiplies it by the row count
     * to estimate how tall the suggestion list will be.
     */
    val chipHeight: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.m_minus_xs_plus)
    }

    /**
     * Replaced in onBindingCreated once it is no longer active. initViews cancels it when the view
     * lifecycle scope's job completes, which ties each instance to a single view.
     */
    var scrollBarJob: Job = Job()

    /**
     * Sends BackClicked to the view model instead of popping directly, so the view model decides
     * whether closing needs confirmation. initViews registers it.
     */
    val backPressedHandler = BackPressHandler { sendAction(ComposeAction.BackClicked.INSTANCE) }

    /**
     * Exposed through getStateFlow. updateTouchRegions replaces it with the hit rectangles of the
     * send icon and, when it is visible, the footer.
     */
    val gestureExclusion: MutableStateFlow<GestureExclusion> = MutableStateFlow(GestureExclusion.DEFAULT)

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. The picked media goes to
     * MediaPickerCallback.
     */
    val filePickerLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(), MediaPickerCallback(this))

    /**
     * Returned by getViewModelKey. The JvmName gives its generated getter a different name.
     */
    @get:JvmName("viewModelClass")
    val viewModelKey: KClass<MessageComposeViewModel> = MessageComposeViewModel::class

    /**
     * Resolved from a ViewModelProvider scoped to this fragment, so the same view model instance
     * is returned across view recreations. It is only looked up on first access.
     */
    val screenViewModel: Lazy<BaseViewModel<*, *, *>> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MessageComposeViewModel::class.java]
    }

    companion object {
        /**
         * Returns true when the left panel's bottom padding, plus the content layout height, plus
         * the given layout's height, plus threshold, is strictly less than the panel's height. For
         * example, padding 48 + content 600 + footer 100 + threshold 24 = 772, which is below a
         * panel height of 800, so the result is true. updateBottomBarVisibility shows the bottom
         * group only when this returns true.
         */
        @JvmStatic
        fun isBottomAreaOverflowing(binding: ComposeScreenBinding, layout: ConstraintLayout, threshold: Int): Boolean {
            val height = layout.height
            val contentBottom = binding.contentLayout.height + height
            val root: View = binding.leftPanel
            return root.paddingBottom + contentBottom + threshold < root.height
        }
    }

    /**
     * These four result listeners are registered in onCreate rather than per view, so they stay
     * set for the fragment's lifetime. Each one forwards its bundle unchanged as a ComposeAction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("file_picker_files_picked") { _, bundle ->
            sendAction(ComposeAction.FilesPicked(bundle))
        }
        setFragmentResultListener("file_picker_intent_action") { _, bundle ->
            sendAction(ComposeAction.FilePickerIntent(bundle))
        }
        setFragmentResultListener("message_attachments_attachments") { _, bundle ->
            sendAction(ComposeAction.MessageAttachmentsPicked(bundle))
        }
        setFragmentResultListener("message_attachments_intent_action") { _, bundle ->
            sendAction(ComposeAction.MessageAttachmentsIntent(bundle))
        }
    }

    /**
     * Sets the scroll bar's content length to the web view's top plus webContentHeight. It waits
     * for layout because web.top is only valid once the web view has been laid out; doOnLayout
     * runs immediately when layout has already happened. For example, a top of 320 plus content of
     * 2000 gives 2320.
     */
    fun updateScrollBarSize() {
        if (isViewAvailable) {
            val scrollBar: ScrollBarView = (binding as ComposeScreenBinding).scrollBar
            val web = (binding as ComposeScreenBinding).webView
            web.doOnLayout {
                scrollBar.setContentSize(web.top + webContentHeight)
            }
        }
    }

    /**
     * The visible position is the outer scroll offset plus the web view's own inner scroll. For
     * example, an outer offset of 300 and an inner offset of 150 give 450. Both
     * updateScrollBarSize and this method must be kept up to date for the bar to match the
     * content.
     */
    fun syncScrollBarPosition() {
        if (isViewAvailable) {
            val screen = binding as ComposeScreenBinding
            val scrollY = screen.scrollView.scrollY
            val totalScrollY = screen.webView.scrollY + scrollY
            screen.scrollBar.setScrollPosition(totalScrollY)
        }
    }

    /**
     * The chip controllers are released before super tears down the view, while their views still
     * exist. The controller fields themselves keep their references until onBindingCreated
     * replaces them.
     */
    override fun onDestroyView() {
        scrollOffset = 0
        toRecipientsField?.release()
        ccRecipientsField?.release()
        bccRecipientsField?.release()
        super.onDestroyView()
    }

    /**
     * Splits savedScrollY into the part inside the web view (savedScrollY minus web.top) and the
     * overall value, once the web view has a top. For example, savedScrollY 900 with top 320
     * passes 580 and 900.
     */
    fun scrollToDraftPosition() {
        if (isViewAvailable) {
            val web = (binding as ComposeScreenBinding).webView
            web.doOnLayout {
                web.restoreScroll(savedScrollY - web.top, savedScrollY)
            }
        }
    }

    /**
     * Ends any text-selection action mode when the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        selectionController().finish()
    }

    /**
     * The bottom inset is the footer's height minus its bottom padding. For example, a height of
     * 120 with padding 48 gives 72. It is 0 when the fragment is not ready or the layout has no
     * footer.
     */
    override fun getWindowInsets(): Rect {
        val bottom: Int
        if (isAttachedAndReady) {
            val footer: View? = (binding as ComposeScreenBinding).footerLayout
            bottom = (if (footer != null) footer.height - footer.paddingBottom else null).orZero()
        } else {
            bottom = 0
        }
        return Rect(0, 0, 0, bottom)
    }

    /**
     * Returns the lazily resolved view model, creating it on first call.
     */
    fun getScreenViewModel(): BaseViewModel<*, *, *> = screenViewModel.value

    /**
     * Supplies the gesture-exclusion flow that updateTouchRegions writes to.
     */
    override fun getStateFlow(): StateFlow<GestureExclusion> = gestureExclusion

    override fun getViewModelKey(): KClass<*> = viewModelKey

    /**
     * Handles one-off effects from the view model. Each dialog branch first looks up its fragment
     * tag in childFragmentManager and does nothing if that tag is present, so an effect delivered
     * twice, or again after recreation, never stacks duplicate dialogs. Branches that touch the
     * web view launch in the view lifecycle scope, so pending work is dropped when the view is
     * destroyed.
     */
    override fun handleEvent(effect: ViewEffect) {
        when (val composeEffect = effect as ComposeEffect) {
            is ComposeEffect.ShowSenderDialog -> {
                // The dialog receives the currently selected identity email so that it can mark
                // it.
                if (childFragmentManager.findFragmentByTag("sender_dialog") == null) {
                    val dialog = SenderSelectionDialog()
                    dialog.arguments = bundleOf("selected_email" to composeEffect.selectedIdentityEmail)
                    dialog.show(childFragmentManager, "sender_dialog")
                }
            }

            is ComposeEffect.InlineImage -> {
                // Runs the effect at once only when queued has not passed completed and nothing is
                // pending. For example, with queued 1 and completed 0 a second effect becomes
                // pending, and a third replaces it, so only the newest waiting effect is kept.
                val queue = inlineImageQueue
                val queued = queue.queued
                if (queued <= queue.completed && queue.pending == null) {
                    queue.queued = queued + 1
                    queue.handler.handle(composeEffect)
                    return
                }
                queue.pending = composeEffect
            }

            is ComposeEffect.SetRecipientEditTextContent -> {
                val screen = binding as ComposeScreenBinding
                // Picks the edit text matching the effect's recipient type; every RecipientType
                // value is covered, so the when is exhaustive.
                val field: BackspaceAwareEditText = when (composeEffect.recipientType) {
                    RecipientType.TO -> screen.toField
                    RecipientType.CC -> screen.ccEditText
                    RecipientType.BCC -> screen.bccEditText
                }
                val text = composeEffect.content
                field.setText(text)
                // Only non-empty text opens the keyboard and puts the cursor at the end. Clearing
                // a field leaves focus and the keyboard as they were.
                if (text.length > 0) {
                    field.showKeyboard()
                    field.moveCursorToEnd()
                }
            }

            is ComposeEffect.SetWebViewSelection -> {
                val body = composeEffect.selection
                // Restores the body with the given selection and passes false for the last
                // argument.
                viewLifecycleOwner.lifecycleScope.launch {
                    (binding as ComposeScreenBinding).webView.loadBody(body, false)
                }
            }

            is ComposeEffect.ShowDraftVersionSelectionDialog -> {
                // The two stacked buttons carry result keys taken from the effect, so the view
                // model can tell the local choice from the remote one. The alert id comes from the
                // effect, but duplicates are checked against a fixed tag.
                val builder = AlertDialogFragment.AlertDialogBuilder(composeEffect.alertId)
                val manager = childFragmentManager
                if (manager.findFragmentByTag("draft_version_selection") == null) {
                    builder.setTitle(2131886628)
                    builder.setMessage(2131886626)
                    builder.addButton(2131886625, composeEffect.localVersionButtonId)
                    builder.addButton(2131886627, composeEffect.remoteVersionButtonId)
                    builder.stackedButtons = true
                    builder.show(manager, "draft_version_selection")
                }
            }

            is ComposeEffect.StartPhotoPicker -> {
                // Asks the system photo picker for images only. If the launch fails,
                // launchCatching captures the failure and the view model is told
                // MediaPickerUnavailable instead of the exception escaping.
                val request = androidx.activity.result.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly)
                if (launchCatching(filePickerLauncher, request).exceptionOrNull() != null) {
                    sendAction(ComposeAction.MediaPickerUnavailable)
                }
            }

            is ComposeEffect.AddInlineAttachments -> {
                // Passes both the selection range and the attachment URLs to the web view, which
                // inserts the files at that range.
                val mode = composeEffect.selectionRange
                val files = composeEffect.attachmentUrls
                viewLifecycleOwner.lifecycleScope.launch {
                    (binding as ComposeScreenBinding).webView.attachFiles(mode, files)
                }
            }

            is ComposeEffect.SetSubject -> {
                (binding as ComposeScreenBinding).subjectText.setText(composeEffect.subject)
            }

            is ComposeEffect.ShowCloseConfirmationDialog -> {
                if (childFragmentManager.findFragmentByTag("close_confirmation") == null) {
                    val dialog = CloseConfirmationDialog()
                    // Copies the options into an ArrayList, a Serializable list type that bundleOf
                    // can store.
                    val options = ArrayList(composeEffect.options)
                    dialog.arguments = bundleOf("options" to options)
                    dialog.show(childFragmentManager, "close_confirmation")
                }
            }

            is ComposeEffect.ShowGeneralError -> {
                // Shows a message built from the effect's string resource id; the null first
                // argument is forwarded to showMessage as is.
                showMessage(null, TextResource.ResourceIdText(composeEffect.errorResId))
            }

            is ComposeEffect.InfoAlert -> {
                // The effect's own tag serves as both the alert id and the fragment tag, so
                // different info alerts can be open together while the same one cannot open twice.
                val tag = composeEffect.tag
                val builder = AlertDialogFragment.AlertDialogBuilder(tag)
                val manager = childFragmentManager
                if (manager.findFragmentByTag(tag) == null) {
                    builder.setupSingleButton(2131886644, 2131886643, "ok", 2131886148)
                    builder.cancelable = true
                    builder.show(manager, tag)
                }
            }

            is ComposeEffect.ShowEmptyDraftWarning -> {
                // The send button's key comes from the effect and cancel uses the fixed key
                // "cancel". The dialog can be dismissed without choosing either.
                val builder = AlertDialogFragment.AlertDialogBuilder(composeEffect.alertId)
                val manager = childFragmentManager
                if (manager.findFragmentByTag("empty_draft") == null) {
                    builder.setTitle(2131886696)
                    builder.setMessage(2131886695)
                    builder.addButton(2131886676, composeEffect.sendButtonId)
                    builder.addButton(2131886149, "cancel")
                    builder.cancelable = true
                    builder.show(manager, "empty_draft")
                }
            }

            is ComposeEffect.ShowEmptyRecipientError -> {
                // Fixed id and tag, so the result key and the duplicate check are the same for
                // every empty-recipient error.
                val builder = AlertDialogFragment.AlertDialogBuilder("empty_recipient")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("empty_recipient") == null) {
                    builder.setupSingleButton(2131886646, 2131886645, "ok", 2131886148)
                    builder.cancelable = true
                    builder.show(manager, "empty_recipient")
                }
            }

            is ComposeEffect.ShowEmptySubjectWarning -> {
                val builder = AlertDialogFragment.AlertDialogBuilder(composeEffect.alertId)
                val manager = childFragmentManager
                if (manager.findFragmentByTag("empty_subject") == null) {
                    builder.setTitle(2131886698)
                    builder.setMessage(2131886697)
                    builder.addButton(2131886676, composeEffect.sendButtonId)
                    builder.addButton(2131886149, "cancel")
                    builder.cancelable = true
                    builder.show(manager, "empty_subject")
                }
            }

            is ComposeEffect.ShowEmptyDraftAndSubjectWarning -> {
                val builder = AlertDialogFragment.AlertDialogBuilder(composeEffect.alertId)
                val manager = childFragmentManager
                if (manager.findFragmentByTag("empty_draft_and_subject") == null) {
                    builder.setTitle(2131886694)
                    builder.setMessage(2131886693)
                    builder.addButton(2131886676, composeEffect.sendButtonId)
                    builder.addButton(2131886149, "cancel")
                    builder.cancelable = true
                    builder.show(manager, "empty_draft_and_subject")
                }
            }

            is ComposeEffect.ShowInvalidRecipientError -> {
                // A single "ok" button on a cancelable dialog, with the same structure as the
                // other fixed-tag error branches.
                val builder = AlertDialogFragment.AlertDialogBuilder("invalid_recipient")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("invalid_recipient") == null) {
                    builder.setupSingleButton(2131886648, 2131886647, "ok", 2131886148)
                    builder.cancelable = true
                    builder.show(manager, "invalid_recipient")
                }
            }

            is ComposeEffect.ShowTooManyRecipientsError -> {
                // Same single-button structure, under its own fixed tag.
                val builder = AlertDialogFragment.AlertDialogBuilder("too_many_recipients")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("too_many_recipients") == null) {
                    builder.setupSingleButton(2131886652, 2131886651, "ok", 2131886148)
                    builder.cancelable = true
                    builder.show(manager, "too_many_recipients")
                }
            }

            is ComposeEffect.ShowRecipientNotAddedError -> {
                // Same single-button structure, under its own fixed tag.
                val builder = AlertDialogFragment.AlertDialogBuilder("recipient_not_added")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("recipient_not_added") == null) {
                    builder.setupSingleButton(2131886650, 2131886649, "ok", 2131886148)
                    builder.cancelable = true
                    builder.show(manager, "recipient_not_added")
                }
            }

            is ComposeEffect.ShowRecipientRemovedWarning -> {
                // Same single-button structure, under its own fixed tag.
                val builder = AlertDialogFragment.AlertDialogBuilder("recipient_removed")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("recipient_removed") == null) {
                    builder.setupSingleButton(2131886708, 2131886707, "ok", 2131886148)
                    builder.cancelable = true
                    builder.show(manager, "recipient_removed")
                }
            }

            is ComposeEffect.InlineSizeExceeded -> {
                // Title and message switch on isImage. The confirm button's key comes from the
                // effect. The alert id is the effect tag while duplicates are checked against a
                // fixed tag.
                val builder = AlertDialogFragment.AlertDialogBuilder(composeEffect.tag)
                val manager = childFragmentManager
                if (manager.findFragmentByTag("inline_size_exceeded") == null) {
                    val isImage = composeEffect.isImage
                    builder.setTitle(if (isImage) 2131886702 else 2131886703)
                    builder.setMessage(if (isImage) 2131886700 else 2131886701)
                    builder.addButton(2131886149, "cancel")
                    builder.addButton(2131886699, composeEffect.confirmKey)
                    builder.cancelable = true
                    builder.show(manager, "inline_size_exceeded")
                }
            }

            is ComposeEffect.ShowInlineAttachmentActionDialog -> {
                // Passes the nullable attachment id under "attachmentId" so the sheet knows which
                // inline attachment it acts on.
                if (childFragmentManager.findFragmentByTag("inline_attachment_action") == null) {
                    val dialog = InlineAttachmentActionDialog()
                    val attachmentId: Long? = composeEffect.attachmentId
                    dialog.arguments = bundleOf("attachmentId" to attachmentId)
                    dialog.show(childFragmentManager, "inline_attachment_action")
                }
            }

            is ComposeEffect.HideInlineAttachmentActionDialog -> {
                // Dismisses the action sheet only when one with that tag exists and has the
                // expected type. Otherwise nothing happens.
                val fragment = childFragmentManager.findFragmentByTag("inline_attachment_action")
                val dialog = fragment as? InlineAttachmentActionDialog
                dialog?.dismiss()
            }

            is ComposeEffect.RemoveInlineAttachment -> {
                val id = composeEffect.attachmentUrl
                viewLifecycleOwner.lifecycleScope.launch {
                    (binding as ComposeScreenBinding).webView.removeInlineAttachment(id)
                }
            }

            is ComposeEffect.UpdateInlineAttachmentIds -> {
                // Copies the new file-id map into the registry before the web view job runs, so
                // the job sees the updated ids. LinkedHashMap keeps the map's iteration order.
                inlineAttachments.attachments = LinkedHashMap(composeEffect.inlineAttachmentFileIdMap)
                val changes = composeEffect.idChanges
                viewLifecycleOwner.lifecycleScope.launch { updateInlineAttachmentIdsJob(this@MessageComposeFragment, changes) }
            }

            is ComposeEffect.ConvertInlineAttachment -> {
                // The conversion runs as a coroutine in the view lifecycle scope and is handed
                // only the attachment URL.
                val url = composeEffect.attachmentUrl
                viewLifecycleOwner.lifecycleScope.launch { convertInlineAttachment(url) }
            }

            is ComposeEffect.InsertInlineAttachment -> {
                // Inserts the attachment into the editor from a coroutine, so the insert is
                // dropped if the view goes away first.
                val attachment = composeEffect.attachment
                viewLifecycleOwner.lifecycleScope.launch {
                    (binding as ComposeScreenBinding).webView.insertInlineAttachment(attachment)
                }
            }

            is ComposeEffect.ShowSendNoConnectionDialog -> {
                // Two stacked buttons carry the send and save keys from the effect, so the view
                // model learns whether to send later or keep a draft.
                val builder = AlertDialogFragment.AlertDialogBuilder(composeEffect.alertId)
                val manager = childFragmentManager
                if (manager.findFragmentByTag("send_no_connection") == null) {
                    builder.setTitle(2131886681)
                    builder.setMessage(2131886678)
                    builder.addButton(2131886680, composeEffect.sendButtonId)
                    builder.addButton(2131886679, composeEffect.saveButtonId)
                    builder.stackedButtons = true
                    builder.cancelable = true
                    builder.show(manager, "send_no_connection")
                }
            }

            is ComposeEffect.ShowFileSizeExceededError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("file_size_exceeded")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("file_size_exceeded") == null) {
                    // Title depends on isInline. The message is a formatted text resolved now with
                    // the context and no extra arguments, then passed as a plain string.
                    builder.setTitle(if (composeEffect.isInline) 2131886641 else 2131886640)
                    val context = requireContext()
                    builder.setMessage(composeEffect.message.format(context, emptyList()).toString())
                    builder.addButton(2131886148, "ok")
                    builder.cancelable = true
                    builder.show(manager, "file_size_exceeded")
                }
            }

            is ComposeEffect.RequestFocusForView -> {
                viewLifecycleOwner.lifecycle.currentState
                when (val focus = composeEffect.view) {
                    is FocusState.BodyWebViewState -> {
                        val body = focus.selection
                        if (body != null) {
                            val showKeyboard = focus.isKeyboardShown
                            viewLifecycleOwner.lifecycleScope.launch {
                                (binding as ComposeScreenBinding).webView.loadBody(body, showKeyboard)
                            }
                        }
                    }

                    is FocusState.RecipientBccEditTextState -> {
                        // The keyboard and the cursor move are independent flags, so focus can be
                        // restored with either one, both or neither.
                        if (focus.isKeyboardShown) {
                            (binding as ComposeScreenBinding).bccEditText.showKeyboard()
                        }
                        if (focus.setSelectionAtTheEnd) {
                            (binding as ComposeScreenBinding).bccEditText.moveCursorToEnd()
                        }
                    }

                    is FocusState.RecipientCcEditTextState -> {
                        if (focus.isKeyboardShown) {
                            (binding as ComposeScreenBinding).ccEditText.showKeyboard()
                        }
                        if (focus.setSelectionAtTheEnd) {
                            (binding as ComposeScreenBinding).ccEditText.moveCursorToEnd()
                        }
                    }

                    is FocusState.RecipientToEditTextState -> {
                        if (focus.isKeyboardShown) {
                            (binding as ComposeScreenBinding).toField.showKeyboard()
                        }
                        if (focus.setSelectionAtTheEnd) {
                            (binding as ComposeScreenBinding).toField.moveCursorToEnd()
                        }
                    }

                    is FocusState.SubjectEditTextState -> {
                        if (focus.isKeyboardShown) {
                            (binding as ComposeScreenBinding).subjectText.showKeyboard()
                        }
                    }
                }
            }

            // Shows a "draft saved" banner at the bottom of the left panel. The delayed transition
            // starts before addView so the banner slides in from the bottom. The ConstraintSet is
            // cloned after the add so existing constraints are kept, and the banner gets a
            // generated id so it can be constrained. BannerDismissRunnable, given the same panel,
            // transition and banner, runs 3500 ms later.
            ComposeEffect.DraftSaved -> {
                val message = TextResource.ResourceIdText(2131886633)
                val screen = binding as ComposeScreenBinding
                val banner = InfoBannerView(requireActivity())
                banner.id = View.generateViewId()
                banner.setMessageText(message)
                banner.applyNavigationBarPadding()
                val transition = androidx.transition.Slide(android.view.Gravity.BOTTOM)
                transition.addTarget(banner)
                val root = screen.leftPanel
                val dismissBanner = BannerDismissRunnable(root, transition, banner)
                TransitionManager.beginDelayedTransition(root, transition)
                root.addView(banner, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                val constraints = ConstraintSet()
                constraints.clone(root)
                constraints.connect(banner.id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
                constraints.applyTo(root)
                root.postDelayed(dismissBanner, 3500L)
            }

            is ComposeEffect.ShowSharedFileDraftSelectionDialog -> {
                // Three stacked buttons: new draft, current draft (both keys from the effect) and
                // cancel.
                val builder = AlertDialogFragment.AlertDialogBuilder(composeEffect.alertId)
                val manager = childFragmentManager
                if (manager.findFragmentByTag("shared_file_draft_selection") == null) {
                    builder.setTitle(2131886687)
                    builder.addButton(2131886686, composeEffect.newDraftButtonId)
                    builder.addButton(2131886685, composeEffect.currentDraftButtonId)
                    builder.addButton(2131886149, "cancel")
                    builder.stackedButtons = true
                    builder.cancelable = true
                    builder.show(manager, "shared_file_draft_selection")
                }
            }

            is ComposeEffect.ShowSharedImageTypeSelectionDialog -> {
                // Three stacked buttons: inline, regular (both keys from the effect) and cancel.
                val builder = AlertDialogFragment.AlertDialogBuilder(composeEffect.alertId)
                val manager = childFragmentManager
                if (manager.findFragmentByTag("shared_image_type_selection") == null) {
                    builder.setTitle(2131886691)
                    builder.setMessage(2131886689)
                    builder.addButton(2131886688, composeEffect.inlineButtonId)
                    builder.addButton(2131886690, composeEffect.regularButtonId)
                    builder.addButton(2131886149, "cancel")
                    builder.stackedButtons = true
                    builder.cancelable = true
                    builder.show(manager, "shared_image_type_selection")
                }
            }

            is ComposeEffect.HideKeyboard -> {
                // "input_method" is the input method service name. The keyboard is hidden using
                // the root view's window token, and nothing happens when the fragment has no view.
                val root = view
                if (root != null) {
                    (root.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(root.windowToken, 0)
                }
            }

            is ComposeEffect.ShowFileRestrictedError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("file_restricted")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("file_restricted") == null) {
                    // Title and message switch between the multiple-file and single-file text.
                    val multiple = composeEffect.isMultipleFiles
                    builder.setTitle(if (multiple) 2131886636 else 2131886637)
                    builder.setMessage(if (multiple) 2131886634 else 2131886635)
                    builder.addButton(2131886148, "ok")
                    builder.cancelable = true
                    builder.show(manager, "file_restricted")
                }
            }

            is ComposeEffect.ShowAttachmentCountExceededError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("attachment_count_exceeded")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("attachment_count_exceeded") == null) {
                    // Title and message switch between the multiple-file and single-file text, as
                    // in the restricted-file branch.
                    val multiple = composeEffect.isMultipleFiles
                    builder.setTitle(if (multiple) 2131886631 else 2131886632)
                    builder.setMessage(if (multiple) 2131886629 else 2131886630)
                    builder.addButton(2131886148, "ok")
                    builder.cancelable = true
                    builder.show(manager, "attachment_count_exceeded")
                }
            }

            is ComposeEffect.SetWebViewScrollPosition -> {
                // The saved scroll position is applied only when the web view's width equals the
                // width recorded in the effect, since a different width reflows the content and
                // the same offset would point elsewhere.
                val web: View = (binding as ComposeScreenBinding).webView
                if (web.width == composeEffect.screenWidth) {
                    val position = composeEffect.scrollPosition
                    web.scrollTo(position.x, position.y)
                }
            }

            is ComposeEffect.InlineAttachmentsUpdated -> {
                // Replaces the registry map with a copy, then asks the web view to load the ids
                // still pending in the registry. When nothing is pending, no coroutine is
                // launched.
                val registry = inlineAttachments
                registry.attachments = LinkedHashMap(composeEffect.attachments)
                val pendingIds = inlineAttachments.pendingIds as LinkedHashSet<*>
                if (!pendingIds.isEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        (binding as ComposeScreenBinding).webView.loadInlineAttachments(pendingIds)
                    }
                }
            }

            is ComposeEffect.RenderBody -> {
                // The attachment map must be in the registry before the body loads, so the body's
                // inline references can be matched to files.
                inlineAttachments.attachments = LinkedHashMap(composeEffect.inlineAttachmentFileIdMap)
                val body = composeEffect.htmlBody
                viewLifecycleOwner.lifecycleScope.launch {
                    (binding as ComposeScreenBinding).webView.loadBodyWithAttachments(body)
                }
            }

            is ComposeEffect.SetLoadingViewDelay -> {
                (binding as ComposeScreenBinding).loadingView.setShowDelay(composeEffect.duration)
            }

            is ComposeEffect.UpdateBody -> {
                // Replaces the editor content from a coroutine in the view lifecycle scope.
                val content = composeEffect.content
                viewLifecycleOwner.lifecycleScope.launch {
                    (binding as ComposeScreenBinding).webView.updateBody(content)
                }
            }

            // Reloads every inline attachment in the web view, with no arguments taken from the
            // effect.
            ComposeEffect.ReloadInlineAttachments -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    (binding as ComposeScreenBinding).webView.reloadInlineAttachments()
                }
            }

            is ComposeEffect.ShowBlackListedEmailDialog -> {
                // Message-only dialog with a single "ok" button, keyed by a fixed tag.
                val builder = AlertDialogFragment.AlertDialogBuilder("black_listed_email")
                val manager = childFragmentManager
                if (manager.findFragmentByTag("black_listed_email") == null) {
                    builder.setMessage(2131886692)
                    builder.addButton(2131886150, "ok")
                    builder.cancelable = true
                    builder.show(manager, "black_listed_email")
                }
            }

            is ComposeEffect.RemoveAttachmentConfirmation -> {
                // The effect's tag is both the alert id and the fragment tag. The confirm key
                // comes from the effect, so the view model can match the confirmation to the
                // attachment.
                val tag = composeEffect.tag
                val builder = AlertDialogFragment.AlertDialogBuilder(tag)
                val manager = childFragmentManager
                if (manager.findFragmentByTag(tag) == null) {
                    builder.setTitle(2131886706)
                    builder.setMessage(2131886705)
                    builder.addButton(2131886704, composeEffect.confirmKey)
                    builder.addButton(2131886149, "cancel")
                    builder.cancelable = true
                    builder.show(manager, tag)
                }
            }
        }
    }

    /**
     * Draws a full ComposeViewState. The auto transition targets only the Cc group, the Bcc group
     * and the expand icon, so only their visibility changes animate, and the root is laid out
     * again when the transition ends. The attachment notice, warning, chip and suggestion sections
     * each handle their null case by hiding or removing views, so a state with less data clears
     * what an earlier state showed.
     */
    override fun renderState(state: ViewState) {
        val composeState = state as ComposeState
        val screen = binding as ComposeScreenBinding
        val transition = androidx.transition.AutoTransition()
        transition.addTarget((binding as ComposeScreenBinding).ccGroup)
        transition.addTarget((binding as ComposeScreenBinding).bccGroup)
        transition.addTarget((binding as ComposeScreenBinding).expandIcon)
        transition.addListener(TransitionEndListener { screen.rootLayout.requestLayout() })
        TransitionManager.beginDelayedTransition(screen.rootLayout, transition)
        // The send icon's drawable follows isSendButtonEnabled; no enabled flag is set on the view
        // here.
        val drawable = if (composeState.isSendButtonEnabled) starredIcon.value else unstarredIcon.value
        screen.sendIcon.setImageDrawable(drawable)
        val senderView: AppCompatTextView = screen.sendLabel
        val sender = composeState.senderEmail
        senderView.text = sender
        // The content description is a formatted string that includes the sender address, so
        // screen readers read the address.
        senderView.contentDescription = getString(2131886682, sender)
        screen.loadingView.setVisible(composeState.isLoadingShown)
        val ccVisible = composeState.isRecipientCcBlockVisible
        screen.ccGroup.isVisible = ccVisible
        val bccVisible = composeState.isRecipientBccBlockVisible
        screen.bccGroup.isVisible = bccVisible
        // The expand icon stays visible until both Cc and Bcc are shown. For example, with Cc
        // shown and Bcc hidden it is still visible.
        screen.expandIcon.isVisible = !(bccVisible && ccVisible)
        // Input-row visibility and recipient lists are pushed only to controllers that exist;
        // before onBindingCreated all three are null and these lines do nothing.
        toRecipientsField?.let { it.container.isVisible = composeState.isRecipientToInputVisible }
        ccRecipientsField?.let { it.container.isVisible = composeState.isRecipientCcInputVisible }
        bccRecipientsField?.let { it.container.isVisible = composeState.isRecipientBccInputVisible }
        toRecipientsField?.setRecipients(composeState.recipientToList)
        ccRecipientsField?.setRecipients(composeState.recipientCcList)
        bccRecipientsField?.setRecipients(composeState.recipientBccList)

        val chipView: ChipView = screen.chipView
        val forwardChip = composeState.additionalRecipientCounter
        // A null counter hides the chip. Otherwise the title is resolved to text, or to null when
        // there is no title, and the chip is rebuilt with the counter's id, subtitle and state.
        if (forwardChip == null) {
            chipView.visibility = View.GONE
        } else {
            chipView.visibility = View.VISIBLE
            val label = forwardChip.title?.format(requireContext(), emptyList())?.toString()
            chipView.setData(ChipData(forwardChip.chipId, label, forwardChip.subtitle, null, forwardChip.chipState))
            chipView.setOnClickListener(ChipClickListener(0, this))
        }

        val infoIcon: View = screen.infoIcon
        val infoText = screen.infoText
        val info = composeState.attachmentNoticeText
        // The attachment notice icon and text are shown and hidden together, and the text is only
        // filled when a notice exists.
        if (info != null) {
            infoIcon.visibility = View.VISIBLE
            infoText.visibility = View.VISIBLE
            TextResource.applyTo(info, infoText)
        } else {
            infoIcon.visibility = View.GONE
            infoText.visibility = View.GONE
        }

        val warningIcon: View = screen.warningIcon
        val warningText = screen.warningText
        val warning = composeState.attachmentTitleText
        // The warning title icon and text are shown and hidden together, like the notice above.
        if (warning != null) {
            warningText.visibility = View.VISIBLE
            warningIcon.visibility = View.VISIBLE
            TextResource.applyTo(warning, warningText)
        } else {
            warningText.visibility = View.GONE
            warningIcon.visibility = View.GONE
        }

        val adapter = recipientsAdapter
        val attachments = composeState.attachmentItemList
        // The list view is hidden when there are no attachments, even though the adapter still
        // receives the empty list.
        adapter?.submitList(attachments)
        screen.recyclerView.isVisible = !attachments.isEmpty()

        val suggestions = composeState.fenveDexListViewState
        // When the state holds a suggestion list, a visible list for the same recipient type only
        // gets new rows and the method returns. Any other list is removed from the layout and a
        // new one is built under the matching container. The identity check works because
        // RecipientType values are enum singletons.
        if (suggestions != null) {
            val existingView = recipientSuggestionsView
            val items = suggestions.suggestionList
            val type = suggestions.recipientType
            if (existingView != null && existingView.visibility == View.VISIBLE && existingView.tag === type) {
                existingView.setData(items)
                return
            }
            removeRecipientSuggestions(true)
            val constraints = ConstraintSet()
            val context = requireContext()
            val suggestionsView = RecipientSuggestionsView(context)
            suggestionsView.id = View.generateViewId()
            suggestionsView.tag = type
            val anchorView: View = when (type) {
                RecipientType.TO -> (binding as ComposeScreenBinding).toContainer
                RecipientType.CC -> (binding as ComposeScreenBinding).ccContainer
                RecipientType.BCC -> (binding as ComposeScreenBinding).bccContainer
            }
            val editText: View = when (type) {
                RecipientType.TO -> (binding as ComposeScreenBinding).toField
                RecipientType.CC -> (binding as ComposeScreenBinding).ccEditText
                RecipientType.BCC -> (binding as ComposeScreenBinding).bccEditText
            }
            // Scrolls so the list fits below the anchor, capped so the edit text's top never
            // passes the top of the viewport. For example, 5 rows at 48 px need 240. With a
            // viewport of 800, an anchor bottom of 700 and scrollY 50, the visible space is 150,
            // so the target is 50 + 90 = 140. The cap is anchor top 600 + field top 10 = 610, so
            // 140 is used.
            val size = items.size
            val suggestionTotalHeight = chipHeight.value * size
            val remainingHeightBelow = (binding as ComposeScreenBinding).scrollView.height - anchorView.bottom
            val fullyVisibleHeight = (binding as ComposeScreenBinding).scrollView.scrollY + remainingHeightBelow
            if (fullyVisibleHeight < suggestionTotalHeight) {
                val top = editText.top
                val maxFieldPosition = anchorView.top + top
                val scrollTarget = (binding as ComposeScreenBinding).scrollView.scrollY + (suggestionTotalHeight - fullyVisibleHeight)
                val scrollTargetY = if (scrollTarget <= maxFieldPosition) scrollTarget else maxFieldPosition
                val scrollScreen = binding as ComposeScreenBinding
                val scrollX = (binding as ComposeScreenBinding).scrollView.scrollX
                scrollScreen.scrollView.smoothScrollTo(scrollX, scrollTargetY)
            }
            // The list's height reaches from the anchor's bottom to the viewport's bottom,
            // counting the current scroll offset. Outer scrolling and the bottom bar are turned
            // off while the list is showing, and removeRecipientSuggestions turns them back on.
            val belowAnchor = (binding as ComposeScreenBinding).scrollView.height - anchorView.bottom
            val recipientSuggestionsBgHeight = (binding as ComposeScreenBinding).scrollView.scrollY + belowAnchor
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, recipientSuggestionsBgHeight)
            (binding as ComposeScreenBinding).rightPanel.addView(suggestionsView, params)
            (binding as ComposeScreenBinding).scrollView.setScrollingEnabled(false)
            updateBottomBarVisibility(false)
            recipientSuggestionsView = suggestionsView
            constraints.clone((binding as ComposeScreenBinding).rightPanel)
            // A vertical bias of 0 pins the list to the top of the space between its top and
            // bottom constraints, directly under the anchor.
            constraints.setVerticalBias(suggestionsView.id, 0.0f)
            constraints.connect(suggestionsView.id, ConstraintSet.TOP, anchorView.id, ConstraintSet.BOTTOM)
            constraints.connect(suggestionsView.id, ConstraintSet.START, (binding as ComposeScreenBinding).rightPanel.id, ConstraintSet.START)
            constraints.connect(suggestionsView.id, ConstraintSet.END, (binding as ComposeScreenBinding).rightPanel.id, ConstraintSet.END)
            constraints.connect(suggestionsView.id, ConstraintSet.BOTTOM, (binding as ComposeScreenBinding).rightPanel.id, ConstraintSet.BOTTOM)
            constraints.applyTo((binding as ComposeScreenBinding).rightPanel)
            suggestionsView.setData(items)
            // The click callback is built with the recipient type, so the chosen suggestion is
            // reported for the right field.
            suggestionsView.setItemClickCallback(SuggestionClickCallback(this, type))
            return
        }
        // Without suggestions in the state, any current list is only hidden, not detached;
        // renderState reuses a list only while it is visible, so a hidden one is replaced the next
        // time.
        removeRecipientSuggestions(false)
    }

    /**
     * This screen reports no analytics screen.
     */
    override fun getRouter(): app.analytics5.AnalyticsScreen? = null

    /**
     * Fills the lateinit fields; any read of dispatchers, webViewClientFactory or
     * inlineAttachments before this call throws.
     */
    override fun setAppComponent(component: AppInjector) {
        component.inject(this)
    }

    /**
     * Turns the id of the focused view into a focus state for the view model. The ids are the same
     * ones createBinding2 looks up for toField, ccEditText, bccEditText, subjectText and webView.
     * Any other focused view sends SaveFocus(null), and nothing is sent when there is no activity
     * or no focused view.
     */
    override fun onSaveState(bundle: Bundle) {
        val activity = activity
        if (activity != null) {
            val currentFocus = activity.currentFocus
            if (currentFocus != null) {
                val id = currentFocus.id
                val focus: FocusState? = when (id) {
                    2131362481 -> FocusState.RecipientToEditTextState(screenKey(), false)
                    2131362473 -> FocusState.RecipientCcEditTextState(screenKey(), false)
                    2131362467 -> FocusState.RecipientBccEditTextState(screenKey(), false)
                    2131362622 -> FocusState.SubjectEditTextState(screenKey())
                    2131361947 -> FocusState.BodyWebViewState(screenKey(), null)
                    else -> null
                }
                sendAction(ComposeAction.SaveFocus(focus))
            }
        }
    }

    // The injected viewModelFactory builds the view model from the screen's arguments and the
    // hosting view model's roles.
    @Suppress("UNCHECKED_CAST")
    override fun createViewModelFactory(): (androidx.lifecycle.SavedStateHandle) -> androidx.lifecycle.ViewModel =
        ResultHandler(6, this) as (androidx.lifecycle.SavedStateHandle) -> androidx.lifecycle.ViewModel

    /**
     * Inflates the layout and looks up each child view by id. missingId is set to each id before
     * its lookup, so when a required view is absent, return@run leaves the block with missingId
     * still naming that view, and the code after the block throws. Only bottomGroup and
     * footerLayout may be missing, which is why other code checks them for null. Some lookups only
     * check that a view exists and keep no reference.
     */
    override fun createBinding2(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131558479, group, false)
        var missingId = 2131361849
        run {
            val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361849) ?: return@run
            missingId = 2131361850
            ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361850) ?: return@run
            missingId = 2131361882
            val senderClickArea = ViewBindings.findChildViewById<View>(view, 2131361882) ?: return@run
            missingId = 2131361885
            val bottomDivider = ViewBindings.findChildViewById<View>(view, 2131361885) ?: return@run
            missingId = 2131361886
            val chipView = ViewBindings.findChildViewById<ChipView>(view, 2131361886) ?: return@run
            missingId = 2131361917
            val warningIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361917) ?: return@run
            missingId = 2131361918
            val warningText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361918) ?: return@run
            missingId = 2131361919
            val recyclerView = ViewBindings.findChildViewById<TouchTransparentRecyclerView>(view, 2131361919) ?: return@run
            missingId = 2131361920
            val infoIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361920) ?: return@run
            missingId = 2131361921
            val infoText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361921) ?: return@run
            missingId = 2131361945
            val hintText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131361945) ?: return@run
            missingId = 2131361947
            val webView = ViewBindings.findChildViewById<NestedWebView>(view, 2131361947) ?: return@run
            missingId = 2131362005
            val attachIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362005) ?: return@run
            // The inflated root must be a ConstraintLayout. It is passed in two positions of the
            // binding constructor.
            val rootLayout = view as ConstraintLayout
            missingId = 2131362023
            val rightPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362023) ?: return@run
            missingId = 2131362025
            val scrollView = ViewBindings.findChildViewById<LockableNestedScrollView>(view, 2131362025) ?: return@run
            missingId = 2131362273
            val loadingView = ViewBindings.findChildViewById<DelayedLoadingView>(view, 2131362273) ?: return@run
            // Optional views: these lookups never abort, so bottomGroup and footerLayout may be
            // null in the binding.
            val bottomGroup = ViewBindings.findChildViewById<Group>(view, 2131362415)
            ViewBindings.findChildViewById<View>(view, 2131362416)
            val footerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362417)
            ViewBindings.findChildViewById<View>(view, 2131362418)
            missingId = 2131362421
            val footerDivider = ViewBindings.findChildViewById<View>(view, 2131362421) ?: return@run
            missingId = 2131362466
            ViewBindings.findChildViewById<View>(view, 2131362466) ?: return@run
            missingId = 2131362467
            val bccEditText = ViewBindings.findChildViewById<BackspaceAwareEditText>(view, 2131362467) ?: return@run
            missingId = 2131362468
            val bccChips = ViewBindings.findChildViewById<FlexboxLayout>(view, 2131362468) ?: return@run
            missingId = 2131362469
            val bccGroup = ViewBindings.findChildViewById<Group>(view, 2131362469) ?: return@run
            missingId = 2131362470
            val bccContainer = ViewBindings.findChildViewById<LinearLayout>(view, 2131362470) ?: return@run
            missingId = 2131362471
            val bccLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362471) ?: return@run
            missingId = 2131362472
            ViewBindings.findChildViewById<View>(view, 2131362472) ?: return@run
            missingId = 2131362473
            val ccEditText = ViewBindings.findChildViewById<BackspaceAwareEditText>(view, 2131362473) ?: return@run
            missingId = 2131362474
            val ccChips = ViewBindings.findChildViewById<FlexboxLayout>(view, 2131362474) ?: return@run
            missingId = 2131362475
            val ccGroup = ViewBindings.findChildViewById<Group>(view, 2131362475) ?: return@run
            missingId = 2131362476
            val ccContainer = ViewBindings.findChildViewById<LinearLayout>(view, 2131362476) ?: return@run
            missingId = 2131362477
            val ccLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362477) ?: return@run
            missingId = 2131362478
            val expandIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362478) ?: return@run
            missingId = 2131362480
            ViewBindings.findChildViewById<View>(view, 2131362480) ?: return@run
            missingId = 2131362481
            val toField = ViewBindings.findChildViewById<BackspaceAwareEditText>(view, 2131362481) ?: return@run
            missingId = 2131362482
            val toChips = ViewBindings.findChildViewById<FlexboxLayout>(view, 2131362482) ?: return@run
            missingId = 2131362483
            val toContainer = ViewBindings.findChildViewById<LinearLayout>(view, 2131362483) ?: return@run
            missingId = 2131362484
            val toLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362484) ?: return@run
            missingId = 2131362523
            val scrollBar = ViewBindings.findChildViewById<ScrollBarView>(view, 2131362523) ?: return@run
            missingId = 2131362550
            val sendIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362550) ?: return@run
            missingId = 2131362558
            val sendLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362558) ?: return@run
            missingId = 2131362621
            ViewBindings.findChildViewById<View>(view, 2131362621) ?: return@run
            missingId = 2131362622
            val subjectText = ViewBindings.findChildViewById<AppCompatEditText>(view, 2131362622) ?: return@run
            missingId = 2131362623
            val subjectContainer = ViewBindings.findChildViewById<LinearLayout>(view, 2131362623) ?: return@run
            missingId = 2131362625
            ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362625) ?: return@run
            return ComposeScreenBinding(
                rootLayout, contentLayout, senderClickArea, bottomDivider,
                chipView, warningIcon, warningText, recyclerView, infoIcon,
                infoText, hintText, webView, attachIcon, rootLayout,
                rightPanel, scrollView, loadingView, bottomGroup,
                footerLayout, footerDivider, bccEditText, bccChips, bccGroup,
                bccContainer, bccLabel, ccEditText, ccChips, ccGroup,
                ccContainer, ccLabel, expandIcon, toField, toChips,
                toContainer, toLabel, scrollBar, sendIcon, sendLabel,
                subjectText, subjectContainer
            )
        }
        // Only reached when a required lookup failed. The resource name of that id is put into the
        // exception message, which makes the missing view easy to find.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Once the view lifecycle scope's job completes, scrollBarJob is cancelled, so the scroll-bar
     * work cannot outlive the view. The chip controllers get the view lifecycle scope here.
     * Registering the same result keys again on each new view replaces the earlier listener for
     * each key.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.coroutineContext.job.invokeOnCompletion { scrollBarJob.cancel() }
        val toField = toRecipientsField
        if (toField != null) {
            val scope = viewLifecycleOwner.lifecycleScope
            toField.scopeHolder.scope = scope
        }
        val ccField = ccRecipientsField
        if (ccField != null) {
            val scope = viewLifecycleOwner.lifecycleScope
            ccField.scopeHolder.scope = scope
        }
        val bccField = bccRecipientsField
        if (bccField != null) {
            val scope = viewLifecycleOwner.lifecycleScope
            bccField.scopeHolder.scope = scope
        }
        val webUrl = pendingWebUrl
        if (webUrl != null) {
            val screen = binding as ComposeScreenBinding
            val client = createWebViewClient(webUrl)
            screen.webView.setWebViewClient(client)
        }
        setFragmentResultListener("account_attachments_attachments") { _, bundle ->
            sendAction(ComposeAction.AccountAttachmentsPicked(bundle))
        }
        setFragmentResultListener("account_attachments_intent_action") { _, bundle ->
            sendAction(ComposeAction.AccountAttachmentsIntent(bundle))
        }
        setFragmentResultListener("attachment_outlook_intent_action") { _, bundle ->
            sendAction(ComposeAction.AttachmentOutlookIntent(bundle))
        }
        // Keyboard shortcuts are only registered when the host is MainActivity with a shortcut
        // manager, tied to the view lifecycle owner; each press sends its code as ShortcutPressed.
        val shortcutCallback: (Int) -> Unit = { shortcut -> sendAction(ComposeAction.ShortcutPressed(shortcut)) }
        val shortcuts = KeyboardShortcuts.compose
        val mainActivity = requireActivity() as? MainActivity
        if (mainActivity != null) {
            val shortcutManager = mainActivity.keyboardShortcutManager
            shortcutManager?.register(viewLifecycleOwner, shortcuts, shortcutCallback)
        }
        // The back handler is added with each new view.
        addBackPressedHandler(backPressedHandler)
    }

    /**
     * Prepares a freshly inflated binding. The inline-image queue is reset because no image from
     * an earlier view can still be in flight for this one. scrollBarJob is replaced if the
     * previous view's end cancelled it. The listeners, chip controllers, adapter and web view
     * bridge are all set up here, and NewViewCreated is sent only after they are in place.
     */
    override fun onBindingCreated(view: View, savedInstanceState: Bundle?) {
        val queue = inlineImageQueue
        queue.queued = 0
        queue.completed = 0
        queue.pending = null
        if (!scrollBarJob.isActive) {
            scrollBarJob = Job()
        }
        val hint = (binding as ComposeScreenBinding).hintText
        hintTextController = HintTextController(hint)
        (binding as ComposeScreenBinding).contentLayout.applyStatusBarPadding()
        (binding as ComposeScreenBinding).attachIcon.setOnClickListener { sendAction(ComposeAction.AddAttachmentClicked.INSTANCE) }
        (binding as ComposeScreenBinding).sendIcon.setOnClickListener { sendAction(ComposeAction.SendClicked.INSTANCE) }
        (binding as ComposeScreenBinding).sendLabel.setOnClickListener { sendAction(ComposeAction.SendClicked.INSTANCE) }
        (binding as ComposeScreenBinding).senderClickArea.setOnClickListener { sendAction(ComposeAction.FocusBody) }
        (binding as ComposeScreenBinding).bottomDivider.setOnClickListener(SenderExpandClickListener(this))
        (binding as ComposeScreenBinding).toContainer.setOnClickListener {
            // Tapping the To container asks the view model to autocomplete for the To field.
            sendAction(ComposeAction.AutocompleteRecipient(RecipientType.TO))
        }
        (binding as ComposeScreenBinding).toContainer.setOnLongClickListener(ToContainerLongClickListener(this))

        // Each recipient field reports focus loss, the IME action, text changes and backspace with
        // its own RecipientType. Its selection menu is wrapped by the shared selection controller.
        val to = RecipientType.TO
        val toFocusListener = FocusLossListener(this, to)
        val toField = (binding as ComposeScreenBinding).toField
        toField.onFocusChangeListener = toFocusListener
        toField.setOnEditorActionListener(ImeSendListener(this, to))
        toField.addTextChangedListener(ToFieldWatcher(this))
        toField.onBackspaceListener = { sendAction(ComposeAction.RecipientBackspacePressed(RecipientType.TO)) }
        toField.customSelectionActionModeCallback =
            SelectionActionModeController.wrap(selectionController(), EditTextSelectionCallback(toField, toField))

        (binding as ComposeScreenBinding).ccContainer.setOnClickListener(CcContainerClickListener(this))
        (binding as ComposeScreenBinding).ccContainer.setOnLongClickListener(CcContainerLongClickListener(this))

        val cc = RecipientType.CC
        val ccFocusListener = FocusLossListener(this, cc)
        val ccField = (binding as ComposeScreenBinding).ccEditText
        ccField.onFocusChangeListener = ccFocusListener
        ccField.setOnEditorActionListener(ImeSendListener(this, cc))
        ccField.addTextChangedListener(CcFieldWatcher(this))
        ccField.onBackspaceListener = { sendAction(ComposeAction.RecipientBackspacePressed(RecipientType.CC)) }
        ccField.customSelectionActionModeCallback =
            SelectionActionModeController.wrap(selectionController(), EditTextSelectionCallback(ccField, ccField))

        (binding as ComposeScreenBinding).bccContainer.setOnClickListener {
            (binding as ComposeScreenBinding).bccEditText.requestFocus()
        }
        // The long-press listener for Bcc also gets the Bcc edit text so it can act on that field.
        val bccForLongClick = (binding as ComposeScreenBinding).bccEditText
        (binding as ComposeScreenBinding).bccContainer.setOnLongClickListener(
            BccContainerLongClickListener(bccForLongClick, this)
        )

        val bcc = RecipientType.BCC
        val bccFocusListener = FocusLossListener(this, bcc)
        val bccField = (binding as ComposeScreenBinding).bccEditText
        bccField.onFocusChangeListener = bccFocusListener
        bccField.setOnEditorActionListener(ImeSendListener(this, bcc))
        bccField.addTextChangedListener(BccFieldWatcher(this))
        bccField.onBackspaceListener = { sendAction(ComposeAction.RecipientBackspacePressed(RecipientType.BCC)) }
        bccField.customSelectionActionModeCallback =
            SelectionActionModeController.wrap(selectionController(), EditTextSelectionCallback(bccField, bccField))

        // Align the baselines of the recipient inputs with the "to" label
        val label: View = (binding as ComposeScreenBinding).toLabel
        // Shifts each recipient input's top margin so its text baseline lines up with the To
        // label. For example, a label baseline of 30 with a top margin of 8 and a field baseline
        // of 26 gives a top margin of 12. One value is applied to all three inputs.
        val labelParams = label.layoutParams as? ViewGroup.MarginLayoutParams
        val labelTopMargin = labelParams?.topMargin ?: 0
        val topMargin = label.baseline + labelTopMargin - (binding as ComposeScreenBinding).toField.baseline
        (binding as ComposeScreenBinding).toField.updateLayoutParams<FlexboxLayout.LayoutParams> {
            updateMarginsRelative(top = topMargin)
        }
        (binding as ComposeScreenBinding).ccEditText.updateLayoutParams<FlexboxLayout.LayoutParams> {
            updateMarginsRelative(top = topMargin)
        }
        (binding as ComposeScreenBinding).bccEditText.updateLayoutParams<FlexboxLayout.LayoutParams> {
            updateMarginsRelative(top = topMargin)
        }

        val toScope = viewLifecycleOwner.lifecycleScope
        val toDispatchers = dispatchers
        val toScreen = binding as ComposeScreenBinding
        val toLabelScreen = binding as ComposeScreenBinding
        // Each controller gets the view lifecycle scope, the shared chip pool, its own chip
        // container and label, and callbacks that tag recipient changes and layout clicks with its
        // RecipientType. The chip click, chip info and chip remove callbacks are the same for all
        // three.
        toRecipientsField = RecipientChipsController(
            toScope, toDispatchers, chipViewHolder, toScreen.toChips, toLabelScreen.toLabel,
            { sendAction(ComposeAction.RecipientsChanged(RecipientType.TO, it)) },
            { sendAction(ComposeAction.ChipClicked(it)) },
            { sendAction(ComposeAction.ChipInfoClicked(it)) },
            { sendAction(ComposeAction.ChipRemoveClicked(it)) },
            { sendAction(ComposeAction.RecipientLayoutClicked(RecipientType.TO)) }
        )

        val ccScope = viewLifecycleOwner.lifecycleScope
        val ccDispatchers = dispatchers
        val ccScreen = binding as ComposeScreenBinding
        val ccLabelScreen = binding as ComposeScreenBinding
        ccRecipientsField = RecipientChipsController(
            ccScope, ccDispatchers, chipViewHolder, ccScreen.ccChips, ccLabelScreen.ccLabel,
            { sendAction(ComposeAction.RecipientsChanged(RecipientType.CC, it)) },
            { sendAction(ComposeAction.ChipClicked(it)) },
            { sendAction(ComposeAction.ChipInfoClicked(it)) },
            { sendAction(ComposeAction.ChipRemoveClicked(it)) },
            { sendAction(ComposeAction.RecipientLayoutClicked(RecipientType.CC)) }
        )

        val bccScope = viewLifecycleOwner.lifecycleScope
        val bccDispatchers = dispatchers
        val bccScreen = binding as ComposeScreenBinding
        val bccLabelScreen = binding as ComposeScreenBinding
        bccRecipientsField = RecipientChipsController(
            bccScope, bccDispatchers, chipViewHolder, bccScreen.bccChips, bccLabelScreen.bccLabel,
            { sendAction(ComposeAction.RecipientsChanged(RecipientType.BCC, it)) },
            { sendAction(ComposeAction.ChipClicked(it)) },
            { sendAction(ComposeAction.ChipInfoClicked(it)) },
            { sendAction(ComposeAction.ChipRemoveClicked(it)) },
            { sendAction(ComposeAction.RecipientLayoutClicked(RecipientType.BCC)) }
        )

        val subjectScreen = binding as ComposeScreenBinding
        val subjectContainer: View = subjectScreen.subjectContainer
        // The touch rectangle covers the whole subject container in its own coordinates. It is
        // built after layout so the container's size is known, and a touch anywhere in it goes to
        // the subject field.
        subjectContainer.doOnLayout {
            val rect = Rect()
            rect.bottom = subjectContainer.height
            rect.right = subjectContainer.width
            val subject = subjectScreen.subjectText
            subjectContainer.setOnTouchListener(FocusOnTouchListener(rect, subject))
        }

        val subjectText = (binding as ComposeScreenBinding).subjectText
        // No extract UI and no fullscreen keep the editor visible in landscape, and the Done
        // action is shown. setRawInputType sets plain text without changing how the text is shown.
        subjectText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN or EditorInfo.IME_ACTION_DONE
        subjectText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        subjectText.addTextChangedListener(SubjectTextWatcher(this, subjectText))

        val adapter = AttachmentsAdapter()
        // Item clicks go through AttachmentItemClickHandler, while remove clicks send the item
        // straight to the view model as AttachmentRemoveClicked.
        adapter.onItemClick = AttachmentItemClickHandler(this)
        adapter.onRemoveClick = { sendAction(ComposeAction.AttachmentRemoveClicked(it)) }
        recipientsAdapter = adapter
        val listScreen = binding as ComposeScreenBinding
        requireContext()
        val manager = ExtraSpaceLinearLayoutManager(0) { 0 }
        listScreen.recyclerView.layoutManager = manager
        (binding as ComposeScreenBinding).recyclerView.adapter = recipientsAdapter
        (binding as ComposeScreenBinding).infoIcon.setOnClickListener(InfoClickListener(this))

        val webScreen = binding as ComposeScreenBinding
        val web = (binding as ComposeScreenBinding).webView
        // In night mode, the background is made transparent and algorithmic darkening is allowed,
        // but only if the WebView supports that feature. Otherwise the page is left as rendered.
        if (web.resources.configuration.isNightMode()) {
            web.settings
            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                web.setBackgroundColor(Color.TRANSPARENT)
                web.settings.setDarkeningAllowed(true)
            }
        }
        // Only images are accepted as received content, and the receiver forwards them to the view
        // model as ImagesPasted.
        val mimeTypes = arrayOf("image/*")
        web.acceptedMimeTypes = mimeTypes
        val receiver = ImageContentReceiver(web) { sendAction(ComposeAction.ImagesPasted(it)) }
        ViewCompat.setOnReceiveContentListener(web, mimeTypes, receiver)
        web.setScrollHelper(webScrollHelper)
        val scrollView = webScreen.scrollView
        web.scrollListener = WebViewScrollListener(this, web, scrollView)
        // Each reported height is stored, then the scroll bar length is recomputed from it.
        web.contentHeightListener = { height ->
            webContentHeight = height
            updateScrollBarSize()
        }
        web.onFocusChangeListener = WebViewFocusChangeListener(this, web)
        // The editor page's scripts report its edits through this bridge, by the name they call it.
        web.settings.javaScriptEnabled = true
        // Page scripts call this bridge on a thread other than the main one, so the handler is
        // given a Handler bound to the main looper.
        web.addJavascriptInterface(
            WebViewEditorEventHandler(
                android.os.Handler(android.os.Looper.getMainLooper()), account.query.MailTokenBinder(1, this),
                app.attachments.DataQueryFunction(5, this), StringPairHandler(this), flow.ResizeHandler(this),
                app.db.StatementBinder(5, this), attachments.AttachmentAction(3, this), app.mail.handler.SwitchDispatcher(7, this),
                app.presentation.ui.ActionFunction(5, this), app.database.MultiActionFunction(2, this, web),
                app.notification.ComposedAction(5, this), app.presentation.ui.MultiActionCallback(3, this)
            ),
            "EventHandler"
        )

        (binding as ComposeScreenBinding).scrollView.addOnLayoutChangeListener(ScrollViewLayoutListener(this))
        (binding as ComposeScreenBinding).scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            syncScrollBarPosition()
            // Once the outer view scrolls above the web view, the web view goes back to its top.
            val scrolledWebView = (binding as ComposeScreenBinding).webView
            if ((binding as ComposeScreenBinding).scrollView.scrollY < scrolledWebView.top && scrolledWebView.scrollY != 0) {
                scrolledWebView.scrollTo(scrolledWebView.scrollX, 0)
            }
        }
        (binding as ComposeScreenBinding).footerDivider.setOnTouchListener(FooterTouchListener(this))
        (binding as ComposeScreenBinding).expandIcon.setOnClickListener {
            sendAction(ComposeAction.ExpandRecipientsClicked.INSTANCE)
        }
        (binding as ComposeScreenBinding).rightPanel.addOnLayoutChangeListener(ContentLayoutListener(this))
        (binding as ComposeScreenBinding).leftPanel.addOnLayoutChangeListener(RootLayoutListener(this))
        (binding as ComposeScreenBinding).leftPanel.applyNavigationBarPadding()
        sendAction(ComposeAction.NewViewCreated.INSTANCE)
    }

    /**
     * Scrolls down by the amount the right panel is taller than the viewport. For example, content
     * of 1400 in a viewport of 800 scrolls by 600. The scroll is posted so it runs after the
     * current layout pass; when the content fits, nothing happens.
     */
    fun scrollToBottomIfNeeded() {
        if (isViewAvailable) {
            val contentHeight = (binding as ComposeScreenBinding).rightPanel.height
            val scrollView = (binding as ComposeScreenBinding).scrollView
            val viewportHeight = scrollView.height
            if (contentHeight > viewportHeight) {
                scrollView.post(ScrollDownRunnable(scrollView, contentHeight - viewportHeight))
            }
        }
    }

    /**
     * Returns the single lazily created controller.
     */
    fun selectionController(): SelectionActionModeController = selectionController.value

    /**
     * Returns the same instance as selectionController(), for callers that need a factory for text
     * selection callbacks.
     */
    fun getTextSelectionCallbackFactory(): SelectionActionModeController = selectionController.value

    /**
     * Builds the editor's web view client. Icons come from the dark or light asset folder
     * depending on night mode, under the default host that WebViewAssetLoader serves, and the
     * loader maps "/assets/" to the app's assets. The URL is supplied lazily through a lambda.
     * When the body has loaded, the view model is told BodyLoaded, and two callbacks keep the
     * scroll bar's size and position in step.
     */
    fun createWebViewClient(decodedUrl: String): ComposeWebViewClient {
        val assetDir = if (resources.configuration.isNightMode()) {
            "https://appassets.androidplatform.net/assets/compose/icons/dark/"
        } else {
            "https://appassets.androidplatform.net/assets/compose/icons/light/"
        }
        val factory = webViewClientFactory
        // The client gets the view lifecycle job, so its IO work on dispatchers.ioDispatcher is cancelled
        // with the view.
        val job = viewLifecycleOwner.lifecycleScope.coroutineContext.job
        val dispatcher = dispatchers.ioDispatcher
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .build()
        return factory.create(
            job,
            dispatcher,
            { },
            { decodedUrl },
            { sendAction(ComposeAction.BodyLoaded.INSTANCE) },
            { updateScrollBarSize() },
            { syncScrollBarPosition() },
            ComposeWebViewCallbacks(),
            { },
            assetLoader,
            assetDir.plus("image_placeholder.svg")
        )
    }

    /**
     * Turns outer scrolling and the bottom bar back on whenever a list exists. true detaches the
     * list and clears the field; false only hides it and keeps the reference. Nothing happens when
     * there is no list.
     */
    fun removeRecipientSuggestions(shouldRemoveViewFromViewTree: Boolean) {
        val view: View? = recipientSuggestionsView
        if (view != null) {
            updateBottomBarVisibility(true)
            (binding as ComposeScreenBinding).scrollView.setScrollingEnabled(true)
            if (shouldRemoveViewFromViewTree) {
                (binding as ComposeScreenBinding).rightPanel.removeView(view)
                recipientSuggestionsView = null
                return
            }
            view.visibility = View.GONE
        }
    }

    /**
     * The send icon's hit rectangle is always published. The footer's rectangle is added only when
     * the footer exists and is visible, so a hidden footer does not block system gestures.
     */
    fun updateTouchRegions() {
        val sendRect = Rect()
        (binding as ComposeScreenBinding).sendIcon.getHitRect(sendRect)
        var footer: View? = (binding as ComposeScreenBinding).footerLayout
        val footerRect: Rect?
        if (footer != null) {
            if (footer.visibility != View.VISIBLE) {
                footer = null
            }
            if (footer != null) {
                footerRect = Rect()
                footer.getHitRect(footerRect)
            } else {
                footerRect = null
            }
        } else {
            footerRect = null
        }
        gestureExclusion.value = GestureExclusion(true, listOfNotNull(sendRect, footerRect))
    }

    /**
     * footerLayout's tag holds whether the bottom bar was hidden by request, and a missing tag
     * counts as not hidden. While it is hidden, only true can bring it back, and then only if the
     * panel fits. While it is shown, false hides it and sets the flag. null shows or hides it by
     * fit without touching the flag, and true shows it if it fits. When the layout has no footer,
     * nothing happens.
     */
    fun updateBottomBarVisibility(isVisible: Boolean?) {
        val screen = binding as ComposeScreenBinding
        val footerLayout = screen.footerLayout
        if (footerLayout != null) {
            val thresholdInPx = screen.webView.context.resources.getDimensionPixelSize(2131166256)
            val isHidden = footerLayout.tag as? Boolean ?: false
            val bottomGroup = screen.bottomGroup
            // Hidden and asked to show: the bar comes back and the flag is cleared only when
            // isBottomAreaOverflowing returns true; otherwise it stays hidden.
            if (isHidden && isVisible == true) {
                if (isBottomAreaOverflowing(screen, footerLayout, thresholdInPx)) {
                    bottomGroup?.visibility = View.VISIBLE
                    footerLayout.tag = false
                    updateTouchRegions()
                    return
                }
            } else if ((!isHidden || isVisible != false) && (!isHidden || isVisible != null)) {
                if (isVisible != true) {
                    if (isVisible == false) {
                        bottomGroup?.visibility = View.GONE
                        footerLayout.tag = true
                        updateTouchRegions()
                        return
                    }
                    // null re-checks fit without changing the hidden flag. For example, after the
                    // keyboard changes the panel height, the bar can disappear and come back
                    // without a request.
                    if (isVisible == null) {
                        if (bottomGroup != null) {
                            if (isBottomAreaOverflowing(screen, footerLayout, thresholdInPx)) {
                                bottomGroup.visibility = View.VISIBLE
                            } else {
                                bottomGroup.visibility = View.GONE
                            }
                        }
                        updateTouchRegions()
                    }
                    return
                }
                if (isBottomAreaOverflowing(screen, footerLayout, thresholdInPx)) {
                    bottomGroup?.visibility = View.VISIBLE
                    footerLayout.tag = false
                    updateTouchRegions()
                }
            }
        }
    }

    /** The recipient counter of the toolbar, when the screen shows one; SwitchDispatcher toggles it. */
    @JvmField var recipientCounter: webview.ToolbarState? = null
}
