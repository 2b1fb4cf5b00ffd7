/*
 * Holds a nullable id, email and username. Email is private but still counts in equals and
 * toString.
 */
package com.selvalio.android.models

data class UserProfile(
    var id: String? = null,
    private var email: String? = null,
    var username: String? = null,
) {
}
