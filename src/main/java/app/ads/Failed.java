/*
 * CheckStatus case carrying a reason string; equality, hash and text form all derive from that one
 * field.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class Failed implements CheckStatus {
   public final String reason;

   public Failed(String reason) {
      this.reason = reason;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failed)) {
         return false;
      } else {
         Failed that = (Failed)other;
         // Intrinsics.areEqual treats two null reasons as equal.
         return Intrinsics.areEqual(this.reason, that.reason);
      }
   }

   public int hashCode() {
      return this.reason.hashCode();
   }

   public String toString() {
      return "Failed(reason=" + this.reason + ")";
   }
}
