package app.ui.widget;

import java.util.ArrayList;

/**
 * The touch listeners of one view, in the order they were added; app.ui.compat.ViewUtils keeps it
 * in a view tag and TouchListenerChain calls them.
 */
public final class ViewPool {
    public final ArrayList items = new ArrayList();
}
