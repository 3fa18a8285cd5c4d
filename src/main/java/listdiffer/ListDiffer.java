/*
 * Keeps a nullable backing list and a read-only view of it. A generation counter shared by
 * submitList and replaceList decides whether a finished background diff may still be committed.
 * The same list, a null new list or an absent old list commit at once on the calling thread. Only
 * a change between two non-null lists goes through DiffUtil and a post to the main looper.
 */
package listdiffer;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Holds an adapter's list and applies new lists to it. submitList diffs on the config's background
 * executor and dispatches the updates on the main thread, like AsyncListDiffer; a later submit
 * makes an earlier unfinished diff be dropped. replaceList swaps the list at once (everything
 * removed, then everything inserted), with no diff. currentList is read-only and never null.
 * Both methods run the commit callback once the new list is current.
 */
public final class ListDiffer<T> {
    private final ListUpdateCallback updateCallback;
    private final AsyncDifferConfig<T> config;
    private final Executor mainThreadExecutor;

    /**
     * Null until a list is set, which is not the same as an empty list; submitList compares new
     * lists against it by identity.
     */
    @Nullable
    private List<T> list;
    @NonNull
    public List<T> currentList = Collections.emptyList();
    /**
     * Bumped by every call to either method. Example: submit A (generation 1), then submit B (2)
     * before A's diff ends; A's post sees 2 and is dropped.
     */
    private int maxScheduledGeneration;

    public ListDiffer(@NonNull ListUpdateCallback updateCallback, @NonNull AsyncDifferConfig<T> config) {
        this.updateCallback = updateCallback;
        this.config = config;
        Handler handler = new Handler(Looper.getMainLooper());
        this.mainThreadExecutor = handler::post;
    }

    public void submitList(@Nullable final List<T> newList, @Nullable final Runnable commitCallback) {
        // Incremented before the early returns too, so even a call that changes nothing cancels
        // any diff still running.
        final int runGeneration = ++maxScheduledGeneration;
        // Identity, not equals: passing the same instance again, even after changing its contents,
        // dispatches nothing.
        if (newList == list) {
            if (commitCallback != null) commitCallback.run();
            return;
        }
        final List<T> oldList = list;
        if (newList == null) {
            // oldList cannot be null here, since newList is null and differs from list.
            int countRemoved = oldList.size();
            list = null;
            currentList = Collections.emptyList();
            updateCallback.onRemoved(0, countRemoved);
            if (commitCallback != null) commitCallback.run();
            return;
        }
        if (oldList == null) {
            list = newList;
            currentList = Collections.unmodifiableList(newList);
            updateCallback.onInserted(0, newList.size());
            if (commitCallback != null) commitCallback.run();
            return;
        }
        // Both lists are read on the background executor, so changing either during the diff would
        // give DiffUtil inconsistent sizes.
        config.getBackgroundThreadExecutor().execute(() -> {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldList.size();
                }

                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    T oldItem = oldList.get(oldPosition);
                    T newItem = newList.get(newPosition);
                    // Null items never reach the config's callback: two nulls count as the same
                    // item, and a null against a non-null as different.
                    if (oldItem != null && newItem != null) {
                        return config.getDiffCallback().areItemsTheSame(oldItem, newItem);
                    }
                    return oldItem == null && newItem == null;
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    T oldItem = oldList.get(oldPosition);
                    T newItem = newList.get(newPosition);
                    if (oldItem != null && newItem != null) {
                        return config.getDiffCallback().areContentsTheSame(oldItem, newItem);
                    }
                    return oldItem == null && newItem == null;
                }

                @Nullable
                @Override
                public Object getChangePayload(int oldPosition, int newPosition) {
                    T oldItem = oldList.get(oldPosition);
                    T newItem = newList.get(newPosition);
                    if (oldItem != null && newItem != null) {
                        return config.getDiffCallback().getChangePayload(oldItem, newItem);
                    }
                    return null;
                }
            });
            mainThreadExecutor.execute(() -> {
                // Commits only if no later call came in; otherwise the result is dropped and the
                // commit callback never runs.
                if (maxScheduledGeneration == runGeneration) {
                    list = newList;
                    currentList = Collections.unmodifiableList(newList);
                    result.dispatchUpdatesTo(updateCallback);
                    if (commitCallback != null) commitCallback.run();
                }
            });
        });
    }

    public void replaceList(@Nullable List<T> newList, @Nullable Runnable commitCallback) {
        ++maxScheduledGeneration;
        // Taken from currentList, so a null list counts as zero items.
        int countRemoved = currentList.size();
        list = newList;
        currentList = newList == null ? Collections.<T>emptyList() : Collections.unmodifiableList(newList);
        // Empty sides send no range. Replacing 3 items with 5 gives onRemoved(0, 3), then
        // onInserted(0, 5).
        if (countRemoved > 0) updateCallback.onRemoved(0, countRemoved);
        if (!currentList.isEmpty()) updateCallback.onInserted(0, currentList.size());
        if (commitCallback != null) commitCallback.run();
    }

    /**
     * The message list's name for replaceList: the list is swapped in without a diff and the
     * callback runs at once.
     */
    public void submitListImmediately(@Nullable List<T> newList, @Nullable Runnable commitCallback) {
        replaceList(newList, commitCallback);
    }
}
