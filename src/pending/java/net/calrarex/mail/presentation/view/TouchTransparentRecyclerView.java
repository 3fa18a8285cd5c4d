package net.calrarex.mail.presentation.view;

import app.mailbox.ServiceProvider;
import app.mailbox.DaoProvider;

import app.presentation.ui.ScrollCheckSupplier;
import app.presentation.ui.ViewModelSupplier;

import app.common.CommonUtils;
import app.common.LazyMode;
import app.common.LazyValue2;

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

    /**
     * Returns false, letting the touch through, unless the gesture is ending or one of the flags
     * holds.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent e) {
        // Built anew for each event. The || chain stops at the first true flag, so later suppliers
        // are only evaluated when needed. Each one has to return a Boolean.
        final LazyValue2 scrollingFlag = CommonUtils.createFlowForStrategy(LazyMode.NONE, new ScrollCheckSupplier(0, this));
        final LazyValue2 serviceFlag = CommonUtils.createFlowForStrategy(LazyMode.NONE, new ServiceProvider(1, this));
        final LazyValue2 daoFlag = CommonUtils.createFlowForStrategy(LazyMode.NONE, new DaoProvider(1, this));
        final LazyValue2 viewModelFlag = CommonUtils.createFlowForStrategy(LazyMode.NONE, new ViewModelSupplier(0, this));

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
