package app.settings.folderfilter;

import app.binding.SettingsFilterApplyBinding;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * Восстанавливает состояние скролла в {@link RecyclerView} после обновления адаптера.
 * <p>
 * Этот {@link Runnable} возвращает пользователя на сохранённую позицию.
 * <p>
 * Сохранённое состояние ({@code fragment.scrollState}) очищается, если пришёл
 * НЕ пустой список, то есть фактически один раз при первом показе настроек.
 */
public final class ScrollStateRestorer implements Runnable {

    public final SettingsFilterApplyFragment fragment;

    public final SettingsFilterViewState state;

    public final SettingsFilterApplyBinding binding;

    public ScrollStateRestorer(
            SettingsFilterApplyFragment fragment,
            SettingsFilterViewState state,
            SettingsFilterApplyBinding binding) {
        this.fragment = fragment;
        this.state = state;
        this.binding = binding;
    }

    @Override
    public void run() {
        // Runs as the submitList commit callback, so the saved position is applied only after the
        // new items are laid out.
        if (fragment.scrollState != null) {
            RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(fragment.scrollState);
            }
        }
        // An empty list means folders are still loading, so the saved state is kept until the
        // first non-empty list restores it.
        if (!((Collection<?>) state.settingsItemList).isEmpty()) {
            fragment.scrollState = null;
        }
    }

}
