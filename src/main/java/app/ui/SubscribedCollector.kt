package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx's own subscription collector: a SharedFlow runs [block] on [downstream] as soon as the
 * collector has subscribed, before handing on any value.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <T> SubscribedCollector(downstream: FlowCollector<T>, block: suspend FlowCollector<T>.() -> Unit): FlowCollector<T> =
    kotlinx.coroutines.flow.SubscribedFlowCollector(downstream, block)
