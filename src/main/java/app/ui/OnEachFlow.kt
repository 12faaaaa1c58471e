/*
 * Wraps a hot flow so that each downstream collector is paired with an extra collector block,
 * while replay values come straight from upstream.
 */
package app.ui

/**
 * Shared flow that collects [upstream] through a [SubscribedCollector], which wraps the downstream
 * collector together with [collector].
 */
class OnEachFlow<T>(
    val upstream: HotFlow<T>,
    val collector: suspend ValueCollector<T>.() -> Unit,
) : HotFlow<T> {
    override val replayCache: List<T>
        get() = upstream.replayCache

    /**
     * Typed Nothing because collecting the upstream never returns normally.
     */
    override suspend fun collect(collector: ValueCollector<T>): Nothing {
        upstream.collect(
            SubscribedCollector(collector, this.collector)
        )
    }
}
