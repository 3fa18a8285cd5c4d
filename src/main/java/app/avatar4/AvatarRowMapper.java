/*
 * Supplies two unrelated per-item mappers selected by kind. One is a cursor reader used by
 * QueryStaleFileIds. The other is a view binder that looks up five required child views and wraps
 * them, with the root layout, in a FolderBinding.
 */
package app.avatar4;

import app.binding.FolderBinding;

import app.support.CursorReader;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 maps a cursor row to the long in its first column. Any other kind binds the folder menu row views
 * found under the given root View.
 */
public final class AvatarRowMapper implements Function1 {
    public final int kind;

    public AvatarRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // Reads column 0 as a long, which suits queries that select a single integer
                // column such as file_id.
                return ((CursorReader) p0).cursor.getLong(0);
            default:
                View view = (View) p0;
                // id always holds the resource id of the view currently being looked up, so when a
                // lookup returns null the error below names that first absent view; for example, a
                // present avatarImage with no title reports R.id.title.
                int id = R.id.avatarImage;
                AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatarImage);
                if (imageView != null) {
                    // The cast requires the root itself to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    id = R.id.title;
                    TextSwitcherView titleView = (TextSwitcherView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        id = R.id.titleActionsSeparator;
                        View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleActionsSeparator);
                        if (dividerView != null) {
                            id = R.id.titleShort;
                            TextSwitcherView subtitleView = (TextSwitcherView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleShort);
                            if (subtitleView != null) {
                                id = R.id.titleShortActions;
                                TextSwitcherView actionView = (TextSwitcherView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleShortActions);
                                if (actionView != null) {
                                    return new FolderBinding(layout, imageView, titleView, dividerView, subtitleView, actionView);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message carries the full resource
                // name of that view.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
