/*
 * A single Gson with default settings, created with the companion object and returned by every
 * gson() call; Java callers reach it as JsonProvider.getInstance().
 */
package json

import com.google.gson.Gson

/**
 * The one Gson the app parses and writes its REST payloads with (the Retrofit converters
 * and the models that parse embedded JSON).
 */
class JsonProvider private constructor() {

    private val gson: Gson = Gson()

    fun gson(): Gson = gson

    companion object {
        @JvmStatic
        val instance: JsonProvider = JsonProvider()
    }
}
