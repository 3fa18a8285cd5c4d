package app.menu;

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
     * Sends DrawerOpenedAction only when a drawer at gravity 8388611 exists and j0.a_2.l is true
     * for it. It runs later from the root view's post queue.
     */
    @Override
    public void run() {
        j0.a_2 drawerLayout = binding.drawerLayout;
        View drawer = drawerLayout.d(8388611);
        boolean settled;
        if (drawer != null) {
            settled = j0.a_2.l(drawer);
        } else {
            settled = false;
        }
        if (settled) {
            DrawerOpenedAction drawerSettledEvent = DrawerOpenedAction.INSTANCE;
            host.sendAction(drawerSettledEvent);
        }
    }

}
