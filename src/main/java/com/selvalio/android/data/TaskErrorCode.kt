/*
 * Lists the error code strings, each equal to its own name, for exact, case-sensitive comparison
 * with a task's error_code.
 */
package com.selvalio.android.data

class TaskErrorCode {
  companion object {
    /**
     * These are plain vals rather than const, so Java code reaches them through
     * TaskErrorCode.Companion getters instead of static fields.
     */
    val authorize_failed: String = "authorize_failed"
    val different_etag: String = "different_etag"
    val different_size: String = "different_size"
    val invalid_url: String = "invalid_url"
    val out_of_retry: String = "out_of_retry"
    val protocol_error: String = "protocol_error"
    val server_file_not_found: String = "server_file_not_found"
    /**
     * task_warning is defined alongside the failure codes, so a non-empty error code can be either
     * of these two kinds.
     */
    val task_error: String = "task_error"
    val task_warning: String = "task_warning"
    val torrent_cannot_open: String = "torrent_cannot_open"
    val torrent_decode_error: String = "torrent_decode_error"
    val torrent_download_failed: String = "torrent_download_failed"
    val torrent_incorrect_piece_length: String = "torrent_incorrect_piece_length"
    val torrent_no_base_name: String = "torrent_no_base_name"
    val torrent_no_infohash: String = "torrent_no_infohash"
    val torrent_no_pieces: String = "torrent_no_pieces"
    val torrent_too_large: String = "torrent_too_large"
    val torrent_unknown_error: String = "torrent_unknown_error"
    val unexpected_status_code: String = "unexpected_status_code"
    val unknown_error: String = "unknown_error"
  }
}
