package model

/** A saved server offered as a save-location chip on the RSS items screen: the app's Server. */
typealias Tag = app.models.Server
