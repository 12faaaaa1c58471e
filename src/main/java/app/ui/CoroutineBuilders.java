package app.ui;

import app.core.Launcher;

public final class CoroutineBuilders extends Launcher {
}
