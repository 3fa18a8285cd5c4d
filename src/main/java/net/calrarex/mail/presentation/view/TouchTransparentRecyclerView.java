/*
 * Recycler view that hands a touch event to normal RecyclerView handling only for up or cancel, or
 * when one of four lazily computed flags is true; otherwise it reports the event as unconsumed, so
 * it can go on to views behind.
 */
package net.calrarex.mail.presentation.view;

import app.mailbox.ServiceProvider;
import app.mailbox.DaoProvider;

import app.presentation.ui.ScrollCheckSupplier;
import app.presentation.ui.ViewModelSupplier;

import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

@SuppressLint("ClickableViewAccessibility")
public final class TouchTransparentRecyclerView extends RecyclerView {

    public static final int DEFAULT_FLAGS = 0;

    public TouchTransparentRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent e) {
        // All four flags are rebuilt on every event; with the short-circuit ||, a flag's provider
        // runs only when the action and every earlier flag are false.
        final Lazy scrollingFlag = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ScrollCheckSupplier(0, this));
        final Lazy serviceFlag = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ServiceProvider(1, this));
        final Lazy daoFlag = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new DaoProvider(1, this));
        final Lazy viewModelFlag = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(0, this));

        // Up and cancel always reach super so the list can finish any gesture it began.
        if (
            (e.getAction() == MotionEvent.ACTION_CANCEL)
                || (e.getAction() == MotionEvent.ACTION_UP)
                || (Boolean) scrollingFlag.getValue()
                || (Boolean) serviceFlag.getValue()
                || (Boolean) daoFlag.getValue()
                || (Boolean) viewModelFlag.getValue()
        ) {
            return super.onTouchEvent(e);
        }

        return false;
    }

}
