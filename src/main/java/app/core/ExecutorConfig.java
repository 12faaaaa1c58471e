/*
 * Bundles an executor, a UI dispatcher, an event bus and two dispatchers into one immutable
 * holder. Each field is set once from the constructor argument of the same role.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorConfig {
    /**
     * The logger is named after TaskRunner's class, not this class, so its messages appear under
     * that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TaskRunner.class.getName());
    public final Executor executor;
    public final EventBus eventBus;
    public final Dispatcher ioDispatcher;
    public final Dispatcher backgroundDispatcher;
    public final UiDispatcher uiDispatcher;

    public ExecutorConfig(Executor executor, UiDispatcher uiDispatcher, EventBus eventBus, Dispatcher ioDispatcher, Dispatcher backgroundDispatcher) {
        this.executor = executor;
        this.uiDispatcher = uiDispatcher;
        this.eventBus = eventBus;
        this.ioDispatcher = ioDispatcher;
        this.backgroundDispatcher = backgroundDispatcher;
    }
}
