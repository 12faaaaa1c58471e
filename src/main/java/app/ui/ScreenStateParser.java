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
            ScreenState candidate = screenState;
            if (StringsKt.equals(candidate.getStorageValue(), value, true) || StringsKt.equals(candidate.name(), value, true)) {
                break;
            }
        }
        ScreenState found = screenState;
        return found == null ? ScreenState.NOT_STARTED : found;
    }
}
