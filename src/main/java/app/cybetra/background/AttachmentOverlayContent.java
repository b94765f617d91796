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

/**
 * Two composable bodies for the preview overlay: kind 0 wraps kind 1 in the pad's theme, and kind
 * 1 shows the image viewer.
 */
public final class AttachmentOverlayContent implements fe.d_2 {
    public final Attachment attachment;
    public final Bitmap bitmap;
    public final int kind;
    public final BubbleService service;
    public final SavedStateOwner owner;
    public final d4.u1_2 overlay;

    /**
     * This constructor (service first) always gives kind 0. The one taking the bitmap first gives
     * kind 1, so argument order picks the behaviour.
     */
    public AttachmentOverlayContent(BubbleService bubbleService, Bitmap bitmap, d4.u1_2 composeView, SavedStateOwner savedStateOwner, Attachment attachment) {
        this.kind = 0;
        this.service = bubbleService;
        this.bitmap = bitmap;
        this.overlay = composeView;
        this.owner = savedStateOwner;
        this.attachment = attachment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        pd.y_2 unit = pd.y_2.a;
        boolean z = false;
        r2.q_2 composer = (r2.q_2) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                {
                    BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
                    if (composer.R(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        BubbleService bubbleService = this.service;
                        // The appearance is read from the pad state each time this body runs.
                        Appearance appearance = ((PadState) bubbleService.cybetraApp().getPad().state.P.getValue()).appearance;
                        // The inner content is the kind 1 body, built with the bitmap-first
                        // constructor.
                        z2.c_2 content = z2.d_2.e(-1882299562, new AttachmentOverlayContent(this.bitmap, bubbleService, this.overlay, this.owner, this.attachment), composer);
                        AppearanceCompanion appearanceCompanion = Appearance.Companion;
                        ThemeColors.provide(appearance, content, composer, 48);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
                    if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                        Bitmap bitmap = this.bitmap;
                        k3.e_2 image = new k3.e_2(bitmap);
                        BubbleService bubbleService = this.service;
                        boolean changed = composer.h(bubbleService);
                        d4.u1_2 composeView = this.overlay;
                        boolean changedView = changed | composer.h(composeView);
                        SavedStateOwner savedStateOwner = this.owner;
                        boolean changedOwner = changedView | composer.h(savedStateOwner);
                        Attachment attachment = this.attachment;
                        boolean changedAll = changedOwner | composer.h(attachment) | composer.h(bitmap);
                        Object remembered = composer.O();
                        r2.r0_2 empty = r2.m_2.a;
                        // Remembered callbacks are rebuilt only when their inputs change
                        if (changedAll || remembered == empty) {
                            // onSave captures the service, attachment, bitmap, owner and view. All
                            // five are in the change check above, so a change in any one rebuilds
                            // it.
                            InputLambda onSave = new InputLambda(bubbleService, attachment, bitmap, savedStateOwner, composeView, 5);
                            composer.m0(onSave);
                            remembered = onSave;
                        }
                        Function1 function = (Function1) remembered;
                        // The close action captures only the service, view and owner, so only
                        // those three are checked.
                        boolean changedClose = composer.h(bubbleService) | composer.h(composeView) | composer.h(savedStateOwner);
                        Object rememberedClose = composer.O();
                        if (changedClose || rememberedClose == empty) {
                            rememberedClose = new SwitchTask(bubbleService, savedStateOwner, composeView, 20);
                            composer.m0(rememberedClose);
                        }
                        AboutScreens.imageViewer(image, function, (fe.a_2) rememberedClose, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * The bitmap-first constructor always gives kind 1.
     */
    public AttachmentOverlayContent(Bitmap bitmap, BubbleService bubbleService, d4.u1_2 composeView, SavedStateOwner savedStateOwner, Attachment attachment) {
        this.kind = 1;
        this.bitmap = bitmap;
        this.service = bubbleService;
        this.overlay = composeView;
        this.owner = savedStateOwner;
        this.attachment = attachment;
    }
}
