package app.cybetra.ui;

/**
 * Declaration order sets the ordinals, None being 0.
 */
public enum PowerKeyMode {
    None,
    FunctionKey,
    PowerButton;
}
