package app.ui.list;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public final ItemViewHolder holder;
    public final ContentAdapter presenter;

    public DragTouchListener(ItemViewHolder itemViewHolder, ContentAdapter contentAdapter) {
        this.holder = itemViewHolder;
        this.presenter = contentAdapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN acts: it redraws the row and hands the holder to presenter.owner.g.
        // Every event is consumed.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        this.holder.itemView.invalidate();
        this.presenter.owner.invoke(this.holder);
        return true;
    }
}
