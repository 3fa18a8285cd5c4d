/*
 * Frame that inflates a layout whose root is a single ProgressBar, wraps it in a
 * ProgressPairBinding that holds that same bar twice, and lets callers set progress as a
 * percentage. The bar's maximum is 100, so setProgressPercent clamps its argument to 0..100 and
 * passes it straight through; for example, 150 becomes 100 and -5 becomes 0.
 */
package net.calrarex.mail.presentation.view;

import app.binding.ProgressPairBinding;

import net.calrarex.mail.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class CancelableProgressBarView extends FrameLayout {
    public final ProgressPairBinding binding;

    public CancelableProgressBarView(final Context context, final AttributeSet set) {
        super(context, set, 0);

        // attachToRoot is false, so the inflated root is returned and has to be added explicitly
        // with addView.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_cancelable_progress_bar, (ViewGroup)this, false);
        this.addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }

        final ProgressBar progressBar = (ProgressBar)inflate;
        this.binding = new ProgressPairBinding(progressBar, progressBar);

        progressBar.setMax(100);
        this.setBackground(context.getDrawable(R.drawable.bg_radius_8));
        this.setClickable(true);
        this.setFocusable(true);
    }

    public final void setProgressPercent(int percent) {
        final ProgressBar second = this.binding.second;
        if (percent < 0) {
            percent = 0;
        }
        else if (percent > 0x64) {
            percent = 0x64;
        }

        second.setProgress(percent);
    }
}
