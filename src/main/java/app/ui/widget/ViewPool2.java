/*
 * Pairs a ViewProvider with an initially empty, mutable LinkedList of views of type T.
 */
package app.ui.widget;

import android.view.View;

import contextmenu.ViewProvider;

import java.util.LinkedList;

public final class ViewPool2<T extends View> {

    public final ViewProvider factory;
    public final LinkedList<T> recycledViews;

    public ViewPool2(ViewProvider viewFactory) {
        factory = viewFactory;
        recycledViews = new LinkedList<>();
    }

}
