/*
 * An adapter that lists saved stickers. Each row loads its MediaFile path into the preview
 * ImageView through Coil with a crossfade, and taps on the sticker card go to the optional
 * callback. The list is kept as given and returned as it is by getMediaFiles, so any change made
 * through it needs an adapter notify to appear.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SavedStickerBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.MediaFile
import java.util.ArrayList

class SavedStickerAdapter(
    private val activity: Activity,
    private var mediaFiles: ArrayList<MediaFile>,
    private val onMediaClick: ((MediaFile) -> Unit)?
) : RecyclerView.Adapter<SavedStickerAdapter.SavedStickerViewHolder>() {

    inner class SavedStickerViewHolder(
        private val binding: SavedStickerBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): SavedStickerBinding {
            return binding
        }
    }

    fun getMediaFiles(): ArrayList<MediaFile> {
        return mediaFiles
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedStickerViewHolder {
        return SavedStickerViewHolder(
            SavedStickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SavedStickerViewHolder, position: Int) {
        // The row reads its file by adapter position, so the list must not shrink between a notify
        // and the bind that follows.
        val mediaFile = mediaFiles[position]

        val previewImage: ImageView = holder.getBinding().ivSavedStickerPreview

        previewImage.context.imageLoader.enqueue(ImageRequest.Builder(previewImage.context).data(mediaFile.path).target(previewImage).apply { crossfade(true) }.build())

        // When the callback is null, tapping a card does nothing.
        holder.getBinding().stickerCard.setOnClickListener { onMediaClick?.invoke(mediaFile) }
    }

    override fun getItemCount(): Int = mediaFiles.size
}
