/*
 * Lazily produces one of four results chosen by the class id, casting the stored value to the type
 * of its branch. The results are a folder-add JSON adapter from a MailRestApi's client, a
 * FolderAddBody with two fields cleared when one is set, a color from a Context, or a back event
 * sent to a SecuritySettingsFragment. Nothing is cached, so each invoke repeats the work.
 */
package app.factory3;

import android.content.Context;

import net.calrarex.mail.data.rest.mail.entity.folder.FolderAddBody;
import net.calrarex.mail.data.rest.mail.entity.folder.FolderAddEntityJsonAdapter;
import net.calrarex.mail.presentation.view.message.AbstractMessageItemView;
import settings.security.BackEvent;
import settings.security.SecuritySettingsEvent;
import settings.security.SecuritySettingsFragment;

public final class FolderAddFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public FolderAddFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                return new FolderAddEntityJsonAdapter(((MailRestApi) value).client);
            case 1: {
                FolderAddBody folderAddBody = (FolderAddBody) value;
                // If either expectedRevision or expectModification is set, a copy is returned with
                // null in two fields. The copy keeps revisionMarker, name, flags, position and
                // list. If both are null, the same object is returned.
                if (folderAddBody.expectedRevision != null || folderAddBody.expectModification != null) {
                    // name and flags are read into locals only to pass them into copy; the local
                    // is then rebound to the copy.
                    String name = folderAddBody.name;
                    Integer flags = folderAddBody.flags;
                    folderAddBody = folderAddBody.copy(null, folderAddBody.revisionMarker, null, name, flags,
                            folderAddBody.position, folderAddBody.list);
                }
                return folderAddBody;
            }
            case 2: {
                AbstractMessageItemView.DefaultBackgroundDelegate delegate = AbstractMessageItemView.defaultBackgroundDelegate;
                return androidx.core.content.ContextCompat.getColor((Context) value, 2131100457);
            }
            // Any id above 2 sends the back event as a side effect and returns Unit, so invoking
            // twice sends it twice.
            default: {
                SecuritySettingsEvent event = BackEvent.INSTANCE;
                ((SecuritySettingsFragment) value).sendAction(event);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
