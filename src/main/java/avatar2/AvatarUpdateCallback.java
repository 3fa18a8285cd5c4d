/*
 * Handles a resolved avatar file id for one AvatarView. While scope is active, it cancels the
 * view's current bitmapJob, then starts a new load for a non-null id or shows the placeholder for
 * null.
 */
package avatar2;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import app.ui.compat.ViewUtils;
import kotlinx.coroutines.CoroutineScope;
import net.calrarex.mail.presentation.view.avatar.AvatarView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AvatarUpdateCallback implements Function1 {

    public final CoroutineScope scope;
    public final AvatarView view;

    public AvatarUpdateCallback(CoroutineScope mailboxScope, AvatarView avatarView) {
        this.scope = mailboxScope;
        this.view = avatarView;
    }

    @Override
    public final Object invoke(Object value) {
        Long fileId = (Long) value;
        int duration = AvatarView.DEFAULT_VALUE;
        // Once scope is inactive the call does nothing, leaving the view and its bitmapJob
        // untouched.
        if (CoroutineScopeKt.isActive(this.scope)) {
            AvatarView avatarview = this.view;
            Job holder = avatarview.bitmapJob;
            // Cancelling first means an older load is told to stop before the next one starts or
            // the placeholder is shown.
            if (holder != null) {
                holder.cancel((CancellationException) null);
            }
            if (fileId != null) {
                // The load runs in the view's lifecycle scope rather than in scope, and its Job
                // replaces the cancelled one on the view.
                avatarview.bitmapJob = BuildersKt.launch(ViewUtils.getViewLifecycleScope(avatarview), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> AvatarFileIdContinuationKt.loadAvatarFileId(avatarview, s, fileId, c));
            } else {
                avatarview.showPlaceholder();
            }
        }
        return Unit.INSTANCE;
    }

    /** Shows the avatar of the given file id, as invoke does. */
    public final void update(Long fileId) {
        invoke(fileId);
    }
}
