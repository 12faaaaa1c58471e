/*
 * Three states of a text field: focused, or unfocused with or without content.
 */
package app.core;

public enum FieldFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;
}
