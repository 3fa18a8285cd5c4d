package app.attachments6;

import android.content.Context;
import app.concurrent.DispatcherSet;
import app.cipher.FileCipher2;
import app.upgrade.UpgradeController;
import file.storage.FolderFileStorage;
import R1.i;

import java.io.File;

/**
 * Builds a new FolderFileStorage on each get(). cacheProvider's value is cast to
 * UpgradeController, accountProvider supplies the DispatcherSet and settingsProvider the
 * FileCipher2.
 */
public final class ManagedFilesProvider implements G4.g_2 {
    public final G4.d_2 context;
    public final G4.b_2 preferences;
    public final G4.g_2<DispatcherSet> accountProvider;
    public final G4.b_2 cacheProvider;
    public final G4.g_2<FileCipher2> settingsProvider;

    public ManagedFilesProvider(G4.d_2 context, G4.b_2 preferences, G4.g_2 accountProvider, G4.b_2 cacheProvider, G4.g_2 settingsProvider) {
        this.context = context;
        this.preferences = preferences;
        this.accountProvider = accountProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // G4.g_2
    public final Object get() {
        Context context = (Context) this.context.s;
        // The last argument comes from the files directory path, File.separator and
        // "managed_files", all handed to i.a.
        return new FolderFileStorage(context, (D5.L_2) this.preferences.get(), this.accountProvider.get(), (UpgradeController) this.cacheProvider.get(), this.settingsProvider.get(), i.a(context.getFilesDir().getPath(), File.separator, "managed_files"));
    }
}
