/*
 * Draws one of several Compose UI sections, chosen by kind, as a composable body that takes a
 * Composer and change flags. The six constructor arguments are kept as untyped fields whose
 * meaning depends on kind, and invoke casts them back: kind 1 builds a search bar row with a text
 * field, kind 2 a scrollable list of blocked people with a button for each, kind 3 an inset slider
 * with a hint, and kinds not matched by a case mix controls. Each branch emits layout nodes by
 * hand with startNode and endNode. It keeps its click and change lambdas in the composer's
 * remembered slots and rebuilds them only when their inputs change.
 */
package app.cybetra.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
// import app.actions.TextHolderLambda;
import app.ads.BlockedPerson;
import app.ads.IdeaRepository;
// import app.ads.PublicIdea;
// import app.animation.Callback;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.font.FontWeight;
// import app.focus.TextHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import compose.jvm.Runtime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.text.KeyboardActions;
// import app.menus.DrawContext;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.TextStyle;
import app.reaction.drag.ClearPendingAction;
import app.reaction.drag.EditorColors;
import app.reaction.drag.ReactionChangeLambda;
import app.reaction.drag.ReactionComposables;
import app.reaction.drag.ReactionScope;
import app.reaction.drag.ReactionViewModel;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import compose.jvm.Material3;
import kotlin.jvm.functions.Function2;
import compose.jvm.Foundation;
import compose.jvm.Ui;
import androidx.compose.material3.IconButtonKt;
import app.cybetra.core.reaction.Inset;
import app.cybetra.core.reaction.Reaction;
import app.cybetra.core.reaction.ReactionMix;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import kotlin.jvm.functions.Function3;
import eb.ReactionSpan;
import eb.Tags;
import app.ui.lambdas.StateUpdateLambda;
// import app.widgets.LocalTypography;
// import app.widgets.TextStyles;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.dispatch.LambdaDispatcher2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke; the two typed constructors fix it at 1 and 2, so any other
     * kind can only come through the first constructor.
     */
    public final int kind;
    /**
     * The six fields are typed Object because each kind stores different things in them; invoke
     * casts each to the type its branch expects, and a value of another type makes that cast throw
     * ClassCastException when the body runs.
     */
    public final Object content;
    public final Object colors;
    public final Object state;
    public final Object stateHolder;
    public final Object callback;
    public final Object listener;

    /**
     * Form used for any kind. The arguments are stored out of field order: obj2 into state, obj3
     * into stateHolder, obj4 into callback, obj5 into listener and obj6 into colors. Callers must
     * pass them in this order for the casts in invoke to hold.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int kind) {
        this.kind = kind;
        this.content = obj;
        this.state = obj2;
        this.stateHolder = obj3;
        this.callback = obj4;
        this.listener = obj5;
        this.colors = obj6;
    }

    /**
     * Search-bar form for kind 1: content is the leading button's click action, state the query
     * text, stateHolder the object later cast to FocusManager for the keyboard action, callback
     * the field's FocusRequester and listener the loading flag.
     */
    public ScreenContentLambda2(Function0 content, PadColors padColors, MutableState mutableState, Object textHolder, FocusRequester callback, MutableState mutableState2) {
        this.kind = 1;
        this.content = content;
        this.colors = padColors;
        this.state = mutableState;
        this.stateHolder = textHolder;
        this.callback = callback;
        this.listener = mutableState2;
    }

    /**
     * Blocked-list form for kind 2: content holds the list of blocked people, which is null while
     * loading, state the failure flag, callback the coroutine scope, stateHolder the repository
     * and listener the pending value that turns the buttons off.
     */
    public ScreenContentLambda2(PadColors padColors, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, IdeaRepository ideaRepository, MutableState mutableState3) {
        this.kind = 2;
        this.colors = padColors;
        this.content = mutableState;
        this.state = mutableState2;
        this.callback = coroutineScope;
        this.stateHolder = ideaRepository;
        this.listener = mutableState3;
    }

    @Override
    public final Object invoke(Object second, Object changed) {
        Composer composer;
        // second is the Composer and changed the packed change flags from the caller; each branch
        // that runs returns Unit.INSTANCE after it either emits its UI or calls skipToGroupEnd.
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                composer = (Composer)second;
                // (changed & 3) == 2 means the caller saw no change, so the body may be skipped.
                // For example, changed 2 allows a skip, while 0 or 3 asks for a run. A skip goes
                // through skipToGroupEnd so the slot table stays aligned.
                if (composer.shouldExecute((((Integer)changed).intValue() & 3) != 2, ((Integer)changed).intValue() & 1)) {
                    Modifier modifier2 = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier2, 1.0f);
                    float padding = 4;
                    rowModifier = Foundation.padding(rowModifier, padding, padding);
                    Alignment.Vertical horizontal = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontal, composer, 0x30);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
                    // Node pattern: a new node is created only while inserting, and the existing
                    // one is reused on recomposition. Every startNode is closed by an
                    // endGroup(true) after its children.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
                    Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when the remembered value
                    // differs. This avoids a node update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    Runtime.set(ComposeUiNode.Companion.getSetModifier(), composedModifier, composer);
                    Callback callback = (Callback)this.state;
                    IdeaRepository repository = (IdeaRepository)this.stateHolder;
                    PublicIdea idea = (PublicIdea)this.callback;
                    DrawContext menu = (DrawContext)this.listener;
                    PadColors padColors = (PadColors)this.colors;
                    Function0 onClick = (Function0)this.content;
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2051866056, true, new TextProvider(padColors, 5), composer, 54), composer, 0x180000, 0x3E);
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A spacer with weight 1 takes all the free width, which pushes the next
                    // button to the end of the row.
                    SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                    // This uses the non-short-circuit | so every changed call runs and consumes
                    // its slot. With || the slot positions would shift between compositions.
                    boolean inputsChanged = composer.changed(callback) | composer.changed(repository) | composer.changedInstance(idea);
                    Object rememberedResult = composer.rememberedValue();
                    // The drop handler is rebuilt on first composition or when the callback,
                    // repository or idea changes. Otherwise the remembered instance is reused.
                    if (inputsChanged || rememberedResult == Composer.Companion.getEmpty()) {
                        rememberedResult = new DropHandler(callback, repository, idea);
                        composer.updateRememberedValue(rememberedResult);
                    }
                    IconButtonKt.IconButton((Function0)rememberedResult, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(738271009, true, new TextProvider(padColors, 6), composer, 54), composer, 0x180000, 0x3E);
                    // Both branches open a group under a different key, so an absent menu does not
                    // shift the slots that follow.
                    if (menu == null) {
                        composer.startReplaceableGroup(-584461803);
                    } else {
                        composer.startReplaceableGroup(-584461802);
                        IdeaCardsKt.actionMenu(menu, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    // Closes the row node opened above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                */
            }
            case 1: {
                composer = (Composer)second;
                // When the low two bits of changed equal 2, for example changed 6 since 6 & 3 is
                // 2, shouldExecute may return false. The else branch then skips to the group end
                // and keeps the nodes and remembered lambdas from the previous pass.
                if (composer.shouldExecute((((Integer)changed).intValue() & 3) != 2, ((Integer)changed).intValue() & 1)) {
                    Modifier modifier3 = Modifier.Companion;
                    // The outer row spans the full width and gets the padding values 4, 6, 12 and
                    // 0 through Foundation.padding.
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier3, 1.0f);
                    float padding = 4;
                    rowModifier = Foundation.padding(rowModifier, padding, 6, 12, 0.0f);
                    Alignment.Vertical horizontal2 = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    // Children sit side by side from the start edge and are centred vertically;
                    // the same arrangement and alignment are reused for the inner field row.
                    MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(start, horizontal2, composer, 0x30);
                    // The key hash, locals and materialized modifier are read before startNode, so
                    // they belong to this row's position; the same four steps repeat for each
                    // nested node below.
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // The node factory is fetched once and shared by all three nodes this branch
                    // opens.
                    Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer row. It stays open until the last endNode of this branch,
                    // after the field row has closed.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Runtime.set(measurePolicySetter, rowMeasurePolicy2, composer);
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Runtime.set(localsSetter, localMap2, composer);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), keyHashSetter);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    Runtime.set(modifierSetter, composedModifier2, composer);
                    Function0 onClick = (Function0)this.content;
                    PadColors padColors2 = (PadColors)this.colors;
                    MutableState query = (MutableState)this.state;
                    FocusManager textHolder = (FocusManager)this.stateHolder;
                    FocusRequester mutableHolder = (FocusRequester)this.callback;
                    State loading = (MutableState)this.listener;
                    // Leading icon button that runs the click action from content. Its icon is a
                    // remembered composable lambda built from the colours under a fixed key, so it
                    // is reused across recompositions.
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1242537833, true, new ButtonActionLambda(padColors2, 23), composer, 54), composer, 0x180000, 0x3E);
                    // RoundedCornerShape(50) is a percentage, so the corners round by half the
                    // height and the field becomes a pill. The clip does the rounding, so the
                    // background can use a plain rectangle shape with the surface colour.
                    Modifier fieldModifier = Foundation.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(50)), padColors2.surface, RectangleShapeKt.getRectangleShape());
                    float fieldPadding = 14;
                    // The field row's padding reuses padding, so the values passed are 14, 0, 4
                    // and 0.
                    fieldModifier = Foundation.padding(fieldModifier, fieldPadding, 0.0f, padding, 0.0f);
                    MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(start, horizontal2, composer, 0x30);
                    int fieldKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier3 = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                    // Opens the field row, which holds the search icon, the text box, the loading
                    // spinner and the clear button in that order; the second-to-last endNode of
                    // this branch closes it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    Runtime.set(measurePolicySetter, rowMeasurePolicy3, composer);
                    Runtime.set(localsSetter, localMap3, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(fieldKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(fieldKeyHash)); composer.apply(Integer.valueOf(fieldKeyHash), keyHashSetter);
                    }
                    Runtime.set(modifierSetter, composedModifier3, composer);
                    // Search icon of size 20, tinted with the muted colour and given no content
                    // description.
                    ImageVector searchIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
                    long muted = padColors2.muted;
                    Material3.Icon(searchIcon, null, Foundation.size(modifier3, 20), muted, composer, 432, 0);
                    Modifier modifier4 = Foundation.padding(Modifier.Companion, 10, fieldPadding);
                    // The box places children at its top-start corner and does not pass minimum
                    // constraints on, so the placeholder and the text field start at the same
                    // spot.
                    MeasurePolicy defaultMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier4 = ComposedModifierKt.materializeModifier(composer, modifier4);
                    // Opens the box; the endNode right after BasicTextField closes it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    Runtime.set(measurePolicySetter, defaultMeasurePolicy, composer);
                    Runtime.set(localsSetter, localMap4, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(boxKeyHash)); composer.apply(Integer.valueOf(boxKeyHash), keyHashSetter);
                    }
                    Runtime.set(modifierSetter, composedModifier4, composer);
                    // The placeholder is drawn only while the query is empty, and because it comes
                    // before the text field in the box, the field lies over it. Each branch opens
                    // its own group key. So when the first character is typed, for example going
                    // from "" to "a", the composer drops the placeholder's group instead of
                    // shifting the field's slots.
                    if (((String)query.getValue()).length() == 0) {
                        composer.startReplaceableGroup(674735479);
                        Material3.Text("Search your pad", null, padColors2.muted, null, TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6006, 0, 0x3FFEA);
                    } else {
                        composer.startReplaceableGroup(-557980891);
                    }
                    composer.endReplaceableGroup();
                    String value = (String)query.getValue();
                    // The text style is the theme's bodyLarge, read from LocalTypography and
                    // passed through Ui.copy with the ink colour; the cursor uses a solid brush of
                    // the accent colour.
                    TextStyle textStyle = Ui.copy(((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), padColors2.ink);
                    SolidColor cursorBrush = Ui.SolidColor(padColors2.accent);
                    KeyboardOptions keyboardOptions = Foundation.KeyboardOptions(3);
                    // The keyboard action is rebuilt only when the FocusManager differs from the
                    // last pass. Otherwise the instance remembered on the first pass is reused.
                    boolean holderChanged = composer.changed(textHolder);
                    Object rememberedAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (holderChanged || rememberedAction == empty) {
                        rememberedAction = new LambdaDispatcher2(21, textHolder);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // The lambda goes in the fifth KeyboardActions position, which in Compose is
                    // onSearch, so only the search IME action runs it; the other actions stay
                    // null.
                    KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, (Function1)rememberedAction, null);
                    // The field fills the box's width and is tied to the FocusRequester from
                    // callback, so code holding that requester can move focus into it.
                    Modifier focusedModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier3, 1.0f), mutableHolder);
                    // The semantics lambda has no keys. It is created once on first composition
                    // and reused for as long as this group lives.
                    Object rememberedSemantics = composer.rememberedValue();
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new ModeLambda(4);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    Modifier textFieldModifier = SemanticsModifierKt.semantics(focusedModifier, false, (Function1)rememberedSemantics);
                    // The change lambda is keyed on the query state instance, so passing a
                    // different MutableState rebuilds it and later edits go to the new state.
                    boolean queryChanged = composer.changedInstance(query);
                    Object rememberedChange = composer.rememberedValue();
                    if (queryChanged || rememberedChange == empty) {
                        rememberedChange = new StateUpdateLambda(query, 22);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    // The field shows the query value, reports edits through the remembered lambda
                    // and gets true in BasicTextField's singleLine position.
                    BasicTextFieldKt.BasicTextField(value, (Function1)rememberedChange, textFieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer, 0x6180000, 0, 0xBE18);
                    // Closes the box, so the spinner and clear button that follow sit in the field
                    // row after it.
                    composer.endNode();
                    // An accent-coloured spinner of size 18 with stroke width 2 shows while the
                    // loading flag is true; the empty else group keeps slot positions the same in
                    // both cases.
                    if (((Boolean)loading.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(397329439);
                        long accent = padColors2.accent;
                        Material3.CircularProgressIndicator(Foundation.size(modifier3, 18), accent, 2, 0L, 0, 0.0f, composer, 0x186, 56);
                    } else {
                        composer.startReplaceableGroup(397421695);
                    }
                    composer.endReplaceableGroup();
                    // The clear button appears only when the query has text. Its action is
                    // remembered per query instance, like the change lambda.
                    if (((String)query.getValue()).length() > 0) {
                        composer.startReplaceableGroup(428463460);
                        boolean clearChanged = composer.changedInstance(query);
                        Object rememberedResult2 = composer.rememberedValue();
                        if (clearChanged || rememberedResult2 == empty) {
                            rememberedResult2 = new StateUpdater(query, 8);
                            composer.updateRememberedValue(rememberedResult2);
                        }
                        IconButtonKt.IconButton((Function0)rememberedResult2, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-29001613, true, new ButtonActionLambda(padColors2, 22), composer, 54), composer, 0x180000, 0x3E);
                    } else {
                        composer.startReplaceableGroup(397558591);
                    }
                    composer.endReplaceableGroup();
                    // Closes the field row and then the outer row, matching the startNode calls in
                    // reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer)second;
                // The start alignment is read before the skip test because both the outer column
                // and each person's text column use it.
                Alignment.Horizontal start = Alignment.Companion.getStart();
                if (composer.shouldExecute((((Integer)changed).intValue() & 3) != 2, ((Integer)changed).intValue() & 1)) {
                    PadColors padColors = (PadColors)this.colors;
                    MutableState blockedState = (MutableState)this.content;
                    State failedState = (MutableState)this.state;
                    CoroutineScope scope = (CoroutineScope)this.callback;
                    IdeaRepository repository = (IdeaRepository)this.stateHolder;
                    MutableState pendingState = (MutableState)this.listener;
                    Modifier modifier = Modifier.Companion;
                    // heightIn with NaN as the minimum leaves the lower bound unset and caps the
                    // height at 420. verticalScroll, with a remembered scroll state that starts at
                    // 0, lets a longer list scroll inside that cap.
                    Modifier columnModifier = ScrollKt.verticalScroll(Foundation.heightIn(modifier, Float.NaN, 420), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column. The final endNode of this branch closes it, after
                    // the message, the spacer and the list content.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy, composer);
                    Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    Runtime.set(ComposeUiNode.Companion.getSetModifier(), composedModifier, composer);
                    // The explanation line always comes first, followed by a spacer of height 10,
                    // before the part that depends on the loaded data.
                    Material3.Text("You don't see their ideas in the Community. They aren't told.", null, padColors.muted, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6006, 0, 0x3FFEA);
                    SpacerKt.Spacer(Foundation.height(modifier, 10), composer, 0);
                    // The checks run in a fixed order: failure first, then null for still loading,
                    // then an empty list, then the rows. For example, failed true with a non-empty
                    // list still shows only the error text.
                    List all = (List)blockedState.getValue();
                    if (((Boolean)failedState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-226630914);
                        Material3.Text("Couldn't load them. Check your connection, then try again.", null, padColors.danger, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6006, 0, 0x3FFEA);
                        composer.endReplaceableGroup();
                    } else if (all == null) {
                        composer.startReplaceableGroup(1564513962);
                        long accent2 = padColors.accent;
                        Material3.CircularProgressIndicator(Foundation.size(modifier, 22), accent2, 2, 0L, 0, 0.0f, composer, 0x186, 56);
                        composer.endReplaceableGroup();
                    } else if (all.isEmpty()) {
                        composer.startReplaceableGroup(-226622180);
                        Material3.Text("You haven't blocked anyone.", null, padColors.ink, null, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6006, 0, 0x3FFEA);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1564783693);
                        // Each person gets a row holding a weighted text column and a button. The
                        // loop makes no key call, so the composer matches each row to its slots by
                        // its position in the list.
                        for (BlockedPerson person : (List<BlockedPerson>)all) {
                            // Each row spans the full width and gets the padding values 0 and 4
                            // through Foundation.padding.
                            Modifier rowModifier = Foundation.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 4);
                            Alignment.Vertical horizontal = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), horizontal, composer, 0x30);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier composedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 rowApplierFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowApplierFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                            Runtime.set(measurePolicySetter, rowMeasurePolicy, composer);
                            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Runtime.set(localsSetter, rowLocalMap, composer);
                            Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), rowKeyHashSetter);
                            }
                            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                            Runtime.set(modifierSetter, composedRowModifier, composer);
                            // Checks the weight used just below; with the constant 1.0 it never
                            // throws.
                            if (!(1.0f > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill true makes the text column take the width the
                            // button leaves, which pushes the button to the end of the row.
                            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier composedTextModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                            // Opens the text column inside the row. It closes before the button,
                            // so the button is a sibling of the column.
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowApplierFactory);
                            } else {
                                composer.useNode();
                            }
                            Runtime.set(measurePolicySetter, textColumnPolicy, composer);
                            Runtime.set(localsSetter, textLocalMap, composer);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textKeyHash))) {
                                composer.updateRememberedValue(Integer.valueOf(textKeyHash)); composer.apply(Integer.valueOf(textKeyHash), rowKeyHashSetter);
                            }
                            Runtime.set(modifierSetter, composedTextModifier, composer);
                            // The name is drawn in bold at 15 sp with the ink colour.
                            Material3.Text(person.name, null, padColors.ink, null, TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0x186000, 0x6180, 0x3AFAA);
                            String username = person.username;
                            // The username line is added only when a username is present, with "@"
                            // in front, so "abc" shows as "@abc". A null username opens an empty
                            // group under the neighbouring key so slots stay aligned.
                            if (username == null) {
                                composer.startReplaceableGroup(1320697085);
                            } else {
                                composer.startReplaceableGroup(1320697086);
                                Material3.Text("@".concat(username), null, padColors.muted, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0x6000, 0x6180, 0x3AFEA);
                            }
                            composer.endReplaceableGroup();
                            composer.endNode();
                            // Buttons stay disabled while another change is pending.
                            boolean enabled = (String)pendingState.getValue() == null;
                            // The click lambda is rebuilt when the person instance, the scope or
                            // the repository differs from the last pass; it is also given
                            // pendingState and blockedState.
                            boolean inputsChanged = composer.changedInstance(person) | composer.changed(scope) | composer.changed(repository);
                            Object rememberedClick = composer.rememberedValue();
                            if (inputsChanged || rememberedClick == Composer.Companion.getEmpty()) {
                                rememberedClick = new SaveActionLambda(person, scope, pendingState, repository, blockedState);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            // The button's enabled flag comes from the pending check above, and
                            // its label is a remembered composable lambda built from the person,
                            // the colours and the pending state.
                            ButtonKt.TextButton((Function0)rememberedClick, null, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1484254172, true, new DropdownMenuLambda(person, padColors, pendingState, 4), composer, 54), composer, 0x30000000, 0x1FA);
                            // Closes this person's row; the list group ends after the loop.
                            composer.endNode();
                        }
                        composer.endReplaceableGroup();
                    }
                    // Closes the outer column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer)second;
                if (composer.shouldExecute((((Integer)changed).intValue() & 3) != 2, ((Integer)changed).intValue() & 1)) {
                    // Kind 3 reads content as the scope and state as the reaction, while
                    // stateHolder and colors hold two MutableStates and callback and listener two
                    // SnapshotStateLists.
                    ReactionScope scope = (ReactionScope)this.content;
                    Reaction reaction = (Reaction)this.state;
                    MutableState mediaLoader = (MutableState)this.stateHolder;
                    SnapshotStateList eventCallback = (SnapshotStateList)this.callback;
                    SnapshotStateList registry = (SnapshotStateList)this.listener;
                    MutableState mutableState = (MutableState)this.colors;
                    Inset inset = scope.inset;
                    // The slider's change handler is rebuilt when scope changes and is built with
                    // variant 1, where the default branch uses 0 for the same class.
                    boolean scopeChanged = composer.changed(scope);
                    Object rememberedResult = composer.rememberedValue();
                    if (scopeChanged || rememberedResult == Composer.Companion.getEmpty()) {
                        rememberedResult = new ReactionChangeLambda(scope, mediaLoader, 1);
                        composer.updateRememberedValue(rememberedResult);
                    }
                    // The second lambda has no keys, so it keeps the two lists and two states it
                    // was built with for as long as this group lives.
                    Object rememberedResult2 = composer.rememberedValue();
                    if (rememberedResult2 == Composer.Companion.getEmpty()) {
                        rememberedResult2 = new ClearPendingAction(1, eventCallback, registry, mediaLoader, mutableState);
                        composer.updateRememberedValue(rememberedResult2);
                    }
                    // The slider gets the scope's current inset, the change handler and the
                    // no-argument action, with 0x180 as the changed flags.
                    ReactionComposables.InsetSlider(inset, (Function1)rememberedResult, (Function0)rememberedResult2, composer, 0x180);
                    ArrayList spans = reaction.toSpans();
                    // The hint is only shown while no span uses the Me tag.
                    if (!spans.isEmpty()) {
                        int size = spans.size();
                        // Scans the spans in order and stops at the first whose focus is Tags.Me.
                        // It then opens and closes an empty group and returns Unit at once, so no
                        // hint is drawn. For spans [A, Me, B] the scan stops at index 1. An empty
                        // span list skips the scan and the hint is shown.
                        for (int index = 0; index < size; index++) {
                            if (((ReactionSpan)spans.get(index)).focus == Tags.Me) {
                                composer.startReplaceableGroup(828847005);
                                composer.endReplaceableGroup();
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Reached only when no span matched. The hint text is drawn in its own group
                    // in the muted editor colour at 12 sp.
                    composer.startReplaceableGroup(828675947);
                    Material3.Text("No clip uses “You + screen” yet: pick it in Layout to see the small picture.", null, EditorColors.contentMuted, null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6186, 0, 0x3FFEA);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kinds outside 0 to 3, for example 4. The fields are read as in kind
                // 3, except that state holds a ReactionViewModel.
                composer = (Composer)second;
                if (composer.shouldExecute((((Integer)changed).intValue() & 3) != 2, ((Integer)changed).intValue() & 1)) {
                    ReactionScope scope = (ReactionScope)this.content;
                    ReactionViewModel viewModel = (ReactionViewModel)this.state;
                    MutableState mediaLoader = (MutableState)this.stateHolder;
                    SnapshotStateList eventCallback = (SnapshotStateList)this.callback;
                    SnapshotStateList registry = (SnapshotStateList)this.listener;
                    MutableState mutableState = (MutableState)this.colors;
                    ReactionMix mix = scope.mix;
                    // hasVoice and hasPlaying are passed to MixControls as its second and third
                    // arguments.
                    boolean looping = viewModel.hasVoice;
                    boolean paused = viewModel.hasPlaying;
                    // Caching works as in kind 3: the change handler is rebuilt per scope with
                    // variant 0, and the ClearPendingAction, also with variant 0, is built once.
                    boolean scopeChanged = composer.changed(scope);
                    Object rememberedResult3 = composer.rememberedValue();
                    if (scopeChanged || rememberedResult3 == Composer.Companion.getEmpty()) {
                        rememberedResult3 = new ReactionChangeLambda(scope, mediaLoader, 0);
                        composer.updateRememberedValue(rememberedResult3);
                    }
                    Object rememberedResult4 = composer.rememberedValue();
                    if (rememberedResult4 == Composer.Companion.getEmpty()) {
                        rememberedResult4 = new ClearPendingAction(0, eventCallback, registry, mediaLoader, mutableState);
                        composer.updateRememberedValue(rememberedResult4);
                    }
                    // MixControls gets the scope's current mix along with the two flags and both
                    // remembered lambdas.
                    ReactionComposables.MixControls(mix, looping, paused, (Function1)rememberedResult3, (Function0)rememberedResult4, composer, 0x6000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
