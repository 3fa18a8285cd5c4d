package highlight

import tutorial.overlay.HighlightShape
import tutorial.overlay.TutorialStep

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import net.calrarex.mail.R

import kotlin.math.max

/**
 * Covers its area with a scrim that has a hole cut around the step's target view, and places the
 * text and button above or below that hole.
 */
class HighlightOverlayView(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    companion object {
        const val NO_VALUE = 0

        // The view's highlight paint and its content placement, in the static form the Java
        // lambdas call (AdapterListSupplier kind 5, TwoFaContactFileFactory kind 3).
        @JvmStatic
        fun createPaint(view: HighlightOverlayView): Paint = view.highlightPaint

        @JvmStatic
        fun updateContentPosition(view: HighlightOverlayView) = view.updateContentPosition()
    }

    private val overlayBackgroundColor: Int by lazy(LazyThreadSafetyMode.NONE) {
        context.getColor(R.color.modalScrim)
    }

    private val contentMarginVertical: Int by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimensionPixelSize(R.dimen.default_padding_less)
    }

    private val initialAbsoluteContentTranslationY: Int by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimensionPixelSize(R.dimen.tutorial_overlay_content_translation_y)
    }

    @JvmField internal var overlayAnimator: ValueAnimator? = null
    private var fadeAnimator: ValueAnimator? = null
    private var firstShow: Boolean = true

    private var overlayFraction = 1f
    private var overlayAlpha: Int = 0
    private var contentTranslationY: Int = initialAbsoluteContentTranslationY

    private val globalLayoutListener by lazy(LazyThreadSafetyMode.NONE) {
        ViewTreeObserver.OnGlobalLayoutListener {
            updateContentPosition()
        }
    }
    private val targetAttachListener by lazy(LazyThreadSafetyMode.NONE) {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                updateHighlightRect()
            }

            override fun onViewDetachedFromWindow(view: View) {
                targetDetachListener?.invoke()
            }
        }
    }
    /**
     * Buffers are reused because the rect is recomputed on every global layout pass.
     */
    private val locationBuffer = IntArray(2)
    private val highlightRect = RectF()
    private val highlightConfig: HighlightConfig = HighlightConfig()
    private var targetView: AppCompatImageView? = null
    private var highlightPadding: Int = 0
    private var shape: HighlightShape? = null

    internal var targetDetachListener: (() -> Unit)? = null
    private var buttonClickListener: (() -> Unit)? = null
    @JvmField var backgroundClickListener: (() -> Unit)? = null

    private val textView: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatTextView(context).apply {
            setTextAppearance(R.style.StyleTextViewLight_Headline)
            id = View.generateViewId()
            alpha = 0f
        }
    }

    private val button: AppCompatButton by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatButton(
            context,
            null,
            R.attr.borderlessCompatButtonStyle
        ).apply {
            foregroundTintList = ColorStateList.valueOf(context.getColor(R.color.tutorialOverlayButton))
            setTextAppearance(R.style.StyleButtonLight)
            id = View.generateViewId()
            alpha = 0f
        }
    }

    /**
     * SRC replaces the scrim pixels under the shape with the paint colour, alpha included, so
     * alpha 0 leaves a fully clear hole.
     */
    private val highlightPaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint().apply {
            color = overlayBackgroundColor
            // The scrim's own alpha is captured before it is zeroed, so the hole can later be
            // faded back up to the scrim's opacity.
            overlayAlpha = alpha
            alpha = NO_VALUE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    private var overlayCanvas: Canvas? = null
    private var overlayBitmap: Bitmap? = null

    private var layoutInitialized = false

    init {
        // Being clickable makes taps on the scrim stop here and go to the background listener
        // instead of the views underneath.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        setOnClickListener {
            backgroundClickListener?.invoke()
        }
        // A ViewGroup skips onDraw unless this flag is cleared, and onDraw paints the scrim.
        setWillNotDraw(false)
    }

    fun setBackgroundClickListener(listener: () -> Unit) {
        this.backgroundClickListener = listener
    }

    fun setButtonClickListener(listener: () -> Unit) {
        this.buttonClickListener = listener
    }

    fun setTargetViewDetachListener(listener: () -> Unit) {
        this.targetDetachListener = listener
    }

    // Fades the content in while the highlight hole fades out
    fun onHighlightAnimationUpdate(animator: ValueAnimator) {
        // Expects a float animator. Reading highlightPaint before overlayAlpha in the next line
        // makes the lazy paint set overlayAlpha first. With scrim alpha 200 and value 0.25, the
        // hole's alpha is 150.
        overlayFraction = animator.animatedValue as Float
        highlightPaint.alpha = ((1f - overlayFraction) * overlayAlpha).toInt()
        button.alpha = overlayFraction
        textView.alpha = overlayFraction
        invalidate()
    }

    // Starts the fade above with the entry animation (ShowAnimationListener) and with each later step (ApplyStepAction).
    internal fun startFade() {
        fadeAnimator?.cancel()
        fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = (400L * 1f).toLong()
            addUpdateListener { onHighlightAnimationUpdate(it) }
            start()
        }
    }

    fun onContentAnimationUpdate(animator: ValueAnimator) {
        alpha = animator.animatedValue as Float
        // Content slides from contentTranslationY to 0. For 24 px at half progress it sits 12 px
        // off.
        val contentTranslation = (1 - animator.animatedFraction) * contentTranslationY
        button.translationY = contentTranslation
        textView.translationY = contentTranslation
    }

    fun updateHighlightRect() {
        val targetView = this.targetView ?: return
        val locationSrc = locationBuffer
        val highlightRect = this.highlightRect

        targetView.getLocationInWindow(locationSrc)
        highlightRect.left = locationSrc[0] - highlightPadding.toFloat()
        highlightRect.top = locationSrc[1] - highlightPadding.toFloat()
        // Padding is added on both sides: a 40 px wide target with padding 8 gives a 56 px wide
        // rect.
        highlightRect.right =
            highlightRect.left + targetView.width + highlightPadding.toFloat() + highlightPadding.toFloat()
        highlightRect.bottom = highlightRect.top + targetView.height +
                highlightPadding.toFloat() + highlightPadding.toFloat()
        // The buffer now holds this view's own window position, which is subtracted below.
        getLocationInWindow(locationSrc)

        // convert window coordinates into coordinates of this view
        highlightRect.left -= locationSrc[0]
        highlightRect.top -= locationSrc[1]
        highlightRect.right -= locationSrc[0]
        highlightRect.bottom -= locationSrc[1]

        // The rect is refreshed even without a shape, but the config then keeps its previous shape
        // values.
        val shape = this.shape ?: return

        when (shape) {
            HighlightShape.Circle.instance -> {
                highlightConfig.apply {
                    type = HighlightConfig.CIRCLE
                    x1 = highlightRect.centerX()
                    y1 = highlightRect.centerY()
                    // Half the longer side: a 56×40 rect gives radius 28.
                    radius = max(highlightRect.height(), highlightRect.width()) / 2
                }
            }

            is HighlightShape.Rectangle -> {
                highlightConfig.apply {
                    type = HighlightConfig.RECT
                    x1 = highlightRect.left
                    y1 = highlightRect.top
                    x2 = highlightRect.right
                    y2 = highlightRect.bottom
                    // Zero corner radius makes drawRoundRect draw square corners.
                    radius = 0f
                }
            }
        }
    }

    fun applyStep(step: TutorialStep) {
        targetView = step.targetView
        highlightPadding = step.highlightPadding
        shape = step.highlightShape
        button.text = context.getString(step.buttonText.resId)
        textView.text = context.getString(step.text.resId)
        updateHighlightRect()
        // Listeners are added on every step, so show() removes them from the previous target
        // before the target is replaced.
        targetView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        targetView?.addOnAttachStateChangeListener(targetAttachListener)
    }

    private fun updateContentPosition() {
        updateHighlightRect()

        val highlight = highlightConfig

        // The hole's top edge is the circle's centre minus its radius, or the rect's top.
        val highlightTop = if (highlight.type == HighlightConfig.CIRCLE) {
            highlight.y1 - highlight.radius
        } else {
            highlight.y1
        }

        val textWithButtonMargin = textView.height +
                ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        val contentHeight = button.height + textWithButtonMargin

        // Compared against half of this view's height. The translation sign makes the content
        // slide in from the side away from the hole.
        val translationY = if (highlightTop > height / 2) {
            // the highlight is placed on the bottom half of the screen, draw the content above the highlight
            this@HighlightOverlayView.contentTranslationY =
                -initialAbsoluteContentTranslationY

            // Top margin for the text that leaves the button's bottom contentMarginVertical above
            // the hole.
            highlightTop - contentHeight - contentMarginVertical
        } else {
            // the highlight is placed on the top half of the screen, draw the content below the highlight
            val highlightBottom = if (highlight.type == HighlightConfig.CIRCLE) {
                highlight.y1 + highlight.radius
            } else {
                highlight.y2
            }

            this@HighlightOverlayView.contentTranslationY =
                initialAbsoluteContentTranslationY

            highlightBottom + contentMarginVertical
        }

        // Only the top margin changes. The other margins are written back unchanged, and
        // reassigning the params requests a new layout.
        val textViewLayoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        // The new layout calls this again from the global layout pass: an unchanged margin is not written back, or
        // the window would be laid out again frame after frame.
        if (textViewLayoutParams.topMargin == translationY.toInt()) return
        val currentStart = textViewLayoutParams.marginStart
        val currentEnd = textViewLayoutParams.marginEnd
        val currentBottom = textViewLayoutParams.bottomMargin

        textViewLayoutParams.apply {
            marginStart = currentStart
            topMargin = translationY.toInt()
            marginEnd = currentEnd
            bottomMargin = currentBottom
        }

        textView.layoutParams = textViewLayoutParams
    }

    fun show(step: TutorialStep) {

        // Stops the previous target from driving position updates once the step changes.
        removeLayoutListener()
        targetView?.removeOnAttachStateChangeListener(targetAttachListener)

        // Children and constraints are created once and reused by later show calls.
        if (!layoutInitialized) {
            // add views
            val margin = context.resources.getDimensionPixelSize(R.dimen.microSpacing)
            val textViewLayoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = margin
                    marginEnd = margin
                }

            addView(textView, textViewLayoutParams)

            val buttonLayoutParams =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    val topPadding = context.resources.getDimensionPixelSize(R.dimen.spacing)
                    val endPadding = context.resources.getDimensionPixelSize(R.dimen.tutorial_overlay_button_margin_end)
                    topMargin = topPadding
                    marginEnd = endPadding
                }

            addView(button, buttonLayoutParams)
            button.setOnClickListener { buttonClickListener?.invoke() }

            // add constraints
            val constraintSet = ConstraintSet()
            // Cloned after both views are added, so the set includes them.
            constraintSet.clone(this)
            constraintSet.connect(
                textView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            constraintSet.connect(
                textView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                textView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            constraintSet.connect(
                button.id,
                ConstraintSet.TOP,
                textView.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                button.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            constraintSet.applyTo(this)
            layoutInitialized = true
        }

        if (firstShow) {
            firstShow = false
            applyStep(step)
            // Only the first show plays the entry animation. It fades the whole view in over 400
            // ms while the content slides into place.
            overlayAnimator?.cancel()
            overlayAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = (400L * 1f).toLong()
                addUpdateListener {
                    onContentAnimationUpdate(it)
                }
                addListener(ShowAnimationListener(this@HighlightOverlayView))
                start()
            }
        } else {
            val applyNewStep = ApplyStepAction(this, step)
            val action = PendingStepAction(0, this, applyNewStep)
            val animator = overlayAnimator
            if (animator != null) {
                // wait for the running animation before switching to the new step
                animator.addListener(
                    AnimationEndListener(action)
                )
            } else {
                action.invoke()
            }
        }
    }

    fun removeLayoutListener() {
        targetView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeLayoutListener()
        targetView?.removeOnAttachStateChangeListener(targetAttachListener)
        targetView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        targetView?.addOnAttachStateChangeListener(targetAttachListener)
    }

    override fun onDetachedFromWindow() {
        removeLayoutListener()
        targetView?.removeOnAttachStateChangeListener(targetAttachListener)
        super.onDetachedFromWindow()
    }

    /**
     * ViewGroup draws children after onDraw, so the text and button appear on top of the scrim
     * bitmap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return
        }

        // No canvas exists until onSizeChanged has run, so nothing is drawn before then.
        overlayCanvas?.let { overlayCanvas ->

            // Clear after previous drawing
            overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // The scrim is refilled every frame and the hole is cut again, so a moved hole leaves
            // no trace.
            overlayCanvas.drawColor(overlayBackgroundColor)
            val highlightPaint = this.highlightPaint
            val highlight = this.highlightConfig

            // Any other type leaves the scrim without a hole.
            when (highlight.type) {
                HighlightConfig.CIRCLE -> {
                    overlayCanvas.drawCircle(
                        highlight.x1,
                        highlight.y1,
                        highlight.radius,
                        highlightPaint
                    )
                }

                HighlightConfig.RECT -> {
                    overlayCanvas.drawRoundRect(
                        highlight.x1, highlight.y1,
                        highlight.x2, highlight.y2,
                        highlight.radius, highlight.radius,
                        highlightPaint
                    )
                }
            }
        }

        overlayBitmap?.let { overlayBitmap ->
            canvas.drawBitmap(overlayBitmap, 0f, 0f, null)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        // The old bitmap is kept only when its size still matches the view.
        val overlayBitmap = this.overlayBitmap.let {
            if (it == null || it.width != width || it.height != height) {
                null
            } else {
                it
            }
        }

        val overlayCanvas = this.overlayCanvas

        if (overlayBitmap != null && overlayCanvas != null) {
            return
        }

        this.overlayBitmap?.recycle()

        // ARGB_8888 uses 4 bytes per pixel: 1080×2340 needs about 10 MB.
        this.overlayBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        this.overlayCanvas = Canvas(this.overlayBitmap!!)
    }

    /**
     * A circle uses x1/y1 as its centre plus radius. A rect uses x1..y2 as corners and radius for
     * corner rounding. One instance is mutated in place on every update.
     */
    data class HighlightConfig(
        var type: Int = CIRCLE,
        var x1: Float = 0f,
        var y1: Float = 0f,
        var x2: Float = 0f,
        var y2: Float = 0f,
        var radius: Float = 0f,
    ) {
        companion object {
            const val CIRCLE = 1
            const val RECT = 2
        }
    }
}
