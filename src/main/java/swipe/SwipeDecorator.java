/*
 * Drives swipe gestures on message list rows through ItemTouchHelper. On each frame, onChildDraw
 * slides the row content and builds or reuses one SwipeItemState for the row, kept in activeSwipe.
 * It then updates the two haptic threshold flags and paints backgrounds, icons, labels and a
 * rounded rect into the gap. When a swipe completes, onSwiped reads those flags to pick the short
 * or long action for the direction and passes it to the ItemCallback; if no action is passed, the
 * row is rebound. clearView, a zero offset or a different row position drops activeSwipe, so the
 * next drawn frame builds fresh state.
 */
package swipe;

import ui.swipe.SwipeActionDimensions;
import ui.swipe.SwipeBackgroundLeftUpdater;
import ui.swipe.SwipeBackgroundWidthUpdater;
import ui.swipe.SwipeClearAnimatorListener;
import ui.swipe.SwipeIcons;
import ui.swipe.SwipeLabels;
import ui.swipe.SwipeResetAnimatorListener;
import ui.swipe.SwipeRoundedRectDrawer;

import app.messagelist.ItemCallback;

import app.mail.list.MessageItemViewHolder;
import app.mail.list.MessageListAdapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.compat.SwipeActionRules;

import app.filetype.MessageItem;

import app.gesture.GestureOption;
import app.gesture.GestureSettings;

import app.flow.chunk.BooleanUtils;

import kotlin.collections.CollectionsKt;

/**
 * ItemTouchHelper callback for swipe-only rows: it disallows dragging, sets the swipe threshold to
 * the first haptic fraction, and scales the settle animation by the distance still to travel. Only
 * one row's swipe state is kept at a time.
 */
public final class SwipeDecorator extends ItemTouchHelper.SimpleCallback {
    public final MessageListAdapter adapter;
    public final GestureSettings options;
    public final ItemCallback actionHandler;
    /**
     * Fraction of the row width for the short-action threshold; also returned as the
     * ItemTouchHelper swipe threshold.
     */
    public final float hapticMinFraction;
    /**
     * Fraction of the row width at or beyond which the long action is chosen instead.
     */
    public final float hapticMaxFraction;
    /**
     * Fraction of the measured row width that gives each state's actionWidth in pixels.
     */
    public final float mailSwipeWidthFraction;
    /**
     * State of the row currently drawn, tagged with its adapter position; null whenever no row is
     * mid-swipe.
     */
    public ActiveSwipe activeSwipe;

    public SwipeDecorator(Context context, MessageListAdapter adapter, GestureSettings options, ItemCallback actionHandler) {
        // No drag flags and swipe flags for both START and END, so rows can be swiped either way
        // but never dragged.
        super(0, ItemTouchHelper.START | ItemTouchHelper.END);
        this.adapter = adapter;
        this.options = options;
        this.actionHandler = actionHandler;
        // Each value is resolved through references and read with getFloat, so the resource must
        // hold a float.
        TypedValue tmpVal = new TypedValue();
        context.getResources().getValue(2131165575, tmpVal, true);
        this.hapticMinFraction = tmpVal.getFloat();
        TypedValue tmpVal1 = new TypedValue();
        context.getResources().getValue(2131165574, tmpVal1, true);
        this.hapticMaxFraction = tmpVal1.getFloat();
        TypedValue tmpVal2 = new TypedValue();
        context.getResources().getValue(2131165576, tmpVal2, true);
        this.mailSwipeWidthFraction = tmpVal2.getFloat();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The state is cleared after the base class resets the view, so a later swipe on any row
        // starts with new flags.
        super.clearView(recyclerView, viewHolder);
        this.activeSwipe = null;
    }

