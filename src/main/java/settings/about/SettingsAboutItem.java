package settings.about;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The rows of the about screen, by the ids its list gives them: the version, the terms of use,
 * the privacy policy and support. SettingsAboutViewModel dispatches on the ordinal.
 */
public enum SettingsAboutItem {
    VERSION(1L),
    TERMS_OF_USE(2L),
    PRIVACY_POLICY(3L),
    SUPPORT(4L);

    public static final List<SettingsAboutItem> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final long id;

    SettingsAboutItem(long id) {
        this.id = id;
    }
}
