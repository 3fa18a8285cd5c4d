/*
 * Finishes one fade-out started by ViewUtils.fadeOut. When the animator ends, it clears the view's
 * stored animator tag; unless the shared cancel flag was set, it then runs the callback on the
 * view and fades the view back in over duration.
 */
package app.ui.compat;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class FadeEndListener implements Animator.AnimatorListener {
	public final Function1 callback;
	public final long duration;
	public final BooleanRef flag;

	public final View view;
	@Override public final void onAnimationCancel(Animator anim) {
	}

	@Override public final void onAnimationEnd(Animator anim) {
		view.setTag(2131362729, null);
		// A cancelled fade also reaches onAnimationEnd, and the flag set by AlphaCancelListener
		// keeps such a fade from running the callback or fading in.
		if (!flag.element) {
			callback.invoke(view);
			ViewUtils.fadeIn(view, duration);
		}
	}

	@Override public final void onAnimationRepeat(Animator anim) {
	}

	@Override public final void onAnimationStart(Animator anim) {
	}

	public FadeEndListener(View view, BooleanRef flag, Function1 callback, long duration) {
		this.view = view;
		this.flag = flag;
		this.callback = callback;
		this.duration = duration;
	}
}
