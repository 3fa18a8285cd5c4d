/*
 * Bundles three no-argument callbacks into one Function0, chosen by kind with payload as receiver.
 * Kind 0 finds the loading-progress view in a MessageDetailFragment, and kind 1 sends the
 * system-back action to a ForceUpdateFragment and returns Unit. Any other kind builds a JSON
 * adapter from a repository's Moshi instance.
 */
package app.message.read;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.R;
import net.calrarex.mail.data.model.TutorialStatusesDataJsonAdapter;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateAction;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateFragment;
import app.tutorial2.TutorialStatusRepositoryImpl;
import androidx.viewbinding.ViewBindings;

/**
 * Several no-argument callbacks sharing one class; {@code kind} selects which one runs.
 */
public final class ArgSupplier implements Function0 {
    public final int kind;
    public final Object payload;

    public ArgSupplier(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                return ViewBindings.findChildViewById(((MessageDetailFragment) obj).getView(), R.id.loading_progress);
            case 1:
                ((ForceUpdateFragment) obj).sendAction(ForceUpdateAction.SystemBackClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // A fresh adapter is built on every invoke; nothing is cached here.
                return new TutorialStatusesDataJsonAdapter(((TutorialStatusRepositoryImpl) obj).moshi);
        }
    }
}
