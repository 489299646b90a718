/*
 * A grid adapter over media files. Each card loads its file path through Coil with a crossfade, is
 * tinted when the file is in selectedFiles, and passes taps to the listener set through
 * setOnMediaClickListener. Selection lives in a separate set rather than in the list, so callers
 * change selectedFiles and then notify the adapter to redraw the tints.
 */
package adapter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.MediaFile
import java.util.ArrayList
import android.widget.ImageView

class MediaAdapter(
    private val activity: Activity, private var mediaFiles: ArrayList<MediaFile>
) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {

    /**
     * This must be set before any card is tapped, because the click handler calls it with !! and a
     * tap with no listener throws a NullPointerException.
     */
    private var onMediaClick: ((MediaFile) -> Unit)? = null

    /** Files the user picked on the my-work page; their cards are tinted. */
    val selectedFiles = LinkedHashSet<MediaFile>()

    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val previewImage: ImageView = itemView.findViewById(R.id.preview_image)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress)
        private val cardView: CardView = itemView.findViewById(R.id.card_view)

        fun getCardView(): CardView {
            return cardView
        }

    }

    /**
     * This returns the live backing list and not a copy, so edits made through it need a matching
     * adapter notify.
     */
    fun getMediaFiles(): ArrayList<MediaFile> {
        return mediaFiles
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.media_preview_item, parent, false)
        return MediaViewHolder(view)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val mediaFile = mediaFiles[position]

        val previewImage: ImageView = holder.previewImage

        previewImage.context.imageLoader.enqueue(ImageRequest.Builder(previewImage.context).data(mediaFile.path).target(previewImage).apply { crossfade(true) }.build())

        holder.getCardView().setOnClickListener { onMediaClick!!.invoke(mediaFile) }
        // The ARGB colour has alpha 0x66, about 40% opacity, so the preview shows through the
        // tint. Setting null for unselected files clears the tint left on a recycled card.
        holder.getCardView().foreground = if (mediaFile in selectedFiles) ColorDrawable(0x663949AB) else null
    }

    override fun getItemCount(): Int = mediaFiles.size

    fun setOnMediaClickListener(listener: ((MediaFile) -> Unit)?) {
        onMediaClick = listener
    }

}
