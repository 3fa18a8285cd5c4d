/*
 * Shows short-lived banner messages at the bottom of an activity's content view and tracks the
 * ones on screen. enqueueSnackbar records a SnackbarState in queue and calls showSnackbar.
 * showSnackbar adds a MessageBannerView and posts a SnackbarRemovalTask to the main looper after
 * the given delay; that task takes the view off and drops the state from queue. When a state has
 * both button text and an id, its button runs a SnackbarTimeoutTask, which removes the banner
 * early and notifies one registered SnackbarCallback. The activity is held weakly, so every method
 * does nothing once it has been collected.
 */
package snackbar;

import app.async.Clock;
import app.binding.AppSettings;
import app.continuations.PairDispatcher;
import app.filetype.Hashes;
import app.format2.FormattedText;
import app.presentation.ui.ActionClickListener;
import app.presentation.ui.MessageBannerView;
import app.transfer.ParcelWriter;
import app.ui.compat.ViewUtils;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;

import net.calrarex.mail.presentation.activity.main.MainActivity;

public final class SnackbarManager {

    /**
     * States of the banners on screen. enqueueSnackbar adds entries, SnackbarRemovalTask removes
     * them and clearSnackbars empties the list. Removal relies on SnackbarState.equals, which
     * compares all five fields.
     */
    public final ArrayList queue = new ArrayList();
    /**
     * Held weakly so the manager does not keep the activity alive; each method reads it again and
     * skips its work when it is null.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Registered SnackbarCallback entries. SnackbarTimeoutTask walks them from the tail, and
     * SnackbarLifecycleObserver removes an entry when its owner is destroyed.
     */
    public final ArrayDeque callbacks = new ArrayDeque();

    public SnackbarManager(MainActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Removes every MessageBannerView child of the content view and empties queue. It does not
     * cancel the delayed removal tasks that showSnackbar already posted.
     */
    public final void clearSnackbars() {
        Activity activity = activityRef.get();
        if (activity != null) {
            ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
            // The loop bound is read again on each pass because removal shrinks the child count.
            // Example: with children [banner, toolbar], the banner is removed at i=0, i drops to
            // -1, the increment brings it back to 0, and the toolbar is checked next.
            for (int i = 0; i < group.getChildCount(); i++) {
                View childAt = group.getChildAt(i);
                // getChildAt returns null only for an index outside the child range, which the
                // loop bound rules out; a null here is reported as IndexOutOfBoundsException.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (childAt instanceof MessageBannerView) {
                    group.removeView(childAt);
                    // The following children shift down, so check this index again.
                    i--;
                }
            }
            // queue is emptied only while the activity can still be reached; once it is collected,
            // both the views and queue are left as they are.
            queue.clear();
        }
    }

    /**
     * Builds and attaches one banner for state, then schedules its removal after duration
     * milliseconds. It does not add state to queue; callers such as enqueueSnackbar do that first,
     * so SnackbarRemovalTask can drop it later.
     */
    public final void showSnackbar(final SnackbarState state, final long duration) {
        Activity activity = activityRef.get();
        if (activity != null) {
            final ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
            MessageBannerView view = new MessageBannerView(activity);
            view.setMessageText(state.messageText);
            ViewUtils.applyImeInsets(view);
            Fade fade = new Fade();
            fade.addTarget(view);
            // The delayed removal and any early timeout share this handler, which lets the timeout
            // cancel the pending removal.
            Handler handler = new Handler(Looper.getMainLooper());
            final SnackbarRemovalTask removalTask = new SnackbarRemovalTask(group, fade, view, this, state);
            final FormattedText actionText = state.buttonText;
            // The action button is set up only when both buttonText and snackbarId are non-null.
            // If either is missing, the button is left untouched and the banner simply times out.
            if (actionText != null) {
                Number actionId = state.snackbarId;
                if (actionId != null) {
                    // A click removes the banner at once, cancels the delayed removal through the
                    // same handler, and then notifies a callback with the id and the payload.
                    final SnackbarTimeoutTask timeoutTask = new SnackbarTimeoutTask(handler, removalTask, this, actionId.longValue(), state);
                    AppSettings binding = view.binding;
                    binding.actionButton.setVisibility(View.VISIBLE);
                    ActionClickListener clickListener = new ActionClickListener(timeoutTask);
                    AppCompatButton buttonText = binding.actionButton;
                    buttonText.setOnClickListener(clickListener);
                    FormattedText.applyTo(actionText, buttonText);
                    Unit unit = Unit.INSTANCE;
                }
            }

            // Starting the transition before addView lets the Fade animate the banner in; the same
            // Fade instance is reused when the banner is removed.
            TransitionManager.beginDelayedTransition(group, fade);
            // Full width and wrap height, pinned to the bottom of the content frame; banners added
            // one after another are all placed at that same bottom position.
            group.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            // duration is in milliseconds; the 3500 passed by enqueueSnackbar removes the banner
            // 3.5 s after it is added.
            handler.postDelayed(removalTask, duration);
        }
    }

    /**
     * Stamps the current time as startTime and uses no payload, adds the state to queue, then
     * shows it for 3500 ms. snackbarId and buttonText may be null, which gives a banner without an
     * action button.
     */
    public final void enqueueSnackbar(Long snackbarId, FormattedText messageText, FormattedText buttonText) {
        SnackbarState state = new SnackbarState(snackbarId, messageText, Clock.nowMillis(), buttonText, null);
        queue.add(state);
        showSnackbar(state, 3500L);
    }

