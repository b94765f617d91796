/*
 * Turns a notes session into a Markdown document and supplies the helpers it and the session code
 * use: time formatting, transcript joining with paragraph breaks at pauses, filtering of repeated
 * segments, source choice and signal level. buildMarkdown reads a NotesState and a DraftState
 * choice, then assembles the title, a metadata line, the summary sections and the notes. Depending
 * on that choice, it also adds a plain transcript or a size-limited one.
 */
package app.cybetra.notes;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Markdown export of a notes session, plus helpers for its transcript.
 */
public abstract class NotesExportKt {
  public static final IdeaFilter defaultSource = IdeaFilter.Screen;

  /**
   * Returns the incoming segments worth keeping: a segment whose text, ignoring case, matches both
   * of the two most recent texts is skipped.
   */
  public static final ArrayList dropRepeats(List previous, List incoming) {
    Intrinsics.checkNotNullParameter(previous, "previous");
    Intrinsics.checkNotNullParameter(incoming, "incoming");
    // Only the last two earlier texts seed the window of recent texts. They are lowercased with
    // Locale.ROOT so the comparison does not depend on the device language.
    Iterable tail = CollectionsKt.takeLast(previous, 2);
    ArrayList lowered = new ArrayList(CollectionsKt.collectionSizeOrDefault(tail, 10));
    for (Segment2 segment : (Iterable<Segment2>) tail) {
      String s = segment.text.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
      lowered.add(s);
    }
    List recent = CollectionsKt.toMutableList(lowered);
    ArrayList kept = new ArrayList();
    for (Segment2 segment : (List<Segment2>) incoming) {
      String s = segment.text.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(s, "toLowerCase(...)");
      // A segment is skipped only when the window holds two texts and both equal it, so with fewer
      // than two earlier segments nothing is skipped yet. Example: window [yes, yes] drops an
      // incoming YES, while an incoming no is kept and the window becomes [yes, no].
      if (recent.size() == 2 && Intrinsics.areEqual(recent.get(0), s) && Intrinsics.areEqual(recent.get(1), s)) {
        continue;
      }
      kept.add(segment);
      // Skipped segments are not added, so the window always holds the two most recent kept or
      // earlier texts.
      recent.add(s);
      if (recent.size() <= 2) continue;
      recent.remove(0);
    }
    return kept;
  }

  public static final String formatTime(double seconds) {
    // Fractions are dropped and negative times clamp to 0. Example: 3725.9 gives 1:02:05 with
    // padded minutes, while 125 gives 2:05 with the minutes unpadded.
    int total = Math.max(0, (int) Math.floor(seconds));
    int hours = total / 3600;
    String secondsText;
    StringBuilder builder;
    if (hours > 0) {
      String minutesText = StringsKt.padStart(String.valueOf(total / 60 % 60), 2, '0');
      secondsText = StringsKt.padStart(String.valueOf(total % 60), 2, '0');
      builder = new StringBuilder();
      builder.append(hours);
      builder.append(":");
      builder.append(minutesText);
    } else {
      int minutes = total / 60;
      secondsText = StringsKt.padStart(String.valueOf(total % 60), 2, '0');
      builder = new StringBuilder();
      builder.append(minutes);
    }
    return builder.append(":").append(secondsText).toString();
  }

  public static final String joinNonBlank(String... parts) {
    // Each part is trimmed first, so whitespace-only parts become empty and are dropped below. The
    // rest are joined with single spaces.
    ArrayList trimmed = new ArrayList(parts.length);
    int index = 0;
    for (String part : parts) {
      trimmed.add(StringsKt.trim(part).toString());
    }
    ArrayList nonBlank = new ArrayList();
    int size = trimmed.size();
    while (index < size) {
      Object item = trimmed.get(index);
      index++;
      if (((String) item).length() > 0) {
        nonBlank.add(item);
      }
    }
    return CollectionsKt.joinToString(nonBlank, " ", "", "", -1, "...", null);
  }

