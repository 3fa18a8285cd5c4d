package settings.datanetwork;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.compose.nav.ComposeRouter;
import app.coroutine.ChannelFactory;
import app.file.db.FileUpdateAction;
import app.mail.facade.ObservableProperty;
import app.settings2.AttachAutodownloadData;
import app.settings2.AutodownloadState;
import app.settings6.ConnectionStateUseCase;
import app.settings6.SettingsDataLoader;
import app.settings6.SyncRunner;
import app.settings7.SettingsDefaults;
import app.state.StateActionFunction;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import settingsdata.SyncSettingsCoroutine;

import ui.base.BaseViewModel;
import ui.base.ViewModelFactory;

/**
 * Autodownload settings of one network type: the master switch, and per file type a switch and a
 * seek bar for the largest size that is downloaded by itself. A size of -1 means the type is not
 * downloaded. The master switch is saved at once; the per-type choices are saved when the screen
 * is left.
 */
public final class SettingsDataNetworkViewModel extends BaseViewModel implements AlertCallback {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {
        new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsDataNetworkViewModel.class, "areMaxSizesInitialized", "getAreMaxSizesInitialized()Z", 0),
        new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsDataNetworkViewModel.class, "imagesMaxSize", "getImagesMaxSize()J", 0),
        new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsDataNetworkViewModel.class, "videosMaxSize", "getVideosMaxSize()J", 0),
        new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsDataNetworkViewModel.class, "documentsMaxSize", "getDocumentsMaxSize()J", 0),
        new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsDataNetworkViewModel.class, "otherMaxSize", "getOtherMaxSize()J", 0)
    };

    /**
     * One step of every seek bar; progress n stands for n MB, so a bar's maximum progress is its
     * largest size in MB.
     */
    public static final long SEEKBAR_STEP = 1048576L;

    public final NetworkType networkType;
    public final ComposeRouter navigator;
    public final ConnectionStateUseCase mobileAutodownloadSetter;
    public final SettingsDataLoader wifiAutodownloadSetter;
    /**
     * The stored state of this network type, as the last settings snapshot gave it.
     */
    public AutodownloadState uploadState = AutodownloadState.Disabled.INSTANCE;
    /**
     * The sizes below are seeded from the first snapshot only, so choices not yet saved survive
     * later snapshots and recreation.
     */
    public final ObservableProperty areMaxSizesInitialized;
    public final ObservableProperty imagesMaxSize;
    public final ObservableProperty videosMaxSize;
    public final ObservableProperty documentsMaxSize;
    public final ObservableProperty otherMaxSize;

    public interface Factory extends ViewModelFactory<SettingsDataNetworkViewModel> {
        SettingsDataNetworkViewModel create(SavedStateHandle savedStateHandle, NetworkType networkType);
    }

    public SettingsDataNetworkViewModel(SavedStateHandle savedStateHandle, NetworkType networkType, ComposeRouter navigator, SyncRunner dataSettings, ConnectionStateUseCase mobileAutodownloadSetter, SettingsDataLoader wifiAutodownloadSetter) {
        super(savedStateHandle);
        this.networkType = networkType;
        this.navigator = navigator;
        this.mobileAutodownloadSetter = mobileAutodownloadSetter;
        this.wifiAutodownloadSetter = wifiAutodownloadSetter;
        this.areMaxSizesInitialized = ChannelFactory.savedStateProperty(savedStateHandle, Boolean.FALSE, "are_max_sizes_initialized");
        this.imagesMaxSize = ChannelFactory.savedStateProperty(savedStateHandle, Long.valueOf(-1L), "images_max_size");
        this.videosMaxSize = ChannelFactory.savedStateProperty(savedStateHandle, Long.valueOf(-1L), "videos_max_size");
        this.documentsMaxSize = ChannelFactory.savedStateProperty(savedStateHandle, Long.valueOf(-1L), "documents_max_size");
        this.otherMaxSize = ChannelFactory.savedStateProperty(savedStateHandle, Long.valueOf(-1L), "other_max_size");
        // The list stays empty with the loading flag set until the first snapshot arrives.
        this.stateLiveData.setValue(new SettingsDataNetworkViewState(networkType == NetworkType.MOBILE ? 2131887020 : 2131886987, EmptyList.INSTANCE, true));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncSettingsCoroutine(dataSettings, scope, new StateActionFunction(2, this)));
    }

    public final long getImagesMaxSize() {
        return ((Long) this.imagesMaxSize.getValue()).longValue();
    }

    public final void setImagesMaxSize(long size) {
        this.imagesMaxSize.setValue($$delegatedProperties[1], Long.valueOf(size));
    }

    public final long getVideosMaxSize() {
        return ((Long) this.videosMaxSize.getValue()).longValue();
    }

    public final void setVideosMaxSize(long size) {
        this.videosMaxSize.setValue($$delegatedProperties[2], Long.valueOf(size));
    }

    public final long getDocumentsMaxSize() {
        return ((Long) this.documentsMaxSize.getValue()).longValue();
    }

    public final void setDocumentsMaxSize(long size) {
        this.documentsMaxSize.setValue($$delegatedProperties[3], Long.valueOf(size));
    }

    public final long getOtherMaxSize() {
        return ((Long) this.otherMaxSize.getValue()).longValue();
    }

    public final void setOtherMaxSize(long size) {
        this.otherMaxSize.setValue($$delegatedProperties[4], Long.valueOf(size));
    }

    // The defaults are the stored settings' defaults of this network type, -1 where a type is off.
    public final long getDefaultImagesMaxSize() {
        return sizeOf(defaultImages());
    }

    public final long getDefaultVideosMaxSize() {
        return sizeOf(defaultVideos());
    }

    public final long getDefaultDocumentsMaxSize() {
        return sizeOf(defaultDocuments());
    }

    public final long getDefaultOtherMaxSize() {
        return sizeOf(defaultOther());
    }

    private AttachAutodownloadData defaultImages() {
        return this.networkType == NetworkType.MOBILE ? SettingsDefaults.imageCacheSmall : SettingsDefaults.videoCacheMedium;
    }

    private AttachAutodownloadData defaultVideos() {
        return this.networkType == NetworkType.MOBILE ? SettingsDefaults.documentCacheLarge : SettingsDefaults.videoCacheLarge;
    }

    private AttachAutodownloadData defaultDocuments() {
        return this.networkType == NetworkType.MOBILE ? SettingsDefaults.imageCacheMedium : SettingsDefaults.documentCacheMedium;
    }

    private AttachAutodownloadData defaultOther() {
        return this.networkType == NetworkType.MOBILE ? SettingsDefaults.documentCacheSmall : SettingsDefaults.otherCacheSmall;
    }

    private static long sizeOf(AttachAutodownloadData data) {
        return data.isEnabled ? data.maximalSize : -1L;
    }

    /**
     * Rebuilds the rows from the stored state and the chosen sizes, then moves each shown seek bar
     * to its size.
     */
    public final void updateSettingsItems() {
        publishItems();
        if (this.uploadState instanceof AutodownloadState.Enabled) {
            postProgress(3L, getImagesMaxSize());
            postProgress(5L, getVideosMaxSize());
            postProgress(7L, getDocumentsMaxSize());
            postProgress(9L, getOtherMaxSize());
        }
    }

    private void publishItems() {
        Object state = this.stateLiveData.getValue();
        if (state != null) {
            this.stateLiveData.setValue(new FileUpdateAction(2, this, this.uploadState).invoke(state));
        }
    }

    // A type that is off has no seek bar.
    private void postProgress(long seekbarId, long size) {
        if (size != -1L) {
            this.eventLiveData.setValue(new SetSeekBarProgressEvent(seekbarId, (int) (size / SEEKBAR_STEP)));
        }
    }

    /**
     * The state the screen shows now: the stored one with the chosen sizes.
     */
    private AutodownloadState chosenState() {
        if (!(this.uploadState instanceof AutodownloadState.Enabled)) {
            return this.uploadState;
        }
        return new AutodownloadState.Enabled(getImagesMaxSize(), getVideosMaxSize(), getDocumentsMaxSize(), getOtherMaxSize());
    }

    private void save(AutodownloadState state, boolean shouldClose, boolean showTryLaterDialog) {
        Object current = this.stateLiveData.getValue();
        if (current != null) {
            // Mask 3 keeps the rows and shows loading while the save runs.
            this.stateLiveData.setValue(SettingsDataNetworkViewState.copy$default((SettingsDataNetworkViewState) current, null, true, 3));
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ActionResultHandler onResult = new ActionResultHandler(shouldClose, this, state, showTryLaterDialog);
        if (this.networkType == NetworkType.MOBILE) {
            this.mobileAutodownloadSetter.invoke(scope, state, onResult);
        } else {
            this.wifiAutodownloadSetter.invoke(scope, state, onResult);
        }
    }

    // A type switch turns the type off, or on again with the default size of the stored setting.
    private long toggled(long size, AttachAutodownloadData defaults) {
        return size != -1L ? -1L : defaults.maximalSize;
    }

    @Override
    public final void handleAction(ui.base.UiEvent uiEvent) {
        if (uiEvent instanceof BackPressedAction || uiEvent instanceof NotifyAction) {
            AutodownloadState chosen = chosenState();
            if (Intrinsics.areEqual(chosen, this.uploadState)) {
                this.navigator.goBack();
            } else {
                save(chosen, true, true);
            }
        } else if (uiEvent instanceof ItemSelectedAction) {
            long itemId = ((ItemSelectedAction) uiEvent).itemId;
            if (itemId == 1L) {
                // The master switch is saved at once, with the sizes chosen so far.
                save(this.uploadState instanceof AutodownloadState.Enabled ? AutodownloadState.Disabled.INSTANCE
                        : new AutodownloadState.Enabled(getImagesMaxSize(), getVideosMaxSize(), getDocumentsMaxSize(), getOtherMaxSize()), false, false);
                return;
            } else if (itemId == 2L) {
                setImagesMaxSize(toggled(getImagesMaxSize(), defaultImages()));
            } else if (itemId == 4L) {
                setVideosMaxSize(toggled(getVideosMaxSize(), defaultVideos()));
            } else if (itemId == 6L) {
                setDocumentsMaxSize(toggled(getDocumentsMaxSize(), defaultDocuments()));
            } else if (itemId == 8L) {
                setOtherMaxSize(toggled(getOtherMaxSize(), defaultOther()));
            } else {
                return;
            }
            updateSettingsItems();
        } else if (uiEvent instanceof SeekBarProgressChangedAction) {
            SeekBarProgressChangedAction action = (SeekBarProgressChangedAction) uiEvent;
            long size = action.progress * SEEKBAR_STEP;
            long itemId = action.itemId;
            if (itemId == 3L) {
                setImagesMaxSize(size);
            } else if (itemId == 5L) {
                setVideosMaxSize(size);
            } else if (itemId == 7L) {
                setDocumentsMaxSize(size);
            } else if (itemId == 9L) {
                setOtherMaxSize(size);
            } else {
                return;
            }
            // Only the size titles change; the dragged bar is already where the user put it.
            publishItems();
        }
    }

    @Override
    public final void onAlertAction(String alertId, String action, Bundle bundle) {
        // The dialogs of this screen have no links.
    }

    @Override
    public final void onAlertDismissed(String alertId, String action, Bundle bundle) {
        // Leaving from the try-later dialog drops the choices that could not be saved.
        ShowTryLaterDialogEvent tryLater = new ShowTryLaterDialogEvent();
        if (tryLater.alertId.equals(alertId) && tryLater.cancelButtonId.equals(action)) {
            this.navigator.goBack();
        }
    }
}
