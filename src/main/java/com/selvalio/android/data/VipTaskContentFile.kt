/*
 * Describes one content file by path and size, with equality and hashing over both, so the same
 * path with a different size counts as a different file.
 */
package com.selvalio.android.data

class VipTaskContentFile {
    val path: String = ""
    val size: Long = 0

    override fun toString(): String {
        return StringBuilder().apply {
            append("VipTaskContentFile(")
            append("path=$path, ")
            append("size=$size")
            append(')')
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is VipTaskContentFile)
            return false
        if (this.path != other.path)
            return false
        if (this.size != other.size)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        // Combines path and size in the same order equals checks them, so equal files always hash
        // alike.
        result = 31 * result + size.hashCode()
        return result
    }
}
