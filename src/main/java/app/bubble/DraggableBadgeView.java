/*
 * Shows a message-count badge in a card that can be tapped or dragged, and can pulse a ring around
 * it. onInterceptTouchEvent leaves taps to the card until the finger passes the touch slop, then
 * takes the gesture so that onTouchEvent reports offsets to dragListener and calls dragEndListener
 * on release. flash() runs an animator whose values BadgeFlashListener writes to the divider's
 * alpha. The view always measures itself at the size held by its two lazies.
 */
package app.bubble;

import app.lifecycle.ActionCallable;
import app.binding.CardTextBinding;
import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.measure.HeightProvider;
import androidx.viewbinding.ViewBindings;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DraggableBadgeView extends ConstraintLayout {
    /**
     * Coordinates of the last ACTION_DOWN in this view's space; the slop test and the drag offsets
     * both measure from here.
     */
    public float touchDownX;
    public float touchDownY;
    public final CardTextBinding binding;
    /**
     * Set only by onInterceptTouchEvent once movement passes touchSlop; cleared on each down, and
     * on up or cancel in onTouchEvent.
     */
    public boolean dragging;
    public Function0<Unit> dragEndListener;
    /**
     * Receives the total x and y offset from the touch-down point, not the change since the
     * previous move.
     */
    public Function2<? super Float, ? super Float, Unit> dragListener;
    public ValueAnimator flashAnimator;
    /**
     * Read back as a Lazy holding a Number, so the object created here must be of that type
     * or measuring fails on the cast.
     */
    public final Object heightLazy;
    public final Object widthLazy;
    /**
     * Minimum finger travel in pixels, taken from the platform's scaled touch slop, before a
     * gesture counts as a drag.
     */
    public final int touchSlop;

    /** Stroke drawn as a rounded rectangle whose color fades out towards the center. */
    public static final class RingDrawable extends Drawable {
        public final int color;
        public final float cornerRadius;
        public final RectF bounds = new RectF();
        public final Paint paint;
        public final float strokeWidth;

        public RingDrawable(float strokeWidth, float cornerRadius, int color) {
            this.strokeWidth = strokeWidth;
            this.cornerRadius = cornerRadius;
            this.color = color;
            // The stroke's color comes from the shader set in onBoundsChange, not from the paint's
            // own color.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            this.paint = paint;
        }

        @Override // android.graphics.drawable.Drawable
        public final void draw(Canvas canvas) {
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.paint);
        }

        @Override // android.graphics.drawable.Drawable
        public final int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override // android.graphics.drawable.Drawable
        public final void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            float centerX = bounds.exactCenterX();
            float centerY = bounds.exactCenterY();
            // Half the shorter side, e.g. 100 by 60 bounds give radius 30; bounds must be
            // non-empty, since RadialGradient rejects a radius of zero.
            float radius = (bounds.width() < bounds.height() ? bounds.width() : bounds.height()) / 2.0f;
            // With stroke width 6 and radius 30 this is 0.8: the color is solid out to 24 px from
            // the center and fades to transparent at 30 px.
            float outerRatio = (radius - this.strokeWidth) / radius;
            // CLAMP repeats the last, transparent stop beyond the radius, so in the 100 by 60 case
            // the short ends, 50 px from the center, draw nothing.
            this.paint.setShader(new RadialGradient(centerX, centerY, radius, new int[]{this.color, this.color, 0}, new float[]{0.0f, outerRatio, 1.0f}, Shader.TileMode.CLAMP));
            // Inset by half the stroke so the whole stroke stays inside the bounds
            float halfStroke = this.strokeWidth / ((float) 2);
            this.bounds.set(((float) bounds.left) + halfStroke, ((float) bounds.top) + halfStroke, ((float) bounds.right) - halfStroke, ((float) bounds.bottom) - halfStroke);
        }

        @Override // android.graphics.drawable.Drawable
        public final void setAlpha(int alpha) {
            // Applies on top of the gradient's own fade; invalidateSelf redraws with the new
            // value.
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override // android.graphics.drawable.Drawable
        public final void setColorFilter(ColorFilter colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }
    }

    public DraggableBadgeView(Context context) {
        super(context, null, 0);
        // Both sizes request LazyThreadSafetyMode.NONE and are read through getDesiredWidth and
        // getDesiredHeight when the view is measured.
        this.widthLazy = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ActionCallable(2, this));
        this.heightLazy = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new HeightProvider(2, this));
        LayoutInflater.from(context).inflate(2131558677, this);
        // Holds the ID being looked up, so the exception below names the first required child that
        // is missing.
        int i = 2131361935;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(this, 2131361935);
        if (textView != null) {
            i = 2131362208;
            View divider = ViewBindings.findChildViewById(this, 2131362208);
            if (divider != null) {
                i = 2131362220;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(this, 2131362220);
                if (icon != null) {
                    i = 2131362355;
                    CardView card = (CardView) ViewBindings.findChildViewById(this, 2131362355);
                    if (card != null) {
                        this.binding = new CardTextBinding(this, textView, divider, card);
                        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                        return;
                    }
                }
            }
        }
        // Reached when any required child is absent; the message carries that child's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    private final int getDesiredHeight() {
        return ((Number) ((Lazy) this.heightLazy).getValue()).intValue();
    }

    private final int getDesiredWidth() {
        return ((Number) ((Lazy) this.widthLazy).getValue()).intValue();
    }

    public final void flash() {
        CardTextBinding cardTextBinding;
        CardTextBinding cardTextBinding2 = this.binding;
        if (cardTextBinding2 == null) {
            cardTextBinding = null;
        } else {
            cardTextBinding = cardTextBinding2;
        }
        // Cancel must come first: it makes the old animator's end listener hide the divider, which
        // has to happen before the divider is shown again below.
        ValueAnimator valueAnimator = this.flashAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // The ring drawable is built on the first flash only and then stays as the divider's
        // background.
        if (cardTextBinding.divider.getBackground() == null) {
            RingDrawable bgDrawable = new RingDrawable((float) getContext().getResources().getDimensionPixelSize(2131166522), (float) getContext().getResources().getDimensionPixelSize(2131166519), ContextCompat.getColor(getContext(), 2131100277));
            if (cardTextBinding == null) {
                cardTextBinding = null;
            }
            cardTextBinding.divider.setBackground(bgDrawable);
        }
        if (cardTextBinding == null) {
            cardTextBinding = null;
        }
        // Zero alpha before making it visible, so the ring never shows at full opacity before the
        // first frame.
        cardTextBinding.divider.setAlpha(0.0f);
        if (cardTextBinding == null) {
            cardTextBinding = null;
        }
        cardTextBinding.divider.setVisibility(View.VISIBLE);
        // Each cycle runs 0 to 1 to 0; a repeat count of 3 gives four cycles of 700 ms, four
        // pulses over 2800 ms.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
        ofFloat.addUpdateListener(new BadgeFlashListener(this));
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationStart(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationCancel(Animator animator) {
            }

            // Fires on natural end and after cancel(), so the divider is hidden either way.
            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animator) {
                CardTextBinding cardTextBinding;
                cardTextBinding = DraggableBadgeView.this.binding;
                if (cardTextBinding == null) {
                    cardTextBinding = null;
                }
                cardTextBinding.divider.setVisibility(View.GONE);
            }
        });
        ofFloat.setRepeatCount(3);
        ofFloat.setDuration(700);
        ofFloat.start();
        this.flashAnimator = ofFloat;
    }

    /**
     * Reports the card's listener, because setOnClickListener attaches listeners to the card.
     */
    @Override // android.view.ViewGroup, android.view.View
    public final boolean hasOnClickListeners() {
        CardTextBinding cardTextBinding = this.binding;
        if (cardTextBinding == null) {
            cardTextBinding = null;
        }
        return cardTextBinding.card.hasOnClickListeners();
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        event.getActionMasked();
        int actionMasked = event.getActionMasked();
        event.getX();
        event.getY();
        // Returning false on the down lets the card receive it and become the click target.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            event.getX();
            event.getY();
            this.dragging = false;
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            return this.dragging;
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            if (this.dragging) {
                return true;
            }
            // Start intercepting once the finger has moved beyond the touch slop
            float deltaX = event.getX() - this.touchDownX;
            float deltaY = event.getY() - this.touchDownY;
            // With slop 16, a move of (12, 9) is 15 px and stays with the card; (12, 13) is about
            // 17.7 px, so the gesture is taken and the card gets a cancel.
            if (((float) Math.sqrt((double) ((deltaX * deltaX) + (deltaY * deltaY)))) > ((float) this.touchSlop)) {
                this.dragging = true;
                event.getX();
                event.getY();
                return true;
            }
        }
        return false;
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and forces the desired size.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(getDesiredWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(getDesiredHeight(), View.MeasureSpec.EXACTLY));
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        event.getActionMasked();
        int actionMasked = event.getActionMasked();
        event.getX();
        event.getY();
        // Consuming the down keeps this view as the target when no child took it, for example a
        // touch beside the card.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            event.getX();
            event.getY();
            this.dragging = false;
            return true;
        } else if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
            if (actionMasked != MotionEvent.ACTION_MOVE) {
                return super.onTouchEvent(event);
            }
            // Only onInterceptTouchEvent sets dragging, so moves here do nothing until it has
            // claimed the gesture.
            if (!this.dragging) {
                return true;
            }
            Function2<? super Float, ? super Float, Unit> function2 = this.dragListener;
            if (function2 != null) {
                // Offsets are cumulative: a down at (10, 10) and a move at (40, 25) pass (30, 15).
                function2.invoke(Float.valueOf(event.getX() - this.touchDownX), Float.valueOf(event.getY() - this.touchDownY));
            }
            return true;
        }
        // Reached on every up or cancel, also after a tap that never became a drag.
        this.dragging = false;
        Function0<Unit> function0 = this.dragEndListener;
        if (function0 != null) {
            function0.invoke();
            return true;
        }
        return true;
    }

    public final void setDragEndListener(Function0<Unit> dragEnd) {
        this.dragEndListener = dragEnd;
    }

    public final void setDragListener(Function2<? super Float, ? super Float, Unit> listener) {
        this.dragListener = listener;
    }

    public final void setMessageCount(int count) {
        CardTextBinding cardTextBinding = this.binding;
        if (cardTextBinding == null) {
            cardTextBinding = null;
        }
        AppCompatTextView appCompatTextView = cardTextBinding.text;
        // Counts above 99 show the formatted resource with "99", while the content description
        // below keeps the real count.
        String string = count > 99 ? getContext().getString(2131886843, "99") : String.valueOf(count);
        appCompatTextView.setText(string);
        CardTextBinding cardTextBinding2 = this.binding;
        if (cardTextBinding2 == null) {
            cardTextBinding2 = null;
        }
        cardTextBinding2.card.setContentDescription(getContext().getString(2131886842, String.valueOf(count)));
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        CardTextBinding cardTextBinding = this.binding;
        if (cardTextBinding == null) {
            cardTextBinding = null;
        }
        // Only taps that the card receives, and that are not taken over as drags, reach this
        // listener.
        cardTextBinding.card.setOnClickListener(onClickListener);
    }
}
