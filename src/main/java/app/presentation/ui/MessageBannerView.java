/*
 * Banner view that inflates a card holding a message and an action button. It widens the button's
 * touch area to the full height of its container and announces new text to accessibility services.
 * setMessageText stores the formatted text as a pending content description. That description is
 * applied and announced at once if the view is attached, or later in onAttachedToWindow, then
 * cleared, so each text is announced once. The touch delegate is installed right away when the
 * container is already laid out, or else by a one-shot layout listener.
 */
package app.presentation.ui;

import app.binding.AppSettings;
import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import app.format2.FormattedText;
import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.TouchOpaqueConstraintLayout;

public final class MessageBannerView extends FrameLayout {

    /**
     * Text still to be announced; kept while detached and cleared once delivered.
     */
    public CharSequence pendingContentDescription;
    /**
     * Set only when all three child views were found, since the constructor otherwise throws.
     */
    public final AppSettings binding;

    public MessageBannerView(Activity activity) {
        super(activity, null, 0);
        // Inflated without attaching, then added explicitly, so the returned view is the card root
        // that the binding casts.
        View view = LayoutInflater.from(this.getContext())
                   .inflate(R.layout.view_banner_message, this, false);
        this.addView(view);
        // Tracks the id currently being looked up, so the exception names the first child that is
        // absent; for example, a missing banner_action_space yields that resource's name.
        int missingId = R.id.banner_action;
        AppCompatButton bannerAction = ViewBindings.findChildViewById(view, R.id.banner_action);
        if (bannerAction != null) {
            missingId = R.id.banner_action_space;
            TouchOpaqueConstraintLayout bannerActionSpace = ViewBindings.findChildViewById(view, R.id.banner_action_space);
            if (bannerActionSpace != null) {
                missingId = R.id.banner_message;
                AppCompatTextView bannerMessage = ViewBindings.findChildViewById(view, R.id.banner_message);
                if (bannerMessage != null) {
                    CardView root = (CardView) view;
                    AppSettings binding = new AppSettings(root, bannerAction, bannerActionSpace, bannerMessage);
                    this.binding = binding;
                    this.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.action_mode_background));
                    this.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // One pixel above control_elevation, so the banner draws over controls at that
                    // elevation.
                    this.setElevation(this.getResources().getDimensionPixelSize(R.dimen.control_elevation) + 1);
                    // Adds the banner padding to any existing bottom padding rather than replacing
                    // it.
                    int bottomPadding = this.getPaddingBottom();
                    bottomPadding += this.getResources().getDimensionPixelSize(R.dimen.banner_vertical_padding);
                    this.setPaddingRelative(this.getPaddingStart(), this.getPaddingTop(), this.getPaddingEnd(), bottomPadding);
                    // Before the first layout each call registers its own one-shot listener, so
                    // three listeners run on that layout, each installing an equivalent delegate;
                    // after layout each call installs it directly.
                    updateTouchDelegate();
                    updateTouchDelegate();
                    updateTouchDelegate();
                    return;
                }
            }
        }

        String message = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(message.concat(resourceName));
    }

    // Stretches the action button's touch area to the full height of its container.
    public final void updateTouchDelegate() {
        AppSettings binding = this.binding;
        AppCompatButton button = binding.bannerAction;
        View actionSpace = binding.bannerActionSpace;
        // The button's hit rect is only meaningful after layout; otherwise installation waits for
        // the next layout change.
        if (actionSpace.isLaidOut() && !actionSpace.isLayoutRequested()) {
            Rect rect = new Rect();
            button.getHitRect(rect);
            // Keeps the button's horizontal bounds and stretches it vertically; for example, a hit
            // rect of (200,12,320,60) in a container 72 tall becomes (200,0,320,72).
            rect.top = 0;
            rect.bottom = actionSpace.getHeight();
            actionSpace.setTouchDelegate(new TouchDelegate(rect, button));
        } else {
            actionSpace.addOnLayoutChangeListener(new MessageBannerView.ButtonTouchDelegateListener(button, binding));
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards the announcement so it runs only while attached.
        if (!this.isAttachedToWindow()) {
            return;
        }
        CharSequence it = this.pendingContentDescription;
        if (it != null) {
            this.setContentDescription(it);
            this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            this.pendingContentDescription = null;
        }
    }

    public final void setMessageText(FormattedText messageText) {
        Context context = this.getContext();
        // Formatted with no arguments.
        CharSequence formattedMessageText = messageText.format(context, EmptyList.INSTANCE);
        this.binding.bannerMessage.setText(formattedMessageText);
        // Stored before the attach check, so a banner filled while detached still announces the
        // text once attached.
        this.pendingContentDescription = formattedMessageText;
        if (!this.isAttachedToWindow()) {
            return;
        }
        CharSequence it = this.pendingContentDescription;
        if (it != null) {
            this.setContentDescription(it);
            this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            this.pendingContentDescription = null;
        }
    }

    /**
     * One-shot layout listener that installs the stretched touch delegate once real sizes exist.
     */
    public static final class ButtonTouchDelegateListener implements View.OnLayoutChangeListener {
        public final AppCompatButton button;
        public final AppSettings binding;

        public ButtonTouchDelegateListener(AppCompatButton button, AppSettings binding) {
            this.button = button;
            this.binding = binding;
        }

        @Override
        public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                int oldTop, int oldRight, int oldBottom) {
            // Removed first, so the delegate is set once per registration instead of at every
            // later layout.
            view.removeOnLayoutChangeListener(this);
            Rect rect = new Rect();
            this.button.getHitRect(rect);
            rect.top = 0;
            rect.bottom = view.getHeight();
            this.binding.bannerActionSpace.setTouchDelegate(
                    new TouchDelegate(rect, this.button));
        }
    }
}
