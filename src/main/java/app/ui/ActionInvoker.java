/*
 * Wraps an action as a no-argument Kotlin function. Each invoke launches a new ActionTask in the
 * shared coroutine scope through Launcher, handing it the handler, repository, callback, label and
 * the four MutableState holders it shares with the caller. Both constructors store the same
 * fields. The mode field records which constructor built the object, so invoke can call the
 * matching ActionTask constructor.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.core.Launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final ActionHandler actionHandler;
    public final String label;
    public final ActionCallback callback;
    public final MutableState errorState;

    public final ActionRepository repository;

    public final MutableState loadingState;
    public final AppCoroutineScope coroutineScope;
    public final MutableState resultState;
    public final MutableState successState;
    /**
     * Set only by the constructors, 0 for the handler-first one and 1 for the repository-first
     * one. invoke reads it to choose the argument order.
     */
    public final int mode;

    /**
     * Handler-first signature. Mode 0 makes invoke pass actionHandler as the first ActionTask
     * argument.
     */
    public ActionInvoker(AppCoroutineScope coroutineScope, ActionHandler actionHandler, String label, MutableState errorState, ActionCallback callback, ActionRepository repository, MutableState loadingState, MutableState successState, MutableState resultState) {
        this.mode = 0;
        this.coroutineScope = coroutineScope;
        this.actionHandler = actionHandler;
        this.label = label;
        this.errorState = errorState;
        this.callback = callback;
        this.repository = repository;
        this.loadingState = loadingState;
        this.successState = successState;
        this.resultState = resultState;
    }

    /**
     * Same fields as the other constructor, but in another parameter order. Mode 1 makes invoke
     * pass repository first and actionHandler fifth.
     */
    public ActionInvoker(AppCoroutineScope coroutineScope, ActionRepository repository, String label, MutableState errorState, ActionHandler actionHandler, ActionCallback callback, MutableState loadingState, MutableState successState, MutableState resultState) {
        this.mode = 1;
        this.coroutineScope = coroutineScope;
        this.repository = repository;
        this.label = label;
        this.errorState = errorState;
        this.actionHandler = actionHandler;
        this.callback = callback;
        this.loadingState = loadingState;
        this.successState = successState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // The constructors only ever set 0 or 1 and mode is final, so the default branch is
        // reached only by objects built with the second constructor.
        switch (this.mode) {
            case 0: {
                // A fresh ActionTask is built on every call and handed to Launcher.launch with the
                // scope; nothing is cached between calls.
                Launcher.launch(this.coroutineScope, null, null, new ActionTask(this.actionHandler, this.label, this.errorState, this.coroutineScope, this.callback, this.repository, this.loadingState, this.successState, this.resultState, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                Launcher.launch(this.coroutineScope, null, null, new ActionTask(this.repository, this.label, this.errorState, this.coroutineScope, this.actionHandler, this.callback, this.loadingState, this.successState, this.resultState, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
