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
            if (StringsKt.v(candidate.getStorageValue(), value) || StringsKt.v(candidate.name(), value)) {
                break;
            }
        }
        ScreenState found = screenState;
        return found == null ? ScreenState.NOT_STARTED : found;
    }
}
