/*
 * Immutable choice entry made of a deviceId, a name, an optional agent and a label. It is
 * compared, hashed and printed by all four fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class DesktopChoice {
   public final String deviceId;
   public final String name;
   public final String agent;
   public final String label;

   public DesktopChoice(String deviceId, String name, String agent, String label) {
      // deviceId, name and label must be non-null; agent alone may be null.
      Intrinsics.checkNotNullParameter(deviceId, "deviceId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(label, "label");
      this.deviceId = deviceId;
      this.name = name;
      this.agent = agent;
      this.label = label;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DesktopChoice)) {
         return false;
      } else {
         DesktopChoice that = (DesktopChoice)other;
         // Two choices are equal only when all four fields match, checked with null-aware equality
         // in declaration order.
         if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.agent, that.agent)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.label, that.label);
         }
      }
   }

   public int hashCode() {
      int result = this.deviceId.hashCode();
      result = result * 31 + this.name.hashCode();
      // A null agent contributes 0 to the hash; the other three fields are checked non-null in the
      // constructor, so their hashCode calls are direct.
      result = result * 31 + (this.agent == null ? 0 : this.agent.hashCode());
      return result * 31 + this.label.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DesktopChoice(deviceId=");
      // Output follows declaration order, e.g. DesktopChoice(deviceId=d1, name=Desk, agent=null,
      // label=Main).
      builder.append(this.deviceId).append(", name=").append(this.name).append(", agent=").append(this.agent).append(", label=")
         .append(this.label).append(")");
      return builder.toString();
   }
}
