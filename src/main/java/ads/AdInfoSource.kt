package ads

/**
 * The app's translations as stored in grip_db (NotificationStore): the merged key to text map,
 * whether it came from the preferred-language file, and whether it is usable.
 */
data class AdInfoSource(
    val id: Long? = null,
    val isPreferred: Boolean,
    val isValid: Boolean,
    val translations: HashMap<String, String>
)
