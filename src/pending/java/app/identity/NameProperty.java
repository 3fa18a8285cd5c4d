package app.identity;

import app.settings2.SenderDisplaySetting;

import s5.q_2;

public final class NameProperty extends q_2 {
    /**
     * Single shared instance. The signature string must match SenderDisplaySetting.name().
     */
    public static final app.identity.NameProperty INSTANCE = new app.identity.NameProperty(SenderDisplaySetting.class, "name", "name()Ljava/lang/String;");

    public NameProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        // receiver must be a SenderDisplaySetting, otherwise the cast throws ClassCastException.
        return ((SenderDisplaySetting) receiver).name();
    }
}
