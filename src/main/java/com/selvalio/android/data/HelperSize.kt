/*
 * Progress math on done and total counts: completion needs a positive total, and percent returns
 * per-mille, from 0 to 1000.
 */
package com.selvalio.android.data

class HelperSize {
    companion object {
        fun isComplete(done: Long, total: Long): Boolean {
            return total > 0 && done >= total
        }

        fun percent(done: Long, total: Long): Int {
            if (total <= 0) return 0
            if (done >= total) return 1000
            if (done <= 0) return 0

            val percent = (done * 1000 / total).toInt()
            // Example: 1 of 5000 computes 0, which is raised to 1 so that any progress stays above
            // 0.
            if (1 < percent) {
                return percent
            }
            return 1
        }
    }
}
