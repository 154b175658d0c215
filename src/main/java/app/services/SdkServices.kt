/*
 * Exposes a single lazily created SDK instance through static accessors; every getter and the
 * initialize, login and logout calls go to that same instance, created on first use.
 */
package app.services

import android.content.Context
import com.onesignal.common.services.IServiceProvider
import com.onesignal.internal.a_2
import com.onesignal.notifications.n_2

object SdkServices {

	private val serviceProvider = lazy { a_2() }

	@JvmStatic
	val debugSettings: fa.a_2
		get() = serviceProvider.value.debug

	@JvmStatic
	val notificationsManager: n_2
		get() = serviceProvider.value.notifications

	val serviceLocator: IServiceProvider
		get() = serviceProvider.value as IServiceProvider

	@JvmStatic
	val userManager: Za.a_2
		get() = serviceProvider.value.user

	@JvmStatic
	fun initialize(context: Context, appId: String) {
		serviceProvider.value.initWithContext(context = context, appId = appId)
	}

	@JvmStatic
	fun initializeFromContext(context: Context): Boolean {
		return serviceProvider.value.initWithContext(context = context, appId = null)
	}

	@JvmStatic
	fun login(externalId: String) = serviceProvider.value.login(externalId = externalId)

	@JvmStatic
	fun logout() = serviceProvider.value.logout()
}
