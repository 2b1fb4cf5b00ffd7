package C5

import app.connection.SupportUtils

/** The update server's check URL for one ABI and install channel. */
object UpdateUrlBuilder {
    @JvmStatic
    fun forAbi(abi: String, channel: String): String = SupportUtils.buildUpdateUrl(abi, channel)
}
