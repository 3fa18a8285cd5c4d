package app.menu;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import binding.MailAttachmentFacade;

public final class DrawerCheckRunnable implements Runnable {

    public final MailAttachmentFacade binding;
    public final MenuFragment host;

    public DrawerCheckRunnable(
            @NonNull MailAttachmentFacade binding,
            @NonNull MenuFragment host
    ) {
        this.binding = binding;
        this.host = host;
    }

    /**
     * Sends DrawerOpenedAction only when a drawer at gravity START exists and isDrawerOpen is true
     * for it. It runs later from the root view's post queue.
     */
    @Override
    public void run() {
        androidx.drawerlayout.widget.DrawerLayout drawerLayout = binding.drawerLayout;
        boolean settled = drawerLayout.isDrawerOpen(Gravity.START);
        if (settled) {
            DrawerOpenedAction drawerSettledEvent = DrawerOpenedAction.INSTANCE;
            host.sendAction(drawerSettledEvent);
        }
    }

}
