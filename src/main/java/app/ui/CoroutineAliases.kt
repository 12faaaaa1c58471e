package app.ui

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

typealias HotFlow<T> = SharedFlow<T>

typealias ValueCollector<T> = FlowCollector<T>

/**
 * kotlinx's own subscription collector: a SharedFlow runs [block] on [downstream] as soon as the
 * collector has subscribed, before handing on any value.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <T> SubscribedCollector(downstream: FlowCollector<T>, block: suspend FlowCollector<T>.() -> Unit): FlowCollector<T> =
    kotlinx.coroutines.flow.SubscribedFlowCollector(downstream, block)

/** The channel that [ListCollectors.toList] drains. */
typealias ResultCollector = ReceiveChannel<*>

typealias CollectCursor = ChannelIterator<*>
