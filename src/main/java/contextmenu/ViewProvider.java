/*
 * Builds a new object on each invoke, chosen by variant; the fragment's type must match the
 * variant.
 */
package contextmenu;

import app.compose.MessageComposeFragment;
import app.database.MultiActionCallback;
import app.item.list.ItemListAdapter;

import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

import androidx.fragment.app.Fragment;

// Creates the context menu adapter (variant 0) or a chip view for the compose screen.
public final class ViewProvider implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Fragment fragment;

    public ViewProvider(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Variant 0 needs a ContextMenuFragment; the adapter's callback is a
                // MultiActionCallback with id 4 bound to that fragment.
                return new ItemListAdapter(new MultiActionCallback(4, (ContextMenuFragment) fragment));
            default:
                // Any other variant needs a MessageComposeFragment that is attached, so
                // requireContext does not throw, and builds a fresh ChipView on each call.
                return new ChipView(((MessageComposeFragment) fragment).requireContext(), null, 6);
        }
    }
}
