/*
 * Starts and binds a background service that receives a user id and token through intent extras.
 * When a broadcast arrives and that service is not running, it restarts the service from stored
 * preferences. The constructor builds the shared service intent from the given id and token.
 * start() checks runtime permissions, then starts and binds the service, and stop() unbinds and
 * stops it. onReceive replaces both the context field and the shared intent, so later start or
 * stop calls use the broadcast's context and the rebuilt intent. Errors in start and onReceive go
 * to the optional listener rather than propagating.
 */
package app.connect

import android.Manifest
import android.app.ActivityManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat


class ConnectSdkReceiver(context: Context?, userId: String?, userToken: String?) :
    BroadcastReceiver() {
    /**
     * Optional, so with no listener set, errors from start and onReceive are only printed.
     */
    private var callback: ConnectListener? = null
    /**
     * Used with !! throughout, so every method except isServiceRunning needs a non-null context
     * from the constructor or from an earlier onReceive.
     */
    private var context: Context?
    private lateinit var _sdkIntent: Intent
    /**
     * The same connection object is passed to bindService and unbindService, so stop can release
     * exactly the binding that start made.
     */
    private val serviceConnection: ServiceConnection = ClientServiceConnection(this)
    var binder: ConnectService.LocalBinder? = null

    fun setCallback(c: ConnectListener?) {
        callback = c
    }

    abstract class ConnectService : Service() {
        abstract inner class LocalBinder : Binder()
    }

    /**
     * Returns true only if every permission check passes and both the start and bind calls return
     * without throwing. Any exception is sent to the callback and yields false.
     */
    fun start(): Boolean {
        println("ConnectSDK start()")
        try {
            // The Bluetooth connect and scan permissions exist only from Android 12, so on older
            // versions this check is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    throw Exception("Bluetooth Permissions have not been granted.")
                }
            }

            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                throw Exception("Location Permissions have not been granted.")
            }

            if (ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.INTERNET
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                throw Exception("Internet Permissions have not been granted.")
            }
            // The service is started before it is bound, so it keeps running after unbinding until
            // stopService is called.
            startService()
            context!!.bindService(_sdkIntent, serviceConnection, 1)
            return true
        } catch (e: Exception) {
            println(e.message)
            callback?.onError(e)
            return false
        }
    }

    private fun startService() {
        println("ConnectSDK startService()")
        context!!.startService(_sdkIntent)
    }

    fun stop() {
        println("ConnectSDK stop()")
        context!!.unbindService(serviceConnection)
        context!!.stopService(_sdkIntent)
        // Always fails, once the service is unbound and stopped.
        throw NullPointerException()
    }

    companion object ServiceChecker {
        fun isServiceRunning(context: Context): Boolean {
            try {
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // isServiceRunning compares each running service's class name with ConnectService
                // and returns that entry's started flag. A service that is only bound therefore
                // counts as not running. On newer Android versions, getRunningServices lists only
                // the caller's own services.
                for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                    if (ConnectService::class.java.name == service.service.className) {
                        return service.started
                    }
                }
            } catch (ignore: Exception) {
            }
            // This is reached when no entry matches or the lookup throws, so failures read as not
            // running.
            return false
        }
    }

    interface ConnectListener {
        fun onError(exception: Exception?)
    }

    /**
     * Runs only when the service is not already running. It rebuilds the intent from the
     * preferences file and starts the service only if both the user id and the token are
     * non-empty.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            println("ConnectSDK BroadcastReceiver")
            if (!ServiceChecker.isServiceRunning(context)) {
                // This overwrites the context supplied to the constructor, so start and stop
                // afterwards act on the broadcast's context.
                this.context = context
                val sharedPreferences = this.context!!.getSharedPreferences(
                    "com.connectsat.connectsdk",
                    0
                )
                // A fresh intent replaces the constructor's, so the constructor's id and token are
                // discarded in favour of the stored values.
                _sdkIntent = Intent(
                    this.context,
                    ConnectService::class.java
                )
                _sdkIntent.putExtra(
                    "com.connectsat.connectsdk.userid",
                    sharedPreferences.getString(
                        "com.connectsat.connectsdk.userid",
                        ""
                    )
                )
                _sdkIntent.putExtra(
                    "com.connectsat.connectsdk.usertoken",
                    sharedPreferences.getString(
                        "com.connectsat.connectsdk.usertoken",
                        ""
                    )
                )
                // Missing keys fall back to defaults: endpoint 0, overridemac empty, event dates
                // on and storage off.
                _sdkIntent.putExtra(
                    "com.connectsat.connectsdk.endpoint", sharedPreferences
                        .getInt("com.connectsat.connectsdk.endpoint", 0)
                )
                _sdkIntent.putExtra(
                    "com.connectsat.connectsdk.overridemac", sharedPreferences.getString(
                        "com.connectsat.connectsdk.overridemac", ""
                    )
                )
                _sdkIntent.putExtra(
                    "com.connectsat.connectsdk.useeventdates", sharedPreferences.getBoolean(
                        "com.connectsat.connectsdk.useeventdates",
                        true
                    )
                )
                _sdkIntent.putExtra(
                    "com.connectsat.connectsdk.usestorage",
                    sharedPreferences.getBoolean(
                        "com.connectsat.connectsdk.usestorage",
                        false
                    )
                )
                // TextUtils.isEmpty treats null and "" alike. For example, a stored id with no
                // stored token reads the token as "", so the service is not started and the
                // broadcast is ignored.
                if (!TextUtils.isEmpty(
                        _sdkIntent.getStringExtra(
                            "com.connectsat.connectsdk.userid"
                        )
                    )
                    && !TextUtils.isEmpty(
                        _sdkIntent.getStringExtra(
                            "com.connectsat.connectsdk.usertoken"
                        )
                    )
                ) {
                    println("ConnectSDK BroadcastReceiver - Starting")
                    startService()
                    return
                }
                println("ConnectSDK BroadcastReceiver - Ignoring")
                return
            }
            println("ConnectSDK BroadcastReceiver - Service Already Running")
        } catch (e: Exception) {
            println(e.message)
            callback?.onError(e)
        }
    }

    /**
     * Runs after the property initialisers, so serviceConnection already exists when the intent is
     * built.
     */
    init {
        println("ConnectSDK Constructor")
        this.context = context
        // The id and token may be null here; start() does not check them before starting the
        // service.
        _sdkIntent = Intent(context, ConnectService::class.java)
        _sdkIntent.putExtra("com.connectsat.connectsdk.userid", userId)
        _sdkIntent.putExtra(
            "com.connectsat.connectsdk.usertoken",
            userToken
        )
    }
}
