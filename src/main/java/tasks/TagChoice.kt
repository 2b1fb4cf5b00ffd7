package tasks

/**
 * The save-location chip that is chosen on the RSS items screen: the device (the default), or one
 * remote or cloud server by id. It is the add screens' DownloadSaveLocationTarget under the name
 * this screen uses, so the chips, the save-path dialog and the folder picker's handlers share it.
 */
typealias TagChoice = app.download.DownloadSaveLocationTarget
