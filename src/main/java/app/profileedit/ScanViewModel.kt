/*
 * Runs a scan through the scan use case and exposes its result as LiveData for the scan screen,
 * along with the translations and container.
 */
package app.profileedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.containers.ContainerRepository
import app.media.ScanUseCase
import app.translation.TranslationsRepository
import kotlinx.coroutines.launch

class ScanViewModel(
    containerRepository: ContainerRepository,
    private val bitmapUseCase: ScanUseCase,
    translationsRepository: TranslationsRepository
) : ViewModel() {

    private val _scanResult = MutableLiveData<ScanResult>()
    val scanResult: LiveData<ScanResult> get() = _scanResult
    val translations = translationsRepository.translations
    val container = containerRepository.getContainer()

    /**
     * Each call starts a new coroutine and sets the result on the main dispatcher. When calls
     * overlap, each result overwrites the last one in the order the scans finish.
     */
    fun startScan(volume: Int, scanId: String) = viewModelScope.launch {
        bitmapUseCase.scan(volume, scanId).apply { _scanResult.value = this }
    }
}
