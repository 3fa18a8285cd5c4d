package app.settings8;

/**
 * The unit label of the size field: opens the unit choice.
 */
public final class UnitClickAction extends SettingsInputAction {
    public static final UnitClickAction INSTANCE = new UnitClickAction();
}
