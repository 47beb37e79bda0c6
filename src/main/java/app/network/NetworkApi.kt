/*
 * Builds a GET URL from the configured base and the percent-encoded parameters, reads the whole
 * body as UTF-8 and takes two fields from the JSON. Any status other than 200 becomes an
 * IOException, and the finally block disconnects whether the call succeeds or throws.
 */
package app.network

import android.content.Context
import com.ixvoro.languagelearning.R
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Client of the translation web service. Its address is the setting R.string.translation_service_url; the system
 * property "translation.service.url", where set, points it elsewhere (the start and the tests use a local port).
 * Request: GET <address>translate?text=..&source=..&target=.. ; answer: JSON {"translation": "..", "source": ".."}.
 */
class NetworkApi {

    /** Sends the text with its source and target codes; returns (translation, detected source code). */
    fun translate(context: Context, text: String, source: String, target: String): Pair<String, String> {
        // The base is joined directly to "translate?", so it must already end with the path
        // separator for the request path to come out right.
        val base = System.getProperty("translation.service.url") ?: context.getString(R.string.translation_service_url)
        val query = "text=" + encode(text) + "&source=" + encode(source) + "&target=" + encode(target)
        // openConnection sends nothing yet; the request goes out when responseCode is first read
        // below.
        val connection = URL(base + "translate?" + query).openConnection() as HttpURLConnection
        try {
            // Both timeouts are in milliseconds, so a stalled connect or read fails after ten
            // seconds with a SocketTimeoutException.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            // Only 200 counts as success; a 500, for example, throws "translation service answered
            // 500" before the body is read.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw java.io.IOException("translation service answered " + connection.responseCode)
            }
            val json = JSONObject(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
            // optString gives an empty translation when the field is missing, and a reply without
            // "source" reports the caller's own source code.
            return Pair(json.optString("translation"), json.optString("source", source))
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Form encoding turns spaces into "+" and non-ASCII characters into UTF-8 percent escapes.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
}
