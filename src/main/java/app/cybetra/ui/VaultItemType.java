/*
 * Lists the three vault item kinds: Password, Key and Browser.
 */
package app.cybetra.ui;

public enum VaultItemType {
    Password,
    Key,
    Browser
}
