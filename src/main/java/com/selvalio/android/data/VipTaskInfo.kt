/*
 * Holds a task's descriptive settings: name, the selection string read by VipTask.fileSelection,
 * the selected size used for progress and completion, a private coin value, optional expiry and
 * delete times, and an http secret.
 */
package com.selvalio.android.data

class VipTaskInfo {
    val name: String = ""
    val fileSelection: String = ""
    val fileSelectedSize: Long = 0
    /**
     * coin is private, so it shows up only in toString, equals and hashCode.
     */
    private val coin: Long = 0
    /**
     * Both times may be null, which VipTask treats as never expiring.
     */
    val expireTime: String? = null
    val expireDeleteTime: String? = null
    val httpSecret: String = ""

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + fileSelection.hashCode()
        result = 31 * result + fileSelectedSize.hashCode()
        result = 31 * result + coin.hashCode()
        // A null time contributes 0 to the hash.
        result = 31 * result + (expireTime?.hashCode() ?: 0)
        result = 31 * result + (expireDeleteTime?.hashCode() ?: 0)
        result = 31 * result + httpSecret.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("VipTaskInfo(")
            append("name=$name, ")
            append("fileSelection=$fileSelection, ")
            append("fileSelectedSize=$fileSelectedSize, ")
            append("coin=$coin, ")
            append("expireTime=$expireTime, ")
            append("expireDeleteTime=$expireDeleteTime, ")
            append("httpSecret=$httpSecret")
            append(')')
        }.toString()
    }

    /**
     * Every field takes part, including the private coin, so two infos that differ only in coin
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is VipTaskInfo)
            return false
        if (this.name != other.name)
            return false
        if (this.fileSelection != other.fileSelection)
            return false
        if (this.fileSelectedSize != other.fileSelectedSize)
            return false
        if (this.coin != other.coin)
            return false
        if (this.expireTime != other.expireTime)
            return false
        if (this.expireDeleteTime != other.expireDeleteTime)
            return false
        if (this.httpSecret != other.httpSecret)
            return false
        return true
    }
}
