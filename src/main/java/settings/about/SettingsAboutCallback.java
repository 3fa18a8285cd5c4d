/*
 * Single Function1 class whose behaviour is chosen by kind. Kind 0 turns a theme-setting Result
 * into an OpenWebUrlEvent on the view model's event stream. Any other kind stores the incoming
 * avatar placeholder in one reference and cancels a job held in another. target and param have
 * different types for each kind and are cast inside invoke.
 */
package settings.about;
import app.common.ResultBoxingKt;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import kotlin.Result;
import kotlin.Unit;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import app.settings2.ThemeSetting;
import app.ui.compat.ThemeUtils;
import avatar2.AvatarViewPlaceholder;

import java.io.Serializable;

public final class SettingsAboutCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Serializable param;

    public SettingsAboutCallback(Object target, Serializable param, int kind) {
        this.kind = kind;
        this.target = target;
        this.param = param;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int callbackKind = this.kind;
        Object callbackTarget = this.target;
        Serializable callbackParam = this.param;
        switch (callbackKind) {
            case 0:
                Object value = ResultBoxingKt.unboxResult(obj);
                PendingLiveData<SettingsAboutEffect> pendingLiveData = ((SettingsAboutViewModel) callbackTarget).eventLiveData;
                // A failed theme load still opens the page; only the theme flag becomes null.
                ThemeSetting settings = value instanceof Result.Failure ? null : (ThemeSetting) value;
                // For kind 0, param must be the URL string and target the SettingsAboutViewModel.
                pendingLiveData.setValue(new OpenWebUrlEvent((String) callbackParam, settings != null ? ThemeUtils.isLightTheme(settings) : null));
                return Unit.INSTANCE;
            default:
                AvatarViewPlaceholder avatarViewPlaceholder = (AvatarViewPlaceholder) obj;
                ((Ref.ObjectRef) callbackTarget).element = avatarViewPlaceholder;
                // For other kinds, target and param are both Ref.ObjectRef; the job in param is
                // cancelled without a cause, and only when one is set.
                Job requestContext = (Job) ((Ref.ObjectRef) callbackParam).element;
                if (requestContext != null) {
                    requestContext.cancel((CancellationException) null);
                }
                return Unit.INSTANCE;
        }
    }
}
