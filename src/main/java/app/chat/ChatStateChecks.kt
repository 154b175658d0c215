/*
 * Both checks read container.containerPermission. A missing permission means not premium but
 * accessible, since isPremium needs true and isAccessible rejects only true.
 */
package app.chat

import app.container.ContainerEntity

/**
 * What the event's permissions allow the user: chat (an event with chat is premium and shows the
 * chat tab) and access to the event at all (a blocked user has none).
 */
object ChatStateChecks {
    fun isPremium(container: ContainerEntity): Boolean = container.containerPermission?.chatPermission == true

    fun isAccessible(container: ContainerEntity): Boolean = container.containerPermission?.isBlocked != true
}
