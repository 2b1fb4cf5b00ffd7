/*
 * Callback that receives the FileList.Item chosen during a file selection.
 */
package com.selvalio.android.models

import files.FileList

interface FileSelectionObserver {
    fun onFileSelected(file: FileList.Item)
}
