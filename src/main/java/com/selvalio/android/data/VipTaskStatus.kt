/*
 * Records a task's live state: a status string, an optional http url, total and per-file finished
 * sizes, transfer rates, an error code and message, and a refresh time. VipTask reads only
 * finishedSize, for progress and completion. Every field, private ones included, takes part in
 * equals, hashCode and toString.
 */
package com.selvalio.android.data

class VipTaskStatus {
    val status: String = ""
    val httpUrl: String? = null
    val finishedSize: Long = 0
    /**
     * The list is mutable, and changing it changes this status's equality and hash.
     */
    val fileFinishedSize: MutableList<Long> = mutableListOf()
    val downloadRate: Int = 0
    val uploadRate: Int = 0
    /**
     * error_code, error_message and refreshTime are private and appear only in toString, equals
     * and hashCode.
     */
    private val error_code: String = ""
    private val error_message: String = ""
    private val refreshTime: String? = null

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (httpUrl?.hashCode() ?: 0)
        result = 31 * result + finishedSize.hashCode()
        result = 31 * result + fileFinishedSize.hashCode()
        result = 31 * result + downloadRate.hashCode()
        result = 31 * result + uploadRate.hashCode()
        result = 31 * result + error_code.hashCode()
        result = 31 * result + error_message.hashCode()
        // A null refreshTime contributes 0.
        result = 31 * result + (refreshTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("VipTaskStatus(")
            append("status=$status, ")
            append("httpUrl=$httpUrl, ")
            append("finishedSize=$finishedSize, ")
            append("fileFinishedSize=$fileFinishedSize, ")
            append("downloadRate=$downloadRate, ")
            append("uploadRate=$uploadRate, ")
            append("error_code=$error_code, ")
            append("error_message=$error_message, ")
            append("refreshTime=$refreshTime")
            append(')')
        }.toString()
    }

    /**
     * Statuses with the same finished size still differ if only a rate, the error fields or
     * refreshTime differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is VipTaskStatus)
            return false
        if (this.status != other.status)
            return false
        if (this.httpUrl != other.httpUrl)
            return false
        if (this.finishedSize != other.finishedSize)
            return false
        // Per-file sizes are compared in order.
        if (this.fileFinishedSize != other.fileFinishedSize)
            return false
        if (this.downloadRate != other.downloadRate)
            return false
        if (this.uploadRate != other.uploadRate)
            return false
        if (this.error_code != other.error_code)
            return false
        if (this.error_message != other.error_message)
            return false
        if (this.refreshTime != other.refreshTime)
            return false
        return true
    }
}
