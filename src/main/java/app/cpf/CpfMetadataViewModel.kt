/*
 * Holds a user's chosen values for one CpfData entry. setCpfData copies the entry's pick rules and
 * limits, then asks OnboardingRepository for the offered values, which land in selectedValues, and
 * then for the user's own strings, which become options. refreshValues turns those options into
 * userValues, either as new freeform values or as the offered values whose text matches.
 * addUserValue and addValue grow and shrink userValues within the single-pick and min/max rules,
 * and canSubmit checks the count. The current entry comes from two places: cpfData supplies ids
 * for the load calls, while selectedIndex into the editable list picks the entry for selectedName
 * and loadUserValues.
 */
package app.cpf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.containers.ContainerRepository
import app.contacts.OnboardingRepository
import app.language.LanguageRepository
import app.translation.TranslationsRepository
import app.container.ContainerEntity
import model.AdInfoSource
import app.ui.isGreaterThan
import app.ui.isInRange
import app.ui.isLessThan
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import com.zenredor.data.AppConfig
import kotlinx.coroutines.launch

class CpfMetadataViewModel(
    containerRepository: ContainerRepository,
    private val languageRepository: LanguageRepository,
    private val onboardingRepository: OnboardingRepository,
    translationsRepository: TranslationsRepository,
    private val properties: AppConfig,
) : ViewModel() {

    /**
     * The values offered for picking. They come from the repository, with null-valued entries
     * dropped, and grow by freeform values passed to addValue.
     */
    val selectedValues = MutableLiveData<List<CpfDataValue>?>()
    private var cpfData: CpfData? = null
    var isFreeform = false
    var isSinglePick = false
    private var canAllowFreeform = false
    private var minValues: Int? = null
    private var maxValues: Int? = null
    var isLoading = false
    var hasLimits = false
    /**
     * The user's own value strings from the last repository reply; refreshValues matches them
     * against selectedValues.
     */
    private var options: List<String> = emptyList()

    /**
     * Observers are told only when the container differs from the previous one by equals.
     */
    val containerState: LiveData<ContainerEntity> =
        containerRepository.getContainer().distinctUntilChanged()
    val translations: LiveData<AdInfoSource> =
        translationsRepository.getTranslations()

    /**
     * Starts at 0, so the first editable entry counts as selected until setSelectedIndex is
     * called.
     */
    private val selectedIndex = MutableLiveData<Int>(0)
    private val cpfDataState = MutableLiveData<List<CpfData>?>()
    private val metadataState = MutableLiveData<ContactSharingInfo>()
    private val userValuesState = MutableLiveData<List<CpfDataValue>?>()
    /**
     * Fires once per onError call; the Unit payload carries nothing.
     */
    private val errorState = MutableLiveData<Unit>()
    private val canEditState = MutableLiveData<Boolean>()

    private fun getSelectedCpfData(): CpfData? {
        val i = selectedIndex.value
        if (i != null) {
            cpfDataState.value?.let {
                // An index outside the list, such as one from an older, longer list, gives no
                // entry.
                return it.getOrNull(i)
            }
        }
        return null
    }

    val selectedName: String?
        get() {
            val data = getSelectedCpfData()
            if (data != null) {
                val names = data.localeToNamesMap
                return if (names != null) {
                    // When the current language has no name, the name under the map's first key in
                    // iteration order is used instead.
                    var name = names[languageRepository.getCurrentLanguage()]
                    if (name == null) {
                        val key = names.keys.stream().findFirst().get()
                        name = names[key]
                    }
                    name
                } else {
                    null
                }
            }
            return null
        }

    /**
     * A null id starts no request and leaves selectedValues as it was.
     */
    private fun loadMetadataValues(metadataId: Int?) = viewModelScope.launch {
        metadataId?.let {
            val language = languageRepository.getCurrentLanguage()
            onboardingRepository.updateSharingName(metadataId.toLong(), language, onMain(this@CpfMetadataViewModel::onMetadataValueLoaded), onMain(this@CpfMetadataViewModel::onError))
        }
    }

    fun loadEditableCpfData() = viewModelScope.launch {
        // Only entries whose canEdit() is true reach cpfValues.
        val cpfDatas = onboardingRepository.getSharedContacts(onMain(this@CpfMetadataViewModel::onError))
        // Only an ArrayList result is taken over
        (cpfDatas as? ArrayList<CpfData>)?.let { list ->
            cpfDataState.value = list.filter { cpfData ->
                cpfData.canEdit()
            }
        }
    }

    // The repository calls back on its IO thread; the LiveData are set on the main thread.
    private fun <T> onMain(callback: (T) -> Unit): (T) -> Unit = { value -> viewModelScope.launch { callback(value) } }

    /**
     * The same main-thread hand-off as above, for callbacks without an argument.
     */
    private fun onMain(callback: () -> Unit): () -> Unit = { viewModelScope.launch { callback() } }

    private fun onMetadataValueLoaded(metadataValues: List<CpfDataValue>?) {
        // A null reply counts as an empty list. The user's values are loaded only after this, so
        // refreshValues can match against the offered values.
        selectedValues.value = (metadataValues ?: emptyList()).filter { it.value != null }
        loadUserValues()
    }

    private fun loadUserValues() = viewModelScope.launch {
        // The id comes from the entry at selectedIndex, not from cpfData, so both should name the
        // same entry.
        getSelectedCpfData()?.let {
            onboardingRepository.removeContactSharing(it.metadataId.toLong(), onMain(this@CpfMetadataViewModel::onUserMetadataValueLoaded), onMain(this@CpfMetadataViewModel::onError))
        }
    }

    private fun onError() {
        // Every error callback passed to the repository ends here. It clears the user's values,
        // options and offered values, so nothing stale stays shown.
        errorState.value = Unit
        clearValues()
        options = emptyList()
        selectedValues.value = null
    }

    private fun onUserMetadataValueLoaded(values: List<String>?) {
        options = values ?: emptyList()
        refreshValues()
    }

    /**
     * Only a true flag triggers the fetch; the fetched sharing info is passed on through
     * metadataEvent.
     */
    private fun onUserMetadataValuesChanged(create: Boolean) = viewModelScope.launch {
        if (create) {
            val sharing = onboardingRepository.getContactSharingInfo(onMain(this@CpfMetadataViewModel::onError))
            sharing?.let {
                metadataState.value = it
            }
        }
    }

    private fun refreshValues() {
        // Freeform rebuilds the list through addUserValue, so single pick keeps only the last
        // option, and the maximum caps the rest. For example, options a and b under single pick
        // leave just b.
        if (isFreeform) {
            clearValues()
            options.forEach {
                addUserValue(CpfDataValue(-1, 1, it))
            }
        } else {
            // With offered values x, y and z and options holding only y, userValues becomes the
            // single y entry. A null selectedValues gives null.
            userValuesState.value = selectedValues.value?.filter { value ->
                options.contains(value.value)
            }
        }
    }

    val cpfValues: LiveData<List<CpfData>?> get() = cpfDataState

    val errorEvent: LiveData<Unit> get() {
        return errorState
    }

    val userValues: LiveData<List<CpfDataValue>?> get() = userValuesState

    val isAllowFreeform: Boolean get() {
        return canAllowFreeform
    }

    val canEdit: LiveData<Boolean> get() = canEditState

    fun hasLimits(): Boolean {
        return hasLimits
    }

    fun addUserValue(metadataValue: CpfDataValue) {
        if (userValuesState.value != null && userValuesState.value?.contains(metadataValue) == true) {
            return
        }
        val count: Int? = userValuesState.value?.size
        // Outside single pick, adding stops once the list already holds the maximum; with a maximum
        // of 3, a list of 3 rejects a fourth value while a list of 2 still takes one.
        if (!isSinglePick && isGreaterThan(count, maxValues?.let { it - 1 })) {
            return
        }
        // Single pick always starts a fresh list, so the new value replaces any earlier one.
        // Otherwise the list is copied so that observers receive a new list object.
        val userValues = if (isSinglePick || userValuesState.value.isNullOrEmpty()) {
            mutableListOf()
        } else (userValuesState.value ?: mutableListOf()).toMutableList()
        userValues.add(metadataValue)
        userValuesState.value = userValues
    }

    fun canSubmit(): Boolean {
        val userValues = userValuesState.value
        // A null list can never be submitted, even when no minimum is set.
        return userValues != null && isInRange(userValues.size, minValues, maxValues)
    }

    fun clearValues() {
        userValuesState.value = null
    }

    val metadataEvent: LiveData<ContactSharingInfo> get() = metadataState

    /**
     * Depends on setCpfData having run first; before that cpfData is null and nothing is sent.
     */
    fun loadSelectedValues() = viewModelScope.launch {
        cpfData?.let {
            onboardingRepository.setSharingActive(it.metadataId.toLong(), this@CpfMetadataViewModel::onUserMetadataValuesChanged)
        }
    }

    fun loadCanEdit() = viewModelScope.launch {
        val value = onboardingRepository.markOnboardingSeen()
        canEditState.value = value
    }

    /**
     * Hands out the same mutable LiveData that setSelectedIndex writes, so writes through either
     * one change the same index.
     */
    val selectedIndexLive: MutableLiveData<Int> get() = selectedIndex

    /**
     * A null argument changes nothing and returns null. The flags are set before loading, because
     * refreshValues later reads isFreeform when the repository replies.
     */
    fun setCpfData(cpfData: CpfData?) = cpfData?.let {
        this.cpfData = it
        isFreeform = (it.isFreeform == 1)
        isSinglePick = (it.canPickMultiple == 0)
        canAllowFreeform = (it.canAllowFreeform == 1)
        hasLimits = (it.minCpfValues != null || it.maxCpfValues != null)
        minValues = it.minCpfValues
        maxValues = it.maxCpfValues
        loadMetadataValues(it.metadataId)
    }

    /**
     * Changing the index reloads nothing; the new entry is read on the next getSelectedCpfData
     * call.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    /**
     * The single-value form of loadValuesByMetadata; both report back through
     * onUserMetadataValuesChanged.
     */
    fun loadValueByMetadata(metadataValue: String) = viewModelScope.launch {
        cpfData?.let { cpfData ->
            onboardingRepository.setSharingName(cpfData.metadataId.toLong(), metadataValue, this@CpfMetadataViewModel::onUserMetadataValuesChanged)
        }
    }

    fun loadValuesByMetadata(metadataValues: List<String>) = viewModelScope.launch {
        cpfData?.let { cpfData ->
            onboardingRepository.updateSharedGroups(cpfData.metadataId.toLong(), metadataValues, this@CpfMetadataViewModel::onUserMetadataValuesChanged)
        }
    }

    private fun addSelectedValue(value: CpfDataValue) {
        // Appends to the offered values; a null list starts over with just this value.
        selectedValues.value = selectedValues.value?.plus(value) ?: listOf(value)
    }

    /**
     * Takes the value out of the user's values unless that would go below the minimum;
     * a freeform value not yet offered is added to the selectable values.
     */
    fun addValue(value: CpfDataValue?) {
        value?.let {
            val count: Int? = userValuesState.value?.size
            // With a minimum of 2, the threshold is 3, so a list of 2 keeps its values while a
            // list of 3 can lose one.
            if (isLessThan(count, minValues?.let { min -> min + 1 })) {
                return
            }
            // Removes the first entry equal to the value; a null list stays null.
            userValuesState.value = userValuesState.value?.minus(value)
            val selected = selectedValues.value
            // A value not yet offered becomes offered only if the offered list already has entries
            // and freeform input is on or allowed.
            if (!selected.isNullOrEmpty() && (isFreeform || canAllowFreeform) && !selected.contains(value)) {
                addSelectedValue(value)
            }
        }
    }
}
