/*
 * Typed names for the caches. Each nested key fixes a key type and a value type: Config maps Setup
 * to ConfigValue, FolderName maps Long to String, and MessageStaticBrief maps MailParcelable to
 * MessageBrief. Each key is a singleton INSTANCE whose equality depends only on its class, with a
 * fixed hash constant and a readable name, so the keys behave consistently as map keys.
 */
package cache2;

import app.mail.MailParcelable;
import app.mail.MessageBrief;
import config.ConfigValue;
import config.Setup;

public abstract class CacheKey<K, V> {

    public static final class ConfigKey extends CacheKey<Setup<?>, ConfigValue<?>> {
        public static final ConfigKey INSTANCE = new ConfigKey();

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Any ConfigKey equals any other, so a second instance still finds entries stored
            // under INSTANCE.
            if (!(object instanceof ConfigKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, which agrees with class-only equality because all instances are
            // equal.
            return 1546271582;
        }

        @Override
        public final String toString() {
            return "Config";
        }
    }

    public static final class FolderNameKey extends CacheKey<Long, String> {
        public static final FolderNameKey INSTANCE = new FolderNameKey();

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Equality is decided by class alone, like the other keys.
            if (!(object instanceof FolderNameKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 419130933;
        }

        @Override
        public final String toString() {
            return "FolderName";
        }
    }

    public static final class MessageStaticBriefKey extends CacheKey<MailParcelable, MessageBrief> {
        public static final MessageStaticBriefKey INSTANCE = new MessageStaticBriefKey();

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Same class-only equality, so every MessageStaticBriefKey is interchangeable.
            if (!(object instanceof MessageStaticBriefKey)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1133845057;
        }

        @Override
        public final String toString() {
            return "MessageStaticBrief";
        }
    }
}
