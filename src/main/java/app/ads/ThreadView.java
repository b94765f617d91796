/*
 * Immutable view of a thread: its messages in an ArrayList, three optional labels and a required
 * watching list. Equality, hashing and the text form cover all five fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ThreadView {
   public final ArrayList messages;
   public final String label;
   public final String waitingFor;
   public final String watchingLabel;
   public final List watching;

   /**
    * Only watching is null-checked; label, waitingFor and watchingLabel may be null and are
    * handled as such by equals and hashCode.
    */
   public ThreadView(ArrayList messages, String label, String waitingFor, String watchingLabel, List watching) {
      Intrinsics.checkNotNullParameter(watching, "watching");
      this.messages = messages;
      this.label = label;
      this.waitingFor = waitingFor;
      this.watchingLabel = watchingLabel;
      this.watching = watching;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadView)) {
         return false;
      } else {
         ThreadView that = (ThreadView)other;
         // messages are compared with ArrayList.equals, element by element in order, so the same
         // messages in a different order make two views unequal. The other fields use null-aware
         // equality.
         return this.messages.equals(that.messages) && Intrinsics.areEqual(this.label, that.label)
               && Intrinsics.areEqual(this.waitingFor, that.waitingFor)
               && Intrinsics.areEqual(this.watchingLabel, that.watchingLabel)
               && Intrinsics.areEqual(this.watching, that.watching);
      }
   }

   @Override
   public int hashCode() {
      // Nullable labels contribute 0, and the list hashes depend on element order, matching
      // equals.
      int result = this.messages.hashCode();
      result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
      result = result * 31 + (this.waitingFor == null ? 0 : this.waitingFor.hashCode());
      result = result * 31 + (this.watchingLabel == null ? 0 : this.watchingLabel.hashCode());
      return result * 31 + this.watching.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ThreadView(messages=");
      builder.append(this.messages).append(", label=").append(this.label).append(", waitingFor=").append(this.waitingFor)
         .append(", watchingLabel=").append(this.watchingLabel).append(", watching=").append(this.watching).append(")");
      return builder.toString();
   }
}
