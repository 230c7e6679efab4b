/*
 * Builds a kotlinx Channel from a capacity and overflow policy, reading 0, -1, -2 and
 * Int.MAX_VALUE as rendezvous, conflated, buffered and unlimited.
 */
package app.channel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

public fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<E> =
    when (capacity) {
        // With no buffer there is nothing to drop, so a non-suspending policy gets one slot
        // instead.
        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) Channel<E>(Channel.RENDEZVOUS) else Channel<E>(1, onBufferOverflow)
        Int.MAX_VALUE -> Channel<E>(Channel.UNLIMITED)
        -1 -> {
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            Channel<E>(Channel.CONFLATED)
        }
        // Suspending overflow uses the shared default capacity, any other overflow a single slot
        -2 -> Channel<E>(
            if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.BUFFERED else 1,
            onBufferOverflow
        )
        else -> {
            // One slot that drops the oldest value is exactly conflation, so the conflated channel
            // is used.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                Channel<E>(Channel.CONFLATED)
            else
                Channel<E>(capacity, onBufferOverflow)
        }
    }
