/*
 * Error code strings kept as const vals in the companion object, so they are read as
 * TaskErrorCode.name without an instance.
 */
package com.selvalio.android.models

class TaskErrorCode {

    // String formats of different ErrorCode
    companion object {
        /**
         * Each value is spelled exactly like its constant's name. Code comparing against these
         * literals depends on that spelling, so a renamed value no longer matches.
         */
        const val task_error   = "task_error"
        const val task_warning = "task_warning"
        const val server_file_not_found = "server_file_not_found"
        const val torrent_no_base_name  = "torrent_no_base_name"
        const val torrent_no_infohash   = "torrent_no_infohash"
        const val torrent_cannot_open   = "torrent_cannot_open"
        const val torrent_decode_error  = "torrent_decode_error"
        const val torrent_no_pieces     = "torrent_no_pieces"
        const val torrent_download_failed = "torrent_download_failed"
        const val torrent_unknown_error = "torrent_unknown_error"
        const val torrent_incorrect_piece_length = "torrent_incorrect_piece_length"
        const val torrent_too_large     = "torrent_too_large"
        const val out_of_retry          = "out_of_retry"
        const val invalid_url           = "invalid_url"
        const val different_size        = "different_size"
        const val different_etag        = "different_etag"
        const val authorize_failed      = "authorize_failed"
        const val unknown_error         = "unknown_error"
        const val protocol_error        = "protocol_error"
        const val unexpected_status_code = "unexpected_status_code"
    }
}
