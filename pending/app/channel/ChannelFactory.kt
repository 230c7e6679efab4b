package app.channel

import kotlinx.coroutines.channels.BufferOverflow
import o00o000O.OooO0O0_2
import o00o000O.OooOO0O_2
import o00o000O.OooOOO0_2
import o00o000O.OooOo_2
import o00o000O.Oooo000_2
import o00o000O.o0ooOOo_2

/**
 * Capacity values 0, Int.MAX_VALUE, -1 and -2 are treated as special; any other value is used as a
 * literal buffer size.
 */
public fun <E> createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): OooO0O0_2<E> =
    when (capacity) {
        // Zero capacity with a dropping overflow policy gets one slot, since dropping needs a
        // buffer to drop from.
        0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) o0ooOOo_2<E>(null) else OooOO0O_2<E>(1, onBufferOverflow, null)
        Int.MAX_VALUE -> Oooo000_2<E>(null)
        -1 -> {
            // Capacity -1 throws IllegalArgumentException for any overflow policy except SUSPEND.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            OooOo_2<E>(null)
        }
        // Suspending overflow uses the shared default capacity, any other overflow a single slot
        -2 -> OooOO0O_2<E>(
            if (onBufferOverflow == BufferOverflow.SUSPEND) OooOOO0_2.OooO00o_2.OooO0O0 else 1,
            onBufferOverflow,
            null
        )
        else -> {
            // One slot that drops the oldest element gets the same channel type as capacity -1.
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST)
                OooOo_2<E>(null)
            else
                OooOO0O_2<E>(capacity, onBufferOverflow, null)
        }
    }
