/*
 * Immutable value holding deviceCode, userCode, verifyUrl and two second counts. Equality, hashing
 * and the text form cover all five fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLink {
   public final String deviceCode;
   public final String userCode;
   public final String verifyUrl;
   public final int intervalSeconds;
   public final int expiresInSeconds;

   /**
    * The two int counts come first and the three strings after, unlike the field order. Callers
    * must pass intervalSeconds and expiresInSeconds before deviceCode, and all three strings are
    * required non-null.
    */
   public DeviceLink(int intervalSeconds, int expiresInSeconds, String deviceCode, String userCode, String verifyUrl) {
      Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
      Intrinsics.checkNotNullParameter(userCode, "userCode");
      Intrinsics.checkNotNullParameter(verifyUrl, "verifyUrl");
      this.deviceCode = deviceCode;
      this.userCode = userCode;
      this.verifyUrl = verifyUrl;
      this.intervalSeconds = intervalSeconds;
      this.expiresInSeconds = expiresInSeconds;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceLink)) {
         return false;
      } else {
         DeviceLink that = (DeviceLink)other;
         // Strings are compared first with null-aware equality, then the two ints by value; any
         // mismatch returns false at once.
         if (!Intrinsics.areEqual(this.deviceCode, that.deviceCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userCode, that.userCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.verifyUrl, that.verifyUrl)) {
            return false;
         } else if (this.intervalSeconds != that.intervalSeconds) {
            return false;
         } else {
            return this.expiresInSeconds == that.expiresInSeconds;
         }
      }
   }

   public int hashCode() {
      // The hash folds the fields in declaration order with multiplier 31. Integer.hashCode of an
      // int is the int itself, so an intervalSeconds of 5 adds exactly 5 at that step.
      int result = this.deviceCode.hashCode();
      result = result * 31 + this.userCode.hashCode();
      result = result * 31 + this.verifyUrl.hashCode();
      result = result * 31 + Integer.hashCode(this.intervalSeconds);
      return result * 31 + Integer.hashCode(this.expiresInSeconds);
   }

   public String toString() {
      // The text form lists fields in declaration order, not constructor order.
      StringBuilder builder = new StringBuilder("DeviceLink(deviceCode=");
      builder.append(this.deviceCode).append(", userCode=").append(this.userCode).append(", verifyUrl=").append(this.verifyUrl)
         .append(", intervalSeconds=").append(this.intervalSeconds).append(", expiresInSeconds=").append(this.expiresInSeconds)
         .append(")");
      return builder.toString();
   }
}
