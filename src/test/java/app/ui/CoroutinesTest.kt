/*
 * Tests two coroutine helpers. OnEachFlow is expected to emit its block's values first and then
 * forward a shared upstream, and it exposes the upstream's replay cache. ListCollectors.toList is
 * driven through suspendCoroutineUninterceptedOrReturn, so it either returns the list at once or
 * suspends and resumes the raw continuation later.
 */
package app.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutinesTest {
    @Test
    fun onEachFlowGivesBlockValuesThenUpstreams() = runBlocking {
        val upstream = MutableSharedFlow<Int>(replay = 1)
        upstream.tryEmit(1)
        val flow = OnEachFlow(upstream) { emit(0) }
        assertEquals(listOf(1), flow.replayCache)
        val collected = async { flow.take(3).toList() }
        // Waiting for a subscriber makes emit(2) reach the collector after the replayed 1.
        // Otherwise 2 could simply replace 1 in the one-slot replay cache, and take(3) would wait
        // forever.
        upstream.subscriptionCount.first { it > 0 }
        upstream.emit(2)
        assertEquals(listOf(0, 1, 2), collected.await())
    }

    /**
     * The lambda gets the uninstrumented continuation. toList may return the result directly or
     * return COROUTINE_SUSPENDED and resume the continuation later.
     */
    private suspend fun toList(source: ReceiveChannel<*>): Any? =
        suspendCoroutineUninterceptedOrReturn { ListCollectors.toList(source, it) }

    @Test
    fun toListReturnsTheWholeListAlsoAfterSuspending() = runBlocking {
        // Capacity 2 lets both sends finish before close, so toList finds everything ready and
        // need not suspend.
        val ready = Channel<Int>(2).apply { send(1); send(2); close() }
        assertEquals(listOf(1, 2), toList(ready))
        // With this unbuffered channel, each send waits for a receiver, so toList has to suspend
        // and be resumed with the list.
        val later = Channel<Int>()
        launch { later.send(3); later.send(4); later.close() }
        assertEquals(listOf(3, 4), toList(later))
    }
}
