/*
 * Callback pair that delivers a query's parsed result list or error message.
 */
package com.prinolix.qrcode.shandong.tengzhou.listener

import java.util.ArrayList

interface QueryCallBack {
    fun onSuccess(getinfo: ArrayList<String>?)

    fun onFailed(resmsg: String?)
}
