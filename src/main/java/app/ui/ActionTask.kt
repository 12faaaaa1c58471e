/*
 * Runs one labeled action as a coroutine block and mirrors its progress into Compose state. The
 * handler constructor sets mode 0 and calls ActionHandler.handle, while the repository constructor
 * sets mode 1 and calls ActionRepository.perform. A result goes to resultState and
 * callback.onSuccess, and an exception goes to errorState and callback.onError.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun interface ActionHandler {
    suspend fun handle(label: String): String
}

fun interface ActionRepository {
    suspend fun perform(label: String): String
}

interface ActionCallback {
    fun onSuccess(result: String)
    fun onError(error: Throwable)
}

class ActionTask private constructor(
    private val mode: Int,
    private val handler: ActionHandler,
    private val repository: ActionRepository,
    private val label: String,
    private val errorState: MutableState<String?>,
    private val callback: ActionCallback,
    private val loadingState: MutableState<Boolean>,
    private val successState: MutableState<Boolean>,
    private val resultState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    constructor(
        handler: ActionHandler, label: String, errorState: MutableState<String?>, scope: AppCoroutineScope,
        callback: ActionCallback, repository: ActionRepository, loadingState: MutableState<Boolean>,
        successState: MutableState<Boolean>, resultState: MutableState<String?>, completion: Continuation<*>?
    ) : this(0, handler, repository, label, errorState, callback, loadingState, successState, resultState)

    constructor(
        repository: ActionRepository, label: String, errorState: MutableState<String?>, scope: AppCoroutineScope,
        handler: ActionHandler, callback: ActionCallback, loadingState: MutableState<Boolean>,
        successState: MutableState<Boolean>, resultState: MutableState<String?>, completion: Continuation<*>?
    ) : this(1, handler, repository, label, errorState, callback, loadingState, successState, resultState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Resets the states before the call, so a rerun shows loading with no stale error or
        // success.
        loadingState.value = true
        errorState.value = null
        successState.value = false
        try {
            val result = if (mode == 0) handler.handle(label) else repository.perform(label)
            resultState.value = result
            successState.value = true
            callback.onSuccess(result)
        } catch (e: Exception) {
            errorState.value = e.message
            callback.onError(e)
        } finally {
            // Runs on every exit, so loading does not stay true once the call returns or throws.
            loadingState.value = false
        }
    }
}
