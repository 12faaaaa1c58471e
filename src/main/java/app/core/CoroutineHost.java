package app.core;

import kotlinx.coroutines.CoroutineScope;

public interface CoroutineHost extends CoroutineScope {
}
