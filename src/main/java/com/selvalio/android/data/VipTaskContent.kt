/*
 * Describes a task's content as a name, a total size and a mutable list of files, with toString,
 * equality and hashing over all three.
 */
package com.selvalio.android.data

class VipTaskContent {
    /**
     * name and total_size are private, so they are read only by toString, equals and hashCode.
     */
    private var name: String = ""
    private var total_size: Long = 0
    val files: MutableList<VipTaskContentFile> = mutableListOf()

    override fun toString(): String {
        return StringBuilder().apply {
            append("VipTaskContent(")
            append("name=$name, ")
            append("total_size=$total_size, ")
            append("files=$files")
            append(')')
        }.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is VipTaskContent)
            return false
        if (this.name != other.name)
            return false
        if (this.total_size != other.total_size)
            return false
        // List equality is ordered, so the same files in a different order make two contents
        // unequal.
        if (this.files != other.files)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + total_size.hashCode()
        // Adding or removing files changes this hash.
        result = 31 * result + files.hashCode()
        return result
    }
}
