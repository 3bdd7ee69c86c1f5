/*
 * Fetches a translation over HTTP from a chain of services, falling back from one to the next, and
 * also formats log messages with a process prefix. The first constructor starts the chain. When
 * its result is empty, the reply is too short or a call throws, translateGoogle runs, then
 * translateDict, then translateMyMemory, and each fallback's result is passed to
 * LanguageUtils.record by the step that called it. Every step writes the shared
 * AppState.translatedText, and the three instance steps keep the raw reply in lastResponse, so the
 * text read after construction is whatever the last step that ran left there. The second
 * constructor instead turns lastResponse into a log prefix and sets mode, which the log methods
 * branch on.
 */
package app.translate

import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import helpers.LanguageUtils
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.client.HttpClient
import org.apache.http.client.methods.HttpGet
import org.apache.http.client.methods.HttpGet as SimpleHttpGet
import org.apache.http.params.HttpParams
import languages.LanguageCodes
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import textutils.StringSearch
import utils.EntityReader
import org.apache.http.params.HttpProtocolParams
import utils.TextFormatter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.IllegalFormatException
import java.util.Locale

@Suppress("unused")
class Translator {

    /**
     * Set to 0 by the translating constructor and to the caller's uid by the logging one; the log
     * methods take the formatLogForMode path only when it equals 1.
     */
    val mode: Int
    /**
     * Holds the first line of the most recent HTTP reply while translating, or the UID/PID prefix
     * after the second constructor; every log method passes it as the prefix of its message.
     */
    var lastResponse : String? = null

    // Translates into AppState.translatedText; falls back to translateGoogle when nothing was found.
    constructor(text: String, from: String, to: String) {
        mode = 0
        // The request runs on the calling thread and can block for up to the 10000 ms connect and
        // 10000 ms read timeouts set below. Any exception, including a JSON parse failure or a
        // failed cast, ends in the catch and hands over to translateGoogle.
        try {
            val httpClient = DefaultHttpClient()
            val params = httpClient.params
            params.setParameter("http.connection.timeout", 10000)
            params.setParameter("http.socket.timeout", 10000)
            params.setParameter("http.protocol.content-charset", "UTF-8")
            HttpProtocolParams.setUserAgent(params,
                "AndroidTranslate/2.5.3 2.5.3 (gzip)",
            )
            // Only the first line of the body is read, through an 8-character buffer, and that
            // line is what the marker checks below inspect.
            lastResponse = BufferedReader(
                InputStreamReader(
                    httpClient.execute(HttpGet(serviceUrl("https://translate.googleapis.com/translate_a/single?client=gtx&dt=t&dt=bd&dj=1&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=at&sl=$from&tl=$to&q=$text"))).entity.content,
                    StandardCharsets.UTF_8
                ), 8
            ).readLine()
            // Replies of four characters or fewer, such as "[]" or "null", skip parsing and go
            // straight to translateGoogle.
            if (lastResponse != null && lastResponse!!.length > 4) {
                // The five-bracket marker is tested before the three-bracket one because any line
                // containing the longer marker also contains the shorter one; reversed, nested
                // replies would take the plain branch.
                if (StringSearch.containsText( lastResponse!!,"[[[[[\"",false) ){
                    // Element 0 of the outer array holds the segments; element 0 of each segment
                    // is appended in order, and the joined text, padded with newlines and spaces,
                    // is passed to TextFormatter.format.
                    val segments = JSONArray(lastResponse).get(0) as JSONArray
                    val stringBuilder = StringBuilder()
                    val length = segments.length()
                    for (i in 0 until length) {
                        stringBuilder.append((segments.get(i) as JSONArray).get(0).toString())
                    }
                    AppState.translatedText = TextFormatter.format(
                        "\n                        " + stringBuilder + "\n                        \n                        "
                    )
                }
                else if (StringSearch.containsText( lastResponse!!,"[[[\"",false) ){
                    // Example: for [[["Merhaba","Hello"],[" dünya"," world"]]] the segments are
                    // the two inner arrays, and their first elements join to "Merhaba dünya",
                    // stored without formatting.
                    val segments = JSONArray(lastResponse).get(0) as JSONArray
                    val stringBuilder = StringBuilder()
                    val length = segments.length()
                    for (i in 0 until length) {
                        stringBuilder.append((segments.get(i) as JSONArray).get(0).toString())
                    }
                    AppState.translatedText = stringBuilder.toString()
                }
                else if (StringSearch.containsText( lastResponse!!,"\"trans\"",false) ){
                    // Object form. getJSONArray throws JSONException when "sentences", "dict" or
                    // "terms" is missing, which reaches the outer catch and the translateGoogle
                    // fallback.
                    val json = JSONObject(lastResponse.toString())
                    AppState.translatedText = ""
                    if (json.getJSONArray("sentences") != null) {
                        val builder = StringBuilder(AppState.translatedText)
                        val count = json.getJSONArray("sentences").length()
                        // The "trans" strings are joined in reply order with no separator;
                        // sentences without "trans" are skipped.
                        for (i in 0 until count) {
                            if (json.getJSONArray("sentences")
                                    .getJSONObject(i).has("trans")
                            ) {
                                builder.append(
                                    json.getJSONArray("sentences")
                                        .getJSONObject(i).getString("trans")
                                )
                            }
                        }
                        AppState.translatedText = builder.toString()
                    }
                    // When a dictionary section is present, the sentence text is first passed
                    // through TextFormatter.format with padding, and each entry's term list is
                    // then appended to the result.
                    if (json.has("dict")) {
                        AppState.translatedText = TextFormatter.format(
                            "\n                            " + AppState.translatedText + "\n                            \n                            \n                            "
                        )
                        val count = json.getJSONArray("dict").length()
                        for (i in 0 until count) {
                            if (json.getJSONArray("dict")
                                    .getJSONObject(i).getJSONArray("terms") != null
                            ) {
                                val builder = StringBuilder(AppState.translatedText)
                                val termCount = json.getJSONArray("dict").getJSONObject(i)
                                    .getJSONArray("terms").length()
                                for (j in 0 until termCount) {
                                    val string = json.getJSONArray("dict").getJSONObject(i)
                                        .getJSONArray("terms").getString(j)
                                    // A term is appended, followed by a newline, only if its
                                    // lowercase form is not already in the lowercase text built so
                                    // far. Example: text "Merhaba" with terms ["merhaba","selam"]
                                    // adds only "selam\n". Lowercasing uses the device locale, so
                                    // matches can differ between locales such as Turkish, where
                                    // "I" lowercases to dotless "ı".
                                    if (!StringSearch.containsText( builder.toString().lowercase(
                                            Locale.getDefault()
                                        ),string.lowercase(
                                            Locale.getDefault()
                                        ),false)) {
                                        builder.append(string)
                                        builder.append("\n")
                                    }
                                }
                                AppState.translatedText = builder.toString()
                            }
                        }
                    }
                }
                // Only an empty AppState.translatedText triggers translateGoogle here; its
                // returned text goes to LanguageUtils.record.
                if (AppState.translatedText.isEmpty()){
                    LanguageUtils.record ( translateGoogle(text, from, to) )
                }
            } else {
                LanguageUtils.record ( translateGoogle(text, from, to) )
            }
        } catch (e : Exception) {
            // translateGoogle runs before the stack trace is printed, and it catches its own
            // exceptions.
            LanguageUtils.record ( translateGoogle(text, from, to) )
            e.printStackTrace()
        }
    }

