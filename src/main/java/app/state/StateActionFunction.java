/*
 * Runs one of three actions picked by kind on a target captured at construction: a set-membership
 * test on number-keyed pairs, a row-by-row insert of a transaction's folders through one SQLite
 * statement, or a refresh of the data-network settings view model from new settings. Each branch
 * casts target to its own type, so pairing a kind with the wrong target throws ClassCastException.
 */
package app.state;

import app.db.FolderInsertTransaction;
import app.flow.chunk.BooleanUtils;
import app.mail.facade.ObservableProperty;
import app.preload.PreloadFolderData;
import app.settings2.AutodownloadState;
import app.settings2.DataSettingsState;
import settings.datanetwork.NetworkType;
import settings.datanetwork.SettingsDataNetworkViewModel;
import settings.datanetwork.SettingsDataNetworkViewState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class StateActionFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public StateActionFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                // Keeps a pair only if its first element, read as an int, is absent from the set:
                // with {1, 3}, pair (2, x) gives true and (3, x) gives false.
                return Boolean.valueOf(!((LinkedHashSet) target).contains(Integer.valueOf(((Number) pair.getFirst()).intValue())));
            case 1:
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                ArrayList folders = ((FolderInsertTransaction) this.target).folders;
                int size = folders.size();
                int index = 0;
                // One statement is reused for every folder, and all five parameters are rebound on
                // each pass, so no value carries over from the previous row; an empty list inserts
                // nothing.
                while (index < size) {
                    PreloadFolderData folderData = (PreloadFolderData) folders.get(index);
                    index++;
                    sqlStatement.bindLong(1, folderData.id);
                    sqlStatement.bindString(2, folderData.name);
                    Boolean bool = folderData.isVisible;
                    // isVisible may be null, and then null is passed on; otherwise
                    // BooleanUtils.toLong turns the flag into a long.
                    app.sql.StatementExtensions.bindNullableLong(sqlStatement, 3, bool != null ? Long.valueOf(BooleanUtils.toLong(bool.booleanValue())) : null);
                    sqlStatement.bindLong(4, folderData.position);
                    sqlStatement.bindLong(5, folderData.initialTotalCount);
                    sqlStatement.executeInsert();
                }
                return kotlin.Unit.INSTANCE;
            default:
                DataSettingsState dataSettingsState = (DataSettingsState) obj;
                SettingsDataNetworkViewModel settingsDataNetworkViewModel = (SettingsDataNetworkViewModel) this.target;
                androidx.lifecycle.MutableLiveData stateLiveData = settingsDataNetworkViewModel.stateLiveData;
                Object currentState = stateLiveData.getValue();
                // With no current view state there is nothing to copy, so only the later steps
                // run; LiveData.setValue itself must be called on the main thread.
                if (currentState != null) {
                    stateLiveData.setValue(SettingsDataNetworkViewState.copy$default((SettingsDataNetworkViewState) currentState, null, false, 3));
                }
                // A mobile network reads the mobile autodownload state; every other network type
                // uses the Wi-Fi one.
                settingsDataNetworkViewModel.uploadState = settingsDataNetworkViewModel.networkType == NetworkType.MOBILE ? dataSettingsState.mobileAutodownloadState : dataSettingsState.wifiAutodownloadState;
                kotlin.reflect.KProperty<Object>[] delegatedProperties = SettingsDataNetworkViewModel.$$delegatedProperties;
                kotlin.reflect.KProperty<Object> firstProperty = delegatedProperties[0];
                ObservableProperty observableProperty = settingsDataNetworkViewModel.areMaxSizesInitialized;
                // The sizes are seeded only while this flag is false, and setting it true at the
                // end makes later calls keep them; a null flag value would fail on unboxing.
                if (!((Boolean) observableProperty.value).booleanValue()) {
                    AutodownloadState state = settingsDataNetworkViewModel.uploadState;
                    AutodownloadState.Enabled enabled = state instanceof AutodownloadState.Enabled ? (AutodownloadState.Enabled) state : null;
                    // Each size comes from the Enabled state when there is one, else from the
                    // model's default: a disabled state gives getDefaultImagesMaxSize() here.
                    settingsDataNetworkViewModel.setImagesMaxSize(enabled != null ? enabled.maximalImageSize : settingsDataNetworkViewModel.getDefaultImagesMaxSize());
                    state = settingsDataNetworkViewModel.uploadState;
                    enabled = state instanceof AutodownloadState.Enabled ? (AutodownloadState.Enabled) state : null;
                    settingsDataNetworkViewModel.setVideosMaxSize(enabled != null ? enabled.maximalVideoSize : settingsDataNetworkViewModel.getDefaultVideosMaxSize());
                    state = settingsDataNetworkViewModel.uploadState;
                    enabled = state instanceof AutodownloadState.Enabled ? (AutodownloadState.Enabled) state : null;
                    settingsDataNetworkViewModel.setDocumentsMaxSize(enabled != null ? enabled.maximalDocumentSize : settingsDataNetworkViewModel.getDefaultDocumentsMaxSize());
                    state = settingsDataNetworkViewModel.uploadState;
                    enabled = state instanceof AutodownloadState.Enabled ? (AutodownloadState.Enabled) state : null;
                    settingsDataNetworkViewModel.setOtherMaxSize(enabled != null ? enabled.maximalOtherSize : settingsDataNetworkViewModel.getDefaultOtherMaxSize());
                    observableProperty.setValue(delegatedProperties[0], Boolean.TRUE);
                }
                // Runs on every call, after the state and any seeded sizes are in place.
                settingsDataNetworkViewModel.updateSettingsItems();
                return kotlin.Unit.INSTANCE;
        }
    }
}