    @Override
    public int convertToAbsoluteDirection(int i, int i2) {
        // Without a tracked swipe, the default conversion applies unchanged.
        ActiveSwipe activeSwipe = this.activeSwipe;
        if (activeSwipe == null) {
            return super.convertToAbsoluteDirection(i, i2);
        }
        SwipeItemState s = activeSwipe.state;
        // Blocks further movement while a swipe has neither crossed a threshold nor returned to rest.
        return (s.leftHapticFired || s.rightHapticFired || s.swipeOffset == 0.0f) ? super.convertToAbsoluteDirection(i, i2) : 0;
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int i, float f, float dy) {
        ActiveSwipe activeSwipe = this.activeSwipe;
        if (activeSwipe == null) {
            return 600L;
        }
        SwipeItemState s = activeSwipe.state;
        return (long) ((Math.abs(f) / s.itemView.getMeasuredWidth()) * 600L);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return hapticMinFraction;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // A row at rest has nothing behind it to paint.
        if (dX == 0f) {
            activeSwipe = null;
            return;
        }
        int position = viewHolder.getBindingAdapterPosition();
        // NO_POSITION is treated like a row at rest: state is dropped and nothing is drawn.
        if (position == RecyclerView.NO_POSITION) {
            activeSwipe = null;
            return;
        }
        SwipeItemState state = null;
        ActiveSwipe active = activeSwipe;
        // State is reused only for the same adapter position; any other row replaces it, with
        // per-item rules applied to the gesture options.
        if (active != null && active.position == position) {
            state = active.state;
        } else {
            activeSwipe = null;
            MessageItem item = adapter.items.currentList.get(position);
            // A null item leaves state null, so nothing is drawn this frame.
            if (item != null) {
                Context context = viewHolder.itemView.getContext();
                GestureSettings appliedGestures = SwipeActionRules.applySwipeRules(options, item);
                float f = hapticMinFraction;
                float f2 = hapticMaxFraction;
                float f3 = mailSwipeWidthFraction;
                ItemCallback handler = actionHandler;
                SwipeItemState newState = new SwipeItemState(context, f, f2, f3, item, position, appliedGestures, handler);
                SwipeItemState state2 = newState;
                activeSwipe = new ActiveSwipe(position, state2);
                state = state2;
            }
        }
        if (state != null) {
            MessageItemViewHolder holder = (MessageItemViewHolder) viewHolder;
            // swipeStarted latches on the first frame with the finger down; until then the state
            // exists but nothing is painted.
            if (isCurrentlyActive && !state.swipeStarted) {
                state.swipeStarted = true;
            }
            if (state.swipeStarted) {
                View holderView = holder.itemView;
                state.itemView = holderView;
                state.swipeOffset = dX;
                state.active = isCurrentlyActive;
                if (dX == 0f) {
                    state.active = true;
                }
                SwipeItemState s = state;
                // Computed once per state, e.g. a 1080 px row with a 0.25 fraction gives 270 px.
                if (s.actionWidth == 0) {
                    s.actionWidth = (int) (holderView.getMeasuredWidth() * s.actionWidthFraction);
                }
                // Only the content child moves, so the canvas area it uncovers shows the drawing
                // below.
                holder.binding.content.setTranslationX(s.swipeOffset);
                float xRaw = state.swipeOffset;
                // Direction flag of the current swipe: 16 when moving right, 32 when moving left.
                Integer gestureIndex = xRaw > 0.0f ? Integer.valueOf(16) : xRaw < 0.0f ? Integer.valueOf(32) : null;

                GestureSettings settings = s.options;
                GestureOption none = GestureOption.NONE;
                Paint gestureDrawable = s.paint;
                TextPaint textPaint = s.textPaint;
                float pad = s.iconPadding;
                // For a right swipe (16), the code tests startShortOption and startLongOption; for
                // a left swipe (32), it tests endShortOption and endLongOption.
                GestureOption revealDefault = settings.startShortOption;
                GestureOption revealLongIcon = settings.endLongOption;
                GestureOption revealShortIcon = settings.endShortOption;
                GestureOption revealShortLabel = settings.startLongOption;
                SwipeRoundedRectDrawer roundedRect = s.iconDrawer;
                SwipeLabels labels = s.labelPainter;
                SwipeIcons swipeIcons = s.edgeIcons;
                SwipeActionDimensions background = s.backgroundPainter;
                if (revealDefault == none && gestureIndex != null && gestureIndex == 16
                        || revealShortLabel == none && gestureIndex != null && gestureIndex == 16
                        || revealShortIcon == none && gestureIndex != null && gestureIndex == 32
                        || revealLongIcon == none && gestureIndex != null && gestureIndex == 32) {
                    // At least one action of this direction is disabled: a single background for the whole swipe.
                    View itemView = state.itemView;
                    // Unboxing is safe here because every clause of the condition above checked
                    // gestureIndex for null.
                    int direction = gestureIndex;
                    // Each threshold is tracked only if its action for this direction is enabled,
                    // so a disabled action never sets its flag.
                    if (s.active) {
                        if (direction != 16) {
                            if (direction == 32) {
                                if (revealShortIcon != none) {
                                    s.updateLeftHaptic(itemView);
                                }
                                if (revealLongIcon != none) {
                                    s.updateRightHaptic(itemView);
                                }
                            }
                        } else {
                            if (revealDefault != none) {
                                s.updateLeftHaptic(itemView);
                            }
                            if (revealShortLabel != none) {
                                s.updateRightHaptic(itemView);
                            }
                        }
                    }

                    ColorDrawable fillColor = s.fillBackground;
                    float swipeOffset = s.swipeOffset;
                    // The fill grows from the row edge the content leaves, exactly as wide as the
                    // offset, e.g. 300 px from the left edge for dX = 300.
                    if (swipeOffset > 0.0f) {
                        fillColor.setColor(background.startIconWidth);
                        fillColor.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) swipeOffset, itemView.getBottom());
                    } else if (swipeOffset < 0.0f) {
                        float abs = Math.abs(swipeOffset);
                        fillColor.setColor(background.endIconWidth);
                        fillColor.setBounds(itemView.getRight() - (int) abs, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                    } else {
                        fillColor.setBounds(0, itemView.getTop(), 0, itemView.getBottom());
                    }

                    fillColor.draw(canvas);
                    // The icon is placed inside the rectangle just drawn, beside its inner edge
                    // with the icon padding.
                    Rect swipeBounds = fillColor.getBounds();
                    if (swipeOffset < 0.0f) {
                        SwipeIcons.drawEndIcon(itemView, canvas, swipeBounds, pad, swipeIcons.endSingleIcon);
                    } else if (swipeOffset > 0.0f) {
                        SwipeIcons.drawStartIcon(itemView, canvas, swipeBounds, pad, swipeIcons.startSingleIcon);
                    } else {
                        swipeIcons.startSingleIcon.setBounds(0, 0, 0, 0);
                        swipeIcons.endSingleIcon.setBounds(0, 0, 0, 0);
                    }

                    // Labels are placed relative to the single icon of the same side.
                    if (swipeOffset < 0.0f) {
                        labels.drawStartLabels(itemView, canvas, pad, textPaint, labels.startSingleLabel, labels.icons.endSingleIcon);
                    } else if (swipeOffset > 0.0f) {
                        labels.drawEndLabels(itemView, canvas, pad, textPaint, labels.endSingleLabel, labels.icons.startSingleIcon);
                    }
                    // The rounded rect gets the live offset and is painted over the backgrounds.
                    roundedRect.draw(state.itemView, canvas, state.swipeOffset, gestureDrawable);
                    return;
                } else {
                    View itemView = state.itemView;
                    if (s.active) {
                        // Example: 540 px on a 1080 px row gives 0.5. The short flag holds only
                        // while the ratio is in [start, end) and vibrates once on entering that
                        // band; updateRightHaptic then handles the long flag, so at most one flag
                        // is set.
                        float ratio = Math.abs(s.swipeOffset) / itemView.getMeasuredWidth();
                        if (ratio < s.hapticStartFraction || ratio >= s.hapticEndFraction) {
                            s.leftHapticFired = false;
                        } else if (!s.leftHapticFired) {
                            itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                            s.leftHapticFired = true;
                            s.rightHapticFired = false;
                        }
                        s.updateRightHaptic(itemView);
                    }

                    // Long-swipe background, animated back when released before the long threshold.
                    ColorDrawable swipeColor = s.swipeBackground;
                    int actionWidth = s.actionWidth;
                    float swipeOffset = s.swipeOffset;
                    if (swipeOffset > 0.0f) {
                        swipeColor.setColor(background.tertiaryIconWidth);
                        // The long background appears only once the offset exceeds actionWidth. A
                        // release before the long threshold animates its right edge back to 0. The
                        // animator is stored on the painter, so later frames do not start a second
                        // one while it is set.
                        if (swipeOffset > actionWidth) {
                            if (!s.active && !s.rightHapticFired) {
                                if (background.animator == null) {
                                    ValueAnimator animator = ValueAnimator.ofInt(swipeColor.getBounds().right, 0);
                                    // Example: 540 px on a 1080 px row gives (540 / 1080) × 600 ×
                                    // 0.9 = 270 ms.
                                    animator.setDuration((long) ((itemView.getMeasuredWidth() - swipeOffset)
                                            / itemView.getMeasuredWidth() * 600L * 0.9));
                                    animator.addUpdateListener(new SwipeBackgroundWidthUpdater(swipeColor, itemView));
                                    animator.addListener(new SwipeResetAnimatorListener(background));
                                    animator.start();
                                    background.animator = animator;
                                }
                            } else {
                                int left = itemView.getLeft();
                                int swipeOffsetInt = (int) swipeOffset;
                                // While the finger is down or the long threshold is reached, the
                                // right edge moves twice as fast as the finger past actionWidth.
                                // Example: left 0, actionWidth 270, offset 400 gives 800 − 540 =
                                // 260. It reaches the finger at offset 540 and is clamped to the
                                // offset beyond that.
                                int rightEdge = swipeOffsetInt * 2 + left - actionWidth * 2;
                                int leftEdge = rightEdge - actionWidth;
                                int right = !(rightEdge > swipeOffset) ? rightEdge : swipeOffsetInt;
                                swipeColor.setBounds(leftEdge > 0 || leftEdge < 0 ? 0 : leftEdge, itemView.getTop(), right, itemView.getBottom());
                            }
                        } else {
                            // Within actionWidth, the long background collapses to zero width.
                            swipeColor.setBounds(0, itemView.getTop(), 0, itemView.getBottom());
                        }
                    } else if (swipeOffset < 0.0f) {
                        float abs = Math.abs(swipeOffset);
                        swipeColor.setColor(background.quaternaryIconWidth);
                        // Mirror of the right swipe: on release, the animator moves the left edge
                        // toward the row's right edge.
                        if (abs > actionWidth) {
                            if (!s.active && !s.rightHapticFired) {
                                if (background.animator == null) {
                                    ValueAnimator animator = ValueAnimator.ofInt(swipeColor.getBounds().left, itemView.getRight());
                                    animator.setDuration((long) ((itemView.getMeasuredWidth() - Math.abs(abs))
                                            / itemView.getMeasuredWidth() * 600L * 0.9));
                                    animator.addUpdateListener(new SwipeBackgroundLeftUpdater(swipeColor, itemView));
                                    animator.addListener(new SwipeClearAnimatorListener(background));
                                    animator.start();
                                    background.animator = animator;
                                }
                            } else {
                                // Left edge = right − 2 × offset + 2 × actionWidth, clamped to the
                                // row's left. Example: right 1080, offset 400, actionWidth 270
                                // gives 820.
                                int left = actionWidth * 2 + (itemView.getRight() - (int) abs * 2);
                                swipeColor.setBounds(left < itemView.getLeft() ? itemView.getLeft() : left, itemView.getTop(), itemView.getRight(),
                                        itemView.getBottom());
                            }
                        } else {
                            // Zero width at the right edge until the offset passes actionWidth.
                            swipeColor.setBounds(itemView.getRight(), itemView.getTop(), itemView.getRight(), itemView.getBottom());
                        }
                    } else {
                        swipeColor.setBounds(0, itemView.getTop(), 0, itemView.getBottom());
                    }
                    swipeColor.draw(canvas);
                    Rect bounds = swipeColor.getBounds();

                    Drawable longSwipeIcon = swipeIcons.endLongIcon;
                    // For a right swipe past actionWidth, endLongIcon is drawn at the long
                    // background's left edge plus padding. A left swipe draws startLongIcon at its
                    // right edge minus padding. A right swipe within actionWidth gives both icons
                    // empty bounds.
                    if (swipeOffset > actionWidth) {
                        int widthIcon = longSwipeIcon.getIntrinsicWidth();
                        int heightIcon = longSwipeIcon.getIntrinsicHeight();
                        // Vertical centring, e.g. a 200 px row and a 48 px icon give 76 px above
                        // and below.
                        int iconOffset = (itemView.getMeasuredHeight() - heightIcon) / 2;
                        longSwipeIcon.setBounds(bounds.left + ((int) pad), itemView.getTop() + iconOffset, bounds.left + ((int) pad) + widthIcon, itemView.getBottom() - iconOffset);
                        longSwipeIcon.draw(canvas);
                    } else {
                        Drawable longApproachSwipeIcon = swipeIcons.startLongIcon;
                        if (swipeOffset < 0.0f) {
                            int widthIcon = longApproachSwipeIcon.getIntrinsicWidth();
                            int heightIcon = longApproachSwipeIcon.getIntrinsicHeight();
                            int iconOffset = (itemView.getMeasuredHeight() - heightIcon) / 2;
                            longApproachSwipeIcon.setBounds((bounds.right - ((int) pad)) - widthIcon, itemView.getTop() + iconOffset, bounds.right - ((int) pad), itemView.getBottom() - iconOffset);
                            longApproachSwipeIcon.draw(canvas);
                        } else {
                            longApproachSwipeIcon.setBounds(0, 0, 0, 0);
                            longSwipeIcon.setBounds(0, 0, 0, 0);
                        }
                    }

                    // Long-swipe labels, centred vertically and aligned beside the long-swipe icon.
                    ArrayList<Rect> labelRects = labels.labelRects;
                    if (swipeOffset < 0.0f) {
                        List<String> currentLabels = labels.startLongLabels;
                        int size = currentLabels.size();
                        // The reusable rect list only grows, so each label has its own bounds rect
                        // and no allocation happens once it is large enough.
                        while (labelRects.size() < size) {
                            labelRects.add(new Rect());
                        }

                        // Baseline of the first line: row centre minus half the block height plus
                        // one text size. Example: top 0, height 200, size 40, two labels gives 100
                        // − 40 + 40 = 100, and the second line sits at 140.
                        float estYPosVal = ((itemView.getTop() + (itemView.getMeasuredHeight() >> 1)) - ((textPaint.getTextSize() * currentLabels.size()) / 2)) + textPaint.getTextSize();
                        int maxTextSize = 0;
                        int count = 0;

                        // The first pass measures every label into its rect and keeps the widest
                        // width.
                        for (String label : currentLabels) {
                            // Throws if the index counter has wrapped negative.
                            if (count < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String currentLabel = label;
                            Rect currentRect = labelRects.get(count);

                            textPaint.getTextBounds(currentLabel, 0, currentLabel.length(), currentRect);
                            int maxSize = currentRect.right - currentRect.left;
                            if (maxSize > maxTextSize) {
                                maxTextSize = maxSize;
                            }
                            count++;
                        }

                        Iterator<String> it2 = currentLabels.iterator();
                        int count2 = 0;
                        while (it2.hasNext()) {
                            String label = it2.next();
                            int i4 = count2 + 1;
                            if (count2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String currentLabel = label;
                            Rect minBounds = labelRects.get(count2);

                            float textPosY = estYPosVal + (count2 * textPaint.getTextSize());
                            int currentWidth = minBounds.right - minBounds.left;
                            // Each label is centred in a column as wide as the widest label that
                            // ends one padding left of startLongIcon. Example: widest 120, this
                            // label 80 gives x = iconLeft − pad − 80 − 20.
                            canvas.drawText(currentLabel, labels.icons.startLongIcon.getBounds().left - pad - currentWidth - ((maxTextSize - currentWidth) >> 1), textPosY, textPaint);
                            count2 = i4;
                        }
                    } else if (swipeOffset > 0.0f) {
                        List<String> currentLabels = labels.endLongLabels;
                        int size = currentLabels.size();
                        while (labelRects.size() < size) {
                            labelRects.add(new Rect());
                        }

                        // Same vertical centring as for the left swipe, split into steps.
                        float estYPosVal = itemView.getTop() + (itemView.getMeasuredHeight() >> 1);

                        float estYPos = estYPosVal - ((textPaint.getTextSize() * currentLabels.size()) / 2);

                        float estYPos2 = estYPos + textPaint.getTextSize();
                        int maxTextSize = 0;
                        int count = 0;

                        for (String label : currentLabels) {
                            if (count < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String currentLabel = label;
                            Rect currentRect = labelRects.get(count);
                            textPaint.getTextBounds(currentLabel, 0, currentLabel.length(), currentRect);
                            int maxSize = currentRect.right - currentRect.left;
                            if (maxSize > maxTextSize) {
                                maxTextSize = maxSize;
                            }
                            count++;
                        }

                        Iterator<String> it2 = currentLabels.iterator();
                        int count2 = 0;
                        while (it2.hasNext()) {
                            String label = it2.next();
                            int i4 = count2 + 1;
                            if (count2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String currentLabel = label;
                            Rect minBounds = labelRects.get(count2);

                            float textPosY = estYPos2 + (count2 * textPaint.getTextSize());
                            int currentWidth = minBounds.right - minBounds.left;
                            // Mirror: the column starts one padding right of endLongIcon's right
                            // edge, with each label centred in it.
                            canvas.drawText(currentLabel, labels.icons.endLongIcon.getBounds().right + pad + ((maxTextSize - currentWidth) >> 1), textPosY, textPaint);
                            count2 = i4;
                        }
                    }

                    // Short-swipe background, kept in front of the long-swipe one.
                    ColorDrawable primaryIconColor = s.revealBackground;
                    if (swipeOffset > 0.0f) {
                        primaryIconColor.setColor(background.primaryIconWidth);
                        int swipeOffsetInt = (int) swipeOffset;
                        int lcd = itemView.getLeft();
                        int rightEdge = lcd + swipeOffsetInt;
                        int leftEdge;
                        // While active, the short background is capped at actionWidth, and past
                        // actionWidth its left edge moves right by the excess. Example: left 0,
                        // offset 400, actionWidth 270 gives 130 + 130 = 260 to 400, meeting the
                        // long background's right edge at 260. At offset 540 it has zero width.
                        if (state.active) {
                            if (rightEdge - lcd > actionWidth) {
                                lcd = rightEdge - actionWidth;
                            }
                            if (swipeOffset > actionWidth) {
                                lcd += swipeOffsetInt - actionWidth;
                            }
                            if (rightEdge > swipeOffset) {
                                rightEdge = swipeOffsetInt;
                            }
                            leftEdge = lcd > swipeOffset ? swipeOffsetInt : lcd;
                        } else {
                            // After release, it spans from the long background's current right
                            // edge to the finger, so it follows the retract animation.
                            Rect backgroundBounds = swipeColor.getBounds();
                            rightEdge = itemView.getLeft() + swipeOffsetInt;
                            leftEdge = backgroundBounds.right;
                        }
                        primaryIconColor.setBounds(leftEdge, itemView.getTop(), rightEdge, itemView.getBottom());
                    } else {
                        if (swipeOffset < 0.0f) {
                            float abs = Math.abs(swipeOffset);
                            primaryIconColor.setColor(background.secondaryIconWidth);
                            int swipeOffsetInt = (int) abs;
                            int leftEdge = itemView.getRight() - swipeOffsetInt;
                            int rightEdge = leftEdge + actionWidth;
                            // Mirror example: right 1080, offset 400, actionWidth 270 gives left
                            // 680 and right 950 − 130 = 820, meeting the long background's left
                            // edge at 820.
                            if (state.active) {
                                if (rightEdge > itemView.getRight()) {
                                    rightEdge = itemView.getRight();
                                }
                                if (abs > actionWidth) {
                                    rightEdge -= swipeOffsetInt - actionWidth;
                                }
                                if (leftEdge < itemView.getRight() - abs) {
                                    leftEdge = itemView.getRight() - swipeOffsetInt;
                                }
                            } else {
                                // After release, its right edge follows the long background's left
                                // edge during the animation.
                                Rect backgroundBounds = swipeColor.getBounds();
                                int left = itemView.getLeft();
                                leftEdge = itemView.getRight() - swipeOffsetInt + left;
                                rightEdge = backgroundBounds.left;
                            }
                            primaryIconColor.setBounds(leftEdge, itemView.getTop(), rightEdge, itemView.getBottom());
                        } else {
                            primaryIconColor.setBounds(0, itemView.getTop(), 0, itemView.getBottom());
                        }
                    }
                    primaryIconColor.draw(canvas);
                    // The short icon is placed inside the short background just drawn:
                    // startShortIcon for a left swipe, endShortIcon for a right swipe.
                    Rect smallBounds = primaryIconColor.getBounds();
                    Drawable setBounds = swipeIcons.startShortIcon;
                    if (swipeOffset < 0.0f) {
                        SwipeIcons.drawEndIcon(itemView, canvas, smallBounds, pad, setBounds);
                    } else {
                        Drawable endSmallIcon = swipeIcons.endShortIcon;
                        if (swipeOffset > 0.0f) {
                            SwipeIcons.drawStartIcon(itemView, canvas, smallBounds, pad, endSmallIcon);
                        } else {
                            setBounds.setBounds(0, 0, 0, 0);
                            endSmallIcon.setBounds(0, 0, 0, 0);
                        }
                    }

                    // Short-swipe labels are aligned to the short icon of the same side.
                    if (swipeOffset < 0.0f) {
                        labels.drawStartLabels(itemView, canvas, pad, textPaint, labels.startLabels, labels.icons.startShortIcon);
                    } else if (swipeOffset > 0.0f) {
                        labels.drawEndLabels(itemView, canvas, pad, textPaint, labels.endLabels, labels.icons.endShortIcon);
                    }
                    roundedRect.draw(state.itemView, canvas, state.swipeOffset, gestureDrawable);
                }
            }
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Boolean consumedAction;

        ActiveSwipe active = activeSwipe;
        if (active != null) {
            int position = viewHolder.getBindingAdapterPosition();
            ActiveSwipe it = active;
            if (!(it.position == position)) {
                it = null;
            }
            if (it != null) {
                SwipeItemState state = it.state;
                GestureOption option;
                switch (direction) {
                    case 16:
                        if (state.leftHapticFired) {
                            option = state.options.endShortOption;
                            break;
                        } else {
                            if (state.rightHapticFired) {
                                option = state.options.endLongOption;
                                break;
                            } else {
                                option = null;
                                break;
                            }
                        }
                    case 32:
                        if (state.leftHapticFired) {
                            option = state.options.startShortOption;
                            break;
                        } else {
                            if (state.rightHapticFired) {
                                option = state.options.startLongOption;
                                break;
                            } else {
                                option = null;
                                break;
                            }
                        }
                    default:
                        option = null;
                        break;
                }

                if (option != null) {
                    // The handler receives the item and position captured when the state was
                    // built, not re-read from the adapter.
                    state.actionHandler.onSwipeAction(option, state.item, state.position);
                }
                // Marked whenever the state matched this row, even if no option was chosen.
                state.actionTriggered = true;

                consumedAction = (option != null);
            } else {
                consumedAction = null;
            }
        } else {
            consumedAction = null;
        }

        // Without a triggered action the item is redrawn in its resting state.
        if (!BooleanUtils.orFalse(consumedAction)) {
            int position = viewHolder.getBindingAdapterPosition();
            // Asks the adapter to rebind the row at its current position.
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Pairs an adapter position with its state so a frame from a different row can be detected and
     * the state replaced.
     */
    public static final class ActiveSwipe {
        public final int position;
        public final SwipeItemState state;

        public ActiveSwipe(int position, SwipeItemState state) {
            this.position = position;
            this.state = state;
        }
    }
}
