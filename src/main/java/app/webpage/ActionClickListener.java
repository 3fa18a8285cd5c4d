/*
 * Sends PageEvent.RefreshClicked to the fragment on each click. onViewCreated attaches it to the
 * button in the scroll-button container.
 */
package app.webpage;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final WebPageFragment screen;

    public ActionClickListener(WebPageFragment screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        this.screen.sendAction(PageEvent.RefreshClicked.INSTANCE);
    }
}
