package app.ads;

import kotlin.jvm.internal.Intrinsics;

/**
 * CheckStatus case carrying one required version string. Two instances are equal, hash alike and
 * print alike exactly when their versions match, e.g. Downloading(version=1.2).
 */
public final class Downloading implements CheckStatus {
   public final String version;

   public Downloading(String version) {
      Intrinsics.checkNotNullParameter(version, "version");
      this.version = version;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Downloading)) {
         return false;
      } else {
         Downloading that = (Downloading)other;
         return Intrinsics.areEqual(this.version, that.version);
      }
   }

   public int hashCode() {
      // The hash is the version string's own hash, with no extra mixing.
      return this.version.hashCode();
   }

   public String toString() {
      return "Downloading(version=" + this.version + ")";
   }
}
