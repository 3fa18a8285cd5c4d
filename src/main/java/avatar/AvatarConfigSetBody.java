/*
 * Holds a token and an AvatarConfigEntity as a value. Two bodies are equal when both fields are
 * equal, compared with Intrinsics.areEqual so null fields compare without throwing.
 */
package avatar;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigEntity;

public final class AvatarConfigSetBody {
   public final String token;
   public final AvatarConfigEntity config;

   public AvatarConfigSetBody(String token, AvatarConfigEntity config) {
      this.token = token;
      this.config = config;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o)
         return true;
      if (!(o instanceof AvatarConfigSetBody))
         return false;
      AvatarConfigSetBody other = (AvatarConfigSetBody) o;
      if (!Intrinsics.areEqual(this.token, other.token))
         return false;
      if (!Intrinsics.areEqual(this.config, other.config))
         return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null for hashing. With token hash 2 and config hash 5 the result
      // is 2 * 31 + 5 = 67, and larger values wrap on int overflow.
      return this.token.hashCode() * 31 + this.config.hashCode();
   }

   @Override
   public final String toString() {
      return "AvatarConfigSetBody(token=" + this.token + ", config=" + this.config + ")";
   }
}
