package app.picker;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts a picker launcher. The result is kotlin.Unit when the launch went out, or a
 * kotlin.Result.Failure holding what the launch threw (no activity to handle it, for example).
 */
public final class ContentPicker {
    public static final Object launch(ActivityResultLauncher launcher, Object input) {
        try {
            launcher.launch(input);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            return kotlin.ResultKt.createFailure(throwable);
        }
    }
}
