package media.pipeline;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Looper;

import app.cybetra.android.reaction.ReactionEditorActivity;

import bc.CueListener;

import bd.InstantParseException;
import io.ktor.http.Url;

import datastore.ClientBuilder;

import b8.BoundaryIterator;

import b9.RendererRegistry;

import c7.EventHolder;

import app.media.seek.CaptionBoxParser;
import app.media.seek.TrackOutput;
import app.media.seek.TrackOutputProvider;

import app.ads.AppTask;

import g7.Format;
import g7.FormatBuilder;
import g7.FramebufferTexture;
import g7.MimeTypes;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;

import g1.WorkSpecStore;

import h0.WhitespaceScanner;

import h3.Factory;

import h7.Log;

import app.geometry.CommonUtils;

import app.cybetra.ui.ReactionUiLambda;

import j7.Assertions;
import j7.Build2;
import j7.BoxReader;
import j7.GlException;
import j7.GlSettings;

import k6.PlaybackController;
import k6.PlaybackSession;
import k6.Policy;

import kc.TypefaceRunnable;

import app.cybetra.export.MotionPriority;

import l7.RendererFactory;
import l7.RendererFactoryImpl;
import l7.RendererFactoryProvider;

import lb.Cache;

import m0.Event;
import m0.RenderEventSink;
import m0.StateEventSink;
import m0.Target;

import m1.InputHandler;
import m1.UserInputContinuation;

import mb.CardHolder;
import mb.CardUpdate;
import mb.PictureCard;

import app.lambdas.UserInputLambda;

import app.widgets.WidgetBinder;

import app.delegate.DefaultRenderer;
import app.delegate.DelegateFactory;
import app.delegate.DelegatingRenderer;
import app.delegate.Renderer;
import app.delegate.RendererCreator;
import app.delegate.RendererListener;
import app.delegate.RendererOptions;
import app.delegate.RendererRequest;

import na.ListHeader;
import na.Processor;
import io.ktor.client.request.HttpRequestData;
import na.WorkSpec;

import o2.AnimationState;

import o5.TaskExecutor;

import kotlin.text.StringsKt;

import p3.Picture;

import p4.EventSink;

import p5.TypefaceResult;

import kotlin.ResultKt;
import kotlin.Unit;

import pe.InstantParser;
import pe.InstantValue;
import pe.TextEscapes;

import androidx.compose.ui.graphics.vector.PathNode.ArcTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo;
import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.FastFloatParserKt;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo;
import androidx.compose.ui.graphics.vector.PathNode.QuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo;
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;

import kotlin.collections.ArraysKt;

import io.ktor.client.network.sockets.ConnectTimeoutException;

import kotlinx.coroutines.CancellableContinuation;
import io.ktor.client.plugins.HttpTimeoutCapability;

import okhttp3.Call;

import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.HttpTimeoutConfig;

import tc.DrawContext;

import u1.Scope;
import u1.UiState;

import u9.SerialExecutor;

import ua.WorkSpecId;

import va.StartWorkRunnable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import x3.ObjectPool;

import zb.Source;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Kind-tagged holder: kind chooses which behaviour applies, and first and second hold the objects
 * that kind needs. Each method casts the fields to its own kind's types. Calling a method on a
 * node of another kind throws ClassCastException or acts on the wrong data.
 */