    /**
     * Pairs a MainActivity with the PairDispatcher to notify. SnackbarTimeoutTask calls the
     * dispatcher only while that activity is at least STARTED. Equality uses both fields, and
     * SnackbarLifecycleObserver's deque removal depends on it.
     */
    public static final class SnackbarCallback {

        public final MainActivity owner;
        public final PairDispatcher callback;

        public SnackbarCallback(net.calrarex.mail.presentation.activity.main.MainActivity owner,
                                PairDispatcher callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SnackbarCallback)) return false;
            SnackbarCallback callback = (SnackbarCallback) obj;
            boolean result = owner.equals(callback.owner);
            PairDispatcher member = this.callback;
            PairDispatcher other = callback.callback;
            return result && member.equals(other);
        }

        @Override
        public final int hashCode() {
            // Combines the two field hashes with multiplier 31, consistent with equals; a null
            // owner or callback makes both equals and hashCode throw.
            int result = owner.hashCode();
            return result * 31 + callback.hashCode();
        }

        @Override
        public final String toString() {
            return "Callback(owner=" + owner + ", callback=" + callback + ")";
        }
    }

    /**
     * An immutable record of one banner: an optional id, the message, the creation time from
     * Clock.nowMillis, optional button text and an optional payload Bundle. It is Parcelable so an
     * array of states can be stored in a Bundle, which SnackbarStateBundles reads back under
     * "snackbar_state".
     */
    public static final class SnackbarState implements Parcelable {
        public static final Parcelable.Creator<SnackbarState> CREATOR = new SnackbarStateCreator();

        public final Long snackbarId;
        public final FormattedText messageText;
        public final long startTime;
        public final FormattedText buttonText;
        public final Bundle payload;

        public SnackbarState(Long id, FormattedText text, long startTime, FormattedText buttonText, Bundle bundle) {
            snackbarId = id;
            messageText = text;
            this.startTime = startTime;
            this.buttonText = buttonText;
            this.payload = bundle;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Compares all five fields with null-tolerant equality. Two states with the same text
         * created at different milliseconds stay distinct, so queue.remove drops only the exact
         * state.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SnackbarState)) {
                return false;
            }
            SnackbarState state = (SnackbarState) obj;
            Long id = snackbarId;
            Long otherId = state.snackbarId;
            if (!Intrinsics.areEqual(id, otherId)) {
                return false;
            }
            FormattedText text = messageText;
            FormattedText otherText = state.messageText;
            if (!Intrinsics.areEqual(text, otherText)) return false;
            long clock = startTime;
            long clock_ = state.startTime;
            if (clock != clock_) {
                return false;
            }
            FormattedText button = buttonText;
            FormattedText otherButton = state.buttonText;
            if (!Intrinsics.areEqual(button, otherButton)) return false;
            Bundle member = payload;
            Bundle otherMember = state.payload;
            return Intrinsics.areEqual(member, otherMember);
        }

        @Override
        public final int hashCode() {
            Long id = snackbarId;
            // A null id hashes as 0. The multiply-by-31 chain runs over id, message, time, button
            // and payload, with the long time folded as its high 32 bits XOR its low 32 bits; for
            // example 0x100000002 folds to 3.
            int hash = (id == null ? 0 : Long.hashCode(id.longValue())) * 31;
            hash = Hashes.combineHash(hash, 31, messageText);
            long clock = startTime;
            hash = (hash + (int) (clock ^ (clock >>> 32))) * 31;
            FormattedText button = buttonText;
            int result = (hash + (button == null ? 0 : button.hashCode())) * 31;
            Bundle member = payload;
            return result + (member != null ? member.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "SnackbarState(snackbarId=" + snackbarId + ", messageText=" + messageText + ", startTime=" + startTime + ", buttonText=" + buttonText + ", payload=" + payload + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Long longValue = snackbarId;
            if (longValue == null) {
                parcel.writeInt(0);
            } else {
                ParcelWriter.writeTaggedLong(parcel, 1, longValue);
            }
            parcel.writeParcelable(messageText, flags);
            parcel.writeLong(startTime);
            parcel.writeParcelable(buttonText, flags);
            parcel.writeBundle(payload);
        }

        public static final class SnackbarStateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads the fields in the order writeToParcel wrote them. SnackbarState's class
                // loader resolves the nested FormattedText values and the Bundle contents.
                Long obj = null;
                int checkInt = parcel.readInt();
                if (checkInt != 0) {
                    obj = parcel.readLong();
                }
                ClassLoader classloader = SnackbarState.class.getClassLoader();
                FormattedText text = (FormattedText) parcel.readParcelable(classloader);
                long clock = parcel.readLong();
                ClassLoader classloader_ = SnackbarState.class.getClassLoader();
                FormattedText button = (FormattedText) parcel.readParcelable(classloader_);
                ClassLoader classloader__ = SnackbarState.class.getClassLoader();
                Bundle payload = parcel.readBundle(classloader__);
                return new SnackbarState(obj, text, clock, button, payload);
            }

            @Override
            public final Object[] newArray(int size) {
                return new SnackbarState[size];
            }
        }
    }
}
