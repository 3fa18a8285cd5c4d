/*
 * Helpers for ripple effects. They vet or resolve ripple colors against drawable state sets, test
 * whether a state set is both enabled and interacted with, and build an oval ripple drawable
 * tinted from a theme attribute. The methods are static and keep no state, and the state arrays
 * are shared constants for color lookups.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import content.ContextColors;

import colors.ColorHelper;

import theme.AttributeResolver;

public final class RippleUtils {

  public static final int[] STATE_PRESSED = new int[] {android.R.attr.state_pressed};
  public static final int[] STATE_FOCUSED = new int[] {android.R.attr.state_focused};
  public static final int[] STATE_SELECTED_PRESSED =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] STATE_SELECTED =
      new int[] {android.R.attr.state_selected};
  public static final int[] STATE_ENABLED_PRESSED =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};
  public static final String LOG_TAG = RippleUtils.class.getSimpleName();

  @NonNull
  public static ColorStateList ensureNonTransparent(ColorStateList rippleColor) {
    if (rippleColor == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
    // On API 22-27, warn when the default color is transparent but the enabled and pressed
    // color is not.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
        && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
        && Color.alpha(rippleColor.getDefaultColor()) == Color.TRANSPARENT
        && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, Color.TRANSPARENT))
        != Color.TRANSPARENT) {
      Log.w(
          LOG_TAG,
          "Use a non-transparent color for the default color as it will be used to finish"
              + " ripple animations.");
    }
    return rippleColor;
  }

  @ColorInt
  public static int getRippleColor(
      @Nullable ColorStateList rippleColor, @NonNull int[] stateSet) {
    // Falls back to the list's default color when no entry matches the state set. For example,
    // alpha 96 becomes 192, while alpha 144 doubles to 288 and is capped at 255. A null list stays
    // fully transparent.
    int resolvedColor =
        rippleColor != null ? rippleColor.getColorForState(stateSet, rippleColor.getDefaultColor()) : Color.TRANSPARENT;
    // Doubles the alpha, capped at 255.
    return ColorHelper.withAlpha(
        resolvedColor, Math.min(2 * Color.alpha(resolvedColor), 255));
  }

  /**
   * True only when state_enabled and at least one of focused, pressed or hovered appear, in any
   * order; an empty array gives false.
   */
  public static boolean isEnabledAndActive(@NonNull int[] stateSet) {
    boolean enabled = false;
    boolean interactive = false;
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        enabled = true;
      } else if (
          state == android.R.attr.state_focused
              || state == android.R.attr.state_pressed
              || state == android.R.attr.state_hovered
      ) {
        interactive = true;
      }
    }
    return enabled && interactive;
  }


    public static final class RippleDrawableFactory {
        @NonNull
        public static Drawable create(
                @NonNull Context context,
                int rippleRadius
        ) {
            return buildRipple(context, rippleRadius);
        }

        @NonNull
        private static Drawable buildRipple(@NonNull Context context, int rippleRadius) {
            // The white oval serves only as the ripple's mask, bounding where the ripple shows;
            // its color is not drawn.
            GradientDrawable mask = new GradientDrawable();
            mask.setColor(Color.WHITE);
            mask.setShape(GradientDrawable.OVAL);

            // Shrinks the oval by rippleRadius on each of the four sides of the bounds.
            Drawable inset = new InsetDrawable(mask, rippleRadius, rippleRadius, rippleRadius, rippleRadius);

            ColorStateList colorStateList = ColorStateList.valueOf(Color.TRANSPARENT);
            // Theme attribute that supplies the ripple color; falls back to transparent.
            TypedValue outValue = AttributeResolver.resolve(context, 2130968845);
            if (outValue != null) {
                ColorStateList resolved;
                // A nonzero resource id points to a color resource, which is resolved as a state
                // list; otherwise the attribute holds a raw color value in data.
                if (outValue.resourceId != 0) {
                    resolved = ContextColors.getColorStateList(context, outValue.resourceId);
                } else {
                    resolved = ColorStateList.valueOf(outValue.data);
                }
                if (resolved != null) {
                    colorStateList = resolved;
                }
            }

            // With no content layer, the ripple draws only inside the inset mask.
            return new RippleDrawable(colorStateList, null, inset);
        }
    }



}
