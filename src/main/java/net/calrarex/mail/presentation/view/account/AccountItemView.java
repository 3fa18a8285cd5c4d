/*
 * Builds one account entry. The constructor inflates and binds a fixed set of child views, and
 * callers then push state in through setImage, setCount, setProgress and applyLargeLayout. The
 * current image, the isChecked/isSelected/progress flags and isLarge are kept in fields. setImage
 * uses them to pick which background view to restyle, and updateBackground uses isLarge to pick
 * the drawable. applyLargeLayout resizes the highlight view and the avatar corners inside a
 * delayed ChangeBounds transition. onAttachedToWindow fixes the item's own size and applies the
 * stored image again.
 */
package net.calrarex.mail.presentation.view.account;

import app.accountlist.CheckUpdater;
import app.accountlist.ClickListener;
import app.format2.NameSplitter;
import app.binding.AccountItemBinding;
import accounts2.ProfileImage;
import switcher.InAnimatorFactory;
import switcher.OutAnimatorFactory;
import app.ui.widget.ViewUtils;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.calrarex.mail.presentation.view.avatar.AvatarView;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

public final class AccountItemView extends ConstraintLayout {
    public static final int DEFAULT_INT;
    /**
     * Assigned only after all seven required children are found, so a missing child makes the
     * constructor throw instead of leaving this unset.
     */
    public final AccountItemBinding binding;

    /**
     * The last image passed to setImage, kept so that onAttachedToWindow can apply it again; null
     * until the first call.
     */
    public ProfileImage image;

    /**
     * When setImage handles an avatar image, isChecked wins over isSelected, and isSelected wins
     * over a non-null progress.
     */
    public boolean isChecked;

    /**
     * Set by applyLargeLayout and read by updateBackground, so it must be set before an image is
     * applied for the background drawable to match the size.
     */
    public boolean isLarge;

    public boolean isSelected;

    /**
     * Null means there is no progress to show; setProgress then hides the progress background and
     * resets the indicator to 0.
     */
    public Integer progress;

    static {
        DEFAULT_INT = 0;
    }

