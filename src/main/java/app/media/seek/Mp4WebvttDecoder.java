/*
 * Decodes one sample into a single Subtitle. Each vttc box becomes one cue, built from its payl
 * text and its optional sttg settings, and every other top-level box is skipped.
 */
package app.media.seek;

import cues.Cue;
import cues.CueBuilder;
import subtitle.Subtitle;
import subtitle.SubtitleDecoder;
import subtitle.SubtitleInputBuffer;
import util.Assertions;
import util.Build2;
import util.ParsableByteArray;
import util.SubtitleOutputCallback;
import webvtt.WebvttCueInfoBuilder;
import webvtt.WebvttParserUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A simple MP4 WebVTT subtitle decoder.
 *
 * <p>When a Mp4 subtitle contains *vtte* atoms, there is no subtitle data rendered.
 */
public final class Mp4WebvttDecoder implements SubtitleDecoder {

  public final ParsableByteArray buffer;

  /**
   * Variant 1 starts with an empty buffer and every other variant with 10 bytes. Either way,
   * decode resets the buffer over the caller's array.
   */
  public Mp4WebvttDecoder(int variant) {
    switch (variant) {
      case 1:
        buffer = new ParsableByteArray();
        return;
      default:
        buffer = new ParsableByteArray(10);
        return;
    }
  }

  @Override
  public void decode(
      byte[] data, int offset, int length, SubtitleInputBuffer inputBuffer,
      SubtitleOutputCallback callback) {
    // The limit is set to offset+length, so bytesLeft counts only this sample's bytes, and reading
    // starts at offset.
    buffer.reset(offset + length, data);
    buffer.setPosition(offset);

    List<Cue> cues = new ArrayList<>();
    while (buffer.bytesLeft() > 0) {
      Assertions.checkArgument(
          "Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
      // A box size counts its own 8-byte header. The check below rejects sizes under 8 or ones
      // that run past the remaining bytes, throwing IllegalArgumentException.
      int boxSize = buffer.readInt();
      int boxType = buffer.readInt();
      Assertions.checkArgument(
          "Invalid Mp4Webvtt Top Level box size found.",
          boxSize >= 8 && boxSize - 8 <= buffer.bytesLeft());
      // 'vttc'
      if (boxType == 1987343459) {
        // We'll parse cues off this item.
        CharSequence text = null;
        CueBuilder cueBuilder = null;
        // boxSize now tracks the bytes left in this cue box. For example, a 21-byte box holding
        // one 13-byte payl child drops to 13 here, to 5 after the child header, then to 0 after
        // the 5-byte payload.
        boxSize -= 8;

        while (boxSize > 0) {
          // We expect a child box.
          Assertions.checkArgument("Incomplete vtt cue box header found.", boxSize >= 8);
          int childBoxSize = buffer.readInt();
          int childBoxType = buffer.readInt();
          boxSize -= 8;

          int payloadSize = childBoxSize - 8;
          Assertions.checkArgument(
              "Invalid vtt cue box size found.",
              childBoxSize >= 8 && payloadSize <= boxSize && payloadSize <= buffer.bytesLeft());
          int sdkInt = Build2.SDK_INT;
          // The payload is read as UTF-8 straight from the backing array at the current position,
          // and then skipped so the next header lines up.
          String boxPayload =
              new String(buffer.data, buffer.position, payloadSize, StandardCharsets.UTF_8);
          buffer.skipBytes(payloadSize);
          boxSize -= payloadSize;

          // 'payl'
          if (childBoxType == 1885436268) {
            // If a cue box holds more than one payl or sttg child, the last one of each kind wins.
            text =
                WebvttParserUtils.parseCueText(
                    /* id= */ null, boxPayload.trim(), Collections.EMPTY_LIST);
          // 'sttg'
          } else if (childBoxType == 1937011815) {
            WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
            WebvttParserUtils.parseCueSettingsList(boxPayload, infoBuilder);
            cueBuilder = infoBuilder.toCueBuilder();
          }
        }

        // A cue box without payl text still yields a cue, with empty text.
        if (text == null) {
          text = "";
        }
        Cue cue;
        if (cueBuilder != null) {
          cueBuilder.text = text;
          cue = cueBuilder.build();
        } else {
          Pattern cuePattern = WebvttParserUtils.CUE_PATTERN;
          WebvttCueInfoBuilder infoBuilder = new WebvttCueInfoBuilder();
          infoBuilder.text = text;
          cue = infoBuilder.toCueBuilder().build();
        }
        cues.add(cue);

      } else {
        // Skips any other top-level box.
        boxSize -= 8;
        buffer.skipBytes(boxSize);
      }
    }

    // All cues from the sample go into one Subtitle, and both of its time fields get the same
    // constant.
    callback.accept(new Subtitle(-9223372036854775807L, -9223372036854775807L, cues));
  }
}
