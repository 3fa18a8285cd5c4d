package emailmenu;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import contextmenu.ContextMenuFragment;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Shows an email context menu as a ContextMenuFragment under the menu's id, unless one with that
 * tag is already shown.
 */
public final class AttachmentDialogPresenter {

    public final void show(FragmentManager fragmentManager, EmailMenuArguments arguments) {
        String tag = arguments.menuId;
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        ContextMenuFragment fragment = new ContextMenuFragment();
        fragment.setArguments(BundleKt.bundleOf(
                new Pair<>("menu_id", arguments.menuId),
                new Pair<>("title", arguments.title),
                new Pair<>("item_list", new ArrayList<>(arguments.items))
        ));
        fragment.show(fragmentManager, tag);
    }
}
