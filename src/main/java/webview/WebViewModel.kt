/*
 * Backs the web view screen. loadPage hands a URL to ReportRepository, whose callbacks post either
 * a local file to pdfFile or a web address to url, and retryDownload opens the last posted file
 * again. Translations, the deduplicated container and a network flag derived from the app state
 * are exposed for the screen to observe.
 */
package webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callback.ApplicationCallback
import app.containers.ContainerRepository
import app.report.ReportRepository
import app.translation.TranslationsRepository
import java.io.File
import kotlinx.coroutines.launch

class WebViewModel(
    private val externalUrlUseCase: ReportRepository,
    containerRepository: ContainerRepository,
    applicationCallback: ApplicationCallback,
    translationsRepository: TranslationsRepository
) : ViewModel() {
    val pageInfo = translationsRepository.getTranslations()
    /**
     * Equal consecutive container values are dropped, so observers react only to real changes.
     */
    private val containerState = containerRepository.getContainer().distinctUntilChanged()
    private val fileMutable: MutableLiveData<File> = MutableLiveData()
    val pdfFile: LiveData<File> = fileMutable
    private val urlMutable: MutableLiveData<String> = MutableLiveData()
    val url: LiveData<String> = urlMutable
    // Any answer of the backend (an error state included) shows the connection is up again.
    val networkAvailable: LiveData<Boolean> = applicationCallback.appState().map { true }

    public fun getContainer() = containerState

    // The use case reports back either a local file or a web URL.
    fun loadPage(url: String) {
        // Runs in viewModelScope, so the resolution is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            externalUrlUseCase.resolveUrl(url, ::onFileReady, ::onWebUrlReady)
        }
    }

    /**
     * Opens the file last posted by onFileReady. It does nothing if no file has been resolved yet.
     */
    fun retryDownload() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so this read sees the posts already
            // delivered there.
            val file = fileMutable.value
            if (file != null) {
                externalUrlUseCase.openFile(file.absolutePath)
            }
        }
    }

    private fun onFileReady(file: File) {
        // postValue works from any thread; if several posts arrive before the main thread runs,
        // observers see only the last one.
        fileMutable.postValue(file)
    }

    private fun onWebUrlReady(url: String) {
        urlMutable.postValue(url)
    }
}
