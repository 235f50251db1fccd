package com.valteren.whpe.qrcode.utils

/** Turns the rich text of a help/news content into a page a WebView shows. */
object RichText2Html {
    fun transContent(content: String?): String =
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                    "<style>img{max-width:100%;height:auto}</style></head><body>" +
                    (content ?: "") + "</body></html>"
}
