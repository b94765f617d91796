/*
 * Compose content for the attachment image overlay, built in two layers by one class. Kind 0, from
 * the first constructor, reads the current appearance from the pad state and wraps a kind 1
 * instance in the app theme. Kind 1, from the second constructor, shows the bitmap in the image
 * viewer with two remembered callbacks: a one-argument one and a no-argument one. Both
 * constructors take the same five values in a different order, and only that order decides the
 * kind.
 */
package app.cybetra.background;

import android.graphics.Bitmap;

import app.ads.PadState;
import app.cybetra.android.BubbleService;
import app.cybetra.core.Appearance;
import app.cybetra.core.AppearanceCompanion;
import app.cybetra.core.Attachment;
import app.cybetra.ui.AboutScreens;
import app.cybetra.ui.SwitchTask;
import app.cybetra.ui.ThemeColors;
import app.textinput.InputLambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentOverlayContent implements Function2 {
    public final Attachment attachment;
    public final Bitmap bitmap;
    /**
     * 0 selects the themed wrapper and 1 the viewer; only the constructors set it.
     */
    public final int kind;
    public final BubbleService service;
    public final SavedStateOwner owner;
    public final androidx.compose.ui.platform.ComposeView overlay;

    public AttachmentOverlayContent(BubbleService bubbleService, Bitmap bitmap, androidx.compose.ui.platform.ComposeView composeView, SavedStateOwner savedStateOwner, Attachment attachment) {
        this.kind = 0;
        this.service = bubbleService;
        this.bitmap = bitmap;
        this.overlay = composeView;
        this.owner = savedStateOwner;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                {
                    BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
                    // When the low two bits of the changed flags equal 2, the composer may skip
                    // the group if nothing invalidated it. Otherwise the body runs.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                        BubbleService bubbleService = this.service;
                        // The appearance is read from the pad state's value at composition time.
                        Appearance appearance = ((PadState) bubbleService.cybetraApp().getPad().getState().getValue()).appearance;
                        // The inner kind 1 lambda is remembered under a fixed key, so a
                        // recomposition reuses it instead of building a new instance.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1882299562, true, new AttachmentOverlayContent(this.bitmap, bubbleService, this.overlay, this.owner, this.attachment), composer, 54);
                        AppearanceCompanion appearanceCompanion = Appearance.Companion;
                        ThemeColors.applyTheme(appearance, content, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Bitmap bitmap = this.bitmap;
                        // The Android bitmap is wrapped as a Compose ImageBitmap for the viewer.
                        androidx.compose.ui.graphics.ImageBitmap image = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                        BubbleService bubbleService = this.service;
                        boolean changed = composer.changedInstance(bubbleService);
                        androidx.compose.ui.platform.ComposeView composeView = this.overlay;
                        boolean changedView = changed | composer.changedInstance(composeView);
                        SavedStateOwner savedStateOwner = this.owner;
                        boolean changedOwner = changedView | composer.changedInstance(savedStateOwner);
                        Attachment attachment = this.attachment;
                        // A change in any of the five captured objects forces a new callback; the
                        // bitmap is checked too because the callback captures it.
                        boolean changedAll = changedOwner | composer.changedInstance(attachment) | composer.changedInstance(bitmap);
                        Object remembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Remembered callbacks are rebuilt only when their inputs change
                        if (changedAll || remembered == empty) {
                            InputLambda onSave = new InputLambda(bubbleService, attachment, bitmap, savedStateOwner, composeView, 5);
                            composer.updateRememberedValue(onSave);
                            remembered = onSave;
                        }
                        Function1 function = (Function1) remembered;
                        // The second callback depends only on service, view and owner, so a new
                        // attachment or bitmap alone keeps the remembered one.
                        boolean changedClose = composer.changedInstance(bubbleService) | composer.changedInstance(composeView) | composer.changedInstance(savedStateOwner);
                        Object rememberedClose = composer.rememberedValue();
                        if (changedClose || rememberedClose == empty) {
                            rememberedClose = new SwitchTask(bubbleService, savedStateOwner, composeView, 20);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        // The image and both remembered callbacks go to the viewer, with 0 as its
                        // changed flags.
                        AboutScreens.imageViewer(image, function, (Function0) rememberedClose, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public AttachmentOverlayContent(Bitmap bitmap, BubbleService bubbleService, androidx.compose.ui.platform.ComposeView composeView, SavedStateOwner savedStateOwner, Attachment attachment) {
        this.kind = 1;
        this.bitmap = bitmap;
        this.service = bubbleService;
        this.overlay = composeView;
        this.owner = savedStateOwner;
        this.attachment = attachment;
    }
}
