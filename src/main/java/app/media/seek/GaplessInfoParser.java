/*
 * Looks through a metadata list for an iTunSMPB comment, either a user text frame or an iTunes
 * internal frame, and reads encoder delay and padding from it.
 */
package app.media.seek;

import frames.InternalFrame;
import frames.UserTextFrame;
import metadata.Aacfilehandler;
import metadata.Metadata;
import util.Build2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {

  public static final Pattern SMPB_PATTERN =
      Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

  /**
   * Both values stay -1 until a matching comment yields at least one non-zero value.
   */
  public int encoderDelay = -1;
  public int encoderPadding = -1;

  public final void readGaplessInfo(Metadata metadata) {
    // Entries are checked in order, and the scan stops at the first one that parses into non-zero
    // values. A comment that does not qualify is skipped, and the search goes on.
    for (int i = 0; i < metadata.entries.length; i++) {
      Aacfilehandler entry = metadata.entries[i];
      if (entry instanceof UserTextFrame) {
        UserTextFrame commentFrame = (UserTextFrame) entry;
        if ("iTunSMPB".equals(commentFrame.description)) {
          if (parseSmpbLine(commentFrame.value)) {
            return;
          }
        }
      } else if (entry instanceof InternalFrame) {
        InternalFrame internalFrame = (InternalFrame) entry;
        if ("com.apple.iTunes".equals(internalFrame.mean)
            && "iTunSMPB".equals(internalFrame.description)) {
          if (parseSmpbLine(internalFrame.value)) {
            return;
          }
        }
      }
    }
  }

  /**
   * The pattern needs a leading space, one skipped 8-digit hex field and two captured fields. For
   * example, " 00000000 00000840 000001CA" gives delay 0x840 = 2112 and padding 0x1CA = 458.
   */
  public final boolean parseSmpbLine(String value) {
    Matcher matcher = SMPB_PATTERN.matcher(value);
    // find is anchored by ^ at the start, but text after the third field is allowed.
    if (matcher.find()) {
      try {
        String delayHex = matcher.group(1);
        int sdkInt = Build2.SDK_INT;
        // An 8-digit field of 80000000 or more exceeds int range, so parseInt throws, and the
        // catch turns that into a false result.
        int encoderDelay = Integer.parseInt(delayHex, 16);
        int encoderPadding = Integer.parseInt(matcher.group(2), 16);
        // A pair of zeros is not taken as gapless info and returns false, so the caller keeps
        // looking at later entries.
        if (encoderDelay > 0 || encoderPadding > 0) {
          this.encoderDelay = encoderDelay;
          this.encoderPadding = encoderPadding;
          return true;
        }
      } catch (NumberFormatException e) {
        // Do nothing.
      }
    }
    return false;
  }
}
