package app.bodyread

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.util.Size
import android.view.View
import app.body.BodyPresentationBuilder
import app.concurrent.DispatcherSet
import app.database.MailQueryFunction
import app.mail.handler.StateFunction
import app.presentation.PresentationOptions
import app.presentation.ui.ScrollNotifyWebView
import app.ui.compat.contentPadding
import app.ui.compat.contentSize
import app.ui.compat.tableWidth
import confirmation.ForwardingConfirmLambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import net.calrarex.mail.MailApplication
import net.calrarex.mail.presentation.view.bodyread.BodyReadPresentationListener
import net.calrarex.mail.util.extension.WebViewContentPaddingRetriever
import net.calrarex.mail.util.extension.WebViewContentSizeRetriever
import net.calrarex.mail.util.extension.WebViewContentTableMaximalWidthRetriever
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Shows one message body. load() renders the body for the view's width and loads it; the page
 * reports back through its JavaScript interfaces, and the state goes IDLE, LOADING, RENDER (the
 * document is loaded) and READY (laid out and measured).
 */
@Suppress("UNCHECKED_CAST")
class WebViewHost(context: Context) : ScrollNotifyWebView(context) {

    enum class RenderState { IDLE, LOADING, RENDER, READY }

    lateinit var stateFactory: BodyReadStateFactory
    @JvmField var assetLoader: androidx.webkit.WebViewAssetLoader? = null
    lateinit var threadPools: DispatcherSet

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField val readState = MutableStateFlow(RenderState.IDLE)
    @JvmField var pageLoadTracker: CompletableJob = Job()
    @JvmField var contentJob: Job? = null
    @JvmField var adaptationJob: Job? = null
    @JvmField var adapted = false

    /** Inline image content id (the last segment of its URL) to file id, for the current body. */
    @JvmField var idMap: Map<Long, Long>? = null
    /** Link targets collected while rendering, by link. */
    @JvmField var resolvedUrls: Map<*, *>? = null
    /** The base URL of the loaded body; inline image URLs start with it. */
    @JvmField var text: String? = null
    @JvmField var textCallback: Function1<String, Unit>? = null

    @JvmField var contentScale = 1f
    @JvmField var restorePending = false
    @JvmField var pendingViewport: Job? = null
    @JvmField var clipBounds: RectF? = null
    @JvmField var initialScale: Float? = null
    @JvmField var picsChannel: Job? = null
    @JvmField var interpolator: CompletableJob? = null

    @JvmField internal var pendingHelper: ResponsiveHelper? = null
    @JvmField var pendingJob: Job? = null
    @JvmField var lastWidth = 0
    @JvmField var lastRect: RectF? = null

    private var contentTranslationY = 0
    private var userActionsEnabled = true
    private var stateJob: Job? = null
    private var contentSizeListener: ((Size) -> Unit)? = null
    private var menuOpenListener: ((LinkTarget) -> Unit)? = null
    private val sizeRetriever = WebViewContentSizeRetriever()
    private val paddingRetriever = WebViewContentPaddingRetriever()
    private val tableWidthRetriever = WebViewContentTableMaximalWidthRetriever()
    private val onScaleChange = ScaleHandler(1, this, WebViewHost::class.java, "onScaleChanged", "onScaleChanged(F)V", 0) as (Float) -> Unit

    init {
        (context.applicationContext as MailApplication).appComponent.inject(this)
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        WebViewUtilsKt.enableOffscreenPreRaster(settings)
        addJavascriptInterface(sizeRetriever, "WebViewContentSizeRetriever")
        addJavascriptInterface(paddingRetriever, "WebViewContentPaddingRetriever")
        addJavascriptInterface(tableWidthRetriever, "WebViewContentTableMaximalWidthRetriever")
        addJavascriptInterface(
            BodyReadPresentationListener(InitCallback(0, this, WebViewHost::class.java, "handlePageLoaded", "handlePageLoaded()V", 0) as () -> Unit),
            JS_INTERFACE_NAME,
        )
        webViewClient = stateFactory.create(
            scope.coroutineContext[Job]!!,
            threadPools.ioDispatcher,
            StateFunction(2, this) as Function1<String, String>,
            { text ?: "" },
            MailQueryFunction(4, this) as Function1<Uri, Long>,
            FlushAction(0, this, WebViewHost::class.java, "onPageStarted", "onPageStarted()V", 0) as () -> Unit,
            RenderOnStateAction(0, this, WebViewHost::class.java, "onPageFinished", "onPageFinished()V", 0) as () -> Unit,
            onScaleChange,
            ForwardingConfirmLambda(3, this) as Function1<String, Unit>,
            assetLoader,
            null,
        )
        setOnLongClickListener(View.OnLongClickListener { openMenu() })
    }

