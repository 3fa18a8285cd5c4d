/*
 * Declares the operations an action mode offers: title and subtitle by text or resource id, an
 * optional custom view, the menu and its inflater, invalidation and finishing. ActionModeImpl
 * backs them with a bar view and a callback.
 */
package app.actionmode;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class ActionModeBase {
    /**
     * ActionModeImpl.setTitleOptional keeps this in step with the view.
     */
    public boolean titleOptional;
    public Object tag;

    public abstract void finish();
    public abstract View getCustomView();
    public abstract MenuBuilder getMenu();
    public abstract MenuInflater getMenuInflater();
    public abstract CharSequence getSubtitle();
    public abstract CharSequence getTitle();
    public abstract void invalidate();
    public abstract boolean isTitleOptional();
    public abstract void setCustomView(View view);
    public abstract void setSubtitleResource(int resId);
    public abstract void setSubtitle(CharSequence charSequence);
    public abstract void setTitleResource(int resId);
    public abstract void setTitle(CharSequence charSequence);
    public abstract void setTitleOptional(boolean optional);
}