    // Sets up a prefix for log messages.
    constructor(s: String, uid: Int) {
        mode = uid
        // Example: with Process.myUid() 10123, Process.myPid() 4567 and s "Tag", the prefix is
        // "UID: [10123]  PID: [4567] Tag", with two spaces before PID. The uid argument only sets
        // mode.
        lastResponse = ("UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ") + s
    }

     /**
      * Second step of the chain, using the same request settings and the same three parse branches
      * as the first constructor but a URL asking only for the basic translation. It clears
      * AppState.translatedText and lastResponse first, so parsing starts from empty text. A
      * non-empty result is returned at once; otherwise translateDict runs, its result goes to
      * LanguageUtils.record, and the text translateDict left in AppState.translatedText is
      * returned.
      */
     fun translateGoogle(text: String, from: String, to: String): String {

        AppState.translatedText = ""
        lastResponse = ""

        try {

            val httpClient = DefaultHttpClient()
            val params: HttpParams = httpClient.getParams()
            params.setParameter("http.connection.timeout", 10000)
            params.setParameter("http.socket.timeout", 10000)
            params.setParameter("http.protocol.content-charset", "UTF-8")
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)")

            val input  = BufferedReader(
                InputStreamReader(httpClient.execute(HttpGet(serviceUrl("https://translate.googleapis.com/translate_a/single?client=gtx&sl=$from&tl=$to&q=$text"))).entity.content, StandardCharsets.UTF_8), 8
            )

            lastResponse = input.readLine()

            // Here a reply of four characters or fewer goes to translateDict rather than
            // translateGoogle.
            if (lastResponse != null && lastResponse!!.length > 4) {
                if (StringSearch.containsText( lastResponse!!,"[[[[[\"",false) ){
                    val segments = JSONArray(lastResponse).get(0) as JSONArray
                    val stringBuilder = StringBuilder()
                    val length = segments.length()
                    for (i in 0 until length) {
                        stringBuilder.append((segments.get(i) as JSONArray).get(0).toString())
                    }
                    // As in the constructor, only the five-bracket form is passed through
                    // TextFormatter.format; the three-bracket form below is stored as joined.
                    AppState.translatedText = TextFormatter.format(
                        "\n                        " + stringBuilder + "\n                        \n                        "
                    )
                }
                else if (StringSearch.containsText( lastResponse!!,"[[[\"",false) ){
                    val segments = JSONArray(lastResponse).get(0) as JSONArray
                    val stringBuilder = StringBuilder()
                    val length = segments.length()
                    for (i in 0 until length) {
                        stringBuilder.append((segments.get(i) as JSONArray).get(0).toString())
                    }
                    AppState.translatedText = stringBuilder.toString()
                }
                else if (StringSearch.containsText( lastResponse!!,"\"trans\"",false) ){
                    val json = JSONObject(lastResponse.toString())
                    AppState.translatedText = ""
                    if (json.getJSONArray("sentences") != null) {
                        val builder = StringBuilder(AppState.translatedText)
                        val count = json.getJSONArray("sentences").length()
                        for (i in 0 until count) {
                            if (json.getJSONArray("sentences")
                                    .getJSONObject(i).has("trans")
                            ) {
                                builder.append(
                                    json.getJSONArray("sentences")
                                        .getJSONObject(i).getString("trans")
                                )
                            }
                        }
                        AppState.translatedText = builder.toString()
                    }
                    if (json.has("dict")) {
                        AppState.translatedText = TextFormatter.format(
                            "\n                            " + AppState.translatedText + "\n                            \n                            \n                            "
                        )
                        val count = json.getJSONArray("dict").length()
                        for (i in 0 until count) {
                            if (json.getJSONArray("dict")
                                    .getJSONObject(i).getJSONArray("terms") != null
                            ) {
                                val builder = StringBuilder(AppState.translatedText)
                                val termCount = json.getJSONArray("dict").getJSONObject(i)
                                    .getJSONArray("terms").length()
                                for (j in 0 until termCount) {
                                    val string = json.getJSONArray("dict").getJSONObject(i)
                                        .getJSONArray("terms").getString(j)
                                    if (!StringSearch.containsText( builder.toString().lowercase(
                                            Locale.getDefault()
                                        ),string.lowercase(
                                            Locale.getDefault()
                                        ),false)) {
                                        builder.append(string)
                                        builder.append("\n")
                                    }
                                }
                                AppState.translatedText = builder.toString()
                            }
                        }
                    }
                }

                // A non-empty result returns here and is not passed to LanguageUtils.record; an
                // empty one falls through to translateDict.
                if (AppState.translatedText.isNotEmpty()){
                    return AppState.translatedText
                }
                LanguageUtils.record ( translateDict(text, from, to) )
            } else {
                LanguageUtils.record ( translateDict(text, from, to) )
            }

        } catch (e: Exception) {
            // Network errors, missing JSON keys and failed casts all land here, after which the
            // result of translateDict is returned.
            LanguageUtils.record ( translateDict(text, from, to) )
            e.printStackTrace()
        }

