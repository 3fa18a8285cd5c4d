/*
 * Translates install state callbacks into DownloadState values on PlayUpdateManager.statusFlow,
 * and each callback replaces the flow's value. A failure counts as Failure only if a download was
 * in progress. Any status other than downloading, failed or downloaded resets the flow to Idle.
 */
package app.update;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.exception.UpdateException;
import app.model2.ProgressState;
import app.text.ErrorMessages;
import app.update2.DownloadState;

public final class UpdateStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {

    public final PlayUpdateManager viewModel;

    public UpdateStateListener(PlayUpdateManager playUpdateManager) {
        this.viewModel = playUpdateManager;
    }

    @Override
    public final void onStateUpdate(com.google.android.play.core.install.InstallState installState) {
        // Install status: 2 = downloading, 5 = failed, 11 = downloaded
        int status = installState.installStatus();

        PlayUpdateManager playUpdateManager = viewModel;
        playUpdateManager.statusFlow.getValue();
        if (status == 2) {
            // Example: 5 MB downloaded out of 20 MB gives ProgressState(5242880, 20971520).
            ProgressState progressState = new ProgressState(
                    installState.bytesDownloaded(),
                    installState.totalBytesToDownload());
            DownloadState.InProgress downloadState = new DownloadState.InProgress(progressState);

            MutableStateFlow stateFlow = playUpdateManager.statusFlow;
            stateFlow.setValue(downloadState);
        } else if (status == 5) {
            MutableStateFlow stateFlow2 = playUpdateManager.statusFlow;
            Object prevStatus = stateFlow2.getValue();
            DownloadState newState;
            // A failure with no download in progress is reported as Idle, not as an error.
            if (prevStatus instanceof DownloadState.InProgress) {
                int errorCode = installState.installErrorCode();
                // ErrorMessages.format receives the install error code and the message prefix.
                newState = new DownloadState.Failure(
                        new UpdateException(ErrorMessages.format(errorCode,
                                "Application update download has failed: errorCode = ")));
            } else {
                newState = DownloadState.Idle.INSTANCE;
            }
            stateFlow2.setValue(newState);
        } else if (status != 11) {
            playUpdateManager.statusFlow.setValue(DownloadState.Idle.INSTANCE);
        } else {
            // Only the downloaded status produces Success.
            playUpdateManager.statusFlow.setValue(DownloadState.Success.INSTANCE);
        }
    }
}
