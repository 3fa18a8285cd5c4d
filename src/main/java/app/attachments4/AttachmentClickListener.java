/*
 * Handles clicks on an attachment image: each tap calls the shared listener with -1, whichever
 * item it was created for.
 */
package app.attachments4;

import app.db.GroupQueryHelper;

import android.view.View;

import app.settings4.SettingsAccountViewState;

public final class AttachmentClickListener implements View.OnClickListener {

    public final GroupQueryHelper listener;

    public AttachmentClickListener(GroupQueryHelper groupQueryHelper, SettingsAccountViewState.ProfilePhotoItem profilePhotoItem) {
        this.listener = groupQueryHelper;
    }

    @Override
    public final void onClick(View view) {
        listener.invoke(-1);
    }
}
