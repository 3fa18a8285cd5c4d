/*
 * A Function0 whose kind selects one value to build from the payload. It reads a dimension in
 * pixels from an AttachmentPreviewView, builds a JSON adapter on a MailRestApi client, creates a
 * MailDbCallbacks for an AlertDialogFragment, or builds an id-to-folder map from a mailbox state.
 * Any kind above 2 takes the map path, and the payload type must match the kind.
 */
package app.presentation.ui;

import app.alert.AlertDialogFragment;
import app.database.MailDbCallbacks;
import app.mail.folder.Folder;
import app.mail.folder.Folders;
import app.mail.folder3.MailSyncProcessor;
import app.factory3.MailRestApi;

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingListActiveEntityJsonAdapter;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;

public final class ForwardingProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public ForwardingProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        java.util.LinkedHashMap map;
        switch (this.kind) {
            case 0:
                int i = AttachmentPreviewView.defaultFlag;
                return Integer.valueOf(((AttachmentPreviewView)this.payload).getContext().getResources().getDimensionPixelSize(2131165388));
            case 1:
                return new ForwardingListActiveEntityJsonAdapter(((MailRestApi)this.payload).client);
            case 2:
                return new MailDbCallbacks(5, (AlertDialogFragment)this.payload);
            default:
                ((MailSyncProcessor.MailboxState)this.payload).getClass();
                MailSyncProcessor.MailboxState state = (MailSyncProcessor.MailboxState)this.payload;
                // The LinkedHashMap keeps insertion order: system folders, then visible, then
                // invisible.
                map = new java.util.LinkedHashMap<>();
                Folders folders = state.snapshot;
                for (Object collection : folders.system) {
                    Folder folder = (Folder)collection;
                    map.put(folder.id, folder);
                }
                for (Object collection : folders.visible) {
                    Folder folder = (Folder)collection;
                    map.put(folder.id, folder);
                }
                // A later put replaces the value but keeps the key's first position. So when an id
                // is repeated, the invisible folder beats the visible one, and the visible one
                // beats the system one.
                for (Object collection : folders.invisible) {
                    Folder folder = (Folder)collection;
                    map.put(folder.id, folder);
                }
                // Each call builds and returns a new mutable map.
                return map;
        }
    }


}
