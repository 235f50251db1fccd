/*
 * Generic result wrapper whose toString turns the instance into JSON through JsonComomUtils.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean

import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import java.io.Serializable

class ResultBean<T> : Serializable {

    constructor(respCode: String?, msg: String, data: T?) {
    }

    override fun toString(): String {
        return JsonComomUtils.getBeanToJson<ResultBean<T>>(this)
    }
}
