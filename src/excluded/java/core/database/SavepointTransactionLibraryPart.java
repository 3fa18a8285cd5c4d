package core.database;

import app.analytics6.Z1_2;

import java.util.EnumMap;

/**
 * The part of core/database/SavepointTransaction.java that is Play services measurement code
 * (mode 1): a state for every consent setting.
 */
public final class SavepointTransactionLibraryPart {
    public final int mode;
    public final Object states;

    public SavepointTransactionLibraryPart() {
        this.mode = 1;
        this.states = new EnumMap(Z1_2.class);
    }

    /**
     * The entries are copied into a new map, so later changes to value do not reach this object.
     */
    public SavepointTransactionLibraryPart(EnumMap value) {
        this.mode = 1;
        this.states = new EnumMap(Z1_2.class);
        ((EnumMap) this.states).putAll(value);
    }

    public void setPermissionFromCode(Z1_2 appSettings, int permissionCode) {
        x2.l_2 state;
        // Code map: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30 gives
        // INITIALIZATION, and any other code gives UNSET.
        if (permissionCode != -30) {
            if (permissionCode != -20) {
                if (permissionCode != -10) {
                    if (permissionCode != 0) {
                        if (permissionCode != 30) {
                            state = x2.l_2.UNSET;
                        } else {
                            state = x2.l_2.INITIALIZATION;
                        }
                    } else {
                        state = x2.l_2.API;
                    }
                } else {
                    state = x2.l_2.MANIFEST;
                }
            } else {
                state = x2.l_2.API;
            }
        } else {
            state = x2.l_2.TCF;
        }
        ((EnumMap) this.states).put(appSettings, state);
    }

    public void setPermission(Z1_2 settings, x2.l_2 state) {
        ((EnumMap) this.states).put(settings, state);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // Output is "1" followed by one code per setting in enum order. A setting with no
                // entry writes UNSET's code.
                StringBuilder sb = new StringBuilder("1");
                for (Z1_2 setting : Z1_2.values()) {
                    x2.l_2 state = (x2.l_2) ((EnumMap) this.states).get(setting);
                    if (state == null) {
                        state = x2.l_2.UNSET;
                    }
                    sb.append(state.s);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