        return AppState.translatedText

    }
    /**
     * Third step of the chain, calling a different endpoint whose reply is parsed only as an
     * object with "sentences" and an optional "dict", in the same way as the "trans" branch. It
     * clears AppState.translatedText and lastResponse first. A non-empty result is returned
     * directly, while an empty text, an empty reply or a failure passes to translateMyMemory.
     */
    fun translateDict(text: String, from: String, to: String): String {

        AppState.translatedText = ""

        lastResponse = ""

        try {

            val httpClient = DefaultHttpClient()
            val params: HttpParams = httpClient.getParams()
            params.setParameter("http.connection.timeout", 10000)
            params.setParameter("http.socket.timeout", 10000)
            params.setParameter("http.protocol.content-charset", "UTF-8")
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)")

            val input  = BufferedReader(
                InputStreamReader(httpClient.execute(HttpGet(serviceUrl("https://clients5.google.com/translate_a/t?client=dict-chrome-ex&sl=$from&tl=$to&ie=UTF-8&oe=UTF-8&q=$text"))).entity.content, StandardCharsets.UTF_8), 8
            )

            lastResponse = input.readLine()

            // Any non-empty line is parsed here, with no minimum length and no marker check; a
            // reply that is not a JSON object throws and reaches the catch.
            if (lastResponse != null && lastResponse!!.isNotEmpty()){

                val json = JSONObject(lastResponse.toString())
                AppState.translatedText = ""
                if (json.getJSONArray("sentences") != null) {
                    val builder = StringBuilder(AppState.translatedText)
                    val count = json.getJSONArray("sentences").length()
                    for (i in 0 until count) {
                        if (json.getJSONArray("sentences")
                                .getJSONObject(i).has("trans")
                        ) {
                            builder.append(
                                json.getJSONArray("sentences")
                                    .getJSONObject(i).getString("trans")
                            )
                        }
                    }
                    AppState.translatedText = builder.toString()
                }
                if (json.has("dict")) {
                    AppState.translatedText = TextFormatter.format(
                        "\n                        " + AppState.translatedText + "\n                        \n                        \n                        "
                    )
                    val count = json.getJSONArray("dict").length()
                    for (i in 0 until count) {
                        if (json.getJSONArray("dict")
                                .getJSONObject(i).getJSONArray("terms") != null
                        ) {
                            val builder = StringBuilder(AppState.translatedText)
                            val termCount = json.getJSONArray("dict").getJSONObject(i)
                                .getJSONArray("terms").length()
                            for (j in 0 until termCount) {
                                val string = json.getJSONArray("dict").getJSONObject(i)
                                    .getJSONArray("terms").getString(j)
                                if (!StringSearch.containsText( builder.toString().lowercase(
                                        Locale.getDefault()
                                    ),string.lowercase(
                                        Locale.getDefault()
                                    ),false)) {
                                    builder.append(string)
                                    builder.append("\n")
                                }
                            }
                            AppState.translatedText = builder.toString()
                        }
                    }
                }

                // An empty result after parsing, for example when no sentence has "trans" and
                // there is no "dict", hands over to translateMyMemory.
                if (AppState.translatedText.isEmpty()){
                    LanguageUtils.record ( translateMyMemory(text, from, to) )
                } else return AppState.translatedText

            } else {
                LanguageUtils.record ( translateMyMemory(text, from, to) )
            }

        } catch (e: Exception) {

            // The catch retries the kept reply as a JSON array and takes its first string.
            // Example: ["Merhaba","ko"] gives "Merhaba", which is returned without calling
            // translateMyMemory. When the request itself failed, lastResponse is still the empty
            // string set at the start, so the else branch runs.
            if (!lastResponse.isNullOrEmpty()) {
                try {
                    AppState.translatedText = JSONArray(lastResponse).getString(0)
                    if (AppState.translatedText.isEmpty()){
                        LanguageUtils.record ( translateMyMemory(text, from, to) )
                    } else return AppState.translatedText
                } catch (e : JSONException) {
                    // A reply that is neither a JSON object nor a JSON array also ends in
                    // translateMyMemory.
                    LanguageUtils.record ( translateMyMemory(text, from, to) )
                    e.printStackTrace()
                }
            }else {
                LanguageUtils.record ( translateMyMemory(text, from, to) )
                e.printStackTrace()
            }
        }
        // Reached only after a translateMyMemory fallback, and returns the text it stored.
        return AppState.translatedText
    }
    /**
     * Level 3 is Log.DEBUG, and the message is built only when that level is loggable for the tag.
     * In mode 1 the caller's s is formatted with objects; in every other mode a fixed message is
     * formatted with objects and s is not used.
     */
    fun logDebug(s: String, vararg objects: Any?) {
        when (mode) {
            1 -> {
                if (Log.isLoggable("PlayCore", 3)) {
                    Log.d("PlayCore", formatLogForMode(lastResponse, s, *objects))
                }
            }
            else -> {
                if (Log.isLoggable("PlayCore", 3)) {
                    Log.d("PlayCore", formatLogDefault(lastResponse, "Already connected to the service.", *objects))
                }
            }
        }
    }
    /**
     * Level 6 is Log.ERROR. As in logDebug, s is used only in mode 1, and other modes log a fixed
     * message.
     */
    fun logError(s: String, vararg objects: Any?) {
        when (mode) {
            1 -> {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", formatLogForMode(lastResponse, s, *objects))
                }
            }
            else -> {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", formatLogDefault(lastResponse, "Play Store app is either not installed or not the official version", *objects))
                }
            }
        }
    }
    /**
     * Passes e as the throwable so its stack trace is logged; both branches use s, at level 6
     * (Log.ERROR).
     */
    fun logRemoteError(e: RemoteException, s: String, vararg objects: Any?) {
        when (mode) {
            1 -> {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", formatLogForMode(lastResponse, s, *objects), e)
                }
            }
            else -> {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", formatLogDefault(lastResponse, s, *objects), e)
                }
            }
        }
    }
    /**
     * Level 4 is Log.INFO; both branches use s and differ only in the formatter chosen.
     */
    fun logInfo(s: String, vararg objects: Any?) {
        when (mode) {
            1 -> {
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore", formatLogForMode(lastResponse, s, *objects))
                }
            }
            else -> {
                if (Log.isLoggable("PlayCore", 4)) {
                    Log.i("PlayCore", formatLogDefault(lastResponse, s, *objects))
                }
            }
        }
    }

    /**
     * Level 5 is Log.WARN. There is no message parameter, so both branches log the same fixed text
     * with objects as format arguments.
     */
    fun logWarning(vararg objects: Any?) {
        when (mode) {
            1 -> {
                if (Log.isLoggable("PlayCore", 5)) {
                    Log.w("PlayCore", formatLogForMode(lastResponse, "Phonesky package is not signed -- possibly self-built package. Could not verify.", *objects))
                }
            }
            else -> {
                if (Log.isLoggable("PlayCore", 5)) {
                    Log.w("PlayCore", formatLogDefault(lastResponse, "Phonesky package is not signed -- possibly self-built package. Could not verify.", *objects))
                }
            }
        }
    }

    companion object {
        /**
         * Last step of the chain and callable without an instance. Nothing falls back from it, so
         * a non-200 status or any exception leaves AppState.translatedText empty and that empty
         * string is returned. It does not touch lastResponse.
         */
        fun translateMyMemory(text: String, from: String, to: String): String {
            try {
                // Only the language pair is URL-encoded. The two codes from LanguageCodes.convert
                // are joined by "|", so codes a and b become "a%7Cb". serviceUrl is applied before
                // the pair is appended.
                val s = serviceUrl("https://mymemory.translated.net/api/get?q=$text&langpair=") + URLEncoder.encode(
                    LanguageCodes.convert(from) + "|" + LanguageCodes.convert(
                        to
                    ), "UTF-8"
                )
                val httpClient: HttpClient = DefaultHttpClient()
                val httpResponse = httpClient.execute(
                    SimpleHttpGet(s)
                )
                if (httpResponse.statusLine.statusCode == 200) {
                    val body = EntityReader.readEntity(
                        httpResponse.entity
                    )
                    // The body must be a JSON object with responseData.translatedText; a missing
                    // key throws JSONException and the catch clears the text.
                    AppState.translatedText = JSONObject(body).getJSONObject("responseData").getString("translatedText")
                }else {
                    AppState.translatedText = ""
                }
            } catch (e: Exception) {
                AppState.translatedText = ""
                e.printStackTrace()
            }
            return AppState.translatedText
        }

        /**
         * With no args the message is used verbatim and % sequences in it are not interpreted;
         * only when args are given is it treated as a format string.
         */
        fun formatLogDefault(prefix: String?, message: String, vararg args: Any?): String {

            var formattedMessage = message
            if (args.isNotEmpty()) {
                try {
                    // Locale.US keeps number formatting independent of the device locale, so %.1f
                    // of 2.5 gives "2.5" rather than "2,5".
                    formattedMessage = String.format(Locale.US, message, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $message", e)
                    // Example: "count=%d" with args ("x") throws a format exception, which is
                    // logged and gives "count=%d [x]".
                    formattedMessage = "$formattedMessage [${TextUtils.join(", ", args)}]"
                }
            }
            // The prefix may be null, since lastResponse can be null after a failed read.
            return StringUtils.concat3(prefix, " : ", formattedMessage)

        }

        /**
         * Takes the same steps as formatLogDefault; the log methods choose this one only in mode
         * 1.
         */
        fun formatLogForMode(prefix: String?, message: String, vararg args: Any?): String {

            var formattedMessage = message
            if (args.isNotEmpty()) {
                try {
                    formattedMessage = String.format(Locale.US, message, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $message", e)
                    formattedMessage = "$formattedMessage [${TextUtils.join(", ", args)}]"
                }
            }
            return StringUtils.concat3(prefix, " : ", formattedMessage)

        }

    }

}

// The system property translator.base.url (for example http://127.0.0.1:8080), when set, replaces
// the scheme and host of every service URL, so the app asks a stand-in server; the paths stay.
private fun serviceUrl(url: String): String {
    val base = System.getProperty("translator.base.url") ?: return url
    return base.trimEnd('/') + url.substring(url.indexOf('/', "https://".length))
}
