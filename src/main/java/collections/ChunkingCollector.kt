/*
 * Splits an iterator into lists of a fixed size and emits each to a flow collector, dropping a set
 * number of elements before the first chunk and after each full one.
 */
package collections

import kotlinx.coroutines.flow.FlowCollector as Collector

private class ChunkingCollector private constructor(
    private val source: Iterator<*>,
    private val size: Int,
    private val skip: Int,
) {
    /**
     * With size 50 and skip 0, 120 elements emit chunks of 50, 50 and 20.
     */
    constructor(source: Iterator<*>) : this(source, size = 50, skip = 0)

    suspend fun invoke(collector: Collector<List<*>>) {
        var bufferDeque: ArrayList<Any?> = ArrayList(size)
        // elements still to drop before the next chunk starts
        var bufferCount = skip

        while (source.hasNext()) {
            val stage = source.next()
            if (bufferCount > 0) {
                bufferCount -= 1
                continue
            }

            bufferDeque.add(stage)
            if (bufferDeque.size >= size) {
                collector.emit(bufferDeque)
                // A fresh list per chunk, because the emitted one now belongs to the collector.
                bufferDeque = ArrayList(size)
                bufferCount = skip
            }
        }

        // trailing partial chunk
        if (bufferDeque.isNotEmpty()) {
            collector.emit(bufferDeque)
        }
    }
}
