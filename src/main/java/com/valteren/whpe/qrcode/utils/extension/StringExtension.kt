package com.valteren.whpe.qrcode.utils.extension

/** The text cut into pieces of len characters; the last piece may be shorter. */
fun String.splitByLen(len: Int): List<String> = chunked(len)
