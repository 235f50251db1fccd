package com.prinolix.qrcode.shandong.tengzhou.toolbean

/**
 * JvmOverloads gives Java callers a constructor for each leading subset of these defaults.
 */
class IndexBean @JvmOverloads constructor(
    name:String = "",
    icon:Int = 0,
    isShow:Boolean = true
) {               // Parameters with value
    var name:String = name   //名称
    var icon:Int = icon      //图标id为0
    var isShow:Boolean = isShow         //是否显示 默认是
}
