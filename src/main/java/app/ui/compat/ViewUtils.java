/*
 * Static view helpers that coordinate through view tags. Touch listeners are chained behind one
 * TouchListenerChain, and window insets go through setWindowInsetsListener with the padding
 * captured at install time. Fades keep one tag for the running animator and another for a detach
 * listener that ends it. Accessibility hiding keeps, per view, the original importance, a counter
 * and a hidden flag, which hideFromAccessibility, restoreAccessibility and propagateAccessibility
 * all read and write. Several methods are aliases that forward to another method under a second
 * name.
 */
package app.ui.compat;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import app.ui.widget.ViewPool;
import app.views.InsetState;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewUtils {

	/** addTouchListener under the name the web view container uses. */
	public static final void addOnTouchListener(View view, View.OnTouchListener touchListener) {
		addTouchListener(view, touchListener);
	}

	/**
	 * The chain lives in tag 2131362731. The first call installs a TouchListenerChain as the
	 * view's single OnTouchListener, replacing any listener set directly, and later calls append
	 * to the same list. A listener already in the list, compared by equals, is not added a second
	 * time.
	 */
	@SuppressLint(value = "ClickableViewAccessibility")
	public static final void addTouchListener(View view, View.OnTouchListener touchListener) {
		ViewPool chainList;
		Object chainTag = view.getTag(2131362731);

		if (chainTag instanceof ViewPool) {
			chainList = (ViewPool) chainTag;
		} else {
			chainList = null;
		}
		if (chainList == null) {
			chainList = new ViewPool();
			view.setOnTouchListener(new TouchListenerChain(chainList));
			view.setTag(2131362731, chainList);
		}
		ArrayList items = chainList.items;
		if (!items.contains(touchListener)) {
			items.add(touchListener);
		}
	}

	/**
	 * The bottom margin is read once, at this call, and handed to the adjuster; a view whose
	 * layout params carry no margins passes 0.
	 */
	public static void applyBottomMarginInsets(View view) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		ViewGroup.MarginLayoutParams marginParams = null;
		if (params instanceof ViewGroup.MarginLayoutParams) {
			marginParams = (ViewGroup.MarginLayoutParams) params;
		}
		int originalMargin = marginParams != null ? marginParams.bottomMargin : 0;
		setWindowInsetsListener(view, new ContentMarginAdjuster(originalMargin));
	}

	/**
	 * The new listener replaces any insets listener the view had, because a view holds only one.
	 * applyImeInsets and applyNavigationInsets differ only in the function they pass.
	 */
	public static final void applyImeInsets(View view) {
		setWindowInsetsListener(view, new ContentBottomPadding());
	}

	public static final void applyNavigationInsets(View view) {
		setWindowInsetsListener(view, new ContentTopPadding());
	}

	/** A screen's action bar takes the top inset, as applyNavigationInsets gives it. */
	public static final void setUpHeader(View actionBar) {
		applyNavigationInsets(actionBar);
	}

	/**
	 * Forwards to applyNavigationInsets, like setUpHeader and setUpActionBar.
	 */
	public static final void applyActionBarInsets(View actionBar) {
		applyNavigationInsets(actionBar);
	}

	/** A screen's list takes the bottom inset, as applyImeInsets gives it. */
	public static final void setUpList(View list) {
		applyImeInsets(list);
	}

	/**
	 * Forwards to applyImeInsets, like setUpList and setUpRecyclerView.
	 */
	public static final void applyListInsets(View list) {
		applyImeInsets(list);
	}

	/**
	 * Uses the same install path as the other apply methods, with ContentVerticalPadding as the
	 * function.
	 */
	public static final void applyContentInsets(ViewGroup viewGroup) {
		setWindowInsetsListener(viewGroup, new ContentVerticalPadding());
	}

	/**
	 * Disables every direct child of the group, so none of them takes touches; the group itself
	 * stays as it is.
	 */
	public static final void disableChildren(ViewGroup viewGroup) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			viewGroup.getChildAt(i).setEnabled(false);
		}
	}

	/**
	 * Enables every direct child of the group again.
	 */
	public static final void enableChildren(ViewGroup viewGroup) {
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			viewGroup.getChildAt(i).setEnabled(true);
		}
	}

	/**
	 * Climbs through parents recursively until it reaches the view with id android.R.id.content,
	 * or a view whose parent is not a ViewGroup, and returns that view if it is a ViewGroup. A
	 * detached plain View returns null, and a view outside any content container returns its
	 * topmost ViewGroup ancestor.
	 */
	public static final ViewGroup findContentParent(View view) {
		Object parent = view.getParent();
		ViewGroup parentGroup = null;
		if (parent instanceof ViewGroup) {
			parentGroup = (ViewGroup) parent;
		}
		if (view.getId() != android.R.id.content && parentGroup != null) {
			return findContentParent(parentGroup);
		}
		if (view instanceof ViewGroup) {
			return (ViewGroup) view;
		}
		return null;
	}

	/**
	 * Returns a scope tied to this view's lifecycle.
	 * Cancelled automatically on view detach.
	 */
	public static final CoroutineScope getViewLifecycleScope(View host) {
		CoroutineScope existing;

		// Tag 2131362732 caches one scope per view. An active scope is reused, and a cancelled one
		// is replaced by a fresh scope, so calling this after a detach gives a working scope
		// again.
		Object tag = host.getTag(2131362732);
		existing = null;
		if (tag instanceof CoroutineScope) {
			existing = (CoroutineScope) tag;
		}
		if (existing != null && CoroutineScopeKt.isActive(existing)) {
			return existing;
		}

		// The SupervisorJob keeps one failed child coroutine from cancelling the others, and
		// Main.immediate runs work that is launched from the main thread without redispatching it.
		Job job = SupervisorKt.SupervisorJob(null);
		CoroutineScope scopeObj = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
		host.setTag(2131362732, scopeObj);

		// Cancellation waits for the next detach, so a scope created while the view is detached
		// stays active until the view attaches and detaches again.
		host.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override public final void onViewAttachedToWindow(View view) {
			}
			@Override public final void onViewDetachedFromWindow(View view) {
				CoroutineScopeKt.cancel(scopeObj, null);
				host.removeOnAttachStateChangeListener(this);
			}
		});
		return scopeObj;
	}

	/**
	 * Repeated calls are no-ops while the hidden flag is set. The counter tag is shared with
	 * propagateAccessibility.
	 */
	public static final void hideFromAccessibility(View view) {
		Object hiddenTag = view.getTag(2131362735);
		Boolean isHidden;
		boolean z = false;
		if (hiddenTag instanceof Boolean) {
			isHidden = (Boolean) hiddenTag;
		} else {
			isHidden = null;
		}
		if (isHidden != null) z = isHidden.booleanValue();
		if (z) {
			return;
		}
		Object originalTag = view.getTag(2131362738);
		Integer original = null;
		if (originalTag instanceof Integer) {
			original = (Integer) originalTag;
		}
		Object countTag = view.getTag(2131362734);
		Integer childCount = null;
		if (countTag instanceof Integer) {
			childCount = (Integer) countTag;
		}
		int count = childCount != null ? childCount.intValue() : 0;
		// The original is saved only when absent, so the earliest importance recorded by this
		// method or by propagateAccessibility is kept.
		if (original == null) {
			view.setTag(2131362738, Integer.valueOf(view.getImportantForAccessibility()));
		}
		// A view at AUTO with counter 0 ends this call with AUTO saved as its original, counter 1,
		// the hidden flag true and importance NO_HIDE_DESCENDANTS.
		view.setTag(2131362734, Integer.valueOf(count + 1));
		view.setTag(2131362735, Boolean.TRUE);
		view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
	}

	public static final void setWindowInsetsListener(View view,
		final Function3<? super View, ? super InsetState, ? super Rect, ? extends InsetState> listener) {
		Rect initialPadding;
		// The padding is snapshotted when the listener is installed, so padding set on the view
		// after this call is not in that Rect.
		initialPadding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());

		final Rect padding = initialPadding;
		InsetListener insetListener = new InsetListener(listener, padding);

		ViewCompat.setOnApplyWindowInsetsListener(view, insetListener);

		// An attached view is asked for insets at once so the new listener runs. A detached view
		// gets an InsetsRequestListener that asks on its first attach.
		if (view.isAttachedToWindow()) {
			view.requestApplyInsets();
			return;
		}
		view.addOnAttachStateChangeListener(new InsetsRequestListener());
	}

	public static final boolean isVisibleOnScreen(View view) {
		// getLocalVisibleRect returns false when no part of the view is visible, for example when
		// it is scrolled out of its parent; the Rect is only scratch space.
		return view.getLocalVisibleRect(new Rect());
	}

	public static final <T extends View> void fadeOutThen(
		T view,
		long duration,
		Function1<? super T, Boolean> predicate,
		Function1<? super T, Unit> onEnd
	) {
		// A false predicate skips the whole call, so no listener is added, nothing is cancelled
		// and nothing fades.
		if (!predicate.invoke(view).booleanValue()) {
			return;
		}
		long duration2 = duration;
		// The duration is split between the fade-out and the fade-in that follows it. With 400 ms
		// each gets at most 200 ms, and the fade-out is shortened further by the current alpha.
		long halfDuration = duration2 / 2;
		// Ensure cleanup listener is attached
		if (view.getTag(2131362730) == null) {
			// Ends the running fade when the view leaves its window. It is stored in tag
			// 2131362730 so fadeIn can remove it when its animation ends, and it clears that tag
			// itself on detach.
			final class DetachListener implements View.OnAttachStateChangeListener {
				@Override public final void onViewAttachedToWindow(View v) {
				}

				@Override public final void onViewDetachedFromWindow(View v) {
					v.removeOnAttachStateChangeListener(this);
					view.setTag(2131362730, null);
					Object tag = v.getTag(2131362729);
					Animator anim = (tag instanceof Animator) ? (Animator) tag : null;
					if (anim != null) anim.end();
				}
			}
			DetachListener listener = new DetachListener();
			view.addOnAttachStateChangeListener(listener);
			view.setTag(2131362730, listener);
		}

		Object animTag = view.getTag(2131362729);
		Animator existing = null;
		if (animTag != null) {
			if (animTag instanceof Animator) {
				existing = (Animator) animTag;
			}
			if (existing != null) {
				// Start the fade-out once the running animation has been cancelled
				existing.addListener(new Animator.AnimatorListener() {

					@Override public final void onAnimationCancel(Animator anim) {
					}
					@Override public final void onAnimationEnd(Animator anim) {
						// The new fade starts from whatever alpha the cancelled animator left, and
						// fadeOut scales its time to that alpha.
						fadeOut(view, onEnd, halfDuration);
					}
					@Override public final void onAnimationRepeat(Animator anim) {
					}
					@Override public final void onAnimationStart(Animator anim) {
					}
				});
				// Hide the detach listener from the cancelled fade's end, so it stays for the new fade.
				Object detachTag = view.getTag(2131362730);
				view.setTag(2131362730, null);
				// cancel() calls onAnimationCancel and then onAnimationEnd on the listeners in the
				// order they were added. The old listeners therefore clear the animator tag before
				// the listener added above starts the new fade-out and stores its animator.
				existing.cancel();
				view.setTag(2131362730, detachTag);
				return;
			}
		}
		fadeOut(view, onEnd, halfDuration);
	}

	public static final <T extends View> void fadeOut(T view, Function1<? super T, Unit> callback, long duration) {
		if (view.getAlpha() > 0.0f) {
			float currentAlpha = view.getAlpha();

			// The time is scaled by the current alpha, so 200 ms at alpha 0.5 gives 100 ms and the
			// fade runs at the same rate as one from full opacity.
			long animDuration = MathKt.roundToLong((float) duration * currentAlpha);
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{view.getAlpha(), 0.0f});
			animator.setDuration(animDuration);
			BooleanRef cancelFlag = new BooleanRef();
			animator.addListener(new AlphaCancelListener(cancelFlag));
			// Both listeners share cancelFlag. The fade-in that follows the callback gets the
			// unscaled duration.
			animator.addListener(new FadeEndListener(view, cancelFlag, callback, duration));
			animator.start();
			// Stored so that fadeOutThen can find and cancel this fade and the detach listener can
			// end it.
			view.setTag(2131362729, animator);
		} else {
			callback.invoke(view);
			fadeIn(view, duration);
		}
	}

	/**
	 * Fades in over the animator's default 300 ms.
	 */
	public static final <T extends View> void fadeIn(T view) {
		fadeIn(view, 300L);
	}

	/**
	 * INVISIBLE keeps the view's place in the layout; false makes it VISIBLE again.
	 */
	public static final void setInvisible(View view, boolean invisible) {
		view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
	}

	public static final <T extends View> void fadeIn(T view, long duration) {
		// The fade always starts from alpha 0, even if the view is already partly visible.
		ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
		anim.setDuration(duration);
		anim.addListener(new Animator.AnimatorListener() {

			@Override public final void onAnimationCancel(Animator animator) {
			}
			// This also runs after a cancel, so both a finished and a cancelled fade-in drop the
			// detach listener and the animator tag, which ends the cycle that fadeOutThen began.
			@Override public final void onAnimationEnd(Animator animator) {
				Object tag = view.getTag(2131362730);
				View.OnAttachStateChangeListener listener = null;
				if (tag instanceof View.OnAttachStateChangeListener) {
					listener = (View.OnAttachStateChangeListener) tag;
				}
				if (listener != null) {
					view.removeOnAttachStateChangeListener(listener);
					view.setTag(2131362730, null);
				}
				view.setTag(2131362729, null);
			}
			@Override public final void onAnimationRepeat(Animator animator) {
			}
			@Override public final void onAnimationStart(Animator animator) {
			}
		});
		anim.start();
		view.setTag(2131362729, anim);
	}

	public static final void restoreAccessibility(View view) {
		Object hiddenTag = view.getTag(2131362735);
		Boolean isHidden;
		boolean z = false;
		if (hiddenTag instanceof Boolean) {
			isHidden = (Boolean) hiddenTag;
		} else {
			isHidden = null;
		}
		if (isHidden != null) z = isHidden.booleanValue();
		// Acts only while the hidden flag is set, so a call without a matching
		// hideFromAccessibility does nothing.
		if (!z) {
			return;
		}
		Object originalTag = view.getTag(2131362738);
		Integer original = null;
		if (originalTag instanceof Integer) {
			original = (Integer) originalTag;
		}
		Object countTag = view.getTag(2131362734);
		Integer childCount = null;
		if (countTag instanceof Integer) {
			childCount = (Integer) countTag;
		}
		// The counter drops by one but not below 0. The saved importance, or AUTO if none was
		// saved, comes back only when the counter reaches 0. A counter of 2, from a hide plus one
		// propagation, goes to 1 and leaves the importance unchanged.
		int remaining = (childCount != null ? childCount.intValue() : 0) - 1;
		int count = remaining < 0 ? 0 : remaining;
		view.setTag(2131362734, Integer.valueOf(count));
		view.setTag(2131362735, Boolean.FALSE);
		if (count < 1) {
			int importance;
			if (original != null) {
				importance = original.intValue();
			} else {
				importance = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
			}
			view.setImportantForAccessibility(importance);
		}
	}

	public static void setSelectableBackground(LinearLayout layout, boolean selectable) {
		if (selectable) {
			TypedValue outValue = new TypedValue();
			Context context = layout.getContext();
			Resources.Theme theme = context.getTheme();
			// resolveAttribute with resolveRefs true puts the theme's selectable background
			// drawable into resourceId, which setBackgroundResource then loads; passing false
			// instead clears the background.
			theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
			layout.setBackgroundResource(outValue.resourceId);
		} else {
			layout.setBackground(null);
		}
	}

	public static final void setAccessibilityExcluded(View view, boolean excluded) {
		// Tag 2131362733 holds the current exclusion, read as false when unset. A call that
		// matches it returns early, so repeated calls do not move the counters twice.
		Object tag = view.getTag(2131362733);
		Boolean current = null;
		if (tag instanceof Boolean) {
			current = (Boolean) tag;
		}
		boolean currentExcluded;
		if (current != null) {
			currentExcluded = current.booleanValue();
		} else {
			currentExcluded = false;
		}
		if (currentExcluded == excluded) {
			return;
		}
		view.setTag(2131362733, Boolean.valueOf(excluded));
		ViewGroup contentParent = findContentParent(view);
		if (contentParent != null) {
			// Walks the tree from the content parent. excluded true passes removing false, which
			// hides the rest of the screen around the view, and excluded false undoes it. Without
			// a content parent, only the tag changes.
			propagateAccessibility(view, contentParent, !excluded, false);
		}
	}

	/**
	 * Applies or reverts one level of hiding on view and recurses into its children, skipping
	 * origin itself. Trace, adding, for origin O inside parent P inside content C: C becomes NO
	 * and its children are visited with false. P becomes NO, and since O is its direct child, P's
	 * children are visited with true. O returns at once, and O's sibling S becomes
	 * NO_HIDE_DESCENDANTS without being descended into.
	 */
	public static final void propagateAccessibility(View origin, View view, boolean removing, boolean ancestorExcluded) {
		if (Intrinsics.areEqual(view, origin)) {
			return;
		}

		Object originalTag = view.getTag(2131362738);
		Integer original;
		boolean isOriginal = originalTag instanceof Integer;
		if (isOriginal) {
			original = (Integer) originalTag;
		} else {
			original = null;
		}

		Object countTag = view.getTag(2131362734);
		int childCount = 0;
		if (countTag instanceof Integer) {
			countTag = (Integer) countTag;
		} else {
			countTag = null;
		}
		if (countTag != null) {
			childCount = ((Integer) countTag).intValue();
		}

		// Removing lowers the counter, clamped at 0, and restores the saved importance, or AUTO,
		// when the counter was at most 1 before the call. Adding saves the importance if none was
		// saved and raises the counter.
		if (removing) {

			int newCount = childCount - 1;
			view.setTag(2131362734, Integer.valueOf(newCount < 0 ? 0 : newCount));
			if (childCount <= 1) {
				view.setImportantForAccessibility(original != null ? original.intValue() : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
			}

		} else {
			if (original == null) {
				view.setTag(2131362738, Integer.valueOf(view.getImportantForAccessibility()));
			}
			view.setTag(2131362734, Integer.valueOf(childCount + 1));
			// A view already at NO_HIDE_DESCENDANTS is left alone, so an existing hide is kept.
			if (view.getImportantForAccessibility() != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) {
				view.setImportantForAccessibility(!ancestorExcluded ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
			}
		}

		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;

			java.util.Iterator children = ViewGroupKt.iterator(viewGroup);
			boolean hasOrigin = false;
			while (true) {
				if (!children.hasNext()) {
					break;
				}
				View child = (View) children.next();
				if (Intrinsics.areEqual(child, origin)) {
					hasOrigin = true;
					break;
				}
			}
			// True when origin is a direct child, which makes every other child of this group hide
			// its own subtree.
			boolean excludedForChildren = hasOrigin;

			// A view visited with true has already hidden its whole subtree, so the walk stops
			// there and those descendants keep their counters unchanged.
			if (!ancestorExcluded) {
				java.util.Iterator childrenToUpdate = ViewGroupKt.iterator(viewGroup);
				while (childrenToUpdate.hasNext()) {
					View child = (View) childrenToUpdate.next();
					propagateAccessibility(origin, child, removing, excludedForChildren);
				}
			}
		}
	}

	public static final void showKeyboardWhenFocused(View view) {
		// Focus is requested first. The keyboard is shown now only if the window already has
		// focus; otherwise the call waits for window focus.
		view.requestFocus();
		if (view.hasWindowFocus()) {
			Context context = view.getContext();
			Object systemService = context.getSystemService("input_method");
			InputMethodManager imm = (InputMethodManager) systemService;
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			return;
		}

		ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
		viewTreeObserver.addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
			@Override public final void onWindowFocusChanged(boolean hasFocus) {
				// Losses of window focus are ignored. The listener removes itself after the first
				// gain, so the keyboard is requested once.
				if (hasFocus) {
					Context context = view.getContext();
					Object systemService = context.getSystemService("input_method");
					InputMethodManager imm = (InputMethodManager) systemService;
					imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
					ViewTreeObserver observer = view.getViewTreeObserver();
					observer.removeOnWindowFocusChangeListener(this);
				}
			}
		});
	}

    /**
     * Adds the system bars' and display cutout's left and right insets to the view's horizontal
     * padding, each time the insets arrive, so content stays clear of them in landscape.
     */
    public static void applyHorizontalInsets(View view) {
        final int left = view.getPaddingLeft();
        final int right = view.getPaddingRight();
        // Left and right padding are read once above, so repeated insets passes do not accumulate:
        // padding 16 with an 80 px cutout gives 96 on every pass. This listener replaces any
        // listener installed by setWindowInsetsListener, and the insets are returned unchanged.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(
                    androidx.core.view.WindowInsetsCompat.Type.systemBars()
                            | androidx.core.view.WindowInsetsCompat.Type.displayCutout());
            v.setPadding(left + bars.left, v.getPaddingTop(), right + bars.right, v.getPaddingBottom());
            return insets;
        });
    }

	/** A screen's action bar takes the top inset, as applyNavigationInsets gives it. */
	public static final void setUpActionBar(View actionBar) {
		applyNavigationInsets(actionBar);
	}

	/** A screen's list takes the bottom inset, as applyImeInsets gives it. */
	public static final void setUpRecyclerView(View list) {
		applyImeInsets(list);
	}

	/** setWindowInsetsListener under the name the force-update screen calls. */
	public static final void applyInsets(View view,
		final Function3<? super View, ? super InsetState, ? super Rect, ? extends InsetState> listener) {
		setWindowInsetsListener(view, listener);
	}

	/** showKeyboardWhenFocused under the name the identity screen calls. */
	public static final void showKeyboard(View view) {
		showKeyboardWhenFocused(view);
	}
}
