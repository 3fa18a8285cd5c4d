package app.measure;

import app.bubble.DraggableBadgeView;

import kotlin.jvm.functions.Function0;

import net.calrarex.mail.R;

// The badge's height (kind 2), read when the view is first measured.
public final class HeightProvider implements Function0 {
    public final int kind;
    public final Object target;

    public HeightProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        DraggableBadgeView view = (DraggableBadgeView) this.target;
        // Read from the view's current resources, as the width is.
        return view.getContext().getResources().getDimensionPixelSize(R.dimen.draggable_badge_height);
    }
}
