/*
 * Implements an action mode over an ActionBarContextView. Title, subtitle, the title-optional flag
 * and the custom view are read from and written to that view, while menu selection, invalidation
 * and finishing are forwarded to the callback field. No constructor sets the public fields, so
 * actionBarView, callback, context and menu must be assigned before any method that reads them is
 * called.
 */
package app.actionmode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import h.l_2;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuBuilder.Callback {
    public ActionBarContextView actionBarView;
    public l_2.c_2 callback;
    public Context context;
    public WeakReference<View> customViewRef;
    /**
     * Guards finish so the callback is told at most once per instance; nothing in this class
     * resets it.
     */
    public boolean finished;
    public MenuBuilder menu;

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Hands the selection and this mode to the callback's a field and returns its result
        // unchanged to the menu.
        return ((l_2.c_2)this.callback).a.b(this, item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Calls invalidate first so the callback sees the current menu before the overflow menu is
        // opened.
        invalidate();
        this.actionBarView.showOverflowMenu();
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        ((l_2.c_2)this.callback).a(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> weakReference = this.customViewRef;
        // Null when no custom view was set, when it was cleared, or when the view has been garbage
        // collected.
        return weakReference != null ? weakReference.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call, and it uses the bar view's context rather than
        // the context field.
        return new androidx.appcompat.view.SupportMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public final void invalidate() {
        MenuBuilder currentMenu = this.menu;
        ((l_2.c_2)this.callback).b(this, currentMenu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarView.isTitleOptional();
    }

    @Override
    public final void setCustomView(View view) {
        ActionBarContextView actionBarContextView = this.actionBarView;
        actionBarContextView.setCustomView(view);
        // The view is held weakly so this mode does not keep it alive; passing null clears the
        // reference.
        this.customViewRef = view != null ? new WeakReference<View>(view) : null;
    }

    @Override
    public final void setSubtitleResource(int resId) {
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleResource(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // The flag is stored on the base class and also pushed to the view, but isTitleOptional
        // reads the view rather than this field.
        super.titleOptional = optional;
        this.actionBarView.setTitleOptional(optional);
    }
}
