/*
 * A ConstraintLayout bar showing a logo image and an optional end image. The constructor reads the
 * logo drawable, its optional description and the end drawable from XML attributes;
 * onFinishInflate sets the size and padding, inflates the child layout, finds both children,
 * builds the binding and shows each image only when it was supplied. setButtonOnClickListener and
 * setLoading dereference binding, so they must run after inflation has finished.
 */
package net.calrarex.mail.presentation.view.actionbar;

import app.binding.LogoActionBarBinding;

import actionbar.BackClickListener;

import app.lifecycle.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import app.format2.FormattedText;
import app.format2.ItemIcon;

import app.ui.widget.ViewUtils;

public final class LogoActionBarView extends ConstraintLayout {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Assigned only in onFinishInflate once both child views are found; it is null before that.
     */
    public LogoActionBarBinding binding;
    public ItemIcon.DrawableIcon logoIcon;
    /**
     * Null when the attribute is absent, in which case the end view stays INVISIBLE.
     */
    public final Drawable endIcon;

    public LogoActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AttrIds.attrIdsFive, 0, 0);
        Drawable drawable = styledAttributes.getDrawable(1);
        // The logo icon is created only when a drawable attribute is given; its description is
        // optional.
        if (drawable != null) {
            String description = styledAttributes.getString(0);
            FormattedText.PlainText plainText = description != null ? new FormattedText.PlainText(description) : null;
            this.logoIcon = new ItemIcon.DrawableIcon(drawable, plainText);
        }
        this.endIcon = styledAttributes.getDrawable(2);
        styledAttributes.recycle();
    }

    public final void setButtonOnClickListener(kotlin.jvm.functions.Function0<Unit> function0) {
        LogoActionBarBinding logoActionBarBinding = this.binding;
        if (logoActionBarBinding == null) {
            logoActionBarBinding = null;
        }
        // The click listener goes on the logo view itself, and each call replaces the previous
        // one.
        logoActionBarBinding.logo.setOnClickListener(new BackClickListener(function0));
    }

    /**
     * Raises the bar to the login screen's action bar elevation, or lays it flat.
     */
    public final void setElevated(boolean elevated) {
        setElevation(elevated ? getResources().getDimensionPixelSize(2131165309) : 0.0f);
    }

    public final void setLoading(boolean z) {
        LogoActionBarBinding logoActionBarBinding = this.binding;
        if (logoActionBarBinding == null) {
            logoActionBarBinding = null;
        }
        // The menuIcon view's visibility follows z through the animated helper; the remaining
        // arguments are constants.
        ViewUtils.setVisibilityAnimated(false, logoActionBarBinding.menuIcon, z, null, 16);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Minimum height and symmetric horizontal padding are set before the child layout is
        // inflated into this view.
        setMinHeight(getResources().getDimensionPixelSize(2131165605));
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165607);
        setPaddingRelative(dimensionPixelSize, getPaddingTop(), dimensionPixelSize, getPaddingBottom());
        LayoutInflater.from(getContext()).inflate(2131558669, this);
        // id tracks the child currently looked up, so the exception names the first one that is
        // missing.
        int id = 2131361972;
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131361972);
        if (appCompatImageView != null) {
            id = 2131362276;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, 2131362276);
            if (appCompatImageView2 != null) {
                this.binding = new LogoActionBarBinding(this, appCompatImageView, appCompatImageView2);
                ItemIcon.DrawableIcon drawableIcon = this.logoIcon;
                if (drawableIcon != null) {
                    drawableIcon.bind(appCompatImageView);
                }
                ItemIcon.DrawableIcon drawableIcon2 = this.logoIcon;
                // Both icons use INVISIBLE when absent rather than GONE, so they keep their
                // space and the layout does not shift.
                int i = View.INVISIBLE;
                if (drawableIcon2 != null) {
                    appCompatImageView.setVisibility(View.VISIBLE);
                } else {
                    appCompatImageView.setVisibility(View.INVISIBLE);
                }
                // A null end drawable clears the end view's image before its visibility is
                // decided.
                appCompatImageView2.setImageDrawable(this.endIcon);
                if (this.endIcon != null) {
                    i = View.VISIBLE;
                }
                appCompatImageView2.setVisibility(i);
                return;
            }
        }
        // Either missing child ends inflation here with the resource name in the message.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
