/*
 * Fetches the application config from the backend's config response and keeps its ids and tokens
 * in an ApplicationConfig table of the app database. Every database call goes through table(),
 * which first creates the table if it is missing, so a save or read works on a fresh install. All
 * three methods switch to the context given to the constructor, IO by default.
 */
package app.application

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.api.RestApi
import app.config.ApplicationConfig2
import at.intros.api.NetworkResponse
import at.intros.api.models.ConfigCallResultApplication
import at.intros.api.models.ConfigResult
import com.zenredor.database.GripDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The application's config from the backend's config call; its ids and tokens are kept in the
 * app's database (one row), so every instance and later starts read the same values.
 */
class ApplicationRepositoryImpl(
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : ApplicationRepository {

    /**
     * Any response other than NetworkResponse.Success, or a success without data or
     * applicationConfig, gives null.
     */
    override suspend fun fetchConfig(): ConfigCallResultApplication? = withContext(ioCoroutineContext) {
        // The cast checks only the Success class at run time; its type argument is not checked.
        @Suppress("UNCHECKED_CAST")
        (restApi.getConfig() as? NetworkResponse.Success<ConfigResult>)?.data?.applicationConfig
    }

    override suspend fun saveApplicationConfig(config: ApplicationConfig2) = withContext(ioCoroutineContext) {
        val values = ContentValues().apply {
            put("id", config.entityId)
            put("app_id", config.appId)
            put("app_name", config.appName)
            put("token", config.token)
            put("cdp_token", config.cdpToken)
        }
        // CONFLICT_REPLACE overwrites the row that has the same id, so saving twice with entityId
        // 1 leaves one row holding the second config.
        table().insert("ApplicationConfig", SQLiteDatabase.CONFLICT_REPLACE, values)
        // Gives the block a Unit result instead of the row id that insert returns, to match the
        // interface's return type.
        Unit
    }

    override suspend fun getApplicationConfig(): ApplicationConfig2? = withContext(ioCoroutineContext) {
        table().query("SELECT id, app_id, app_name, token, cdp_token FROM ApplicationConfig LIMIT 1").use {
            // Columns are read by their position in the SELECT list; an empty table gives null.
            if (it.moveToFirst()) ApplicationConfig2(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4)) else null
        }
    }

    private fun table() = db.openHelper.writableDatabase.apply {
        execSQL("CREATE TABLE IF NOT EXISTS `ApplicationConfig` (`id` INTEGER NOT NULL, `app_id` TEXT, `app_name` TEXT, `token` TEXT, `cdp_token` TEXT, PRIMARY KEY(`id`))")
    }
}
