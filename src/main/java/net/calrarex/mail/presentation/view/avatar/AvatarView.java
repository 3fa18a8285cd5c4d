/*
 * Shows a contact avatar in a ShapeableImageView, first as a placeholder and then as whatever
 * content later reaches transitionTo. setData compares the new item with the bound one and, when
 * anything differs, rebuilds the placeholder through the placeholder provider; when the email
 * differs it also restarts a file-id observation on the injected cache, passing a callback built
 * from a child scope and this view. Every content change goes through transitionTo: the new
 * content waits in pendingContent, and the visibility rule chooses between an exit-then-enter
 * animation pair and an immediate swap. The view owns currentContent and pendingContent and
 * releases each one when it is replaced or on reset. Detaching saves the bound item and resets;
 * attaching binds it again.
 */
package net.calrarex.mail.presentation.view.avatar;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import kotlin.text.StringsKt;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;

import app.db.messages.TranslationBinder;

import app.di.AppInjector;

import app.file.usecase.SharedFileBitmapAcquireUseCase;

import app.lifecycle.AttrIds;

import app.async.Clock;

import app.flow.chunk.BooleanUtils;

import app.modification.FolderRequestSupplier;
import app.modification.AvatarDrawableSupplier;

import app.ui.compat.ViewUtils;

import avatar2.AvatarDrawableFactory;
import avatar2.AvatarExceptionHandler;
import avatar2.AvatarJobStarter;
import avatar2.AvatarUpdateCallback;
import avatar2.AvatarVisibilityRule;
import avatar2.AvatarViewPlaceholder;
import avatar2.TextPlaceholderDrawable;

import avatarmodel.AvatarContentType;
import avatar4.AvatarItem;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.CoroutineScope;

import app.avatar2.AvatarFileIdCache;
import app.avatar2.AvatarFileIdObserveLambda;

import animation.EnterAnimationBuilder;
import animation.ExitAnimationBuilder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.CoroutineScope;

import media.classify.PreviewSource;

import net.calrarex.mail.MailApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

/**
 * Only showPendingContent and clearImage set the image through super.setImageDrawable; every
 * public setImage* override first wipes all avatar state.
 */
