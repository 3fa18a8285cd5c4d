/*
 * A Function1 with two jobs chosen by kind. Kind 0 takes a PreviewSource, or null, for a
 * FileBitmapImageView. It reports whether one arrived, swaps the pending image and releases the
 * old one, then does one of two things. It either starts a hide animation whose start applies the
 * image, or, when the view should not animate, cancels running animations and applies the image at
 * once. Any other kind binds an id and a folder id to a prepared SQLite statement and pairs the id
 * with the long result.
 */
package app.presentation.ui;

import android.animation.AnimatorSet;

import animation.ImageAnimatorFactory;
import app.core.util.ComponentFactory;
import app.database.MessageFoldersQuery;
import media.classify.PreviewSource;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class FileBitmapLoader implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final java.lang.Object payload;
    public final java.lang.Object view;

    public FileBitmapLoader(int kind, java.lang.Object view, Object payload) {
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object) {
        kotlin.Pair pair = null;
        java.lang.Object payload = this.payload;
        java.lang.Object view = this.view;
        switch (this.kind) {
            case 0:
                PreviewSource source = (PreviewSource)object;
                int defaultFlags = FileBitmapImageView.defaultFlags;
                FileBitmapImageView viewB = (FileBitmapImageView) view;
                // Cleared first, so the old bitmap is gone even when the new source is null.
                viewB.clearImage();

                // The callback gets true for a loaded source and false for null.
                Boolean loaded = source != null;
                ((kotlin.jvm.functions.Function1) payload).invoke(loaded);

                if (viewB.pendingImage != null) {
                    PreviewSource oldSource = viewB.pendingImage;
                    // The old source is released here, because it can no longer be reached once
                    // the field is overwritten.
                    oldSource.release();
                    viewB.pendingImage = null;
                }

                viewB.pendingImage = source;

                boolean shouldAnimate = viewB.shouldAnimate();

                ImageAnimatorFactory hideAnimationFactory = viewB.hideFactory;

                if (shouldAnimate) {
                    if (source != null) {
                        AnimatorSet showAnimator = viewB.showAnimator;
                        // A new hide animation starts only when neither the show nor the hide
                        // animator is running. Otherwise the new source just waits in
                        // pendingImage.
                        if (showAnimator == null || !showAnimator.isRunning()) {
                            AnimatorSet hideAnimator = viewB.hideAnimator;
                            if (hideAnimator == null || !hideAnimator.isRunning()) {
                                AnimatorSet animatorSet = hideAnimationFactory.create(viewB);
                                animatorSet.addListener(new AnimationStartHandler(viewB));
                                animatorSet.start();
                                viewB.hideAnimator = animatorSet;
                            }
                        }
                    }
                } else {
                    // Set before the cancels, so an end listener that checks this flag skips
                    // restarting the animation.
                    viewB.cancelRequested = true;
                    AnimatorSet hideAnimator = viewB.hideAnimator;
                    if (hideAnimator != null) {
                        hideAnimator.cancel();
                    }
                    AnimatorSet showAnimator = viewB.showAnimator;
                    if (showAnimator != null) {
                        showAnimator.cancel();
                    }
                    // The image is applied directly instead of waiting for an animation start.
                    viewB.applyPendingImage();
                    AnimatorSet animatorSet = hideAnimationFactory.create(viewB);
                    animatorSet.start();
                    // Starting and at once ending the animation jumps it to its end values with no
                    // visible motion. No listener is added to this set.
                    animatorSet.end();
                }

                if (source == null) {
                    // A null source also hides the image, after the animation handling above.
                    viewB.hideImage();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Long id = (Long)object;
                long value = id.longValue();
                // In this branch, the view field holds a reused statement and the payload is a
                // MessageFoldersQuery. Binding again overwrites the previous call's values.
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) view;
                // SQLite bind indexes start at 1. The argument's id goes to index 1 and the
                // query's folderId to index 2.
                statement.bindLong(1, value);
                statement.bindLong(2, ((MessageFoldersQuery)payload).folderId);
                Long maybeLong = ComponentFactory.queryLongOrNull(statement);
                // For example, id 42 with a result of 7 returns Pair(42, 7), while a null result
                // returns null.
                if (maybeLong != null) {
                    pair = new kotlin.Pair<>(id, maybeLong);
                }
                return pair;
        }
    }
}
