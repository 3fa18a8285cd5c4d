/*
 * Lazily builds one of five values by kind from one captured object. The branches give a Moshi
 * adapter for AvatarConfigEntity or a ScreenTransitionAnimator for MainActivity. They can also
 * send a tutorial-completed action to the message detail fragment, read a pixel size from the
 * pager fragment's resources, or run a Transaction through CoroutineBridge. get only forwards to
 * invoke, so each call builds anew.
 */
package app.avatar;

import com.squareup.moshi.Moshi;

import app.continuations.ScreenTransitionAnimator;

import app.message.read.MessageDetailFragment;
import app.message.read.MessageEvent;

import app.messages.MessagesPagerFragment;

import app.coroutine.CoroutineBridge;

import core.database.Transaction;

import kotlin.Unit;

import com.squareup.moshi.internal.Util;

import androidx.fragment.app.FragmentActivity;

import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigEntity;
import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class LazyResourceProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object captured;

    public LazyResourceProvider(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Moshi moshi = ((AvatarApi) this.captured).json;
                return moshi.adapter(AvatarConfigEntity.class, Util.NO_ANNOTATIONS);
            case 1:
                int flag = MainActivity.DEFAULT_FLAG;
                FragmentActivity activity = (MainActivity) this.captured;
                // The animator gets the activity, its support fragment manager and the view id
                // passed as the third argument.
                return new ScreenTransitionAnimator(activity, activity.getSupportFragmentManager(), 2131362280);
            case 2:
                MessageEvent.WelmeTiaTutorialCompleted action = MessageEvent.WelmeTiaTutorialCompleted.INSTANCE;
                MessageDetailFragment messageDetailFragment = (MessageDetailFragment) this.captured;
                // Sends the tutorial-completed singleton to the captured fragment and returns
                // Unit.
                messageDetailFragment.sendAction(action);
                return Unit.INSTANCE;
            case 3:
                // getDimensionPixelSize converts the dimension resource to whole pixels, and the
                // result is boxed as an Integer.
                return Integer.valueOf(((MessagesPagerFragment) this.captured).getResources().getDimensionPixelSize(2131166079));
            default:
                // Whatever CoroutineBridge.run returns for the captured Transaction is handed back
                // as is.
                return CoroutineBridge.run((Transaction) this.captured);
        }
    }

    /**
     * Builds the value; the same as invoke.
     */
    public final Object get() {
        return invoke();
    }
}
