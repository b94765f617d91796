/*
 * CheckStatus case holding a version and release notes, compared, hashed and printed by both
 * fields. Both must be non-null, which the constructor checks.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class Ready implements CheckStatus {
   public final String version;
   public final String notes;

   public Ready(String version, String notes) {
      Intrinsics.checkNotNullParameter(version, "version");
      Intrinsics.checkNotNullParameter(notes, "notes");
      this.version = version;
      this.notes = notes;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ready)) {
         return false;
      } else {
         Ready that = (Ready)other;
         if (!Intrinsics.areEqual(this.version, that.version)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.notes, that.notes);
         }
      }
   }

   public int hashCode() {
      // Combines the two string hashes as version*31 + notes; e.g. version "a" (97) and notes "b"
      // (98) give 97*31+98 = 3105.
      return this.version.hashCode() * 31 + this.notes.hashCode();
   }

   public String toString() {
      return "Ready(version=" + this.version + ", notes=" + this.notes + ")";
   }
}
