package app.binding;

import android.view.View;

/**
 * The minimized drafts strip as the message lists read it for their touch regions: container is
 * the drafts list, whose hit rect is added to the list's touchable regions.
 */
public abstract class SelsaTiaBinding {
    public final View container;

    public SelsaTiaBinding(View container) {
        this.container = container;
    }
}
