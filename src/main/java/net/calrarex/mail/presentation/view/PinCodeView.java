/*
 * Shows a four-dot PIN indicator with a hint line and an error line, inflating its layout into
 * itself and binding the six child views in onFinishInflate. The setters read binding without a
 * null check, so they may be called only after inflation. setHint and setError format
 * FormattedText against a context and hand the result to TextSwitcherView.showText. setPinSize
 * swaps each dot's image with a short crossfade and uses the view tag to remember which drawable a
 * dot already shows.
 */
package net.calrarex.mail.presentation.view;

import binding.PinCodeBinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.format2.FormattedText;

import java.util.Iterator;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

public final class PinCodeView extends ConstraintLayout {

    @Nullable
    public PinCodeBinding binding;
    public PinCodeView(@NotNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(2131558684, this);
        // id tracks the lookup in progress, so the exception can name the first view that was not
        // found.
        int id = 2131362123;
        TextSwitcherView errorText = ViewBindings.findChildViewById(this, 2131362123);
        if (errorText != null) {
            id = 2131362209;
            TextSwitcherView hintText = ViewBindings.findChildViewById(this, 2131362209);
            if (hintText != null) {
                id = 2131362446;
                AppCompatImageView pinDot1 = ViewBindings.findChildViewById(this, 2131362446);
                if (pinDot1 != null) {
                    id = 2131362447;
                    AppCompatImageView pinDot2 = ViewBindings.findChildViewById(this, 2131362447);
                    if (pinDot2 != null) {
                        id = 2131362448;
                        AppCompatImageView pinDot3 = ViewBindings.findChildViewById(this, 2131362448);
                        if (pinDot3 != null) {
                            id = 2131362449;
                            AppCompatImageView pinDot4 = ViewBindings.findChildViewById(this, 2131362449);
                            if (pinDot4 != null) {
                                this.binding = new PinCodeBinding(this, errorText, hintText, pinDot1, pinDot2, pinDot3, pinDot4);
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setHint(@NotNull FormattedText hint) {
        PinCodeBinding it = this.binding;

        TextSwitcherView hintView = it.hintText;
        Context context = this.getContext();
        // The context here comes from this view, while setError uses the error view's own context.
        CharSequence text = hint.format(context, EmptyList.INSTANCE);

        TextSwitcherView.showText(hintView, text);
    }

    public final void setError(@Nullable FormattedText error) {
        PinCodeBinding it = this.binding;
        TextSwitcherView errorView = it.errorText;

        Context context;
        CharSequence text;
        // A null error clears the error line instead of formatting one, so passing null is how
        // callers remove a shown error.
        if (error != null) {
            context = errorView.getContext();
            text = error.format(context, EmptyList.INSTANCE);
            TextSwitcherView.showText(errorView, text);
        } else {
            errorView.setText("", true);
        }

    }

    public final void setPinSize(int size) {
        PinCodeBinding it = this.binding;

        AppCompatImageView first = it.pinDot1;
        AppCompatImageView third = it.pinDot3;
        AppCompatImageView fourth = it.pinDot4;

        // Dots are visited in the order pinDot1 to pinDot4, which fixes which dots count as the
        // first size.
        Iterator dots = CollectionsKt.listOf(new AppCompatImageView[]{first, it.pinDot2, third, fourth}).iterator();
        int index = 0;

        while(dots.hasNext()) {
            Object next = dots.next();
            int nextIndex = index + 1;
            // This guard fires only if the counter wraps past Integer.MAX_VALUE, which a four-item
            // list cannot reach.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            AppCompatImageView view = (AppCompatImageView)next;
            // the first `size` dots get one drawable, the rest the other
            int resId;
            // Size 2 gives the first drawable to dots 1 and 2 and the other to dots 3 and 4. Size
            // 0 or less gives all four the other drawable, and 4 or more gives all four the first.
            if (size >= 1 && index < size) {
                resId = 2131230913;
            } else {
                resId = 2131230912;
            }

            Object currentTag = view.getTag();

            // The tag holds the drawable id last applied, so a dot whose state is unchanged keeps
            // its image and is not re-animated. Calling setPinSize(2) twice animates nothing the
            // second time, and going from 2 to 3 animates only dot 3.
            if (!Intrinsics.areEqual(currentTag, resId)) {
                view.setTag(resId);
                Resources resources = view.getResources();
                Context context = view.getContext();

                Drawable awaitedDrawable = resources.getDrawable(resId, context.getTheme());
                Drawable curValue = view.getDrawable();

                // The current image is the start layer and the new drawable the end layer; with
                // crossfade on, the start fades out as the end fades in over 250 milliseconds.
                TransitionDrawable anim = new TransitionDrawable(new Drawable[]{curValue, awaitedDrawable});
                view.setImageDrawable(anim);
                anim.setCrossFadeEnabled(true);
                anim.startTransition(250);
            }
            index = nextIndex;
        }
    }
}
