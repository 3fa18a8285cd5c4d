/*
 * Turns the current SettingsAccountViewState into a new one for the owning SignatureViewModel. The
 * photo item always comes from the view model's mailbox settings, not from the incoming state, and
 * is null when the mailbox or its settings are missing. The resetting flag chosen at construction
 * decides whether the item list and loading flag are cleared or carried over.
 */
package app.settings4;

import app.mailbox.Mailbox;
import app.mailbox.MailboxSettings;
import app.flow.chunk.BooleanUtils;

import java.util.List;

public final class ScreenStateMapper implements kotlin.jvm.functions.Function1 {
    public final boolean resetting;
    public final SignatureViewModel viewModel;

    /**
     * SignatureActionHandler passes true when no mailbox was set before or when the new mailbox
     * has another id.
     */
    public ScreenStateMapper(SignatureViewModel signatureViewModel, boolean z) {
        this.viewModel = signatureViewModel;
        this.resetting = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l;
        SettingsAccountViewState it = (SettingsAccountViewState) obj;
        SignatureViewModel signatureViewModel = this.viewModel;
        Mailbox mailbox2 = signatureViewModel.getMailbox();
        if (mailbox2 != null) {
            MailboxSettings mailboxSettings = mailbox2.settings;
            l = null;
            if (mailboxSettings != null) {
                l = mailboxSettings.photoId;
            }
        } else {
            l = null;
        }
        SettingsAccountViewState.ProfilePhotoItem profilePhotoItem = new SettingsAccountViewState.ProfilePhotoItem(l);
        boolean z = true;
        // Resetting replaces the list with kotlin.collections.EmptyList.INSTANCE and keeps loading on. Otherwise the list is
        // kept, and the loading flag comes from currentJob, false when there is no job.
        List list = this.resetting ? kotlin.collections.EmptyList.INSTANCE : it.settingsItemList;
        if (!this.resetting) {
            kotlinx.coroutines.Job job = signatureViewModel.currentJob;
            z = BooleanUtils.orFalse(job != null ? Boolean.valueOf(job.isActive()) : null);
        }
        return new SettingsAccountViewState(profilePhotoItem, list, z);
    }
}
