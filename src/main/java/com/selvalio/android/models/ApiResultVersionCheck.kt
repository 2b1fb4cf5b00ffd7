/*
 * Wraps a version check reply, and uses Version(0) when no version is given.
 */
package com.selvalio.android.models

data class ApiResultVersionCheck(val version: Version = Version(0))
