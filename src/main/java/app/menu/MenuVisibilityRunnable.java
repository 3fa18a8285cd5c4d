package app.menu;

import android.view.View;

import androidx.annotation.NonNull;

import binding.MailAttachmentFacade;

public final class MenuVisibilityRunnable implements Runnable {

    public final MenuFragment host;

    public MenuVisibilityRunnable(@NonNull MenuFragment host) { this.host = host; }

    /**
     * Queued on the MessagesSelectedEvent transaction through ft.e. It shows contentContainer again
     * after ContentSetUpEvent hid it.
     */
    @Override
    public void run() {
        androidx.viewbinding.ViewBinding object = host.getBinding();
        MailAttachmentFacade mailAttachmentFacade = (MailAttachmentFacade) object;
        mailAttachmentFacade.contentContainer.setVisibility(View.VISIBLE);
    }

}
