package com.selvalio.android.data

/**
 * 全局的最小版本号
 */
object ApiGlobalMinVer {

    /**
     * 当前最小版本号
     */
    const val ver_min = "1.73"

}
