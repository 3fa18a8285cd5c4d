package app.menu;

import android.view.View;

import androidx.annotation.NonNull;

import binding.MailAttachmentFacade;

public final class MenuOpenRunnable implements Runnable {

    public final MenuFragment host;

    public MenuOpenRunnable(@NonNull MenuFragment host) { this.host = host; }

    /**
     * Shows contentContainer again after ContentSetUpEvent hid it. The binding must be a
     * MailAttachmentFacade, or the cast throws.
     */
    @Override
    public void run() {
        androidx.viewbinding.ViewBinding object = host.getBinding();
        MailAttachmentFacade mailAttachmentFacade = (MailAttachmentFacade) object;
        mailAttachmentFacade.contentContainer.setVisibility(View.VISIBLE);
    }

}
