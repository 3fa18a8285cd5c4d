package core.database;

import app.analytics6.Z1_2;

import java.util.EnumMap;

/**
 * Mode 0 wraps a database and issues savepoint commands on it;
 * mode 1 keeps a state for every setting.
 */
public final class SavepointTransaction {
    public final int mode;
    public final Object states;

    public SavepointTransaction() {
        this.mode = 1;
        this.states = new EnumMap(Z1_2.class);
    }

    /**
     * The entries are copied into a new map, so later changes to value do not reach this object.
     */
    public SavepointTransaction(EnumMap value) {
        this.mode = 1;
        this.states = new EnumMap(Z1_2.class);
        ((EnumMap) this.states).putAll(value);
    }

    public SavepointTransaction(androidx.sqlite.db.SupportSQLiteDatabase database) {
        this.mode = 0;
        // Mode 0 keeps the database in states. The savepoint methods cast it and are only valid in
        // this mode.
        this.states = database;
    }

    /**
     * Every savepoint command uses the name s1. In SQLite, release and rollback act on the most
     * recent savepoint with that name.
     */
    public void createSavepoint() {
        ((androidx.sqlite.db.SupportSQLiteDatabase) this.states).execSQL("SAVEPOINT s1;");
    }

    public void releaseSavepoint() {
        ((androidx.sqlite.db.SupportSQLiteDatabase) this.states).execSQL("RELEASE SAVEPOINT s1;");
    }

    /**
     * Rolling back keeps s1 open, so releaseSavepoint is still needed to end it.
     */
    public void rollbackToSavepoint() {
        ((androidx.sqlite.db.SupportSQLiteDatabase) this.states).execSQL("ROLLBACK TRANSACTION TO SAVEPOINT s1;");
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
