/*
 * Sets the shared BooleanRef when the animator is cancelled. FadeEndListener holds the same ref
 * and uses it to skip its work, because onAnimationEnd also follows a cancel.
 */
package app.ui.compat;

import kotlin.jvm.internal.Ref.BooleanRef;

import android.animation.Animator;

public final class AlphaCancelListener implements Animator.AnimatorListener {
	public final BooleanRef flag;

	public AlphaCancelListener(BooleanRef flag) {
		this.flag = flag;
	}

	@Override public final void onAnimationCancel(Animator anim) {
		flag.element = true;
	}

	@Override public final void onAnimationEnd(Animator anim) {}

	@Override public final void onAnimationRepeat(Animator anim) {}

	@Override public final void onAnimationStart(Animator anim) {}
}
