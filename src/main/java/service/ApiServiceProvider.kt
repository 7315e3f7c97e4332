/*
 * Lazily creates the radio API service once and hands out the same instance on later calls.
 */
package service

import app.audio.util.AppConfig

/** Builds the radio service on first use against the API base URL and reuses it. */
object ApiServiceProvider {
    private var radioApiService: RadioApiService? = null

    fun radioApiService(): RadioApiService {
        return radioApiService ?: run {
            val client = b2.c0(b2.c0.b())
            val builder = d2.h0.b()
            builder.a(AppConfig.ApiUrls.ApiUrlValues.baseUrl)
            builder.c(client)
            builder.d.add(d2.m0.a.a.c())
            // Because the instance is cached, the base URL and client are fixed at first use and
            // later calls reuse them.
            val service = builder.b().b(RadioApiService::class.java) as RadioApiService
            radioApiService = service
            service
        }
    }
}
