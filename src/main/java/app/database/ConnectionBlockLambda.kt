/*
 * Casts the raw connection accessor to v_2 and runs the stored block on the result of its c()
 * call.
 */
package app.database

import R1.v_2
import Y1.a_2
import androidx.room.coroutines.RawConnectionAccessor

class ConnectionBlockLambda(
    val block: (a_2) -> Any?
) {
    suspend fun invoke(argument: RawConnectionAccessor) = block.invoke((argument as v_2).c())
}
