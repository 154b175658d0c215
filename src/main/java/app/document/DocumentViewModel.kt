package app.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.application.ApplicationCallback
import app.containers.ContainerRepository
import app.report.ReportRepository
import app.translation.TranslationsRepository
import java.io.File
import kotlinx.coroutines.launch

class DocumentViewModel(
    private val externalUrlUseCase: ReportRepository,
    containerRepository: ContainerRepository,
    applicationCallback: ApplicationCallback,
    translationsRepository: TranslationsRepository
) : ViewModel() {
    val translations = translationsRepository.getTranslations()
    private val containerState = androidx.lifecycle.d0_2.a(containerRepository.getContainer())
    private val fileMutable: MutableLiveData<File> = MutableLiveData()
    val fileLiveData: LiveData<File> = fileMutable
    private val urlMutable: MutableLiveData<String> = MutableLiveData()
    val urlLiveData: LiveData<String> = urlMutable
    val applicationCallbackState = applicationCallback.getState()

    public fun getContainer() = containerState

    // The use case reports back either a local file or a web URL.
    fun openWebUrl(url: String) {
        // Runs in viewModelScope, so the resolution is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            externalUrlUseCase.resolveUrl(url, ::onFileReady, ::onWebUrlReady)
        }
    }

    /**
     * Opens the file last posted by onFileReady. It does nothing if no file has been resolved yet.
     */
    fun openFile() {
        viewModelScope.launch {
            val file = fileMutable.value
            if (file != null) {
                externalUrlUseCase.openFile(file.absolutePath)
            }
        }
    }

    private fun onFileReady(file: File) {
        fileMutable.m(file)
    }

    private fun onWebUrlReady(url: String) {
        urlMutable.m(url)
    }
}
