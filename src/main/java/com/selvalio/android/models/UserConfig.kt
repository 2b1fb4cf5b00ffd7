/*
 * Declares UserConfig as an empty class with no state or members.
 */
package com.selvalio.android.models

class UserConfig {
}
