package cache;

import avatar3.AvatarData;

import strings.ArgumentAppender;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Suspending avatar cache keyed by account id plus email. get looks up AvatarData for a key, put
 * stores an entry, and remove takes a predicate over key and value and yields an Integer.
 */
public interface AvatarDataCache {
    Object get(Key key, kotlin.coroutines.Continuation<? super AvatarData> continuation);

    Object put(Key key, AvatarData data, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object remove(Function2<? super Key, ? super AvatarData, Boolean> action, kotlin.coroutines.Continuation<? super Integer> continuation);

    /**
     * Value key: two keys match only when both the account id and the email are equal.
     */
    public static final class Key {
        public final long accountId;
        public final String email;

        public Key(long accountId, String email)
        {
            this.accountId = accountId;
            this.email = email;
        }

        /**
         * The email comparison uses Intrinsics.areEqual, so two null emails count as equal.
         */
        @Override
        public boolean equals(Object other) {
            if(this==other)
                return true;
            if(!(other instanceof Key))
                return false;
            Key key = (Key)other;
            if (this.accountId != key.accountId)
                return false;
            if (!Intrinsics.areEqual(this.email, key.email))
                return false;
            return true;
        }
        /**
         * Folds the long into an int the same way Long.hashCode does, multiplies by 31 and adds
         * the email hash. For example, account 1 with email "a" (hash 97) gives 1·31 + 97 = 128.
         */
        @Override
        public int hashCode() {
            long l = this.accountId;
            return (((int)(l ^ (l >>> 0x20))) * 0x1F + this.email.hashCode());
        }
        @Override
        public String toString() {
            // The builder starts with "Key(accountId=", then the id and ", email=";
            // ArgumentAppender adds the email and the closing text.
            StringBuilder builder = new StringBuilder("Key(accountId=");
            builder.append(this.accountId);
            builder.append(", email=");
            return ArgumentAppender.append(builder, this.email, ")");
        }
    }
}