  public static final String buildMarkdown(
      NotesState state,
      DraftState keep,
      String dateLabel) {
    Intrinsics.checkNotNullParameter(state, "s");
    List notes = state.notes;
    List segments = state.segments;
    Intrinsics.checkNotNullParameter(keep, "keep");
    Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
    NotesSummary summary = state.summary;
    StringBuilder builder = new StringBuilder();
    builder.append("# ");
    String title;
    if (summary == null || (title = summary.title) == null) {
      title = "Notes";
    }
    builder.append(title);
    builder.append("\n\n_");
    // The length shown is the end of the last segment, or the session position when there are no
    // segments. It is left out of the metadata line unless it is above zero.
    Segment2 lastSegment = (Segment2) CollectionsKt.lastOrNull(segments);
    double length;
    if (lastSegment != null) {
      length = lastSegment.end;
    } else {
      length = state.position;
    }
    String name = state.name;
    // The metadata line joins the date label, the session name or else the source label, and the
    // length with " · ", skipping null entries.
    builder.append(CollectionsKt.joinToString(
        ArraysKt.filterNotNull(
            new String[] {dateLabel,
                name == null ? state.source.label() : name,
                length > 0.0 ? formatTime(length) : null}),
        " · ",
        "", "", -1, "...", null));
    builder.append("_\n\n");
    if (summary != null) {
      Object takeaways = summary.takeaways;
      if (!((Collection) takeaways).isEmpty()) {
        builder.append("## In short\n\n");
        for (Iterator iterator1 = ((Iterable) takeaways).iterator();
             iterator1.hasNext(); ) {
          Note item = (Note) iterator1.next();
          builder.append("- ");
          builder.append(item.text);
          builder.append('\n');
        }
        builder.append('\n');
      }
    }
    if (summary != null) {
      Object actions = summary.actions;
      if (!((Collection) actions).isEmpty()) {
        builder.append("## To do\n\n");
        for (Iterator iterator2 = ((Iterable) actions).iterator();
             iterator2.hasNext(); ) {
          Note item = (Note) iterator2.next();
          builder.append("- [ ] ");
          builder.append(item.text);
          builder.append('\n');
        }
        builder.append('\n');
      }
    }
    boolean hasTakeaways =
        summary != null && !((Collection) summary.takeaways).isEmpty();
    DraftState summaryKeep = DraftState.Summary;
    List notesToShow;
    // When keep is Summary and the summary has takeaways, only notes of kind Decision are listed,
    // under a Decisions heading instead of Notes.
    if (keep == summaryKeep && hasTakeaways) {
      ArrayList decisions = new ArrayList();
      notesToShow = decisions;
      Iterator iterator = notes.iterator();
      while (iterator.hasNext()) {
        Object note;
        Object noteCopy = note = iterator.next();
        if (((Note) note).kind == NoteKind.Decision) {
          decisions.add(noteCopy);
        }
      }
    } else {
      notesToShow = notes;
    }
    if (!notesToShow.isEmpty()) {
      builder.append(keep == summaryKeep && hasTakeaways
          ? "## Decisions\n\n"
          : "## Notes\n\n");
      for (Iterator noteIterator = notesToShow.iterator();
           noteIterator.hasNext(); ) {
        Note note = (Note) noteIterator.next();
        NoteKind kind = note.kind;
        String text = note.text;
        // The line prefix is chosen by the kind's ordinal: 0 gives a plain bullet, 1 a checkbox, 2
        // a Decided label and 3 a Q label. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = kind.ordinal();
        String line;
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
              }
              line = "- **Q:** ".concat(text);
            } else {
              // A leading "Decided: " is stripped from the text so the label does not appear
              // twice.
              line = "- **Decided:** ".concat(
                  StringsKt.removePrefix(text, "Decided: "));
            }
          } else {
            line = "- [ ] ".concat(text);
          }
        } else {
          line = "- ".concat(text);
        }
        builder.append(line);
        builder.append(" _(");
        builder.append(formatTime(note.at));
        builder.append(")_\n");
      }
      builder.append('\n');
    }
    // In summary mode with no notes at all, the joined transcript stands in for the notes section,
    // without a heading.
    if (notes.isEmpty() && !segments.isEmpty()
        && keep == summaryKeep) {
      builder.append(joinTranscript(segments));
      builder.append("\n\n");
    }
    if (keep == DraftState.Full && !segments.isEmpty()) {
      // the transcript only gets the room left under the size limit, cut at a space
      int room = 99905 - builder.length();
      if (room > 200) {
        String transcript = joinTranscript(segments);
        builder.append("## Transcript\n\n");
        builder.append(transcript.length() > room
            ? StringsKt.substringBeforeLast(StringsKt.take(transcript, room), ' ', StringsKt.take(transcript, room)).concat(
                " … _(the rest is in the recording)_")
            : transcript);
        builder.append('\n');
      }
    }
    String markdown = builder.toString();
    Intrinsics.checkNotNullExpressionValue(markdown, "toString(...)");
    // Trailing whitespace from the last section is trimmed and exactly one newline ends the
    // document.
    return StringsKt.trimEnd(markdown).toString() + "\n";
  }

  /**
   * Returns the preferred source if it is available, else the fallback if it is available, else
   * the first available one.
   */
  public static IdeaFilter pickSource(
      ArrayList available, IdeaFilter preferred,
      IdeaFilter fallback) {
    // A preferred or fallback source that is not in available is ignored. When neither matches,
    // the first available one is returned, and an empty list throws NoSuchElementException.
    IdeaFilter match = null;
    if (preferred != null) {
      if (!available.contains(preferred)) {
        preferred = null;
      }
      if (preferred != null) return preferred;
    }
    if (fallback != null) {
      match = !available.contains(fallback) ? null : fallback;
    }
    if (match == null) {
      return (IdeaFilter) CollectionsKt.first(available);
    }
    return match;
  }

  public static final float rms(float[] block) {
    Intrinsics.checkNotNullParameter(block, "block");
    if (block.length == 0) return 0.0F;
    double sum = 0.0;
    for (float f : block) {
      // Each square is computed in float and summed in double. Example: [3, 4] gives sqrt((9 + 16)
      // / 2), about 3.54, and an empty block gives 0.
      sum += (double) (f * f);
    }
    return (float) Math.sqrt(sum / block.length);
  }

  /** Joins the segment texts, starting a new paragraph after a pause of two seconds or more. */
  public static final String joinTranscript(List segments) {
    Intrinsics.checkNotNullParameter(segments, "segments");
    StringBuilder builder = new StringBuilder();
    Iterator iterator = segments.iterator();
    int i = 0;
    while (iterator.hasNext()) {
      Object item = iterator.next();
      int next = i + 1;
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      Segment2 segment = (Segment2) item;
      if (i > 0) {
        double start = segment.start;
        // i is stepped back to read the previous segment and restored to next after the text is
        // appended, so the gap is always measured against the segment just before. Example: a
        // previous end of 10.0 and a start of 12.0 give a blank line, while a start of 11.9 gives
        // a space.
        i--;
        builder.append(start
            - ((Segment2) segments.get(i)).end
            >= 2.0
                ? "\n\n"
                : " ");
      }
      builder.append(segment.text);
      i = next;
    }
    return builder.toString();
  }
}
