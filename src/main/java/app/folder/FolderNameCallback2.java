/*
 * Runs one of three callbacks picked by the integer code, casting the stored target to the type
 * that code needs. Code 0 takes an OptionalLong: a present value becomes the folder view model's
 * current folder id, and an empty one emits FolderRemovedEvent. Code 1 clears a synchronizer's
 * startup job, and any other code reloads a settings filter view model.
 */
package app.folder;

import app.settings.filters.SettingsFilterViewModel;
import app.sync7.DataSynchronizer;

import java.util.OptionalLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderNameCallback2 implements Function1 {
    public final int $callbackType;
    public final Object this$0;

    public FolderNameCallback2(int callbackType, Object target) {
        this.$callbackType = callbackType;
        this.this$0 = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The code and the target have to match: a target of another type fails with
        // ClassCastException at the cast.
        switch (this.$callbackType) {
            case 0 -> {
                OptionalLong optionalLong = (OptionalLong) obj;
                FolderNameViewModel folderNameViewModel = (FolderNameViewModel) this.this$0;
                if (optionalLong.isPresent()) {
                    folderNameViewModel.currentFolderIdState.setValue(FolderNameViewModel.$$delegatedProperties[0], Long.valueOf(optionalLong.getAsLong()));
                } else {
                    folderNameViewModel.eventLiveData.setValue(FolderRemovedEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                ((DataSynchronizer) this.this$0).clearStartupJob();
                return Unit.INSTANCE;
            }
            default -> {
                SettingsFilterViewModel.reload((SettingsFilterViewModel) this.this$0);
                return Unit.INSTANCE;
            }
        }
    }
}
