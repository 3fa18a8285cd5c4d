package settings.data;

/**
 * Setting the keep time failed; the fragment shows the set_config_failed dialog. It carries no
 * data, so every instance is equal.
 */
public final class ChangeMapper extends SettingsDataKeepEffect {
    public static final ChangeMapper INSTANCE = new ChangeMapper();

    private ChangeMapper() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof ChangeMapper;
    }

    @Override
    public int hashCode() {
        return 1155396428;
    }

    @Override
    public String toString() {
        return "ChangeMapper";
    }
}
