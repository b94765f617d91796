package app.cybetra.ui;

/** The mode DeviceKit.currentMode reports; None unless an implementation says otherwise. */
public enum BridgePort {
    None
}
