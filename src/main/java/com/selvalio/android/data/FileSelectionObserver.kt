/*
 * Callback that receives the FileListAdapter.FileItem that was selected.
 */
package com.selvalio.android.data

import filelist.FileListAdapter

interface FileSelectionObserver {
    fun onFileSelected(selected: FileListAdapter.FileItem);
}