public final class AvatarView extends ShapeableImageView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read through its getter when setData launches a file-id observation.
     */
    public AvatarFileIdCache avatarFileIdObserveUseCase;
    public final EnterAnimationBuilder enterAnimationBuilder;
    public final ExitAnimationBuilder exitAnimationBuilder;
    /**
     * Coroutine handles; setData and reset cancel fileIdJob and bitmapJob, and placeholderJob is
     * cancelled before loadPlaceholder replaces it and on reset.
     */
    public Job fileIdJob;
    public Job bitmapJob;
    public Job placeholderJob;
    /**
     * currentContent is the content on screen and pendingContent is the next one, waiting for
     * showPendingContent; each is released when it is replaced or dropped.
     */
    public AvatarContent currentContent;
    public AvatarContent pendingContent;
    /**
     * Set only while transitionTo swaps content without animation, so that the end listeners of
     * cancelled animators restore alpha and show the pending content instead of chaining an enter
     * animation.
     */
    public boolean alphaResetPending;
    public AnimatorSet enterAnimator;
    public AnimatorSet exitAnimator;
    /**
     * Set on attach and each time content is shown; transitionTo measures elapsed time from it,
     * and reset sets it to null, which gives an elapsed time of 0.
     */
    public Long timestampMillis;
    /**
     * Asked in transitionTo whether to animate; while it is null the flag passed to
     * BooleanUtils.orTrue is null.
     */
    public AvatarVisibilityRule animationPredicate;
    /**
     * Falls back to defaultPlaceholderProvider, either when set to null or lazily in
     * getPlaceholderProvider.
     */
    public AvatarJobStarter placeholderProvider;
    public AvatarJobStarter defaultPlaceholderProvider;
    public SharedFileBitmapAcquireUseCase sharedFileBitmapAcquireUseCase;
    /**
     * Both read from the styled attributes in the constructor, with resource fallbacks.
     */
    public final int placeholderColor;
    public final float placeholderTextSize;
    /**
     * Lazy values created in LazyThreadSafetyMode.NONE, so they are built on first access without
     * synchronisation and must be read from one thread.
     */
    public final Object lazyPlaceholderDrawable;
    public final Object lazyPlaceholderTypeface;
    /**
     * The most recently built placeholder; reset nulls it, so showPlaceholder shows nothing until
     * a new one is built.
     */
    public Drawable placeholderDrawable;
    /**
     * When true, a freshly built placeholder is shown at once; the constructor, clearImage and
     * showPlaceholder set it to true.
     */
    public boolean autoShowPlaceholder;
    public AvatarItem data;
    /**
     * Holds the item saved on detach for onAttachedToWindow to bind again; setData and clearImage
     * clear it.
     */
    public AvatarItem pendingData;

    /**
     * A null argument restores the default provider; if an item is already bound, its placeholder
     * is rebuilt at once so the new provider takes effect.
     */
    public final void setPlaceholderProvider(AvatarJobStarter avatarJobStarter) {
        placeholderProvider = avatarJobStarter == null ? getDefaultPlaceholderProvider$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() : avatarJobStarter;
        AvatarItem avatarItem = data;
        if(avatarItem != null) {
            loadPlaceholder(avatarItem);
        }
    }

    /**
     * Read on the next call to transitionTo.
     */
    public final void setAnimationPredicate(AvatarVisibilityRule avatarVisibilityRule) {
        animationPredicate = avatarVisibilityRule;
    }

    public final void setDefaultPlaceholderProvider$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(AvatarJobStarter avatarJobStarter) {
        defaultPlaceholderProvider = avatarJobStarter;
    }

    public final AvatarJobStarter getDefaultPlaceholderProvider$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        AvatarJobStarter avatarJobStarter = defaultPlaceholderProvider;
        if(avatarJobStarter != null) {
            return avatarJobStarter;
        }
        return null;
    }

    public final void setAvatarFileIdObserveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(AvatarFileIdCache avatarFileIdCache) {
        avatarFileIdObserveUseCase = avatarFileIdCache;
    }

    public final AvatarFileIdCache getAvatarFileIdObserveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        AvatarFileIdCache avatarFileIdCache = avatarFileIdObserveUseCase;
        if(avatarFileIdCache != null) {
            return avatarFileIdCache;
        }
        return null;
    }

    public final void setSharedFileBitmapAcquireUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease(SharedFileBitmapAcquireUseCase sharedFileBitmapAcquireUseCase) {
        this.sharedFileBitmapAcquireUseCase = sharedFileBitmapAcquireUseCase;
    }

    public final SharedFileBitmapAcquireUseCase getSharedFileBitmapAcquireUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease() {
        SharedFileBitmapAcquireUseCase sharedFileBitmapAcquireUseCase = this.sharedFileBitmapAcquireUseCase;
        if(sharedFileBitmapAcquireUseCase != null) {
            return sharedFileBitmapAcquireUseCase;
        }
        return null;
    }

    private final Drawable getDefaultPlaceholderDrawable() {
        return (Drawable)((Lazy)lazyPlaceholderDrawable).getValue();
    }

    /**
     * Builds a TextPlaceholderDrawable from the placeholder's background colour resource and text,
     * plus the view's text colour, typeface and size, then stores it and shows it only when
     * autoShowPlaceholder is on. The isActive check drops results that arrive after the scope's
     * job was cancelled, for example by a newer loadPlaceholder or by reset.
     */
    public static Unit bindPlaceholder(CoroutineScope mailboxScope, AvatarView view, AvatarViewPlaceholder avatarViewPlaceholder) {
        if(CoroutineScopeKt.isActive(mailboxScope)) {
            TextPlaceholderDrawable textPlaceholderDrawable = new TextPlaceholderDrawable(ContextCompat.getColor(view.getContext(), avatarViewPlaceholder.backgroundResourceId), view.placeholderColor, view.getPlaceholderTypeface(), view.placeholderTextSize, avatarViewPlaceholder.text);
            view.placeholderDrawable = textPlaceholderDrawable;
            if(view.autoShowPlaceholder) {
                view.transitionTo(new DrawableAvatarContent(textPlaceholderDrawable));
            }
        }
        return Unit.INSTANCE;
    }

    private final Typeface getPlaceholderTypeface() {
        return (Typeface)((Lazy)lazyPlaceholderTypeface).getValue();
    }

    /**
     * The first read stores the default provider into placeholderProvider, so later reads skip the
     * fallback.
     */
    private final AvatarJobStarter getPlaceholderProvider() {
        AvatarJobStarter avatarJobStarter = placeholderProvider;
        if(avatarJobStarter == null) {
            avatarJobStarter = getDefaultPlaceholderProvider$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease();
            placeholderProvider = avatarJobStarter;
        }
        return avatarJobStarter;
    }

    /**
     * Stops all avatar work: jobs are cancelled first so that no late result lands, then both
     * contents are released, then the animators are cancelled. pendingData, autoShowPlaceholder
     * and the drawable on screen are left as they are.
     */
    public final void reset() {
        data = null;
        placeholderDrawable = null;
        alphaResetPending = false;
        Job requestContext = placeholderJob;
        if(requestContext != null) {
            requestContext.cancel((CancellationException) null);
        }
        Job fileIdSender = fileIdJob;
        if(fileIdSender != null) {
            fileIdSender.cancel((CancellationException) null);
        }
        Job bitmapSender = bitmapJob;
        if(bitmapSender != null) {
            bitmapSender.cancel((CancellationException) null);
        }
        AvatarContent content = currentContent;
        if(content != null) {
            content.release();
        }
        currentContent = null;
        content = pendingContent;
        if(content != null) {
            content.release();
        }
        pendingContent = null;
        // pendingContent and alphaResetPending are already cleared here, so the exit listener's
        // end callback finds nothing to show and starts no enter animation.
        AnimatorSet animatorSet = enterAnimator;
        if(animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = exitAnimator;
        if(animatorSet != null) {
            animatorSet.cancel();
        }
        timestampMillis = null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Elapsed time for the visibility rule counts from the moment of attaching.
        timestampMillis = Clock.nowMillis();
        AvatarItem avatarItem = pendingData;
        if(avatarItem != null) {
            setData(avatarItem);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Remember the current data so it can be restored when attached again
        pendingData = data;
        // data is copied into pendingData before reset nulls it.
        reset();
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // clearImage resets the avatar so an image set from outside is not overwritten by a
        // pending load; clearImage calls super directly, so this does not recurse.
        clearImage();
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        clearImage();
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int i) {
        clearImage();
        super.setImageResource(i);
    }

    @Override
    public void setImageURI(Uri uri) {
        clearImage();
        super.setImageURI(uri);
    }

    /**
     * Compares email, first name and last name with the bound item. Any difference rebinds the
     * item and rebuilds the placeholder; only an email change restarts the file-id observation.
     * For example, the same email with a new last name rebuilds only the placeholder and keeps the
     * running file-id job. With no item bound, each old value is null, so any non-null field
     * counts as changed.
     */
    public final void setData(AvatarItem avatarItem) {
        pendingData = null;
        AvatarItem avatarItem8 = data;
        String text = avatarItem8 == null ? null : avatarItem8.email;
        String text2 = avatarItem.email;
        boolean flag = Intrinsics.areEqual(text, text2);
        AvatarItem avatarItem9 = data;
        String firstName = avatarItem9 == null ? null : avatarItem9.firstName;
        String firstName2 = avatarItem.firstName;
        boolean flag1 = Intrinsics.areEqual(firstName, firstName2);
        AvatarItem avatarItem12 = data;
        String lastName = avatarItem12 == null ? null : avatarItem12.lastName;
        String lastName2 = avatarItem.lastName;
        boolean flag2 = Intrinsics.areEqual(lastName, lastName2);
        if(!flag || !flag1 || !flag2) {
            data = avatarItem;
            loadPlaceholder(avatarItem);
        }
        // Old file-id and bitmap work belongs to the previous address, so it is cancelled before
        // anything new starts.
        if(!flag) {
            Job fileIdSender = fileIdJob;
            if(fileIdSender != null) {
                fileIdSender.cancel((CancellationException) null);
            }
            Job bitmapSender = bitmapJob;
            if(bitmapSender != null) {
                bitmapSender.cancel((CancellationException) null);
            }
            if(!StringsKt.isBlank(text2)) {
                CoroutineContext contextHolder = ViewUtils.getViewLifecycleScope(this).getCoroutineContext();
                // Job(parent) makes a child of the lifecycle scope's job: the lifecycle cancels
                // it, and cancelling it leaves the lifecycle scope running.
                Job requestContext1 = kotlinx.coroutines.JobKt.Job(kotlinx.coroutines.JobKt.getJob(ViewUtils.getViewLifecycleScope(this).getCoroutineContext()));
                Job requestContextElement = requestContext1;
                CoroutineContext contextHolder1 = contextHolder.plus(requestContextElement);
                CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
                AvatarExceptionHandler avatarExceptionHandler = new AvatarExceptionHandler(handlerKey);
                // Each launch gets its own child Job and AvatarExceptionHandler on top
                // of the view lifecycle scope's context.
                CoroutineScope mailboxScope = CoroutineScopeKt.CoroutineScope(contextHolder1.plus(avatarExceptionHandler));
                AvatarFileIdCache avatarFileIdCache = getAvatarFileIdObserveUseCase$mail_ukr_net_1_7_2_1070203__20251103113002_productionRelease();
                AvatarUpdateCallback avatarUpdateCallback = new AvatarUpdateCallback(mailboxScope, this);
                // Runs on the cache's local-source dispatcher and observes the file id for this
                // email; the return skips showPlaceholder below.
                fileIdJob = BuildersKt.launch(mailboxScope, avatarFileIdCache.localSource.dispatcher, CoroutineStart.DEFAULT, new AvatarFileIdObserveLambda(avatarFileIdCache, text2, avatarUpdateCallback, null));
                return;
            }
            // A blank email has no file id to look up, so the placeholder is shown straight away.
            showPlaceholder();
        }
    }

    /**
     * Cancels the previous placeholder job so a stale result cannot replace a newer one. The
     * default drawable is used only when the email is blank and the first name is null or blank;
     * for example, email "" with last name "X" and no first name still gets the default. Anything
     * else goes to the provider with the email and both names.
     */
    public final void loadPlaceholder(AvatarItem avatarItem) {
        Job requestContext = placeholderJob;
        if(requestContext != null) {
            requestContext.cancel((CancellationException) null);
        }
        // Without an email or a first name only the default placeholder can be shown
        if(StringsKt.isBlank(avatarItem.email)) {
            String name = avatarItem.firstName;
            if(name == null || StringsKt.isBlank(name)) {
                placeholderDrawable = getDefaultPlaceholderDrawable();
                if(autoShowPlaceholder) {
                    showPlaceholder();
                }
                return;
            }
        }
        CoroutineContext contextHolder = ViewUtils.getViewLifecycleScope(this).getCoroutineContext();
        Job requestContext1 = kotlinx.coroutines.JobKt.Job(kotlinx.coroutines.JobKt.getJob(ViewUtils.getViewLifecycleScope(this).getCoroutineContext()));
        // Unlike the scope in setData, this one gets no exception handler.
        CoroutineScope mailboxScope = CoroutineScopeKt.CoroutineScope(contextHolder.plus(requestContext1));
        AvatarJobStarter provider = getPlaceholderProvider();
        TranslationBinder binder = new TranslationBinder(1, mailboxScope, this);
        String firstName = avatarItem.firstName;
        String lastName = avatarItem.lastName;
        placeholderJob = provider.launch(mailboxScope, avatarItem.email, firstName, lastName, binder);
    }

    public final void clear() {
        clearImage();
    }

    /**
     * Clearing pendingData stops a later attach from restoring the old item;
     * super.setImageDrawable bypasses the override, which would call back into this method.
     */
    public final void clearImage() {
        pendingData = null;
        reset();
        autoShowPlaceholder = true;
        super.setImageDrawable(null);
    }

    /**
     * A pending content that was never shown is released here because the new one replaces it. The
     * current content is classed as UNINITIALIZED, PLACEHOLDER or IMAGE and the new one as
     * PLACEHOLDER or IMAGE, and the visibility rule gets both along with the elapsed time. For
     * example, the first LoadingAvatarContent on an empty view passes UNINITIALIZED and IMAGE.
     */
    public final void transitionTo(AvatarContent avatarContent) {
        AvatarContent previousPending = pendingContent;
        if(previousPending != null) {
            previousPending.release();
        }
        pendingContent = avatarContent;
        AvatarContent avatarContent1 = currentContent;
        AvatarContentType imageType = AvatarContentType.IMAGE;
        AvatarContentType targetType = AvatarContentType.PLACEHOLDER;
        AvatarContentType type;
        if(avatarContent1 == null) {
            type = AvatarContentType.UNINITIALIZED;
        }
        else if(avatarContent1 instanceof DrawableAvatarContent) {
            type = targetType;
        }
        else {
            if(!(avatarContent1 instanceof LoadingAvatarContent)) {
                throw new NoWhenBranchMatchedException();
            }
            type = imageType;
        }
        if(!(avatarContent instanceof DrawableAvatarContent)) {
            if(!(avatarContent instanceof LoadingAvatarContent)) {
                throw new NoWhenBranchMatchedException();
            }
            targetType = imageType;
        }
        AvatarVisibilityRule avatarVisibilityRule = animationPredicate;
        Boolean b;
        if(avatarVisibilityRule != null) {
            Long shownAt = timestampMillis;
            long elapsed;
            if(shownAt != null) {
                long l = shownAt.longValue();
                // For example, content shown at 1000 ms with the clock now at 1250 ms gives 250
                // milliseconds.
                elapsed = DurationKt.toDuration(Clock.nowMillis() - l, DurationUnit.MILLISECONDS);
            }
            else {
                elapsed = 0L;
            }
            b = avatarVisibilityRule.isVisible(this, type, targetType, elapsed);
        }
        else {
            b = null;
        }
        // Animated path: with nothing on screen, only the enter animation plays, and its start
        // listener shows the pending content.
        if(BooleanUtils.orTrue(b)) {
            if(currentContent == null) {
                startEnterAnimation();
                return;
            }
            AnimatorSet animatorSet2 = exitAnimator;
            // A running exit animation will take the newest pendingContent when it ends, so
            // nothing more is needed.
            if(animatorSet2 != null && animatorSet2.isRunning()) {
                return;
            }
            AnimatorSet animatorSet1 = enterAnimator;
            // Cancelling triggers onAnimationCancel on the listener added below; the listener
            // stays attached to this set afterwards.
            if(animatorSet1 != null && animatorSet1.isRunning()) {
                // Start the exit animation once the running enter animation is cancelled
                animatorSet1.addListener(new Animator.AnimatorListener() {
                    public final void onAnimationCancel(Animator animator) {
                        startExitAnimation();
                    }

                    public final void onAnimationEnd(Animator animator) {
                    }

                    public final void onAnimationRepeat(Animator animator) {
                    }

                    public final void onAnimationStart(Animator animator) {
                    }

                });
                animatorSet1.cancel();
                return;
            }
            startExitAnimation();
            return;
        }
        // Immediate path: the flag is set before the cancels, so any listeners those cancels fire
        // restore alpha and show the content instead of starting an enter animation. The direct
        // calls after them do nothing if a listener already showed it.
        alphaResetPending = true;
        AnimatorSet enter = enterAnimator;
        if(enter != null) {
            enter.cancel();
        }
        AnimatorSet exit = exitAnimator;
        if(exit != null) {
            exit.cancel();
        }
        setAlpha(1f);
        showPendingContent();
        alphaResetPending = false;
    }

    /**
     * Does nothing while an exit is running. When the exit ends, it starts the enter animation if
     * content is pending, or swaps directly if an immediate swap was requested, and clears the
     * flag either way.
     */
    public final void startExitAnimation() {
        AnimatorSet runningExit = exitAnimator;
        if(runningExit != null && runningExit.isRunning()) {
            return;
        }
        AnimatorSet animatorSet = exitAnimationBuilder.build(this);
        animatorSet.addListener(new Animator.AnimatorListener() {
            public final void onAnimationCancel(Animator animator) {
            }

            public final void onAnimationEnd(Animator animator) {
                if(!alphaResetPending && pendingContent != null) {
                    startEnterAnimation();
                }
                else {
                    if(alphaResetPending) {
                        setAlpha(1f);
                        showPendingContent();
                    }
                }
                alphaResetPending = false;
            }

            public final void onAnimationRepeat(Animator animator) {
            }

            public final void onAnimationStart(Animator animator) {
            }
        });
        animatorSet.start();
        exitAnimator = animatorSet;
    }

    /**
     * Makes no check for an enter animation already running. The first listener swaps in the
     * pending content as the animation starts, so the new drawable is what enters; the second
     * restores full alpha at the end only during an immediate swap, which also covers cancel,
     * since cancelling ends the set.
     */
    public final void startEnterAnimation() {
        AnimatorSet set = enterAnimationBuilder.build(this);
        set.addListener(new Animator.AnimatorListener() {
            public final void onAnimationCancel(Animator animator) {
            }

            public final void onAnimationEnd(Animator animator) {
            }

            public final void onAnimationRepeat(Animator animator) {
            }

            public final void onAnimationStart(Animator animator) {
                showPendingContent();
            }

        });
        set.addListener(new Animator.AnimatorListener() {
            public final void onAnimationCancel(Animator animator) {
            }

            public final void onAnimationEnd(Animator animator) {
                if(alphaResetPending) {
                    setAlpha(1f);
                }
            }

            public final void onAnimationRepeat(Animator animator) {
            }

            public final void onAnimationStart(Animator animator) {
            }

        });
        set.start();
        enterAnimator = set;
    }

    /**
     * Does nothing when nothing is pending; otherwise the outgoing content is released before the
     * pending one takes its place.
     */
    public final void showPendingContent() {
        if(pendingContent == null) {
            return;
        }
        AvatarContent content = currentContent;
        if(content != null) {
            content.release();
        }
        content = pendingContent;
        currentContent = content;
        pendingContent = null;
        // super is used because this class's setImageDrawable would run clearImage and wipe the
        // content just set.
        super.setImageDrawable(content == null ? null : content.getDrawable());
        // Restarts the elapsed-time clock that transitionTo passes to the visibility rule.
        timestampMillis = Clock.nowMillis();
    }

    /**
     * Turning autoShowPlaceholder on means a placeholder finished later is also shown; if none is
     * built yet, nothing changes now.
     */
    public final void showPlaceholder() {
        autoShowPlaceholder = true;
        Drawable drawable = placeholderDrawable;
        if(drawable != null) {
            transitionTo(new DrawableAvatarContent(drawable));
        }
    }

    /**
     * release is empty: the wrapped drawable has no loader to free.
     */
    public static final class DrawableAvatarContent implements AvatarContent {
        public final Drawable drawable;

        @Override
        public final void release() {

        }

        public DrawableAvatarContent(Drawable drawable) {
            super();
            this.drawable = drawable;
        }

        @Override
        public final Drawable getDrawable() {
            return drawable;
        }
    }

    /**
     * The view calls release when content is replaced, superseded or reset, and calls getDrawable
     * when the content is shown.
     */
    public interface AvatarContent {
        void release();

        Drawable getDrawable();
    }

    /**
     * release passes straight to the PreviewSource; the drawable is built on the first getDrawable
     * call from the resources and this object, without synchronisation.
     */
    public static final class LoadingAvatarContent implements AvatarContent {
        public final PreviewSource loader;
        public final Object lazyDrawable;

        @Override
        public final void release() {
            loader.release();
        }

        public LoadingAvatarContent(Resources resources, PreviewSource previewSource) {
            super();
            loader = previewSource;
            AvatarDrawableSupplier avatarDrawableSupplier = new AvatarDrawableSupplier(1, resources, this);
            lazyDrawable = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, avatarDrawableSupplier);
        }

        @Override
        public final Drawable getDrawable() {
            return (Drawable)((Lazy)lazyDrawable).getValue();
        }
    }

    /**
     * The lazy placeholder values are only wrapped here and built on first use. Injection fills
     * the use-case fields before any data can be set.
     */
    public AvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AvatarDrawableFactory avatarDrawableFactory = new AvatarDrawableFactory(0, this);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        lazyPlaceholderDrawable = CommonUtils.createFlowForStrategy(lazyMode, avatarDrawableFactory);
        lazyPlaceholderTypeface = CommonUtils.createFlowForStrategy(lazyMode, new FolderRequestSupplier(1, this));
        enterAnimationBuilder = new EnterAnimationBuilder();
        exitAnimationBuilder = new ExitAnimationBuilder();
        autoShowPlaceholder = true;
        // The application context must be a MailApplication, or this cast throws
        // ClassCastException.
        AppInjector appInjector = ((MailApplication)getContext().getApplicationContext()).appComponent;
        appInjector.inject(this);
        // Indexes 0 and 1 below follow the order of AttrIds.attrIdsThree: text colour, then text
        // size, each with a resource fallback.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.attrIdsThree, 0, 0);
        placeholderColor = typedArray.getColor(0, ContextCompat.getColor(context, 0x7F06003F));
        placeholderTextSize = typedArray.getDimensionPixelSize(1, getContext().getResources().getDimensionPixelSize(0x7F0700F9));
        // The TypedArray is recycled once both values are read; it must not be used after this.
        typedArray.recycle();
    }
}
