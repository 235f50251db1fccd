package com.prinolix.qrcode.shandong.tengzhou.toolbean

/**
 * JvmOverloads gives Java callers a constructor for each leading subset of these defaults.
 */
class IndexBean @JvmOverloads constructor(
    names:String = "",
    icons:Int = 0,
    isShows:Boolean = true
) {               // Parameters with value
    var name:String = names   //名称
    var icon:Int = icons      //图标id为0
    var isShow:Boolean = isShows         //是否显示 默认是
}
