/*
 * Shows and hides a view with either a fade or a height change, chosen by its Extent. The current
 * show and hide animations are held in two RunningAnimator fields. setVisible cancels the opposite
 * animation, builds a new animator whose duration is scaled by how far the view still has to go,
 * stores it and starts it. Listeners clear the stored field when an animator ends and, for hides,
 * may set the view GONE. AttachStateListener ends both animations when the view is detached.
 */
package app.ui.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import app.mailbox.state.LazyTask;
import app.ui.compat.AlphaCancelListener;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class VisibilityAnimator {
   /**
    * Current hide animation, or null when none is pending. End listeners reset it to null.
    */
   public RunningAnimator hideAnimation;
   public RunningAnimator showAnimation;
   public final View view;
   public final Extent extent;
   /**
    * Start delay in milliseconds, applied to show animations only; hide animations start at once.
    */
   public long delay;
   /**
    * Time for a full transition; a partial transition gets a proportional share of it.
    */
   public final long duration;

   public VisibilityAnimator(View view, Extent extent, long delay, long duration) {
      this.view = view;
      this.extent = extent;
      this.delay = delay;
      this.duration = duration;
      // A detached view finishes its animations at once, an attached one when it gets detached
      if (!view.isAttachedToWindow()) {
         RunningAnimator hide = this.hideAnimation;
         RunningAnimator running;
         if (hide != null && hide.animator.isRunning()) {
            running = this.hideAnimation;
            if (running != null) {
               running.animator.end();
            }
         }

         running = this.showAnimation;
         if (running != null && running.animator.isRunning()) {
            running = this.showAnimation;
            if (running != null) {
               running.animator.end();
            }
         }
      } else {
         // The listener removes itself on the first detach, so it covers one detach only.
         view.addOnAttachStateChangeListener(new AttachStateListener(view, this));
      }
   }

   public final void animateVisibility(boolean visible) {
      setVisible(visible);
   }

   /**
    * Animates toward the requested state from wherever the view is now. A request in the same
    * direction as an already started animation returns early. A view already in the target state
    * gets no animator, which leaves the field null. A hide is skipped while the view is not
    * VISIBLE.
    */
   public final void setVisible(boolean visible) {
      View target = this.view;
      RunningAnimator animation = null;
      VisibilityAnimator.RunningAnimator current;
      VisibilityAnimator.RunningAnimator other;
      long totalDuration;
      long scaledDuration;
      Extent kind;
      if (visible) {
         current = this.showAnimation;
         // isStarted is also true during the start delay, so repeated show calls while delayed do
         // not restart the animation.
         if (current != null && current.animator.isStarted()) {
            return;
         }

         kind = this.extent;
         boolean isHeight = kind instanceof Extent.Height;
         other = this.hideAnimation;
         if (other != null) {
            // Cancelling makes Animator call onAnimationEnd, so the hide listener clears
            // hideAnimation before the new show is stored.
            other.animator.cancel();
         }

         if (kotlin.jvm.internal.Intrinsics.areEqual(kind, Extent.Alpha.INSTANCE)) {
            if (target.getVisibility() != View.VISIBLE || target.getAlpha() != 1.0F) {
               // Fades from the current alpha rather than from 0. For example, alpha 0.25 with
               // duration 400 gives (1 - 0.25) * 400 = 300 ms.
               ObjectAnimator fadeIn = ObjectAnimator.ofFloat(target, "alpha", new float[]{target.getAlpha(), 1.0F});
               totalDuration = this.duration;
               // Only the part still missing to full opacity is animated
               scaledDuration = (long)((1.0F - target.getAlpha()) * (float)totalDuration);
               // Clamped at zero so that setDuration never receives a negative value.
               if (scaledDuration < 0L) {
                  scaledDuration = 0L;
               }

               fadeIn.setDuration(scaledDuration);
               fadeIn.setStartDelay(this.delay);
               fadeIn.addListener(new ClearShowAnimationListener(this));
               // Only the fade-in carries a start action, which runs just before start().
               animation = new RunningAnimator(fadeIn, new LazyTask(2, this));
            }
         } else {
            if (!isHeight) {
               // Thrown when the extent is neither Alpha nor Height.
               throw new kotlin.NoWhenBranchMatchedException();
            }

            if (kind == null) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            if (target.getVisibility() != View.VISIBLE || target.getHeight() != ((Extent.Height)kind).fullHeight) {
               int startHeight = target.getHeight();
               // The expand starts from one pixel or more, matching the floor kept by
               // MinHeightUpdateListener.
               if (startHeight < 1) {
                  startHeight = 1;
               }

               int[] heights = new int[2];
               heights[0] = startHeight;
               heights[1] = ((Extent.Height)kind).fullHeight;
               ValueAnimator expand = ValueAnimator.ofInt(heights);
               totalDuration = this.duration;
               // The duration uses the unclamped height. Height 50 of fullHeight 200 with duration
               // 400 gives (1 - 0.25) * 400 = 300 ms, while height 0 gives the full 400 ms.
               scaledDuration = (long)((1.0F - (float)target.getHeight() / (float)((Extent.Height)kind).fullHeight) * (float)totalDuration);
               if (scaledDuration < 0L) {
                  scaledDuration = 0L;
               }

               expand.setDuration(scaledDuration);
               expand.setStartDelay(this.delay);
               // The start listener sizes and reveals a hidden view, the end listener clears
               // showAnimation, and the update listener applies each height.
               expand.addListener(new ShowOnStartListener(this));
               expand.addListener(new ClearHeightAnimationListener(this));
               expand.addUpdateListener(new MinHeightUpdateListener(this));
               animation = new VisibilityAnimator.RunningAnimator(expand, (LazyTask)null);
            }
         }

         // The field is assigned even when null, so a view already in the target state leaves no
         // stale show entry. The assignment happens before start(), so listeners that null the
         // field clear this entry.
         this.showAnimation = animation;
         current = this.showAnimation;
         if (current != null) {
            LazyTask startAction = current.startAction;
            if (startAction != null) {
               startAction.invoke();
            }

            current.animator.start();
         }
      } else {
         other = this.hideAnimation;
         // Guards against restarting a collapse or fade-out that has already started.
         if (other != null && other.animator.isStarted()) {
            return;
         }

         current = this.showAnimation;
         if (current != null) {
            // Cancelling the show runs its end listener, which nulls showAnimation.
            current.animator.cancel();
         }

         kind = this.extent;
         if (kotlin.jvm.internal.Intrinsics.areEqual(kind, Extent.Alpha.INSTANCE)) {
            if (target.getVisibility() == View.VISIBLE) {
               // Fades from the current alpha to 0 over alpha * duration: alpha 0.5 with 400 gives
               // 200 ms. No start delay is set.
               ObjectAnimator fadeOut = ObjectAnimator.ofFloat(target, "alpha", new float[]{target.getAlpha(), 0.0F});
               BooleanRef state = new BooleanRef();
               totalDuration = this.duration;
               scaledDuration = (long)(target.getAlpha() * (float)totalDuration);
               if (scaledDuration < 0L) {
                  scaledDuration = 0L;
               }

               fadeOut.setDuration(scaledDuration);
               // Both listeners share one BooleanRef. HideListener sets the view GONE only while
               // its element is false.
               fadeOut.addListener(new AlphaCancelListener(state));
               fadeOut.addListener(new HideListener(this, state));
               animation = new VisibilityAnimator.RunningAnimator(fadeOut, (LazyTask)null);
            }
         } else {
            if (!(kind instanceof Extent.Height)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            if (kind == null) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            if (target.getVisibility() == View.VISIBLE) {
               int startHeight = target.getHeight();
               if (startHeight < 1) {
                  startHeight = 1;
               }

               // Collapses to one pixel, not zero. HeightHideListener may then set the view GONE
               // when the animation ends.
               ValueAnimator collapse = ValueAnimator.ofInt(startHeight, 1);
               BooleanRef state = new BooleanRef();
               totalDuration = this.duration;
               // Height 150 of fullHeight 200 with duration 400 gives 0.75 * 400 = 300 ms.
               scaledDuration = (long)((float)target.getHeight() / (float)((Extent.Height)kind).fullHeight * (float)totalDuration);
               if (scaledDuration < 0L) {
                  scaledDuration = 0L;
               }

               collapse.setDuration(scaledDuration);
               collapse.addListener(new AlphaCancelListener(state));
               collapse.addListener(new HeightHideListener(this, state));
               collapse.addUpdateListener(new HeightUpdateListener(this));
               animation = new VisibilityAnimator.RunningAnimator(collapse, (LazyTask)null);
            }
         }

         // Follows the show branch: the field is assigned even when null, then the start action
         // and start() run.
         this.hideAnimation = animation;
         other = this.hideAnimation;
         if (other != null) {
            LazyTask startAction = other.startAction;
            if (startAction != null) {
               startAction.invoke();
            }

            other.animator.start();
         }
      }

   }

   /**
    * Pairs an animator with an optional LazyTask that is invoked right before the animator starts.
    * Equality and hashing cover both.
    */
   public static final class RunningAnimator {
      public final ValueAnimator animator;
      public final LazyTask startAction;

      public RunningAnimator(ValueAnimator animator, LazyTask startAction) {
         this.animator = animator;
         this.startAction = startAction;
      }

      public final boolean equals(Object other) {
         if (this != other) {
            if (other instanceof RunningAnimator) {
               VisibilityAnimator.RunningAnimator that = (VisibilityAnimator.RunningAnimator)other;
               if (kotlin.jvm.internal.Intrinsics.areEqual(this.animator, that.animator) && kotlin.jvm.internal.Intrinsics.areEqual(this.startAction, that.startAction)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      public final int hashCode() {
         int animatorHash = this.animator.hashCode();
         LazyTask action = this.startAction;
         int actionHash;
         if (action == null) {
            actionHash = 0;
         } else {
            actionHash = action.hashCode();
         }

         return animatorHash * 31 + actionHash;
      }

      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Animator(animator=");
         builder.append(this.animator);
         builder.append(", startAction=");
         builder.append(this.startAction);
         builder.append(')');
         return builder.toString();
      }
   }
}
