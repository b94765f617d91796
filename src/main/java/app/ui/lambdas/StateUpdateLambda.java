/*
 * Single-argument callback whose index, fixed at construction, decides what it does with one
 * MutableState. Most indexes store the argument as is. Others derive a value first: truncated
 * text, a vertical offset within the parent, a toggled checklist line, an extended list or a
 * thread request. A few only read the state, to fill semantics or to draw a dimmed overlay with
 * corner handles. ComposeContentLambda creates index 0 and remembers it, so the same instance
 * keeps writing into the same state.
 */
package app.ui.lambdas;

import app.ads.Area;
import app.ads.MarkdownParser;
import app.cybetra.core.Attachment;
import app.cybetra.core.Idea;
import app.cybetra.ui.OpenThreadRequest;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;




/**
 * Every branch returns Unit.INSTANCE. The argument is cast to the type that branch expects, so
 * passing the wrong type throws ClassCastException.
 */
public final class StateUpdateLambda implements Function1 {
    public final int index;
    public final MutableState state;

    public StateUpdateLambda(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // Used as the offset when a layout has no parent; its low 32 bits read back as 0.0f, so
        // the stored offset becomes 0.
        long noOffset = 0L;
        switch (this.index) {
            case 0: {
                state.setValue((LayoutCoordinates) arg);
                return Unit.INSTANCE;
            }

            case 1: {
                state.setValue((LayoutCoordinates) arg);
                return Unit.INSTANCE;
            }

            case 2: {
                state.setValue((LayoutCoordinates) arg);
                return Unit.INSTANCE;
            }

            case 3: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                compose.jvm.Ui.setRole(receiver, 0);
                // The state must hold a Boolean. True gives "Report open" and false gives "Report
                // closed".
                String description = ((Boolean) state.getValue()).booleanValue() ? "Report open" : "Report closed";
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getStateDescription();
                key.setValue(receiver, null, description);
                return Unit.INSTANCE;
            }

            case 4: {
                DrawScope scope = (DrawScope) arg;
                // Area edges are fractions of the canvas size
                float leftFraction = ((Area) state.getValue()).left;
                // getSize packs width into the high 32 bits and height into the low 32 bits as
                // float bits. For a 1000 by 2000 canvas and an Area of 0.1, 0.2, 0.9, 0.6, the
                // edges come out as left 100, top 400, right 900 and bottom 1200.
                float left = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(scope) >> 32)) * leftFraction;
                float topFraction = ((Area) state.getValue()).top;
                float top = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(scope) & 0xffffffffL)) * topFraction;
                float rightFraction = ((Area) state.getValue()).right;
                float right = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(scope) >> 32)) * rightFraction;
                float bottomFraction = ((Area) state.getValue()).bottom;
                float bottom = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(scope) & 0xffffffffL)) * bottomFraction;
                long dimColor = compose.jvm.Ui.copy(0.55F, compose.jvm.Ui.getBlack());
                // Dim everything outside the area: above, below, left and right of it
                compose.jvm.Ui.drawRect(scope, dimColor, 0L,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(scope) >> 32))) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL);
                // With the example above, the strip above the area is 1000 by 400 at the origin,
                // and the strip below starts at y 1200 with height 2000 - 1200 = 800.
                long belowTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                float fullWidth = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(scope) >> 32));
                float belowHeight = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(scope) & 0xffffffffL)) - bottom;
                compose.jvm.Ui.drawRect(scope, dimColor, belowTopLeft,
                        (long) Float.floatToRawIntBits(fullWidth) << 32
                        | Float.floatToRawIntBits(belowHeight) & 0xffffffffL);
                // The side strips span only the area's height, 1200 - 400 = 800, so they do not
                // overlap the top and bottom strips. The left one is 100 wide and the right one,
                // at x 900, is 1000 - 900 = 100 wide.
                long leftSideTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float areaHeight = bottom - top;
                compose.jvm.Ui.drawRect(scope, dimColor, leftSideTopLeft,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(areaHeight) & 0xffffffffL);
                compose.jvm.Ui.drawRect(scope, dimColor,
                        (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(scope) >> 32)) - right) << 32
                        | Float.floatToRawIntBits(areaHeight) & 0xffffffffL);
                // Outline of the area
                compose.jvm.Ui.drawRect(scope, compose.jvm.Ui.getWhite(),
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(right - left) << 32 | Float.floatToRawIntBits(areaHeight) & 0xffffffffL,
                        compose.jvm.Ui.Stroke(compose.jvm.Ui.toPx(scope, 2), 0));
                // Corner handles
                float handleRadius = compose.jvm.Ui.toPx(scope, 10);
                // Each corner is packed the same way as size, with x in the high word and y in the
                // low word, then wrapped as an Offset for the handle loop.
                long topLeftCorner = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                Offset topLeftOffset = (Offset) compose.jvm.Ui.Offset(topLeftCorner);
                long topRightCorner = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                Offset topRightOffset = (Offset) compose.jvm.Ui.Offset(topRightCorner);
                long bottomLeftCorner = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                Offset bottomLeftOffset = (Offset) compose.jvm.Ui.Offset(bottomLeftCorner);
                long bottomRightCorner = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                Iterator iterator = CollectionsKt.listOf(new Offset[]{topLeftOffset, topRightOffset, bottomLeftOffset, (Offset) compose.jvm.Ui.Offset(bottomRightCorner)}).iterator();
                while (iterator.hasNext()) {
                    long center = ((Offset) iterator.next()).getPackedValue();
                    compose.jvm.Ui.drawCircle(scope, compose.jvm.Ui.getWhite(), handleRadius, center);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                String text = (String) arg;
                ((Function1) state.getValue()).invoke(text);
                return Unit.INSTANCE;
            }

            case 6: {
                String text = (String) arg;
                // Keeps at most the first 500 characters; for example, a 620-character paste is
                // stored as its first 500. Shorter text is stored unchanged.
                state.setValue(StringsKt.take(text, 500));
                return Unit.INSTANCE;
            }

            case 7: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                LayoutCoordinates parent = coordinates.getParentCoordinates();
                // localPositionOf returns a packed Offset whose low 32 bits hold y. Only y is
                // kept, and the int cast truncates, so 37.9 becomes 37.
                state.setValue((int) Float.intBitsToFloat((int) ((parent != null ? compose.jvm.Ui.localPositionOf(parent, coordinates, 0L) : noOffset) & 0xffffffffL)));
                return Unit.INSTANCE;
            }

            case 8: {
                LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                LayoutCoordinates parent = coordinates.getParentCoordinates();
                state.setValue((int) Float.intBitsToFloat((int) ((parent != null ? compose.jvm.Ui.localPositionOf(parent, coordinates, 0L) : noOffset) & 0xffffffffL)));
                return Unit.INSTANCE;
            }

            case 9: {
                String text = (String) arg;
                state.setValue(text);
                return Unit.INSTANCE;
            }

            case 10: {
                // Toggles the checkbox on the given line of the text
                int lineIndex = (Integer) arg;
                // The pattern matches a bracket pair holding a space, x or X, and group 1 captures
                // that one character.
                Regex checklistRegex = new Regex("\\[([ xX])\\]");
                String value = (String) state.getValue();
                ArrayList lines = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) StringsKt.split(value, new char[]{'\n'}, false, 0));
                // An out-of-range index, including a negative one, leaves the text untouched, but
                // it is still written back below.
                if (lineIndex >= 0 && lineIndex < lines.size()) {
                    Pattern pattern = Pattern.compile("\\[([ xX])\\]");
                    CharSequence line = (CharSequence) lines.get(lineIndex);
                    Matcher matcher = pattern.matcher(line);
                    kotlin.text.MatchResult match;
                    // Only the first mark on the line is toggled; a line without one keeps its
                    // text.
                    if (!matcher.find(0)) {
                        match = null;
                    } else {
                        match = new Regex(pattern).find(line, 0);
                    }
                    if (match != null) {
                        String toggled = StringsKt.isBlank((CharSequence) match.getGroupValues().get(1)) ? "[x]" : "[ ]";
                        String original = (String) lines.get(lineIndex);
                        IntRange range = match.getRange();
                        // The match range is inclusive, so one is added to its last index to get
                        // the exclusive end that replaceRange takes.
                        lines.set(lineIndex, StringsKt.replaceRange(original, range.getFirst(), range.getLast() + 1, toggled).toString());
                        // Rejoins the lines with "\n" and no limit (-1), so line breaks and the
                        // other lines come back as they were.
                        value = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                    }
                }
                state.setValue(value);
                return Unit.INSTANCE;
            }

            case 11: {
                String text = (String) arg;
                state.setValue(text);
                return Unit.INSTANCE;
            }

            case 12: {
                List list = (List) arg;
                state.setValue(list);
                return Unit.INSTANCE;
            }

            case 13: {
                TextFieldValue textValue = (TextFieldValue) arg;
                state.setValue(textValue);
                return Unit.INSTANCE;
            }

            case 14: {
                Attachment attachment = (Attachment) arg;
                // plus returns a new list with the attachment at the end, so the state receives a
                // different list object rather than a mutated one.
                state.setValue(CollectionsKt.plus((java.util.Collection) state.getValue(), attachment));
                return Unit.INSTANCE;
            }

            case 15: {
                Boolean flag = (Boolean) arg;
                state.setValue(flag);
                return Unit.INSTANCE;
            }

            case 16: {
                Boolean flag = (Boolean) arg;
                state.setValue(flag);
                return Unit.INSTANCE;
            }

            case 17: {
                String id = (String) arg;
                state.setValue(new OpenThreadRequest(id, false));
                return Unit.INSTANCE;
            }

            case 18: {
                Idea idea = (Idea) arg;
                // Of the three Idea branches, only this one sets the request's flag to true; the
                // others pass false.
                state.setValue(new OpenThreadRequest(idea.ideaId, true));
                return Unit.INSTANCE;
            }

            case 19: {
                Idea idea = (Idea) arg;
                state.setValue(new OpenThreadRequest(idea.ideaId, false));
                return Unit.INSTANCE;
            }

            case 20: {
                Idea idea = (Idea) arg;
                state.setValue(new OpenThreadRequest(idea.ideaId, false));
                return Unit.INSTANCE;
            }

            case 21: {
                Boolean flag = (Boolean) arg;
                state.setValue(flag);
                return Unit.INSTANCE;
            }

            case 22: {
                String text = (String) arg;
                state.setValue(text);
                return Unit.INSTANCE;
            }

            case 23: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                // The state's number is multiplied by 100 and truncated, so 0.75 gives "75% solid"
                // and 0.999 gives "99% solid".
                SemanticsPropertiesKt.setContentDescription(receiver, "Floating bubble: " + (int) (((Number) state.getValue()).floatValue() * 100) + "% solid");
                return Unit.INSTANCE;
            }

            case 24: {
                Float amount = (Float) arg;
                state.setValue(amount);
                return Unit.INSTANCE;
            }

            case 25: {
                String text = (String) arg;
                state.setValue(text);
                return Unit.INSTANCE;
            }

            case 26: {
                String text = (String) arg;
                state.setValue(text);
                return Unit.INSTANCE;
            }

            case 27: {
                String text = (String) arg;
                state.setValue(text);
                return Unit.INSTANCE;
            }

            case 28: {
                String text = (String) arg;
                state.setValue(text);
                return Unit.INSTANCE;
            }

            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                // The state must hold a Boolean. True describes the control as "Pause" and false
                // as "Play".
                SemanticsPropertiesKt.setContentDescription(receiver, (Boolean) state.getValue() ? "Pause" : "Play");
                compose.jvm.Ui.setRole(receiver, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
