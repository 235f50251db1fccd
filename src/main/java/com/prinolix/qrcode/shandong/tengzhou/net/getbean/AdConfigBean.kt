/*
 * Holds the page display configuration read from the server: one nullable bean per screen, each
 * holding only a nullable showFlag string, plus a telephone string.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean

import java.io.Serializable

class AdConfigBean {
    class StartPageBean {
        var showFlag: String? = null

    }

    class HomePageBean {
        var showFlag: String? = null

    }

    class ConcatUsBean {
        var showFlag: String? = null

    }

    class QrcodePageBean {
        var showFlag: String? = null

    }

    class RealtimebusPageBean {

        var showFlag: String? = null

    }

    /**
     * Only this nested class implements Serializable; AdConfigBean itself does not.
     */
    class AllFunction: Serializable  {
        var showFlag: String? = null

    }

    class FulishePageBean {
        var showFlag: String? = null

    }
    var startPage: StartPageBean? = null
    var homePage: HomePageBean? = null
    var concatUs: ConcatUsBean? = null
    var telephone: String? = null
    var qrcodePage: QrcodePageBean? = null
    var realtimebusPage: RealtimebusPageBean? = null
    var fulishePage: FulishePageBean? = null
    var allFunction: AllFunction? = null
}
