/*
 * Exposes draft and saved media file lists as read-only LiveData, each filled by its own fetch
 * method, which runs in viewModelScope, asks MediaRepository for the files under the given folder
 * path and assigns the result to the matching private MutableLiveData for observers.
 */
package app.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.MediaRepository
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.MediaFile
import kotlinx.coroutines.launch

class MyViewModel : ViewModel() {
    private val draftFiles = MutableLiveData<List<MediaFile>>()
    private val savedFiles = MutableLiveData<List<MediaFile>>()

    val draftFilesLiveData: LiveData<List<MediaFile>>
        get() = draftFiles
    val savedFilesLiveData: LiveData<List<MediaFile>>
        get() = savedFiles

    fun fetchDraftMediaFilesFromFolder(picsFolderPath: String) {
        viewModelScope.launch {
            val mediaFilesList = MediaRepository.getAllDraftMediaFilesFromFolders(picsFolderPath)
            // viewModelScope resumes on the main dispatcher, so assigning value here happens on
            // the main thread, as LiveData.setValue requires.
            draftFiles.value = mediaFilesList
        }
    }

    fun fetchSavedMediaFilesFromFolder(
        context: Context, picsFolderPath: String
    ) {
        viewModelScope.launch {
            val mediaFilesList =
                MediaRepository.getAllSavedMediaFilesFromFolders(context, picsFolderPath)
            savedFiles.value = mediaFilesList
        }
    }
}
