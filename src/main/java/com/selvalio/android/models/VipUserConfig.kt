/*
 * An empty config type; with no equals override, instances compare by identity.
 */
package com.selvalio.android.models

class VipUserConfig {
}
