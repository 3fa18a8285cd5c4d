/*
 * Wraps a single Migration. equals and hashCode go only by that migration, so two Upgrades with
 * equal migrations are interchangeable.
 */
package app.migration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

    public final class Upgrade {


        public final Migration migration;

        public Upgrade(Migration migration) {
            this.migration = migration;
        }

        @NonNull
        @Override
        public String toString() {
            // The position shown is the fixed text 0, not a stored value.
            return "Upgrade(position=0, migration=" + migration + ')';
        }

        @Override
        public int hashCode() {
            return migration.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Upgrade)) return false;

            Upgrade that = (Upgrade) other;

            return migration.equals(that.migration);
        }
}
