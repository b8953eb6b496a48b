/*
 * Backs the avatar picker by building a fixed list of fifteen preset avatars and passing a chosen
 * image id to the profile repository. Each response the repository emits is copied into a state
 * flow that the screen observes. Before any upload, that flow holds Response.Loading(false).
 */
package kz.ixtanor.umag.cabinet.ui.profile.dialogs.select_avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kz.pelnera.android.umag.base.repository.response.Response
import kz.ixtanor.umag.cabinet.pojo.profile.ProfileAvatar
import kz.ixtanor.umag.cabinet.repositories.UserProfileRepo

class SelectAvatarViewModel(
    private val profileRepo: UserProfileRepo
) : ViewModel() {

    // ids start from 1
    val avatars: List<ProfileAvatar> by lazy {
        val amount = 15
        MutableList(amount) {
            // Index 0 becomes id 1 and image 1, and index 14 becomes id 15, so the ids match the
            // image numbers.
            ProfileAvatar(it + 1, "https://legacy-uploads.example/data/standart-photos/${it + 1}.jpg")
        }
    }

    internal val _uploadedPhotoResponseFlow = MutableStateFlow<Response<Unit>>(Response.Loading(false))
    val uploadedPhotoResponseFlow: StateFlow<Response<Unit>> get() = _uploadedPhotoResponseFlow.asStateFlow()

    fun uploadPhoto(imageId: Int) {
        viewModelScope.launch {
            // Every emission replaces the current state. Collection stops when viewModelScope is
            // cancelled.
            profileRepo.uploadPortfolioPhoto(imageId).collect {
                _uploadedPhotoResponseFlow.value = it
            }
        }
    }

}