public class Node implements RendererFactoryProvider, WhitespaceScanner, CueListener,
    RendererCreator, InputHandler, EventSink, InstantParser {

  /**
   * Methods branch on 4, 11 and 15; the constructors set the other values.
   */
  public final int kind;
  public Object first;
  public Object second;

  /**
   * z isn't read.
   */
  public Node(final int i, final Object obj, final Object obj2, final boolean z) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  /**
   * A cancellation for a target of type 2 is logged as a warning without the throwable; every
   * other failure is logged as an error with it. Kind 4 logs under "SurfaceProcessorNode" and
   * every other kind under "DualSurfaceProcessorNode". first must be a Target.
   */
  @Override
  public void onFailure(final Throwable th) {
    if (this.kind != 4) {
      int type = ((Target) this.first).type;
      if (type != 2 || !(th instanceof CancellationException)) {
        Log.error("DualSurfaceProcessorNode",
            "Downstream node failed to provide Surface. Target: " + ListHeader.describe(type), th);
        return;
      } else {
        Log.warn("DualSurfaceProcessorNode",
            "Downstream VideoCapture failed to provide Surface.");
        return;
      }
    }
    int type2 = ((Target) this.first).type;
    if (type2 != 2 || !(th instanceof CancellationException)) {
      Log.error("SurfaceProcessorNode",
          "Downstream node failed to provide Surface. Target: " + ListHeader.describe(type2), th);
    } else {
      Log.warn("SurfaceProcessorNode",
          "Downstream VideoCapture failed to provide Surface.");
    }
  }

  public void notifyVisibilityChanged(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyVisibilityChanged(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyStarted(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyStarted(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Kind 4 sends to the DrawContext's sink and any other kind to the EventHolder's. A null event
   * throws NullPointerException before reaching either.
   */
  @Override
  public void dispatchEvent(final Object obj) {
    if (this.kind != 4) {
      Event event = (Event) obj;
      Objects.requireNonNull(event);
      ((StateEventSink) ((EventHolder) this.second).sink).accept(event);
    } else {
      Event event2 = (Event) obj;
      Objects.requireNonNull(event2);
      ((RenderEventSink) ((DrawContext) this.second).sink).accept(event2);
    }
  }

  public void notifyEnded(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyEnded(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * The unmodifiable copy is built once from the HashMap in first and cached in second. Later
   * changes to first aren't seen until second is null again, as after clear(). Node(int)'s default
   * branch sets up this pair. The method is synchronized, so concurrent callers get the same copy.
   */
  public synchronized Map getUnmodifiableMap() {
    Map map;
    if (((Map) this.second) == null) {
      this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
    }
    map = (Map) this.second;
    return map;
  }


  public void onRequestFailed(final Call call, final IOException iOException) {
    Throwable ex = iOException;
    final CancellableContinuation continuation = (CancellableContinuation) this.second;
    if (continuation.isCancelled()) {
      return;
    }
    final HttpRequestData requestData = (HttpRequestData) this.first;
    // A StreamAdapterIOException is replaced by its cause when it has one. Any IOException other than
    // these two types is passed on as is.
    if (iOException instanceof StreamAdapterIOException) {
      final Throwable cause = iOException.getCause();
      if (cause != null) {
        ex = cause;
      }
    } else if (iOException instanceof SocketTimeoutException) {
      // Only a socket timeout whose message starts with "connect", in any case, becomes a
      // ConnectTimeoutException, e.g. "Connect timeout has expired [url=..., connect_timeout=5000
      // ms]". Without a timeout config or value, the number reads "unknown".
      final String message = iOException.getMessage();
      if (message != null && StringsKt.startsWith(message, "connect", true)) {
        Logger logger = org.slf4j.LoggerFactory.getLogger("io.ktor.client.plugins.HttpTimeout");
        Intrinsics.checkNotNullParameter(requestData, "request");
        StringBuilder builder = new StringBuilder("Connect timeout has expired [url=")
            .append((Url) requestData.getUrl())
            .append(", connect_timeout=");
        HttpTimeoutConfig config = (HttpTimeoutConfig) requestData.getCapabilityOrNull(HttpTimeoutCapability.INSTANCE);
        Object timeout;
        if (config == null || (timeout = config.getConnectTimeoutMillis()) == null) {
          timeout = "unknown";
        }
        String text = builder.append(timeout).append(" ms]").toString();
        ex = new ConnectTimeoutException(text, iOException);
      } else {
        // Other socket timeouts are wrapped together with the request.
        ex = HttpTimeoutKt.SocketTimeoutException(requestData, iOException);
      }
    }
    continuation.resumeWith(ResultKt.createFailure(ex));
  }

  /**
   * Result code 0 hands the loaded typeface on, and any other code is passed on instead. Both run
   * on the executor in second, not on the calling thread.
   */
  public void onTypefaceLoaded(TypefaceResult typefaceResult) {
    if (typefaceResult.resultCode == 0) {
      Factory factory = (Factory) this.first;
      Typeface typeface = typefaceResult.typeface;
      ((TaskExecutor) this.second).execute(new TypefaceRunnable(factory, typeface, 4));
    } else {
      ((TaskExecutor) this.second).execute(new androidx.lifecycle.a0_2((Factory) this.first, typefaceResult.resultCode));
    }
  }

  /**
   * Parses path data made of the letters M, L, H, V, C, S, Q, T, A and Z in either case, plus
   * their numbers. It appends one segment object per complete argument group to arrayList.
   * this.second serves as a growable float buffer, so only a node built with Node(26) can call
   * this; that buffer starts at 64 floats. Two parses on one node at the same time would share the
   * buffer.
   */
  public void parsePathData(String str, ArrayList arrayList) {
    int end = str.length();
    int index;
    // Leading and trailing chars at or below the space character are trimmed. end stays the
    // trimmed end for the rest of the parse.
    for (index = 0; index < end && Intrinsics.compare(str.charAt(index), 32) <= 0; index++) {}
    for (; end > index && Intrinsics.compare(str.charAt(end - 1), 32) <= 0; end--) {}
    int count = 0;
    while (index < end) {
      char command;
      int next;
      // find the next command letter; 'e' belongs to a number's exponent
      while (true) {
        next = index + 1;
        command = str.charAt(index);
        int lower = command | 0x20;
        // OR-ing 0x20 maps 'A'..'Z' onto 'a'..'z'. The product of the two distances is at or below
        // zero only for 97 to 122, so one test accepts a letter of either case.
        if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
          break;
        }
        // Trailing text that holds no letter is dropped. command becomes '\0', nothing is emitted
        // and index reaches end.
        if (next >= end) {
          command = '\0';
          break;
        }
        index = next;
      }
      if (command != '\0') {
        // Z and z take no numbers, so no arguments are scanned for them. Any digits after them are
        // passed over by the letter search.
        if ((command | 0x20) != 122) {
          count = 0;
          while (true) {
            // Whitespace before each number is skipped here. Commas are skipped only directly
            // after a number.
            if (next < end && Intrinsics.compare(str.charAt(next), 32) <= 0) {
              next++;
              continue;
            }
            int prevCount;
            // end position in the high 32 bits, float bits in the low 32 bits
            long result;
            parse: {
              if (next == end) {
                prevCount = count;
                // NaN in the low half means no number was found, and that ends argument scanning
                // for this command.
                result = (long) next << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
              } else {
                prevCount = count;
                char c = str.charAt(next);
                boolean negative = c == '-';
                int digitsStart;
                if (negative) {
                  digitsStart = next + 1;
                  if (digitsStart == end) {
                    result = (long) digitsStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                    break parse;
                  }
                  c = str.charAt(digitsStart);
                  // Casting c - 48 to char turns chars below '0' into large values, so one compare
                  // against 10 rejects everything but '0'..'9'. A '-' must be followed by a digit
                  // or '.', else there is no number.
                  if ((char) (c - 48) >= '\n' && c != '.') {
                    result = (long) digitsStart << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                    break parse;
                  }
                } else {
                  digitsStart = next;
                }
                // end is the trimmed end, but lookahead reads up to str.length(). Past that the
                // current char becomes '\0'.
                int strLength = str.length();
                long signBit = 0L;
                int pos = digitsStart;
                long mantissa = 0L;
                // The mantissa can wrap once more than 19 digits are read. The digitCount > 19
                // branch below rebuilds it from the text.
                while (pos != end) {
                  int digit = c - 48;
                  if ((char) digit >= '\n') {
                    break;
                  }
                  mantissa = mantissa * 10L + digit;
                  if (++pos < strLength) {
                    c = str.charAt(pos);
                  } else {
                    c = '\0';
                  }
                }
                int digitCount = pos - digitsStart;
                int fractionEnd;
                int fractionStart;
                int exponent;
                if (pos != end && c == '.') {
                  fractionStart = pos + 1;
                  // reads four fraction digits at a time
                  for (fractionEnd = fractionStart; end - fractionEnd >= 4; fractionEnd += 4) {
                    // Each char fills 16 bits of one long. When the mask test fails, fourDigits is
                    // -1 and the fast loop stops; the remaining fraction digits are then read one
                    // at a time below. The fast loop needs at least four chars left before end.
                    long chars = str.charAt(fractionEnd) | (long) str.charAt(fractionEnd + 1) << 16
                        | (long) str.charAt(fractionEnd + 2) << 32 | (long) str.charAt(fractionEnd + 3) << 48;
                    long offset = chars - 13511005043687472L;
                    int fourDigits;
                    if (((chars + 19703549022044230L | offset) & ~0x7f007f007f007fL) != 0L) {
                      fourDigits = -1;
                    } else {
                      fourDigits = (int) (offset * 281475406208040961L >>> 48);
                    }
                    if (fourDigits < 0) {
                      break;
                    }
                    mantissa = mantissa * 10000L + fourDigits;
                  }
                  c = fractionEnd < strLength ? str.charAt(fractionEnd) : '\0';
                  while (fractionEnd != end) {
                    int digit = c - 48;
                    if ((char) digit >= '\n') {
                      break;
                    }
                    mantissa = mantissa * 10L + digit;
                    if (++fractionEnd < strLength) {
                      c = str.charAt(fractionEnd);
                      continue;
                    }
                    c = '\0';
                  }
                  // exponent becomes minus the number of fraction digits, and digitCount becomes
                  // all digits read. For "12.345" the mantissa is 12345, digitCount is 5 and
                  // exponent is -3.
                  exponent = fractionStart - fractionEnd;
                  digitCount -= exponent;
                } else {
                  fractionEnd = pos;
                  fractionStart = fractionEnd;
                  exponent = 0;
                }
                // Zero digits, as in "." or "-.", yields NaN at fractionEnd.
                if (digitCount != 0) {
                  int numberEnd;
                  int explicitExponent;
                  if ((c | 0x20) == 101) {
                    numberEnd = fractionEnd + 1;
                    char expSign;
                    if (numberEnd < strLength) {
                      expSign = str.charAt(numberEnd);
                    } else {
                      expSign = '\0';
                    }
                    boolean expNegative = expSign == '-';
                    if (expNegative || expSign == '+') {
                      numberEnd = fractionEnd + 2;
                    }
                    int expChar = numberEnd < strLength ? (int) str.charAt(numberEnd) : 0;
                    explicitExponent = 0;
                    while (numberEnd != end) {
                      expChar -= 48;
                      if ((char) expChar >= '\n') {
                        break;
                      }
                      // Growth stops once the value reaches 1024, so a long exponent can't
                      // overflow int. Such exponents are out of range for every fast path and go
                      // to Float.parseFloat.
                      if (explicitExponent < 1024) {
                        explicitExponent = explicitExponent * 10 + expChar;
                      }
                      expChar = ++numberEnd < strLength ? (int) str.charAt(numberEnd) : 0;
                    }
                    if (expNegative) {
                      explicitExponent = -explicitExponent;
                    }
                    exponent += explicitExponent;
                  } else {
                    numberEnd = fractionEnd;
                    explicitExponent = 0;
                  }
                  boolean truncated;
                  // Past 19 digits the mantissa may have wrapped. Leading zeros, and a '.' among
                  // them, don't count as significant digits.
                  if (digitCount > 19) {
                    char lead = str.charAt(digitsStart);
                    int leadPos = digitsStart;
                    while (numberEnd != end && (lead == '0' || lead == '.')) {
                      if (lead == '0') {
                        digitCount--;
                      }
                      leadPos++;
                      if (leadPos < strLength) {
                        lead = str.charAt(leadPos);
                      } else {
                        lead = '\0';
                      }
                    }
                    if (digitCount > 19) {
                      // keep only as many digits as fit below 10^18
                      int digitChar = str.charAt(digitsStart);
                      mantissa = 0L;
                      while (digitsStart != pos && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                        digitChar -= 48;
                        mantissa = mantissa * 10L + digitChar;
                        if (++digitsStart < strLength) {
                          digitChar = str.charAt(digitsStart);
                          continue;
                        }
                        digitChar = 0;
                      }
                      if (Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                        // Here the integer part alone filled the mantissa, and the digits not
                        // taken become the power of ten. With 25 integer digits and no exponent,
                        // the first 19 are kept (enough to reach 10^18) and exponent is 6.
                        exponent = pos - digitsStart + explicitExponent;
                      } else {
                        int fractionChar = str.charAt(fractionStart);
                        int fractionPos = fractionStart;
                        while (fractionPos != fractionEnd && Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                          fractionChar -= 48;
                          mantissa = mantissa * 10L + fractionChar;
                          if (++fractionPos < strLength) {
                            fractionChar = str.charAt(fractionPos);
                            continue;
                          }
                          fractionChar = 0;
                        }
                        // Otherwise the fraction digits continue the mantissa. exponent becomes
                        // minus the fraction digits taken, plus the explicit exponent.
                        exponent = fractionStart - fractionPos + explicitExponent;
                      }
                      // truncated keeps this value off the exact float branch, which needs every
                      // digit in the mantissa.
                      truncated = true;
                    } else {
                      truncated = false;
                    }
                  } else {
                    truncated = false;
                  }
                  long position;
                  int bits;
                  // Any mantissa up to 2^24 and every power of ten from 10^0 to 10^10 are exact
                  // floats, so one multiply or divide gives a correctly rounded result. For
                  // example, "1.5" becomes 15 / 10. POW10_FLOAT is indexed by the absolute
                  // exponent and needs at least 11 entries.
                  if (-10 <= exponent && exponent < 11 && !truncated && Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                    // exact float arithmetic for small mantissas and exponents
                    float value = mantissa;
                    float[] powers = FastFloatParserKt.getPowersOfTen();
                    float scaled;
                    if (exponent < 0) {
                      scaled = value / powers[-exponent];
                    } else {
                      scaled = value * powers[exponent];
                    }
                    if (negative) {
                      scaled = -scaled;
                    }
                    position = (long) numberEnd << 32;
                    bits = Float.floatToRawIntBits(scaled);
                  } else if (mantissa == 0L) {
                    // A zero mantissa gives a signed zero, so "-0" and "-0.0" yield -0.0F.
                    position = (long) numberEnd << 32;
                    bits = Float.floatToRawIntBits(negative ? -0.0F : 0.0F);
                  } else if (-126 <= exponent && exponent < 128) {
                    // multiplies by the table's power of ten and rounds to double bits
                    long power = FastFloatParserKt.getMantissa64()[exponent + 325];
                    // Shifting left by the leading-zero count puts the mantissa's top bit at bit
                    // 63.
                    int shift = Long.numberOfLeadingZeros(mantissa);
                    long normalized = mantissa << shift;
                    // The upper 64 bits of the 128-bit product are assembled from 32-bit halves,
                    // because a long multiply keeps only the lower 64.
                    long low = normalized & 0xffffffffL;
                    long high = normalized >>> 32;
                    long powerLow = power & 0xffffffffL;
                    long powerHigh = power >>> 32;
                    long cross = powerHigh * low;
                    long product = high * powerHigh
                        + (high * powerLow + (low * powerLow >>> 32) + (cross & 0xffffffffL) >>> 32)
                        + (cross >>> 32);
                    // Shifting by 9 or 10, depending on the top bit, leaves 54 bits: 53 for a
                    // double and one for rounding.
                    int upperBit = (int) (product >>> 63);
                    long significand = product >>> upperBit + 9;
                    int leadingZeros = shift + (upperBit ^ 1);
                    long lowBits = product & 0x1ffL;
                    // In two cases the truncated product can't settle the rounding, and the text
                    // goes to Float.parseFloat instead. Those are when the nine dropped bits are
                    // all ones, or all zeros with the kept bits ending in binary 01.
                    if (lowBits != 511L && (lowBits != 0L || (3L & significand) != 1L)) {
                      long rounded = significand + 1L >>> 1;
                      // Rounding up can carry to 2^53. The significand then becomes 2^52 and the
                      // exponent rises by one.
                      if (rounded >= 9007199254740992L) {
                        leadingZeros--;
                        rounded = 4503599627370496L;
                      }
                      // Clears bit 52, the implicit leading one that a double doesn't store.
                      long fraction = rounded & ~0x10000000000000L;
                      // 217706 / 65536 is about 3.3219, which is log2(10), so the shift gives
                      // floor(exponent * log2 10). For exponent 2 it gives 6. The added constants
                      // supply the double bias and the normalisation shift.
                      long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - leadingZeros;
                      // Biased values outside 1..2046 would be subnormal or infinite doubles, and
                      // those go to Float.parseFloat.
                      if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                        long doubleBits = biasedExponent << 52 | fraction;
                        if (negative) {
                          signBit = Long.MIN_VALUE;
                        }
                        // The value is assembled as a double and then narrowed to float.
                        float value = (float) Double.longBitsToDouble(doubleBits | signBit);
                        position = (long) numberEnd << 32;
                        bits = Float.floatToRawIntBits(value);
                      } else {
                        // The slow path reparses the text from next up to numberEnd, including any
                        // '-'.
                        String substring = str.substring(next, numberEnd);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        float parsed = Float.parseFloat(substring);
                        position = (long) numberEnd << 32;
                        bits = Float.floatToRawIntBits(parsed);
                      }
                    } else {
                      String substring = str.substring(next, numberEnd);
                      Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                      float parsed = Float.parseFloat(substring);
                      position = (long) numberEnd << 32;
                      bits = Float.floatToRawIntBits(parsed);
                    }
                  } else {
                    // Exponents outside -126..127 always take Float.parseFloat, which handles
                    // overflow and underflow.
                    String substring = str.substring(next, numberEnd);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    float parsed = Float.parseFloat(substring);
                    position = (long) numberEnd << 32;
                    bits = Float.floatToRawIntBits(parsed);
                  }
                  result = position | bits & 0xffffffffL;
                } else {
                  result = (long) fractionEnd << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                }
              }
            }
            next = (int) (result >>> 32);
            float number = Float.intBitsToFloat((int) (result & 0xffffffffL));
            // A parsed number is stored and count moves past it. The buffer doubles as soon as it
            // is full, so one free slot always remains; at 64 stored values it grows to 128.
            if (!Float.isNaN(number)) {
              float[] values = (float[]) this.second;
              count = prevCount + 1;
              values[prevCount] = number;
              if (count >= values.length) {
                float[] grown = new float[count * 2];
                this.second = grown;
                ArraysKt.copyInto(values, grown, 0, 0, values.length);
              }
            } else {
              // A NaN result means no number, so count keeps its value and scanning for this
              // command stops.
              count = prevCount;
            }
            // Any run of commas after a number is skipped.
            for (; next < end && str.charAt(next) == ','; next++) {}
            if (next >= end || Float.isNaN(number)) {
              break;
            }
          }
        }
        // Each command emits one segment per complete group of numbers, and leftovers are dropped.
        // So "L 1 2 3" gives one LineAbsolute and ignores 3, and a command with too few numbers
        // emits nothing.
        index = next;
        float[] args = (float[]) this.second;
        int offset = 2;
        switch (command) {
          // The fourth and fifth numbers are flags, and any nonzero value is true.
          case 'A':
            {
              int last = count - 7;
              for (int i = 0; i <= last; i += 7) {
                arrayList.add(new ArcTo(args[i], args[i + 1], args[i + 2],
                    Float.compare(args[i + 3], 0.0F) != 0, Float.compare(args[i + 4], 0.0F) != 0,
                    args[i + 5], args[i + 6]));
              }
              continue;
            }
          case 'C':
            {
              int last = count - 6;
              for (int i = 0; i <= last; i += 6) {
                arrayList.add(new CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
              }
              continue;
            }
          case 'H':
            {
              int last = count - 1;
              for (int i = 0; i <= last; i++) {
                arrayList.add(new HorizontalTo(args[i]));
              }
              continue;
            }
          case 'L':
            {
              int last = count - 2;
              for (int i = 0; i <= last; i += 2) {
                arrayList.add(new LineTo(args[i], args[i + 1]));
              }
              continue;
            }
          // Only the first pair is a move; each further pair becomes an absolute line. With fewer
          // than two numbers nothing is added.
          case 'M':
            {
              int last = count - 2;
              if (last >= 0) {
                arrayList.add(new MoveTo(args[0], args[1]));
                for (; offset <= last; offset += 2) {
                  arrayList.add(new LineTo(args[offset], args[offset + 1]));
                }
              }
              continue;
            }
          case 'Q':
            {
              int last = count - 4;
              for (int i = 0; i <= last; i += 4) {
                arrayList.add(new QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
              }
              continue;
            }
          case 'S':
            {
              int last = count - 4;
              for (int i = 0; i <= last; i += 4) {
                arrayList.add(new ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
              }
              continue;
            }
          case 'T':
            {
              int last = count - 2;
              for (int i = 0; i <= last; i += 2) {
                arrayList.add(new ReflectiveQuadTo(args[i], args[i + 1]));
              }
              continue;
            }
          case 'V':
            {
              int last = count - 1;
              for (int i = 0; i <= last; i++) {
                arrayList.add(new VerticalTo(args[i]));
              }
              continue;
            }
          // Close is one shared instance, added once per letter.
          case 'Z':
          case 'z':
            {
              arrayList.add(Close.INSTANCE);
              continue;
            }
          case 'a':
            {
              int last = count - 7;
              for (int i = 0; i <= last; i += 7) {
                arrayList.add(new RelativeArcTo(args[i], args[i + 1], args[i + 2],
                    Float.compare(args[i + 3], 0.0F) != 0, Float.compare(args[i + 4], 0.0F) != 0,
                    args[i + 5], args[i + 6]));
              }
              continue;
            }
          case 'c':
            {
              int last = count - 6;
              for (int i = 0; i <= last; i += 6) {
                arrayList.add(new RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
              }
              continue;
            }
          case 'h':
            {
              int last = count - 1;
              for (int i = 0; i <= last; i++) {
                arrayList.add(new RelativeHorizontalTo(args[i]));
              }
              continue;
            }
          case 'l':
            {
              int last = count - 2;
              for (int i = 0; i <= last; i += 2) {
                arrayList.add(new RelativeLineTo(args[i], args[i + 1]));
              }
              continue;
            }
          case 'm':
            {
              // As with M, the first pair moves and each later pair becomes a relative line.
              int last = count - 2;
              if (last >= 0) {
                arrayList.add(new RelativeMoveTo(args[0], args[1]));
                for (; offset <= last; offset += 2) {
                  arrayList.add(new RelativeLineTo(args[offset], args[offset + 1]));
                }
              }
              continue;
            }
          case 'q':
            {
              int last = count - 4;
              for (int i = 0; i <= last; i += 4) {
                arrayList.add(new RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
              }
              continue;
            }
          case 's':
            {
              int last = count - 4;
              for (int i = 0; i <= last; i += 4) {
                arrayList.add(new RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
              }
              continue;
            }
          case 't':
            {
              int last = count - 2;
              for (int i = 0; i <= last; i += 2) {
                arrayList.add(new RelativeReflectiveQuadTo(args[i], args[i + 1]));
              }
              continue;
            }
          case 'v':
            {
              int last = count - 1;
              for (int i = 0; i <= last; i++) {
                arrayList.add(new RelativeVerticalTo(args[i]));
              }
              continue;
            }
          // Any other letter, such as 'B' or 'x', aborts the whole parse with this exception.
          default:
            throw new IllegalArgumentException("Unknown command for: " + command);
        }
      }
      // Reached only when no command letter was found. next is then end, which ends the loop.
      index = next;
    }
  }

  /**
   * Kind 11 releases every context it created. Other kinds release only their cached context, and
   * only if one was made. Neither path clears what it holds.
   */
  public void releaseContexts(final EGLDisplay eGLDisplay) throws GlException {
    if (this.kind != 11) {
      EGLContext eGLContext = (EGLContext) this.second;
      if (eGLContext != null) {
        Assertions.releaseContext(eGLContext, eGLDisplay);
      }
    } else {
      final ArrayList list = (ArrayList) this.second;
      for (int i = 0; i < list.size(); i++) {
        Assertions.releaseContext((EGLContext) list.get(i), eGLDisplay);
      }
    }
  }

  /**
   * first is the store and second the lock object from Node(WorkSpecStore). Lookups, removals and
   * containment checks all take this same lock.
   */
  public WorkSpec getWorkSpecById(final WorkSpecId workSpecId) {
    Intrinsics.checkNotNullParameter((WorkSpecId) workSpecId, "id");
    synchronized (this.second) {
        return ((WorkSpecStore) this.first).getById(workSpecId);
    }
  }

  /**
   * Starting happens on the executor, never on the caller's thread. false and n are passed on
   * unchanged.
   */
  public void enqueueWork(final WorkSpec workSpec, final int n) {
    Intrinsics.checkNotNullParameter((WorkSpec) workSpec, "workSpecId");
    ((SerialExecutor) ((ClientBuilder) this.second).executor).execute(new StartWorkRunnable((Processor) this.first, (WorkSpec) workSpec, false, n));
  }

  public WorkSpec getAndRemoveWorkSpec(final WorkSpecId workSpecId) {
    synchronized (this.second) {
        return ((WorkSpecStore) this.first).removeAndGet(workSpecId);
    }
  }

  /**
   * A null cache still sends an update, with a null picture.
   */
  @Override
  public void onCuesReceived(Cache cache) {
    CardHolder holder = ((CardHolder)this.second);
    Picture picture = (cache != null ? PictureCard.toPicture(cache, ((Source) this.first).origin, holder.defaults) : null);
    CardHolder.update(holder, new CardUpdate(picture));
  }

  /**
   * COROUTINE_SUSPENDED must be returned as is so the caller suspends; any finished result is
   * replaced by Unit.
   */
  @Override
  public Object onUserInput(final AppTask appTask, final UserInputContinuation userInputContinuation) {
    Object result = ((AnimationState)this.second).runWithPriority(MotionPriority.UserInput, new UserInputLambda(this, appTask, null), userInputContinuation);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  /**
   * Steps forward through boundaries until the char at the boundary isn't whitespace. -1 means no
   * boundary was left before the text length.
   */
  @Override
  public int skipWhitespaceForward(int n) {
    int n2;
    do {
      n2 = n;
      int following = ((BoundaryIterator) this.second).following(n2);
      n = following;
      if (following == -1 || following == ((CharSequence) this.first).length()) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) this.first).charAt(n)));
    return n;
  }

  /**
   * Steps backward and tests the char just before each boundary.
   */
  @Override
  public int skipWhitespaceBackward(int n) {
    int n2;
    do {
      n2 = n;
      int preceding = ((BoundaryIterator) this.second).preceding(n2);
      n = preceding;
      if (preceding == -1 || preceding == 0) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) this.first).charAt(n - 1)));
    return n;
  }

  /**
   * Also drops the cached map copy and any lock, list or buffer held in the fields.
   */
  public void clear() {
    this.first = null;
    this.second = null;
  }

  /**
   * The header is two ints and a byte, 9 bytes in all; shorter data is left unread. Only the
   * single combination tested below goes to the caption parser, which writes into the tracks from
   * addCaptionTracks. Any other data is left positioned just after the 9 header bytes.
   */
  public void parseBoxData(final long n, final BoxReader boxReader) {
    if (boxReader.remaining() < 9) {
      return;
    }
    int countryCode = boxReader.readInt();
    int userIdentifier = boxReader.readInt();
    int userDataType = boxReader.readUnsignedByte();
    if (countryCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
      CaptionBoxParser.parse(n, boxReader, (TrackOutput[]) this.second);
    }
  }

  public boolean containsWorkSpec(final WorkSpecId workSpecId) {
    synchronized (this.second) {
        return ((WorkSpecStore) this.first).workSpecs.containsKey(workSpecId);
    }
  }

  @Override
  public RendererFactory createRendererFactory() {
    return new RendererFactoryImpl((Context) this.first, ((RendererRegistry) this.second).create());
  }

  /**
   * Steps backward through boundaries and tests the char at each one. A boundary equal to the text
   * length counts as not found, which keeps charAt in range.
   */
  @Override
  public int nextNonWhitespaceIndex(int n) {
    do {
      n = ((BoundaryIterator)this.second).preceding(n);
      if (n == -1 || n == ((CharSequence) this.first).length()) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) this.first).charAt(n)));
    return n;
  }

  /**
   * Steps forward and tests the char before each boundary. Boundary 0 counts as not found, which
   * keeps n - 1 in range.
   */
  @Override
  public int previousNonWhitespaceIndex(int n) {
    do {
      n = ((BoundaryIterator)this.second).following(n);
      if (n == -1 || n == 0) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) this.first).charAt(n - 1)));
    return n;
  }

  /**
   * Kinds other than 11 pass the call to the node in first, as built by Node(12).
   */
  public FramebufferTexture createFramebufferTexture(final int n, final int n2, final int n3) {
    if (this.kind != 11) {
      return (((Node)this.first).createFramebufferTexture(n, n2, n3));
    }
    // Kind 11 generates one framebuffer, binds it and attaches texture n at level 0; the
    // framebuffer stays bound on return. Each GL call is checked at once, so an error is reported
    // at the step that caused it.
    final int[] array = new int[1];
    GLES20.glGenFramebuffers(1, array, 0);
    Assertions.checkGlError();
    GLES20.glBindFramebuffer(36160, array[0]);
    Assertions.checkGlError();
    GLES20.glFramebufferTexture2D(36160, 36064, 3553, n, 0);
    Assertions.checkGlError();
    return new FramebufferTexture(n, array[0], n2, n3);
  }

  /**
   * Kinds other than 11 create one context through the inner node. They return that same context
   * on every later call and ignore later arguments.
   */
  public EGLContext createEglContext(final EGLDisplay eGLDisplay, final int n, final int[] array) throws GlException {
    if (this.kind != 11) {
      if (((EGLContext) this.second) == null) {
        this.second = ((Node)this.first).createEglContext(eGLDisplay, n, array);
      }
      return (EGLContext)this.second;
    }
    // Kind 11 passes first, which Node(11) sets to EGL_NO_CONTEXT, with each request. It records
    // every context so releaseContexts can free it.
    final EGLContext context = Assertions.createContext(
            (EGLContext) this.first,
            eGLDisplay,
            n,
            array
    );
    ((ArrayList)this.second).add(context);
    return context;
  }

  /**
   * Transfers 3 and 10 use the sRGB config with default surface attributes, and 6 and 7 use the
   * BT.2020 config. Anything else throws IllegalArgumentException. Other kinds forward to the node
   * in first.
   */
  public EGLSurface createWindowSurface(final EGLDisplay eGLDisplay, final Object o, int i, final boolean b) throws GlException {
    if (this.kind != 11) {
      return ((Node)this.first).createWindowSurface(eGLDisplay, o, i, b);
    }
    int[] array = Assertions.defaultAttribs;
    int[] configAttribs;
    if (i != 3 && i != 10) {
      if (i != 7 && i != 6) {
        throw new IllegalArgumentException("Unsupported color transfer: " + i);
      }
      configAttribs = Assertions.bt2020Attribs;
      // When b is false, 6 needs API 33 or later plus the PQ extension, and 7 needs the HLG
      // extension; otherwise GlException is thrown. When b is true the default attributes stay.
      if (!b) {
        if (i == 6) {
          if (Build2.SDK < 33 || !Assertions.hasExtension("EGL_EXT_gl_colorspace_bt2020_pq")) {
            throw new GlException("BT.2020 PQ OpenGL output isn't supported.");
          }
          array = Assertions.pqAttribs;
        } else {
          if (!Assertions.hasExtension("EGL_EXT_gl_colorspace_bt2020_hlg")) {
            throw new GlException("BT.2020 HLG OpenGL output isn't supported.");
          }
          array = Assertions.hlgAttribs;
        }
      }
    } else {
      configAttribs = Assertions.srgbAttribs;
    }
    final EGLSurface eglCreateWindowSurface = EGL14.eglCreateWindowSurface(eGLDisplay, Assertions.chooseConfig(eGLDisplay, configAttribs), o, array, 0);
    Assertions.checkEglError("Error creating a new EGL surface");
    return eglCreateWindowSurface;
  }

  /**
   * Both branches create the surface the same way.
   */
  public EGLSurface createSurfaceForContext(final EGLContext eGLContext, final EGLDisplay eGLDisplay) throws GlException {
    if (this.kind != 11) {
      ((Node)this.first).getClass();
      return Assertions.createSurface(eGLContext, eGLDisplay);
    }
    return Assertions.createSurface(eGLContext, eGLDisplay);
  }

  /**
   * Creates one caption track per format in first and stores it at the same index in second, which
   * parseBoxData later writes to. Until this runs, those entries are null.
   */
  public void addCaptionTracks(final TrackOutputProvider trackOutputProvider, final ContentLambdaFactory contentLambdaFactory) {
    TrackOutput[] array;
    for (int length = (array = (TrackOutput[]) this.second).length, i = 0; i < length; i++) {
      contentLambdaFactory.reset();
      contentLambdaFactory.advance();
      final TrackOutput track = trackOutputProvider.track(contentLambdaFactory.trackId, 3);
      final Format format = ((List<Format>)this.first).get(i);
      final String sampleMimeType = format.sampleMimeType;
      // Only CEA-608 and CEA-708 caption MIME types are accepted; any other fails the check.
      Assertions.checkArgument(
              "Invalid closed caption MIME type provided: " + sampleMimeType,
              "application/cea-608".equals(sampleMimeType)
                      || "application/cea-708".equals(sampleMimeType)
      );
      final FormatBuilder formatBuilder = new FormatBuilder();
      contentLambdaFactory.advance();
      formatBuilder.id = contentLambdaFactory.groupId;
      formatBuilder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t");
      formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType(sampleMimeType);
      formatBuilder.width = format.width;
      formatBuilder.height = format.height;
      formatBuilder.roleFlags = format.roleFlags;
      formatBuilder.channelCount = format.channelCount;
      CommonUtils.register(formatBuilder, track);
      array[i] = track;
    }
  }


  /**
   * Kind 15 always builds a DefaultRenderer. Other kinds give a DelegatingRenderer to requests
   * whose type uses a delegate and pass the rest to the creator in first.
   */
  @Override
  public Renderer createRenderer(
      final RendererRequest appRendererRequest,
      final Looper looper,
      final RendererListener appRendererListener,
      final RendererOptions appRendererOptions) {
    if (this.kind != 15) {
      if (!RendererRequest.usesDelegate(appRendererRequest.type)) {
        return ((RendererCreator) this.first).createRenderer(appRendererRequest, looper, appRendererListener, appRendererOptions);
      }
      return new DelegatingRenderer(
          (DelegateFactory) this.second, appRendererRequest.delegate);
    }
    return new DefaultRenderer(
        (Context) this.first,
        appRendererRequest,
        appRendererListener,
        (GlSettings) this.second,
        appRendererOptions.extras);
  }

  public void notifyPaused(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyPaused(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyStopped(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    Policy policy = session.config.policy;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyStopped(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyResumed(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyResumed(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyMuted(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyMuted(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  /**
   * Never returns; it throws with first as the reason and second escaped into the message.
   */
  @Override
  public InstantValue toInstant() {
    throw new InstantParseException((String)this.first + " when parsing an Instant from \"" + TextEscapes.escape(
                        64,
                        (String) this.second
                ) + "\"");
  }

  public void notifyReady(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyReady(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyClosed(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyClosed(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyFailed(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    Policy policy = session.config.policy;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyFailed(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyReset(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyReset(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyLoaded(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyLoaded(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }

  public void notifyDropped(boolean z) {
    PlaybackSession session = (PlaybackSession) this.second;
    PlaybackController controller = session.controller;
    if (controller != null) {
      controller.getSession().listener.notifyDropped(true);
    }
    Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
    if (iterator.hasNext()) {
      if (iterator.next() != null) {
        throw new ClassCastException();
      }
      if (z) {
        throw null;
      }
      throw null;
    }
  }
  /**
   * x isn't read, and first and second stay null.
   */
  public Node(final int kind, boolean x) {
    this.kind = kind;
  }


  /**
   * Takes second before first.
   */
  public Node(final Object second, final Object first, final int actualKind) {
    this.kind = actualKind;
    this.second = second;
    this.first = first;
  }

  /**
   * scope isn't stored.
   */
  public Node(final UiState ls,
              final ReactionUiLambda reactionUiLambda,
              final Scope scope) {
    this.kind = 10;
    this.first = ls;
    this.second = reactionUiLambda;
  }

  /**
   * The track array has one null slot per format until addCaptionTracks fills it.
   */
  public Node(final List list) {
    this.kind = 0;
    this.first = list;
    this.second = new TrackOutput[list.size()];
  }

  public Node(final HttpRequestData requestData,
              final CancellableContinuation continuation) {
    this.kind = 28;
    Intrinsics.checkNotNullParameter((HttpRequestData) requestData,
            "requestData");
    this.first = requestData;
    this.second = continuation;
  }

  public Node(final Processor processor, final ClientBuilder clientBuilder) {
    this.kind = 18;
    Intrinsics.checkNotNullParameter((Processor) processor, "processor");
    Intrinsics.checkNotNullParameter((ClientBuilder) clientBuilder, "workTaskExecutor");
    this.first = processor;
    this.second = clientBuilder;
  }

  /**
   * Starts with an empty listener list.
   */
  public Node(final PlaybackSession playbackSession) {
    this.kind = 1;
    this.first = new CopyOnWriteArrayList();
    this.second = playbackSession;
  }

  public Node(final ReactionEditorActivity reactionEditorActivity) {
    this.kind = 27;
    this.first = reactionEditorActivity;
  }

  /**
   * Stores the application context, not the one passed in.
   */
  public Node(final Context context) {
    this.kind = 2;
    final RendererRegistry rendererRegistry = new RendererRegistry(2);
    this.first = context.getApplicationContext();
    this.second = rendererRegistry;
  }
  /**
   * Sets the starting state each kind relies on. Kind 26 gets a 64-float buffer for parsePathData,
   * 11 the context list with EGL_NO_CONTEXT, and 12 an inner Node(11) to delegate to.
   */
  public Node(final int kind) {
    this.kind = kind;
    switch (kind) {
      case 26:
        this.second = new float[64];
        break;
      case 11:
        this.first = EGL14.EGL_NO_CONTEXT;
        this.second = new ArrayList();
        break;
      case 12:
        this.first = new Node(11);
        break;
      case 13:
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.first = byteArrayOutputStream;
        this.second = new DataOutputStream(byteArrayOutputStream);
        break;
      case 6:
        this.first = new LinkedHashMap();
        this.second = new LinkedHashMap();
        break;
      case 5:
        this.first = new ObjectPool(0);
        this.second = new ObjectPool(0);
        break;
      // Any other kind gets an empty HashMap in first and null in second, the state
      // getUnmodifiableMap expects.
      default:
        this.first = new HashMap();
        break;
    }
  }

  /**
   * second is a private lock used by the work-spec lookups.
   */
  public Node(final WorkSpecStore actualWorkSpecStore) {
    this.kind = 17;
    this.first = actualWorkSpecStore;
    this.second = new Object();
  }

  /**
   * The pattern starts as 0, 0.
   */
  public Node(final MediaCodec.CryptoInfo mediaCodecCryptoInfo) {
    this.kind = 7;
    this.first = mediaCodecCryptoInfo;
    this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }

  public Node(final AnimationState animationState) {
    this.kind = 19;
    this.second = animationState;
    this.first = new WidgetBinder(1, animationState);
  }

  /**
   * Only the error text is checked for null.
   */
  public Node(final String s, final String s2) {
    this.kind = 24;
    Intrinsics.checkNotNullParameter((String) s, "error");
    this.first = s;
    this.second = s2;
  }

}