    fun setStateListener(listener: Function1<RenderState, Unit>) {
        stateJob?.cancel()
        stateJob = scope.launch { readState.collect(StateCollector<RenderState>(listener)) }
    }

    /** Moves the state forward only; returns whether it changed. */
    fun advanceState(state: RenderState): Boolean {
        if (readState.value >= state) return false
        readState.value = state
        return true
    }

    fun load(builder: BodyPresentationBuilder, inlineAttachmentFileIds: Map<Long, Long>) {
        contentJob?.cancel()
        adaptationJob?.cancel()
        picsChannel?.cancel()
        idMap = inlineAttachmentFileIds
        restorePending = true
        initialScale = null
        adapted = false
        lastWidth = 0
        lastRect = null
        pendingHelper = null
        pageLoadTracker = Job()
        readState.value = RenderState.LOADING
        val job = scope.launch { loadBody(builder) }
        contentJob = job
        job.invokeOnCompletion(CancelHandler(job, this) as (Throwable?) -> Unit)
    }

    private suspend fun loadBody(builder: BodyPresentationBuilder) {
        val density = resources.displayMetrics.density
        val width = if (measuredWidth > 0) measuredWidth else awaitWidth()
        val options = PresentationOptions(width / density, contentTranslationY / density, JS_INTERFACE_NAME, JS_CALLBACK_NAME)
        val result = try {
            builder.build(options)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A body that cannot be rendered leaves the view empty.
            readState.value = RenderState.IDLE
            return
        }
        resolvedUrls = result.styles
        text = result.baseUrl
        loadDataWithBaseURL(result.baseUrl, result.html, "text/html", "utf-8", null)
    }

