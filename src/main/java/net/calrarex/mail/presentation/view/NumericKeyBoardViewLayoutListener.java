/*
 * Runs after a layout of the numeric keyboard's parent. When that parent is wider than tall and
 * the hosting activity is in multi-window mode, it caps the keyboard's maximum constrained width
 * at 1.4 times half the parent's measured width. Whatever the outcome, it unregisters itself at
 * the end of its first call, so each registration from NumericKeyBoardView.onLayout yields at most
 * one resize.
 */
package net.calrarex.mail.presentation.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

public final class NumericKeyBoardViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ViewGroup treeOwner;
    public final ViewGroup container;
    public final NumericKeyBoardView keyBoardView;

    public NumericKeyBoardViewLayoutListener(ViewGroup treeOwner, ViewGroup container, NumericKeyBoardView keyBoardView) {
        super();
        this.treeOwner = treeOwner;
        this.container = container;
        this.keyBoardView = keyBoardView;
    }

    // in landscape multi-window mode the keyboard is sized from the container's width
    @Override
    public final void onGlobalLayout() {

        int measuredWidth = container.getMeasuredWidth();

        if (measuredWidth > container.getMeasuredHeight()) {
            Context context = keyBoardView.getContext();
            AppCompatActivity found;
            // walk the wrapper chain up to the hosting activity
            while(true) {
                Object candidate;
                // Each ContextWrapper that is not an AppCompatActivity is unwrapped one level. A
                // context that is not a wrapper ends the search with null, so the resize is
                // skipped when the host is not an AppCompatActivity.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof AppCompatActivity)) {
                        context = ((ContextWrapper)context).getBaseContext();
                        continue;
                    }

                    candidate = (AppCompatActivity)context;
                } else {
                    candidate = null;
                }

                found = (AppCompatActivity)candidate;
                break;
            }

            AppCompatActivity activity = found;
            if (activity != null) {
                boolean inMultiWindowMode = activity.isInMultiWindowMode();
                final NumericKeyBoardView view = keyBoardView;
                if (inMultiWindowMode) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)view.getLayoutParams();
                    // The halving is integer division done before the multiply: a width of 1001
                    // gives 500, then 700.
                    params.matchConstraintMaxWidth = (int)((double)(measuredWidth / 2) * 1.4D);
                    view.setLayoutParams(params);
                }
            }
        }

        // Removal happens on every path, including the portrait and single-window cases.
        this.treeOwner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
