/*
 * Writes a boxed Boolean into a MutableState, giving Java code a way to set a Compose flag.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public class StateUpdates {
    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
