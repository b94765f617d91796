/*
 * CheckStatus case recording in managedBy who manages it. Equality uses null-aware comparison, and
 * toString prints the field under the shorter key by, e.g. Managed(by=admin).
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class Managed implements CheckStatus {
   public final String managedBy;

   public Managed(String managedBy) {
      this.managedBy = managedBy;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Managed)) {
         return false;
      } else {
         Managed that = (Managed)other;
         return Intrinsics.areEqual(this.managedBy, that.managedBy);
      }
   }

   public int hashCode() {
      return this.managedBy.hashCode();
   }

   public String toString() {
      return "Managed(by=" + this.managedBy + ")";
   }
}
