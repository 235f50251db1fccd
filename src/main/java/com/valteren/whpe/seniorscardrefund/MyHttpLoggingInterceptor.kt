package com.valteren.whpe.seniorscardrefund

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Logs the card server's calls through okhttp's HttpLoggingInterceptor at the level set. */
class MyHttpLoggingInterceptor : Interceptor {
    private val logging = HttpLoggingInterceptor()

    fun setLevel(level: HttpLoggingInterceptor.Level): MyHttpLoggingInterceptor {
        logging.setLevel(level)
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response = logging.intercept(chain)
}
