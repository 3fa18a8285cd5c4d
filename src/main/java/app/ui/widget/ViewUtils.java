/*
 * Static helpers for text markup, animated view changes and measure specs. insertPlaceholder cuts
 * a text range out for a numbered marker and records it, and buildPlaceholderText later swaps
 * markers for replacement text and spans it; both use placeholder for the marker format. Rotation
 * and translation changes cancel any running animation and then either animate for 250 ms or set
 * the value directly. The visibility helpers all route to setVisibilityAnimated, which gives its
 * fade-out end to FadeOutEndTask.
 */
package app.ui.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.ranges.TermRange2;
import app.ranges.TermRange2;
import app.strings.StringConcat;
import app.tasks.AnalyticsEvent;
import app.tasks.AttachmentFilterNames;
import kotlin.text.StringsKt;
import app.text.StringUtils;

public final class ViewUtils {
    /**
     * Substitution k, counted from 0, replaces the first marker numbered k+1, and every
     * transformer is called with k to make a span over the inserted text. A missing marker leaves
     * that substitution unused. Searches run on the text replaced so far, so a later marker inside
     * a replacement is matched. For example, a 4-char marker at 3 replaced by a 3-char word gives
     * spans over 3 to 6.
     */
    @NonNull
    public static final SpannableStringBuilder buildPlaceholderText(@NonNull CharSequence text, @NonNull List<? extends CharSequence> substitutions, @NonNull List<? extends Function1<Integer, Object>> spanTransformers) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        Iterator it = substitutions.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else {
                CharSequence replacement = (CharSequence) next;
                String placeholder = placeholder(nextIndex);
                int placeholderStart = StringsKt.indexOf(sb, placeholder, 0, false);
                if (placeholderStart >= 0) {
                    int placeholderEnd = placeholder.length() + placeholderStart;
                    int replacementEnd = replacement.length() + placeholderStart;
                    sb.replace(placeholderStart, placeholderEnd, replacement);
                    Iterator spanIterator = spanTransformers.iterator();
                    while (spanIterator.hasNext()) {
                        Function1 transformer = (Function1) spanIterator.next();
                        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start joins the
                        // span, text at the end does not.
                        sb.setSpan(transformer.invoke(Integer.valueOf(i)), placeholderStart, replacementEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            i = nextIndex;
        }
        return sb;
    }

    /**
     * Moves the text between the two indices into result as PlainText and leaves a marker,
     * numbered by result's new size, in its place. The marker's range goes into lastAddedSpan
     * before the first range that starts after the cut, which keeps the list ordered only if it
     * was ordered already. Returns the marker's length.
     */
    public static final int insertPlaceholder(LinkedList result, StringBuilder current, LinkedList lastAddedSpan, int lastAddedSubjectStartIndex, int lastAddedSubjectEndIndex) {
        String substitution = current.substring(lastAddedSubjectStartIndex, lastAddedSubjectEndIndex);
        result.add(new FormattedText.PlainText(substitution));
        String placeholder = placeholder(result.size());
        current.replace(lastAddedSubjectStartIndex, lastAddedSubjectEndIndex, placeholder);
        ListIterator<TermRange2> spanIterator = lastAddedSpan.listIterator();
        boolean substitutionEncountered = false;
        while (spanIterator.hasNext() && !substitutionEncountered) {
            TermRange2 span = spanIterator.next();
            // Ranges starting at or before the cut stay ahead of the new one and are not shifted.
            substitutionEncountered = span.start > lastAddedSubjectStartIndex;
        }
        if (substitutionEncountered) {
            spanIterator.previous();
        }
        spanIterator.add(TermRange2.until(lastAddedSubjectStartIndex, placeholder.length() + lastAddedSubjectStartIndex));
        // Later ranges shift by the text removed. For example, cutting 10..20 for a 4-char marker
        // gives 6, so 25..30 becomes 19..24; a marker longer than the cut gives a negative value
        // and shifts ranges right.
        int lengthDiff = lastAddedSubjectEndIndex - lastAddedSubjectStartIndex - placeholder.length();
        if (lengthDiff != 0) {
            while (spanIterator.hasNext()) {
                TermRange2 span = spanIterator.next();
                spanIterator.set(new TermRange2(span.start - lengthDiff, span.end - lengthDiff, 1));
            }
        }
        return placeholder.length();
    }

    public static final void setRotationAnimated(boolean animated, @NonNull View view, float rotation) {
        // Cancelling first leaves an interrupted rotation where it stopped, so the equality check
        // compares that angle with the target.
        view.animate().cancel();
        if (view.getRotation() == rotation) {
            return;
        }
        if (animated) {
            view.animate().cancel();
            // ViewPropertyAnimator starts on its own at the next frame, so the duration and
            // actions set below still apply without a start call; the start action disables the
            // view.
            ViewPropertyAnimator animate = view.animate().rotation(rotation);
            animate.setDuration(250L);
            animate.withStartAction(new DisableViewTask(view));
            animate.withEndAction(new AnalyticsEvent(view, 1));
            return;
        }
        view.setRotation(rotation);
    }

    public static final void setTranslationXAnimated(boolean animated, @NonNull View view, float translation) {
        // There is no early return when the view is already at the target, so an animated call
        // always starts a 250 ms decelerating animation.
        view.animate().cancel();
        if (animated) {
            view.animate().cancel();
            ViewPropertyAnimator animate = view.animate().translationX(translation);
            animate.setDuration(250L);
            animate.setInterpolator(new DecelerateInterpolator());
            return;
        }
        view.setTranslationX(translation);
    }

    /**
     * The form the adapters call, with the same mask bits as setVisibilityAnimated.
     */
    public static void setVisibilityAnimated$default(boolean useAnim, @NonNull View view, boolean show, @Nullable Function0 onAnimationEnd, int mask) {
        setVisibilityAnimated(useAnim, view, show, onAnimationEnd, mask);
    }

    /**
     * Bit 8 of the mask hides the view with GONE instead of INVISIBLE;
     * bit 16 drops the end callback.
     */
    public static void setVisibilityAnimated(boolean useAnim, @NonNull View view, boolean show, @Nullable Function0 onAnimationEnd, int mask) {
        boolean goneVisibility = (mask & 8) != 0;
        if ((mask & 0x10) != 0) {
            onAnimationEnd = null;
        }
        view.animate().cancel();
        // INVISIBLE and GONE both count as hidden, so hiding an already GONE view at full alpha
        // only runs the callback, whatever the mask.
        boolean visible = view.getVisibility() == View.VISIBLE;
        if (visible == show && view.getAlpha() == 1.0f) {
            if (onAnimationEnd != null) {
                onAnimationEnd.invoke();
                return;
            }
            return;
        }
        if (useAnim) {
            if (!show) {
                view.animate().cancel();
                // A hidden view only reaches this point with alpha below 1; its alpha is left
                // unchanged and only the callback runs.
                if (view.getVisibility() == View.VISIBLE) {
                    view
                            .animate()
                            .alpha(0.0f)
                            .withEndAction(new FadeOutEndTask(view, goneVisibility, onAnimationEnd))
                            .setDuration(250L);
                } else if (onAnimationEnd != null) {
                    onAnimationEnd.invoke();
                }
            } else {
                view.animate().cancel();
                // A visible view mid-fade, for example at alpha 0.6, restarts the fade-in from 0
                // rather than continuing from where it is.
                if (view.getVisibility() == View.GONE
                        || view.getVisibility() == View.INVISIBLE
                        || view.getAlpha() != 1.0f
                ) {
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                    ViewPropertyAnimator alpha = view.animate().alpha(1.0f);
                    alpha.setDuration(250L);
                    if (onAnimationEnd != null) {
                        // The end action is attached only when there is a callback.
                        Runnable runnable = new AttachmentFilterNames(2, onAnimationEnd);
                        alpha.withEndAction(runnable);
                    }
                } else if (onAnimationEnd != null) {
                    onAnimationEnd.invoke();
                }
            }
        } else {
            // Without animation visibility changes and a shown view gets full alpha.
            if (show) {
                view.setAlpha(1.0f);
            }
            // A hide on this path leaves alpha unchanged; the mask bit picks GONE or INVISIBLE
            // just as in the fade-out path.
            if (goneVisibility) {
                if (show) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else if (show) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
            if (onAnimationEnd != null) {
                onAnimationEnd.invoke();
                return;
            }
            return;
        }
    }

    /**
     * Markers are numbered from 1: buildPlaceholderText passes k+1, and insertPlaceholder passes
     * the list size after adding.
     */
    @NonNull
    public static final String placeholder(int index) {
        return StringConcat.concat("$", index, "%s");
    }

    /**
     * Always returns an EXACTLY spec. The requested size wins if its mode is EXACTLY and it is
     * positive; otherwise the computed size wins under the same test; otherwise the smaller of the
     * two sizes is used. For example, AT_MOST 500 and AT_MOST 300 give EXACTLY 300, and AT_MOST
     * 500 with UNSPECIFIED 0 gives EXACTLY 0.
     */
    public static final int resolveMeasureSpec(int requestedSpec, int computedSpec) {
        int requestedMode = View.MeasureSpec.getMode(requestedSpec);
        int requestedSize = View.MeasureSpec.getSize(requestedSpec);
        int computedMode = View.MeasureSpec.getMode(computedSpec);
        int computedSize = View.MeasureSpec.getSize(computedSpec);

        int choice1;
        if (requestedMode != View.MeasureSpec.EXACTLY || requestedSize <= 0) {
            if (computedMode != View.MeasureSpec.EXACTLY || computedSize <= 0) {
                choice1 = Math.min(requestedSize, computedSize);
            } else {
                choice1 = computedSize;
            }
        } else {
            choice1 = requestedSize;
        }
        return View.MeasureSpec.makeMeasureSpec(choice1, View.MeasureSpec.EXACTLY);
    }

    // insertPlaceholder under the name the term highlighter calls.
    public static final int addHighlight(LinkedList result, StringBuilder current, LinkedList lastAddedSpan, int lastAddedSubjectStartIndex, int lastAddedSubjectEndIndex) {
        return insertPlaceholder(result, current, lastAddedSpan, lastAddedSubjectStartIndex, lastAddedSubjectEndIndex);
    }

    /**
     * setVisibilityAnimated under the name the folder list's header rows call.
     */
    public static void setVisible(boolean useAnim, @NonNull View view, boolean show, @Nullable Function0 onAnimationEnd, int mask) {
        setVisibilityAnimated(useAnim, view, show, onAnimationEnd, mask);
    }
}
