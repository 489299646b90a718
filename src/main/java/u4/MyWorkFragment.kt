/*
 * Shows the saved logos in a two-column grid and keeps the adapter's selectedFiles as the only
 * selection state. MyViewModel reloads the folder on every resume and after deletes; each reload
 * replaces files and drops selections that are no longer listed. Every selection change is
 * reported to the host through SelectionListener and ButtonsToggleListener when the activity
 * implements them. The host drives selectAll, clearSelection, deleteSelected and share.
 */
package u4

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.MediaAdapter
import app.viewmodels.MyViewModel
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.MediaFile
import m4.ButtonsToggleListener
import m4.SelectionController
import m4.SelectionListener
import m4.SelectionPresenter
import m4.ShareHandler

/**
 * Main-screen page 2: the logos saved to Pictures/<app folder>. Tapping a logo selects it and turns
 * on the host's selection mode; the host then deletes, shares or selects all through this page.
 */
class MyWorkFragment : Fragment(), SelectionController, ShareHandler, SelectionPresenter {
    /**
     * Handed to MediaAdapter once; the observer clears and refills this same list rather than
     * assigning a new one.
     */
    private val files = ArrayList<MediaFile>()
    private lateinit var adapter: MediaAdapter
    private lateinit var viewModel: MyViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my_work, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MediaAdapter(requireActivity(), files)
        adapter.setOnMediaClickListener { toggle(it) }
        view.findViewById<RecyclerView>(R.id.my_work_list).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@MyWorkFragment.adapter
        }
        viewModel = ViewModelProvider(this)[MyViewModel::class.java]
        viewModel.savedFilesLiveData.observe(viewLifecycleOwner) { saved ->
            files.clear()
            files.addAll(saved)
            // Keeps only the selected files still in the new list, as MediaFile equality decides,
            // so the select-all size check does not count stale entries.
            adapter.selectedFiles.retainAll(files.toSet())
            adapter.notifyDataSetChanged()
            view.findViewById<View>(R.id.my_work_empty).visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        refreshMyWork()
    }

    fun refreshMyWork() {
        viewModel.fetchSavedMediaFilesFromFolder(requireContext(), Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_folder_name))
    }

    private fun toggle(file: MediaFile) {
        // remove returns false when the file was not selected, so one call either unselects it or
        // selects it.
        if (!adapter.selectedFiles.remove(file)) adapter.selectedFiles.add(file)
        adapter.notifyItemChanged(files.indexOf(file))
        selectionChanged()
    }

    /** Tells the host whether anything is selected and whether everything is. */
    private fun selectionChanged() {
        val host = activity ?: return
        val selecting = adapter.selectedFiles.isNotEmpty()
        (host as? SelectionListener)?.apply {
            setSelectionMode(selecting, false)
            // With 3 of 3 files selected, select-all is checked; with 2 of 3, or none, it is
            // unchecked, always passing fromCode as true.
            if (selecting && adapter.selectedFiles.size == files.size) onSelectAllChecked(true) else onSelectAllUnchecked(true)
        }
        (host as? ButtonsToggleListener)?.setCreateButtonsEnabled(!selecting)
    }

    override fun selectAll() {
        adapter.selectedFiles.addAll(files)
        adapter.notifyDataSetChanged()
        (activity as? ButtonsToggleListener)?.setCreateButtonsEnabled(files.isEmpty())
    }

    override fun clearSelection() {
        adapter.selectedFiles.clear()
        adapter.notifyDataSetChanged()
        (activity as? ButtonsToggleListener)?.setCreateButtonsEnabled(true)
    }

    override fun deleteSelected() {
        val resolver = requireContext().contentResolver
        // Each file is deleted from MediaStore by its id; the refresh that follows brings the grid
        // back in line.
        adapter.selectedFiles.forEach { resolver.delete(uriOf(it), null, null) }
        adapter.selectedFiles.clear()
        // With the selection now empty, this turns selection mode off and turns the create buttons
        // on again.
        selectionChanged()
        refreshMyWork()
    }

    override fun share() {
        val uris = ArrayList(adapter.selectedFiles.map { uriOf(it) })
        if (uris.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    private fun uriOf(file: MediaFile): Uri =
        ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), file.imgItemId.toLong())
}
