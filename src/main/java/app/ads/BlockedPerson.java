/*
 * Immutable value holding a blocked person's id, name, username and avatar. Equality, hashing and
 * a readable text form all cover all four fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

/** One person you blocked. */
public final class BlockedPerson {
   public final String id;
   public final String name;
   public final String username;
   public final String avatar;

   public BlockedPerson(String id, String name, String username, String avatar) {
      // Only id and name are required; username and avatar may be null and are treated as ordinary
      // values by equals, hashCode and toString.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.username = username;
      this.avatar = avatar;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlockedPerson)) {
         return false;
      } else {
         BlockedPerson that = (BlockedPerson)other;
         // Compares fields in declaration order with null-aware equality, returning false at the
         // first mismatch.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.avatar, that.avatar);
         }
      }
   }

   public int hashCode() {
      int result = this.id.hashCode();
      result = result * 31 + this.name.hashCode();
      // A null username or avatar contributes 0, keeping the hash consistent with the null-aware
      // equals.
      result = result * 31 + (this.username == null ? 0 : this.username.hashCode());
      return result * 31 + (this.avatar == null ? 0 : this.avatar.hashCode());
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("BlockedPerson(id=");
      builder.append(this.id).append(", name=").append(this.name).append(", username=").append(this.username).append(", avatar=")
         .append(this.avatar).append(")");
      return builder.toString();
   }
}
