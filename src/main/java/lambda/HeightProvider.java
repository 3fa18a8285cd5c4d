package lambda;

import app.db.messages.AvatarQueryMapper;
import app.list.EventListAdapter;
import app.settings5.SettingsApplicationFragment;

import kotlin.jvm.functions.Function0;

/**
 * Builds the list adapter of the application settings screen (kind 3). A row click reaches the
 * fragment as the row's item id.
 */
public final class HeightProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public HeightProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SettingsApplicationFragment fragment = (SettingsApplicationFragment) this.owner;
        // Only the item click handler is passed; mask 510 leaves every other handler at its
        // default.
        return new EventListAdapter(new AvatarQueryMapper(1, fragment), null, null, null, null, null, null, null, null, 510);
    }
}
