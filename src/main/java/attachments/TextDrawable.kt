package attachments

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.DimenRes

/**
 * Draws the glyph of a [FontIcon] centred in a square of the given dimension. The bounds are set
 * at once, so the drawable can be handed to setCompoundDrawablesRelative directly.
 */
class TextDrawable(context: Context, private val icon: FontIcon, @DimenRes sizeResourceId: Int) : Drawable() {
    private val size = context.resources.getDimensionPixelSize(sizeResourceId)
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = size.toFloat()
        textAlign = Paint.Align.CENTER
    }

    init {
        setBounds(0, 0, size, size)
    }

    override fun draw(canvas: Canvas) {
        val x = bounds.exactCenterX()
        val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(icon.glyph, x, y, paint)
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
