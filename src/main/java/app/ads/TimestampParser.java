/*
 * Turns ISO-8601 style timestamp text into epoch milliseconds, and a millisecond gap into a short
 * age label. parseTimestamp matches the trimmed string against the shared pattern and converts the
 * date to a day count with a March-based civil-calendar formula. It then adds the time of day and
 * milliseconds and subtracts any zone offset; null or malformed text gives null.
 * formatRelativeTime works on two instants directly and needs no parsing.
 */
package app.ads;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TimestampParser {
   /**
    * Groups 1 to 6 hold year through second; group 7 is an optional fraction of any length and
    * group 8 an optional Z or ±HH:MM zone.
    */
   public static final Regex TIMESTAMP_PATTERN = new Regex(
           "(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2}):(\\d{2})(?:\\.(\\d+))?(Z|[+-]\\d{2}:\\d{2})?");

   /**
    * Render the time from one millisecond instant to another as a coarse "time ago" label.
    */
   public static String formatRelativeTime(long then, long now) {
      // Division floors each unit, and a future instant is clamped to 0, giving "now". For
      // example, 7,200,000 ms is 7200 s, giving "2h", and 30 days gives "4w".
      long seconds = (now - then) / 1000;
      if (seconds < 0) seconds = 0;
      if (seconds < 60) return "now";
      if (seconds < 3600) return (seconds / 60) + "m";
      if (seconds < 86400) return (seconds / 3600) + "h";
      if (seconds < 604800) return (seconds / 86400) + "d";
      if (seconds < 31536000) return (seconds / 604800) + "w";
      return (seconds / 31536000) + "y";
   }

   /**
    * Parse an ISO-8601 timestamp to milliseconds since the Unix epoch, or {@code null}
    * when the value is null or does not have the expected shape.
    */
   public static Long parseTimestamp(String timestamp) {
      if (timestamp != null) {
         String trimmed = StringsKt.trim((CharSequence) timestamp).toString();
         Matcher matcher = TIMESTAMP_PATTERN.toPattern().matcher(trimmed);
         MatchResult match;
         if (!matcher.matches()) {
            match = null;
         } else {
            match = TIMESTAMP_PATTERN.matchEntire(trimmed);
         }
         if (match != null) {
            String yearStr = (String) match.getGroupValues().get(1);
            String monthStr = (String) match.getGroupValues().get(2);
            String dayStr = (String) match.getGroupValues().get(3);
            String hourStr = (String) match.getGroupValues().get(4);
            String minuteStr = (String) match.getGroupValues().get(5);
            String secondStr = (String) match.getGroupValues().get(6);
            // Kotlin's groupValues reports an absent optional group as an empty string, so a
            // missing fraction or zone arrives as "".
            String fracStr = (String) match.getGroupValues().get(7);
            Intrinsics.checkNotNullParameter(fracStr, "<this>");
            // Right-pad the fraction with zeros to at least three digits.
            CharSequence padded;
            // Short fractions gain trailing zeros, "5" becoming "500" and "" becoming "000";
            // take(3) then keeps milliseconds only, so "123456" gives 123.
            if (3 <= fracStr.length()) {
               padded = fracStr.subSequence(0, fracStr.length());
            } else {
               StringBuilder builder = new StringBuilder(3);
               builder.append((CharSequence) fracStr);
               int padCount = 3 - fracStr.length();
               if (1 <= padCount) {
                  int count = 1;

                  while (true) {
                     builder.append('0');
                     if (count == padCount) {
                        break;
                     }

                     ++count;
                  }
               }

               padded = builder;
            }

            String millisStr = StringsKt.take(padded.toString(), 3);
            if (millisStr.length() == 0) {
               millisStr = "0";
            }

            // In the day count, January and February belong to the previous year, which places any
            // leap day at the end of the year.
            int year = Integer.parseInt(yearStr);
            int month = Integer.parseInt(monthStr);
            int day = Integer.parseInt(dayStr);
            // Days since 1970-01-01 for the proleptic Gregorian date, counting years from March.
            long shiftedYear = month <= 2 ? year - 1 : year;
            long floorBase;
            // Subtracting 399 makes the division floor for negative years. Only year 0000 with a
            // month of at most 2 gets here, yielding era -1 and yearOfEra 399.
            if (shiftedYear >= 0L) {
               floorBase = shiftedYear;
            } else {
               floorBase = shiftedYear - 399;
            }
            long eraLength = 400;
            long era = floorBase / eraLength;
            long yearOfEra = shiftedYear - eraLength * era;
            month += 9;
            // month+9 mod 12 maps March to 0 and February to 11, and (153*m+2)/5 counts the days
            // before that month, e.g. April gives 31.
            int dayOfYear = (month % 12 * 153 + 2) / 5 + day - 1;
            // Each 400-year era holds 146097 days, and 719468 moves day 0 to 1970-01-01; e.g.
            // 2000-03-01 gives 5*146097 - 719468 = 11017.
            long days = era * 146097 + (yearOfEra / 4 + 365 * yearOfEra - yearOfEra / 100 + dayOfYear) - 719468;
            String zone = (String) match.getGroupValues().get(8);
            long offsetMs;
            // An empty or "Z" zone means UTC. Otherwise the sign is read and the rest split on ":"
            // into hours and minutes, so "+05:30" gives 19,800,000 ms.
            if (zone.length() != 0 && !zone.equals("Z")) {
               int sign = zone.charAt(0) == '-' ? -1 : 1;
               Iterable fields = StringsKt.split((CharSequence) StringsKt.drop(zone, 1),
                       new String[]{":"}, false, 0);
               Collection numbers =
                       new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
               Iterator iterator = fields.iterator();

               while (iterator.hasNext()) {
                  String field = (String) iterator.next();
                  numbers.add(Long.parseLong(field));
               }

               List parts = (List) numbers;
               long hours = ((Number) parts.get(0)).longValue();
               long minutes = ((Number) parts.get(1)).longValue();
               offsetMs = (hours * 3600L + minutes * 60L) * (long) sign * 1000L;
            } else {
               offsetMs = 0L;
            }

            long wallMs =
                    (days * 86400L + Long.parseLong(hourStr) * 3600L + Long.parseLong(minuteStr) * 60L
                            + Long.parseLong(secondStr)) * 1000L + Long.parseLong(millisStr);
            // Subtracting the offset turns local wall time into UTC: "1970-01-01T00:00:01.5+01:00"
            // is 1,500 ms minus 3,600,000, i.e. -3,598,500.
            return wallMs - offsetMs;
         }
      }

      return null;
   }
}
