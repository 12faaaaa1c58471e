/*
 * Wraps a hot flow so that each downstream collector is paired with an extra collector block,
 * while replay values come straight from upstream.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Shared flow that collects [upstream] through a [SubscribedCollector], which wraps the downstream
 * collector together with [collector].
 */
class OnEachFlow<T>(
    val upstream: SharedFlow<T>,
    val collector: suspend FlowCollector<T>.() -> Unit,
) : SharedFlow<T> {
    override val replayCache: List<T>
        get() = upstream.replayCache

    /**
     * Typed Nothing because collecting the upstream never returns normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(
            SubscribedCollector(collector, this.collector)
        )
    }
}
