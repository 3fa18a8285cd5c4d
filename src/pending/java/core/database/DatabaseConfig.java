package core.database;

import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public interface DatabaseConfig {
    void createSchema(SQLiteDatabase database);

    long getCacheSize();

    /**
     * Keys are target schema versions, each applied when upgrading past the previous version.
     */
    Map<Integer, r5.l_2<K0.b_2, c5.z_2>> getMigrations();

    String getName();

    int getVersion();
}