    public AccountItemView(Context context, AttributeSet attributeSet){
        super(context, attributeSet, 0);

        // Inflates straight into this ConstraintLayout, so the lookups below search this view's
        // own children.
        LayoutInflater.from(context).inflate(2131558653, this);

        // n follows the ID currently being looked up, so the failure path can report which child
        // was missing.
        int n = 2131361841;
        ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(this, 2131361841);
        if (shapeableImageView != null) {
            n = 2131361842;
            ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(this, 2131361842);
            if (shapeableImageView2 != null) {
                n = 2131361843;
                ShapeableImageView shapeableImageView3 = ViewBindings.findChildViewById(this, 2131361843);
                if (shapeableImageView3 != null) {
                    n = 2131361929;
                    AvatarView avatarView = ViewBindings.findChildViewById(this, 2131361929);
                    if (avatarView != null) {
                        n = 2131362239;
                        View view = ViewBindings.findChildViewById(this, 2131362239);
                        if (view != null) {
                            n = 2131362453;
                            CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(this, 2131362453);
                            if (circularProgressIndicator != null) {
                                n = 2131362721;
                                TextSwitcherView textSwitcherView = ViewBindings.findChildViewById(this, 2131362721);
                                if (textSwitcherView != null) {
                                    // Reached only when all seven children exist; the binding gets
                                    // this view as its root.
                                    AccountItemBinding binding = new AccountItemBinding(this, shapeableImageView, shapeableImageView2, shapeableImageView3, avatarView, view, circularProgressIndicator, textSwitcherView);
                                    // setCount relies on these factories through setTextAnimated
                                    // when the counter text changes.
                                    textSwitcherView.setInAnimatorFactory(new InAnimatorFactory());
                                    textSwitcherView.setOutAnimatorFactory(new OutAnimatorFactory());

                                    this.binding = binding;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any missing child falls through to here, and getResourceName turns the last ID tried
        // into a readable name for the message.
        String str = "Missing required view with ID: ";
        String resourceName = this.getResources().getResourceName(n);
        throw new NullPointerException((new StringBuilder(str)).append(resourceName).toString());
    }

    /**
     * Applies the same drawable as the background and, on API 23 and later where
     * View.setForeground exists, also as the foreground; earlier releases get only the background.
     */
    public final void updateBackground(ShapeableImageView shapeableImageView) {

        int n;
        if (this.isLarge) {
            n = 2131230852;
        } else {
            n = 2131230850;
        }

        shapeableImageView.setBackgroundResource(n);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shapeableImageView.setForeground(shapeableImageView.getContext().getDrawable(n));
        }
    }

    /**
     * z sets the large state and z2 chooses whether to animate. The highlight size and the avatar
     * corner radius each come from a pair of dimensions chosen by z. The size is truncated to
     * whole pixels, so 47.6 becomes 47.
     */
    public final void applyLargeLayout(boolean z, boolean z2){
        float f;
        this.isLarge = z;
        if (z) {
            f = this.getContext().getResources().getDimension(2131165271);
        } else {
            f = this.getContext().getResources().getDimension(2131165270);
        }


        float f2;
        if (z) {
            f2 = this.getContext().getResources().getDimension(2131165269);
        } else {
            f2 = this.getContext().getResources().getDimension(2131165268);
        }

        int i = (int)f;

        // When z2 is false the duration is 0, so the change still goes through the transition but
        // lands at once.
        Transition autoTransition = new androidx.transition.ChangeBounds();
        boolean bl = z2;
        autoTransition.setDuration(bl ? 200L : 0L);
        CheckUpdater checkUpdater = new CheckUpdater(bl, this);
        // The CheckUpdater is built from the animate flag and this view, and the listener calls it
        // with this same transition.
        autoTransition.addListener(new utils.TransitionEndListener((kotlin.jvm.functions.Function0) () -> checkUpdater.invoke(autoTransition)));

        // Must start before the layout params change, because beginDelayedTransition captures the
        // current bounds and animates toward the next layout pass.
        TransitionManager.beginDelayedTransition(this, autoTransition);


        AccountItemBinding accountItemBinding = this.binding;
        View view = accountItemBinding.highlightView;
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        final int n3 = i;
        layoutParams.width = n3;
        layoutParams.height = n3;
        view.setLayoutParams(layoutParams);
        ShapeableImageView shapeableImageView = accountItemBinding.avatarView;
        // Rebuilds the shape from a copy with every corner set to f2, so the model's other
        // settings carry over.
        com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel();
        com.google.android.material.shape.ShapeAppearanceModel.Builder builder = shapeAppearanceModel.toBuilder();
        float f3 = f2;
        builder.setAllCornerSizes(f3);
        com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel2 = builder.build();
        shapeableImageView.setShapeAppearanceModel(shapeAppearanceModel2);
        // When growing with animation, the highlight visibility is left to the transition listener
        if (z2 && z) {
            return;
        }
        // In every other case, whether not animating or shrinking, the highlight's visibility is
        // updated here from z.
        ViewUtils.setVisibilityAnimated$default(false, accountItemBinding.highlightView, z, null, 16);
    }

    /**
     * l is the count and bl the animate flag. The counter is shown only for counts above zero. For
     * 0 or a negative count it is hidden and its text is left as it was.
     */
    public final void setCount(long l, boolean bl){
        AccountItemBinding accountItemBinding = this.binding;
        TextSwitcherView textSwitcherView = accountItemBinding.counterView;
        ViewUtils.setVisibilityAnimated$default(bl, textSwitcherView, l > 0L, null, 24);
        if (l > 0L) {
            textSwitcherView = accountItemBinding.counterView;
            String string2 = String.valueOf(l);
            boolean bl2 = bl;
            // Skips the text animation when the shown text already matches, so a count that stays
            // at 5 plays nothing.
            if (!string2.equals(textSwitcherView.text)) {
                textSwitcherView.setTextAnimated(string2, bl2);
            }
        }
    }

    /**
     * Forces the item to the large square size whatever isLarge holds, then applies any stored
     * image again so its background reflects the current flags.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        float f = this.getContext().getResources().getDimension(2131165271);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        final int n = (int)f;
        layoutParams.width = n;
        layoutParams.height = n;
        this.setLayoutParams(layoutParams);
        ProfileImage profileImage = this.image;
        if (profileImage != null) {
            this.setImage(profileImage);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        AccountItemBinding accountItemBinding = this.binding;
        // Hands the avatar the predicate held in NameSplitter.retryPolicy; this runs only when the
        // view is inflated from XML.
        accountItemBinding.avatarView.setAnimationPredicate(NameSplitter.retryPolicy);
    }

    /**
     * Handles two image kinds; any other subtype throws NoWhenBranchMatchedException. A static
     * image sets the avatar from a drawable resource and restyles the avatar's background. An
     * avatar image restyles exactly one background view, checked first, then selected, then
     * progress, else the avatar itself. So with isChecked false and isSelected true, the selected
     * background is used even when progress is set.
     */
    public final void setImage(ProfileImage image){
        this.image = image;
        if (image instanceof ProfileImage.StaticImage) {
            AccountItemBinding accountItemBinding = this.binding;
            ShapeableImageView shapeableImageView = accountItemBinding.avatarView;
            ProfileImage.StaticImage staticImage = (ProfileImage.StaticImage)image;

            int drawableResourceId = staticImage.drawableResourceId;
            shapeableImageView.setImageResource(drawableResourceId);

            AccountItemBinding accountItemBinding2 = this.binding;
            this.updateBackground(accountItemBinding2.avatarView);
        } else {
            if (!(image instanceof ProfileImage.AvatarImage)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            if (this.isChecked) {
                AccountItemBinding accountItemBinding = this.binding;
                ShapeableImageView shapeableImageView = accountItemBinding.checkedBackgroundView;
                this.updateBackground(shapeableImageView);
            } else if (this.isSelected) {
                AccountItemBinding accountItemBinding = this.binding;
                ShapeableImageView shapeableImageView = accountItemBinding.selectedBackgroundView;
                this.updateBackground(shapeableImageView);
            } else {
                Integer n = this.progress;
                if (n != null) {
                    AccountItemBinding accountItemBinding = this.binding;
                    ShapeableImageView shapeableImageView = accountItemBinding.progressBackgroundView;
                    this.updateBackground(shapeableImageView);
                } else {
                    AccountItemBinding accountItemBinding = this.binding;
                    ShapeableImageView shapeableImageView = accountItemBinding.avatarView;
                    this.updateBackground(shapeableImageView);
                }
            }
            AccountItemBinding accountItemBinding3 = this.binding;
            AvatarView avatarView = accountItemBinding3.avatarView;
            avatarView.setData(((ProfileImage.AvatarImage)image).avatarItem);
        }
    }

    public final void setOnClickListener(Function0<Unit> function0){
        AccountItemBinding accountItemBinding = this.binding;
        ClickListener clickListener = new ClickListener(function0);

        accountItemBinding.root.setOnClickListener(clickListener);
    }

    /**
     * Shows the progress background only when n is non-null, and maps null to 0 for the indicator.
     * The stored value changes the background choice only on the next setImage call.
     */
    public final void setProgress(Integer n){
        this.progress = n;
        AccountItemBinding accountItemBinding = this.binding;
        ShapeableImageView progressBackgroundView = accountItemBinding.progressBackgroundView;
        boolean bl = false;
        ViewUtils.setVisibilityAnimated$default(bl, progressBackgroundView, n != null, null, 24);
        int n3 = n != null ? n.intValue() : 0;
        accountItemBinding.progressIndicator.setProgress(n3);
    }
}
