/*
 * Click handler that connects the editor controller to the captured url through
 * DeviceUrlState.connectUrl. The default variant calls vibrate on the controller first.
 */
package app.cybetra.ui;

public final class ReactionClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final EditorController viewModel;
    public final String url;

    public ReactionClickAction(EditorController viewModel, String url, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DeviceUrlState.connectUrl(this.viewModel, this.url);
                break;
            case 1:
                DeviceUrlState.connectUrl(this.viewModel, this.url);
                break;
            // Any variant other than 0 or 1 lands here. Vibration runs before the connect call, so
            // it happens even if connecting then throws.
            default:
                EditorController controller = this.viewModel;
                controller.vibrate();
                DeviceUrlState.connectUrl(controller, this.url);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