    private suspend fun awaitWidth(): Int = suspendCancellableCoroutine { cont: CancellableContinuation<Int> ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                if (v.measuredWidth <= 0) return
                v.removeOnLayoutChangeListener(this)
                if (cont.isActive) cont.resume(v.measuredWidth)
            }
        }
        addOnLayoutChangeListener(listener)
        cont.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
        if (!isLayoutRequested) requestLayout()
    }

    /** Starts the page adaptation after the one before it. */
    fun startAdaptation(previous: Job?): Job {
        val job = scope.launch { PageAdaptation(previous, this@WebViewHost, true).run(this) }
        adaptationJob = job
        // The page may have finished loading before the document reported itself loaded.
        if (pageLoadTracker.isCompleted) {
            scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { handlePageFinished() }
        }
        return job
    }

    /**
     * After the page finished loading in the RENDER state: waits for the adaptation, applies a
     * pending layout restore when the page reported no scale of its own, and reports the size.
     */
    suspend fun handlePageFinished() {
        if (restorePending) {
            picsChannel?.cancel()
            picsChannel = scope.launch {
                delay(SCALE_WAIT_MS)
                if (restorePending) onScaleChange.invoke(contentScale * resources.displayMetrics.density)
            }
        }
        adaptationJob?.join()
        adapted = true
        measureAndReportContentSize()
        advanceState(RenderState.READY)
    }

    suspend fun measureContentSize(): Size = contentSize(this, ::loadUrl, sizeRetriever)

    suspend fun measureContentPadding(): RectF = contentPadding(this, ::loadUrl, paddingRetriever)

    suspend fun measureTableWidth(): Float = tableWidth(this, ::loadUrl, tableWidthRetriever)

    private suspend fun measureAndReportContentSize() {
        val size = measureContentSize()
        contentSizeListener?.invoke(size)
    }

    /** Sets the body padding so that it stays the given number of device pixels at any zoom. */
    fun applyClipBounds(top: Float, bottom: Float, left: Float, right: Float) {
        val cssPx = resources.displayMetrics.density * contentScale
        evaluateJavascript(
            String.format(
                Locale.US,
                "(function(){var s=document.body.style;s.paddingTop='%.2fpx';s.paddingBottom='%.2fpx';s.paddingLeft='%.2fpx';s.paddingRight='%.2fpx';})();",
                top / cssPx, bottom / cssPx, left / cssPx, right / cssPx,
            ),
            null,
        )
    }

    /** Zooms to the given scale (1 is the page's own size); a restore also returns to the page's start. */
    fun applyScale(scale: Float, animated: Boolean) {
        val factor = scale / contentScale
        if (factor > 0f && factor != 1f) zoomBy(factor)
        if (!animated) scrollTo(0, 0)
    }

    /** After a zoom change: the padding follows the new scale and the size is measured again. */
    fun updateLayout(reportSize: Boolean) {
        clipBounds?.let { applyClipBounds(it.top, it.bottom, it.left, it.right) }
        if (reportSize && readState.value >= RenderState.RENDER) {
            pendingViewport?.cancel()
            pendingViewport = scope.launch { measureAndReportContentSize() }
        }
    }

    fun setContentTranslationY(translationY: Int) {
        contentTranslationY = translationY
        if (readState.value < RenderState.RENDER) return
        val cssPx = translationY / resources.displayMetrics.density
        evaluateJavascript(
            String.format(Locale.US, "document.body.style.transform='translateY(%.2fpx)';", cssPx),
            null,
        )
    }

    fun setContentPadding(top: Int, bottom: Int, left: Int, right: Int) {
        val bounds = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        clipBounds = bounds
        // While a restore is pending it applies the padding, at the scale the page reports.
        if (!restorePending && readState.value >= RenderState.RENDER) {
            applyClipBounds(bounds.top, bounds.bottom, bounds.left, bounds.right)
        }
    }

    /** Insets in view order (left, top, right, bottom), applied as the content padding. */
    fun setContentInsets(left: Int, top: Int, right: Int, bottom: Int) {
        setContentPadding(top, bottom, left, right)
    }

    fun setUserActionsEnabled(enabled: Boolean) {
        userActionsEnabled = enabled
        isLongClickable = enabled
    }

    fun setContentSizeListener(listener: Function1<Size, Unit>) {
        contentSizeListener = listener
    }

    fun setOnUrlOpenListener(listener: Function1<String, Unit>) {
        textCallback = listener
    }

    fun setOnMenuOpenListener(listener: Function1<LinkTarget, Unit>) {
        menuOpenListener = listener
    }

    private fun openMenu(): Boolean {
        if (!userActionsEnabled || menuOpenListener == null) return false
        val hit = hitTestResult
        val extra = hit.extra ?: return false
        val url = when (hit.type) {
            HitTestResult.EMAIL_TYPE -> "mailto:$extra"
            HitTestResult.PHONE_TYPE -> "tel:$extra"
            HitTestResult.SRC_ANCHOR_TYPE, HitTestResult.SRC_IMAGE_ANCHOR_TYPE, HitTestResult.IMAGE_TYPE -> extra
            else -> return false
        }
        handleText(this, url)
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stateJob?.cancel()
    }

    companion object {
        const val JS_INTERFACE_NAME = "BodyReadPresentationListener"
        const val JS_CALLBACK_NAME = "onLoaded"
        private const val SCALE_WAIT_MS = 300L

        /**
         * What a link of the body is: an address, a phone number, an inline file of this body, or a
         * web link with the target collected for it while rendering.
         */
        @JvmStatic
        fun resolveUrl(host: WebViewHost, url: String): LinkTarget {
            val uri = Uri.parse(url)
            when (uri.scheme?.lowercase(Locale.ROOT)) {
                "mailto" -> return LinkTarget.EmailLink(uri.schemeSpecificPart.substringBefore('?'))
                "tel" -> return LinkTarget.PhoneLink(uri.schemeSpecificPart)
            }
            val prefix = host.text
            if (!prefix.isNullOrEmpty() && url.startsWith(prefix)) {
                val fileId = MailQueryFunction(4, host).invoke(uri) as Long?
                if (fileId != null) return LinkTarget.FileLink(fileId)
            }
            return LinkTarget.WebLink(url, host.resolvedUrls?.get(url) as String?)
        }

        /** Opens the link menu for a link the user pressed. */
        @JvmStatic
        fun handleText(host: WebViewHost, url: String): Any {
            host.menuOpenListener?.invoke(resolveUrl(host, url))
            // Returned as an object: the link listener built in Java hands it back from invoke.
            return Unit
        }

        /**
         * Content wider than the page is zoomed out to fit it. Before the page has reported its
         * scale the zoom is kept for the restore that follows.
         */
        @JvmStatic
        suspend fun applyPageWidth(view: WebViewHost, pageWidth: Int, contentWidth: Int) {
            if (contentWidth <= pageWidth) return
            val fit = pageWidth.toFloat() / contentWidth
            if (view.restorePending) {
                view.initialScale = fit
                return
            }
            val scaled = Job()
            view.interpolator = scaled
            view.applyScale(fit, true)
            // The new scale arrives through onScaleChanged, which completes the job.
            withTimeoutOrNull(SCALE_WAIT_MS) { scaled.join() }
        }
    }
}
