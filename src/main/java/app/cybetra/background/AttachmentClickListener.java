/*
 * Click handler for an attachment thumbnail in the bubble service: kind 0 opens a full-screen
 * image overlay, and any other kind deletes the attachment's file and drops it from the service's
 * list. The overlay path decodes the image, hides the keyboard and the bubble's root view, and
 * builds a ComposeView with its own lifecycle and saved-state owner. It records that owner in the
 * service's overlay field and adds the view as a window. While overlay is non-null, further kind 0
 * clicks do nothing.
 */
package app.cybetra.background;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.cybetra.android.BubbleService;
import app.cybetra.core.Attachment;

import java.io.File;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentClickListener implements View.OnClickListener {
    public final Attachment attachment;
    public final int kind;
    public final BubbleService service;

    public AttachmentClickListener(BubbleService bubbleService, Attachment attachment, int i) {
        this.kind = i;
        this.service = bubbleService;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.kind) {
            case 0:
                BubbleService bubbleService = this.service;
                if (bubbleService.overlay == null) {
                    Attachment attachment = this.attachment;
                    Bitmap decodeFile = BitmapFactory.decodeFile(attachment.path);
                    // A path that cannot be decoded gives a null bitmap, and the click is then
                    // ignored before any view is touched.
                    if (decodeFile == null) {
                        return;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) bubbleService.getSystemService(InputMethodManager.class);
                    EditText editText = bubbleService.field;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("field");
                        throw null;
                    }
                    // The keyboard is closed through the text field's window token, and then root
                    // is set to GONE (8).
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    View view2 = bubbleService.root;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("root");
                        throw null;
                    }
                    view2.setVisibility(8);
                    // Full-screen overlay that shows the attached image
                    androidx.compose.ui.platform.ComposeView composeView = new androidx.compose.ui.platform.ComposeView(bubbleService);
                    SavedStateOwner.Companion.getClass();
                    // A service gives Compose no lifecycle or saved-state owner to find. So a
                    // fresh owner is made, its saved state is restored from nothing, and its
                    // lifecycle moves to RESUMED before the view is attached.
                    SavedStateOwner savedStateOwner = new SavedStateOwner();
                    savedStateOwner.savedStateController.performRestore(null);
                    androidx.lifecycle.LifecycleRegistry lifecycle = savedStateOwner.lifecycleRegistry;
                    lifecycle.setCurrentState(androidx.lifecycle.Lifecycle.State.RESUMED);
                    // Both owners are set on the view tree because ComposeView looks them up there
                    // when it is attached to a window.
                    androidx.lifecycle.ViewTreeLifecycleOwner.set(composeView, savedStateOwner);
                    composeView.setTag(app.cybetra.R.id.view_tree_saved_state_registry_owner, savedStateOwner);
                    composeView.setImportantForAccessibility(1);
                    // The owner is stored before the window is added; the overlay content below
                    // also receives this owner and this view.
                    bubbleService.overlay = savedStateOwner;
                    composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1862626240, true, new AttachmentOverlayContent(bubbleService, decodeFile, composeView, savedStateOwner, attachment)));
                    ViewManager viewManager = bubbleService.windows;
                    if (viewManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("windows");
                        throw null;
                    }
                    // The window matches the parent in both directions and uses the
                    // application-overlay type (2038), the layout-in-screen flag (256) and an
                    // opaque pixel format (-1).
                    viewManager.addView(composeView, new WindowManager.LayoutParams(-1, -1, 2038, 256, -1));
                    return;
                }
                return;
            default:
                Attachment attachment2 = this.attachment;
                BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
                try {
                    // A failure to delete is caught and discarded, so the attachment is removed
                    // from the list either way.
                    new File(attachment2.path).delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                BubbleService bubbleService2 = this.service;
                // minus builds a new list without the first matching attachment, and
                // setAttachments takes that list in place of the old one.
                bubbleService2.setAttachments(CollectionsKt.minus(bubbleService2.attachments, attachment2));
                return;
        }
    }
}
