/*
 * Immutable work record with an optional status, label and agent, a required title and summary,
 * and a required list of blocks. Equality, hashing and a text form cover all six fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Work {
   public final String status;
   public final String label;
   public final String agent;
   public final String title;
   public final String summary;
   public final List blocks;

   public Work(String status, String label, String agent, String title, String summary, List blocks) {
      // Only title, summary and blocks are null-checked; status, label and agent may be null.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(summary, "summary");
      Intrinsics.checkNotNullParameter(blocks, "blocks");
      this.status = status;
      this.label = label;
      this.agent = agent;
      this.title = title;
      this.summary = summary;
      this.blocks = blocks;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Work)) {
         return false;
      } else {
         Work that = (Work)other;
         // Fields are compared in declaration order with null-aware equality. blocks goes through
         // List.equals, so the same blocks in another order are unequal.
         if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.agent, that.agent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.summary, that.summary)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.blocks, that.blocks);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from status, which counts as 0 when null, and folds each later field in
      // with multiplier 31; a null label or agent also adds 0.
      int result = this.status == null ? 0 : this.status.hashCode();
      result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
      result = result * 31 + (this.agent == null ? 0 : this.agent.hashCode());
      result = result * 31 + this.title.hashCode();
      result = result * 31 + this.summary.hashCode();
      return result * 31 + this.blocks.hashCode();
   }

   @Override
   public String toString() {
      // Prints every field in declaration order, with null ones shown as "null".
      StringBuilder builder = new StringBuilder("Work(status=");
      builder.append(this.status).append(", label=").append(this.label).append(", agent=").append(this.agent).append(", title=")
         .append(this.title).append(", summary=").append(this.summary).append(", blocks=").append(this.blocks).append(")");
      return builder.toString();
   }
}
