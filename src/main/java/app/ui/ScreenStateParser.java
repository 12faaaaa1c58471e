/*
 * Turns a stored string back into a ScreenState and falls back to NOT_STARTED when no entry
 * matches.
 */
package app.ui;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class ScreenStateParser {
    public final ScreenState fromStorage(String value) {
        ScreenState screenState;
        Iterator<ScreenState> it = ScreenState.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                screenState = null;
                break;
            }
            screenState = it.next();
            // Matches case-insensitively on either the storage value or the enum name. Entries are
            // tried in declaration order, so the first match wins.
            if (StringsKt.equals(screenState.getStorageValue(), value, true) || StringsKt.equals(screenState.name(), value, true)) {
                break;
            }
        }
        return screenState == null ? ScreenState.NOT_STARTED : screenState;
    }
}
