/*
 * The editor keeps three lists keyed by sticker view id: draftModels for the design, layers for
 * the layers panel and pathDataModels for shape sources. currentTextSticker and pathStickerView
 * hold the selection. onCreate makes a fresh undo manager and the ViewUpdater, exports fonts,
 * wires the text, shape, layer and tool controls, and then openStart loads what the intent asks
 * for. Every sticker enters through addSticker, which assigns its id, records its models and
 * selects it. Adding, copying and deleting go through removeViewWithModels and removeDraftItem
 * together with small action objects. Saving draws the canvas into cache/logo.png and hands that
 * file to LogoSaveScreen.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding
import app.binding.PlayerControlsBinding
import app.binding.SliderPanelBinding
import app.binding.SummaryPanelBinding
import app.command.UndoManager
import app.config.ViewUpdater
import app.config.applyColor
import app.config.applyFont
import app.config.applyGradient
import app.config.applyTextSize
import app.config.applyTextStyle
import app.config.removeDraftItem
import app.config.removeViewWithModels
import app.data.FontExporterClass
import app.data.listFontFiles
import app.data.whenLaidOut
import app.editor.ui.ColorAdapter
import app.editor.ui.FontAdapter
import app.editor.ui.GradientAdapter
import app.editor.ui.LayerAdapter
import app.logging.logError
import app.sticker.ColorableView
import app.sticker.TextStickerView
import base.BaseActivity
import coil.imageLoader
import coil.request.ImageRequest
import com.example.logoiconmaker.activities.LogoSaveScreen
import com.example.logoiconmaker.activities.ShapeAllCategoriesActivity
import com.google.gson.Gson
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.TextStyleState
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.CommonStyles
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.Draft
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.DraftModel
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.PathDataModel
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.Positions
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.RectPath
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.Rotations
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.SvgLayersModel
import constants.AppConstants
import e5.AppUtils
import font.FontLoader
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import models.ShapeData
import models.TemplateData
import network.OkHttpClientProvider
import okhttp3.Request
import yuku.ambilwarna.AmbilWarnaDialog

/**
 * The logo editor: a square canvas with a background image, text stickers and shape (path)
 * stickers; the text and shape property panels, layers, copy, delete, undo/redo; save renders the
 * canvas to a PNG file. Started empty, or with a template, a logo or a background (see openStart).
 */
class LogoEditor : BaseActivity() {

    lateinit var binding: ListScreenBinding
        private set
    /**
     * select sets both fields from the view's type, so picking a text sticker clears the shape
     * selection and the reverse.
     */
    var currentTextSticker: TextStickerView? = null
    var pathStickerView: ColorableView? = null
    /**
     * The same instance is given to each sticker in addSticker and drawPath and passed to every
     * property change, so the panel controls follow the selected sticker.
     */
    var viewUpdater: ViewUpdater? = null
    /**
     * There is one entry per shape made by drawPath, holding the source path, the style JSON it
     * was created with and its view id. copySelected refreshes the style before copying.
     */
    val pathDataModels = ArrayList<PathDataModel>()

    /** The canvas as a design: a "rect" model for the background and one model per sticker. */
    private val draftModels = ArrayList<DraftModel>()
    /**
     * Entries are kept in insertion order. Each thumbnail is taken when the sticker is added and
     * retaken by showLayers.
     */
    private val layers = ArrayList<SvgLayersModel>()
    /**
     * This is set only when the editor is opened from a logo, and helpers read it through the
     * companion accessor.
     */
    private var logoBackgroundPath: String? = null
    private val gson = Gson()
    private lateinit var layerTouchHelper: ItemTouchHelper

    /** Canvas pixels per unit of a saved design, which is DESIGN_SIZE units wide. */
    val canvasScale: Double
        get() = binding.frameContainer.width / DESIGN_SIZE

    /**
     * Black when no text sticker is selected.
     */
    private val currentColor: Int
        get() = currentTextSticker?.getColor() ?: Color.BLACK

    /**
     * Fully opaque (1) when no text sticker is selected.
     */
    private val currentAlpha: Float
        get() = currentTextSticker?.textView?.alpha ?: 1f

    private val shapePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val path = result.data?.getStringExtra("shapesImagePath")
        // A cancelled pick, or a result without a path, adds nothing.
        if (result.resultCode == RESULT_OK && path != null) {
            // The new shape is centred; for example, on a 1080 px wide canvas with a 300 px side,
            // x is (1080 − 300) / 2 = 390.
            val side = ColorableView.BASE_SIZE_DP * resources.displayMetrics.density
            val canvas = binding.frameContainer
            drawPath(path, null, Positions((canvas.width - side) / 2f, (canvas.height - side) / 2f), true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The undo manager lives in the companion, so each new editor replaces the previous one's
        // and undoManager() always returns the one for the last opened editor.
        currentUndoManager = UndoManager()
        // It receives lambdas rather than views, so it always reads the current selection.
        viewUpdater = ViewUpdater({ currentTextSticker }, { pathStickerView }, binding.footer, binding.emptyState)
        // The font list and new texts read the exported fonts; the export is skipped once they are there.
        runBlocking { FontExporterClass(this@LogoEditor).exportFonts() }
        setUpTextPanel(binding.emptyState)
        setUpPathPanel(binding.footer)
        setUpLayers(binding.summaryPanel)
        setUpTools()
        // This runs last because loading adds stickers, and addSticker and select need the panels
        // wired above.
        openStart()
    }

    /**
     * New (no extras); a logo ("isFromLogo", "logoImagePath") or a background ("isFromBankground",
     * "backgroundImagePath", a URL or a file path) as the canvas background; or a template
     * (AppUtils.KEY_FROM_TEMPLATE or "isFromTemplateNew", with "unique_id").
     */
    private fun openStart() {
        when {
            // The first matching extra wins: logo, then background, then template. With none of
            // them the canvas starts empty.
            intent.getBooleanExtra("isFromLogo", false) -> {
                logoBackgroundPath = intent.getStringExtra("logoImagePath")
                lifecycleScope.launch { LoadLogoBackgroundCoroutine(imageRequest(logoBackgroundPath), this@LogoEditor).run() }
            }
            // A missing path is passed on as an empty string.
            intent.getBooleanExtra("isFromBankground", false) -> loadBackground(intent.getStringExtra("backgroundImagePath") ?: "")
            intent.getBooleanExtra(AppUtils.KEY_FROM_TEMPLATE, false) || intent.getBooleanExtra("isFromTemplateNew", false) ->
                loadTemplate(intent.getStringExtra("unique_id"))
        }
    }

    /** Bitmaps are kept in memory (not hardware) so that save can draw them. */
    private fun imageRequest(data: String?) = ImageRequest.Builder(this).data(data).allowHardware(false).build()

    private fun loadBackground(path: String) {
        lifecycleScope.launch { LoadBackgroundImageCoroutine(imageRequest(path), this@LogoEditor, path).run() }
    }

    /** A template with design data is rebuilt from it; one without shows its image as background. */
    private fun loadTemplate(uniqueId: String?) {
        lifecycleScope.launch {
            val template = getJson("templates/$uniqueId.json", TemplateData.Category.Template::class.java)
            when {
                // A null result covers a failed request, a non-2xx status and a parse failure, and
                // all three show the same no-internet message.
                template == null -> AppUtils.showNoInternetMessage(this@LogoEditor)
                // The template's image is a path relative to IMAGE_BASE_URL.
                template.designData.isNullOrEmpty() -> loadBackground(AppConstants.IMAGE_BASE_URL + template.image)
                else -> loadDesign(template.designData)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and closes the response with use. A non-2xx status gives null
     * without logging; any exception, from the network or from Gson, is logged and gives null.
     */
    private suspend fun <T> getJson(path: String, type: Class<T>): T? = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(AppConstants.BASE_URL + path).build()
            OkHttpClientProvider.getClient().newCall(request).execute().use { response ->
                if (response.isSuccessful) gson.fromJson(response.body!!.string(), type) else null
            }
        } catch (e: Exception) {
            logError(e, "Could not load $path")
            null
        }
    }

    /**
     * A saved design (a Draft as JSON): its "rect" model is the background, text models become
     * text stickers and path models shape stickers, placed from design units by the canvas scale.
     * Image paths in a design are relative to the server base, like the template's own image.
     */
    private fun loadDesign(designData: String) {
        // Models are added in list order and each new sticker goes on top, so later models appear
        // above earlier ones.
        val draft = gson.fromJson(designData, Draft::class.java)
        for (model in draft.viewsList) {
            val style = model.style
            when (model.type) {
                "rect" -> model.rectPathData?.imagePath?.let { image ->
                    val path = AppConstants.IMAGE_BASE_URL + image
                    // The background loads asynchronously, so it can arrive after the stickers
                    // have been placed.
                    lifecycleScope.launch { loadRectBackground(imageRequest(path), this@LogoEditor, path) }
                }
                "text" -> if (style != null) {
                    // loadDraft makes the new sticker current, which the next line relies on;
                    // style is non-null here, so loadDraft does not return early.
                    loadDraft(model)
                    val sticker = currentTextSticker!!
                    // Position and scale are applied only once the sticker has been laid out. With
                    // canvasScale, a 1000 px wide canvas gives 2.0 px per unit, so a design x of
                    // 100 is 200 px.
                    sticker.whenLaidOut(ApplyScaleAction(ref(style.positions.positionX), this, ref(style.positions.positionY), sticker, ref(style.scale), ref(style.scale)))
                }
                "path" -> if (style != null) {
                    // The style is turned back into JSON because drawPath takes JSON, and undoable
                    // is false so loading records no undo step. The sticker starts at 0,0 until
                    // the action below moves it.
                    val view = drawPath(AppConstants.IMAGE_BASE_URL + model.pathData, gson.toJson(style), Positions(0f, 0f), false)!!
                    val at = style.positions
                    // The point is passed as a zero-size RectF whose left equals right (x) and
                    // whose top equals bottom (y).
                    view.whenLaidOut(ApplyTranslationAction(view, RectF(at.positionX, at.positionY, at.positionX, at.positionY), this))
                }
            }
        }
        // Each added sticker was selected as it came in; clearing leaves the loaded design with
        // nothing selected.
        clearSelection()
    }

    /**
     * Wraps a float in the Ref.FloatRef holder that ApplyScaleAction takes.
     */
    private fun ref(value: Float) = Ref.FloatRef().apply { element = value }

    private fun setUpTextPanel(panel: PlayerControlsBinding) {
        // A colour from the picker also becomes the new base colour; a swatch keeps the sticker's
        // existing base colour.
        panel.applexController.adapter = ColorAdapter(this) { color, _, fromPicker ->
            currentTextSticker?.let { it.applyColor(it.getColor(), color, if (fromPicker) color else it.getBaseTextColor(), viewUpdater) }
        }
        panel.appListRecycler.adapter = GradientAdapter(this) { gradient, _, _ -> currentTextSticker?.applyGradient(gradient, viewUpdater) }
        panel.appxternalController.adapter = FontAdapter(this) { path, _, _ -> currentTextSticker?.applyFont(path, viewUpdater) }
        horizontal(panel.applexController, panel.appListRecycler, panel.appxternalController)
        // Opacity comes from slider progress as a fraction, e.g. 75 gives 0.75.
        textSlider(panel.zoomSeekBarCustom) { it, p -> it.setTextAlpha(p / 100f); viewUpdater?.updateAlpha(it) }
        textSlider(panel.zoomSeekBar) { it, p -> it.applyRotation(p); viewUpdater?.updateRotation(it) }
        textSlider(panel.zoomControlBar) { it, p -> it.applyRotationY(p.toFloat()); viewUpdater?.updateRotationXY(true, it) }
        textSlider(panel.zoomControlBarX) { it, p -> it.applyRotationX(p.toFloat()); viewUpdater?.updateRotationXY(false, it) }
        textSlider(panel.zoomSeekBar1Custom) { it, p -> it.applyShadow(p.toFloat(), it.shadow?.second ?: Color.BLACK); viewUpdater?.updateShadow(it) }
        textSlider(panel.zoomSeekBar4Custom) { it, p -> it.setVerticalSpacing(p.toFloat()); viewUpdater?.updateSpacing(true, it) }
        textSlider(panel.zoomSeekBar5Custom) { it, p -> it.setHorizontalSpacing(p.toFloat()); viewUpdater?.updateSpacing(false, it) }
        // Size is applied once, on release, as one change from the old to the new progress rather
        // than on every move.
        panel.zoomSeekBarV.onRelease { new, old -> currentTextSticker?.let { applyTextSize(it, new, old, viewUpdater) } }
        // Each button derives a new TextStyleState from the current one; alignment buttons set a
        // value and the others toggle a flag.
        textStyle(panel.appxternalOptions) { it.copy(textAlignment = View.TEXT_ALIGNMENT_TEXT_START) }
        textStyle(panel.appxternalKey) { it.copy(textAlignment = View.TEXT_ALIGNMENT_CENTER) }
        textStyle(panel.appxternalPause) { it.copy(textAlignment = View.TEXT_ALIGNMENT_TEXT_END) }
        textStyle(panel.appxternalRewind) { it.copy(isBold = !it.isBold) }
        textStyle(panel.appxternalShare) { it.copy(isItalic = !it.isItalic) }
        textStyle(panel.appxternalForward) { it.copy(isStrikethrough = !it.isStrikethrough) }
        textStyle(panel.appxternalGamepad) { it.copy(isUnderline = !it.isUnderline) }
        panel.appxternalTheater.setOnClickListener { FlipTextStickerX(this)() }
        panel.appxternalVolume.setOnClickListener { FlipTextStickerY(this)() }
        panel.appxternalSize.setOnClickListener {
            // The colour dialog opens on the current shadow colour, or on black when there is none
            // or nothing is selected.
            AmbilWarnaDialog(this, currentTextSticker?.shadow?.second ?: Color.BLACK, ShadowColorListener(this)).show()
        }
        panel.appxternalCross.setOnClickListener { clearSelection() }
    }

    private fun setUpPathPanel(panel: SliderPanelBinding) {
        panel.primaryList.adapter = ColorAdapter(this) { color, _, fromPicker ->
            pathStickerView?.let { it.applyColor(it.color, color, if (fromPicker) color else it.baseColor, viewUpdater) }
        }
        panel.secondaryList.adapter = GradientAdapter(this) { gradient, _, _ -> pathStickerView?.applyGradient(gradient, viewUpdater) }
        horizontal(panel.primaryList, panel.secondaryList)
        pathSlider(panel.sliderOne) { it, p -> it.horizontalProgress = p; viewUpdater?.updateScaleProgress(it) }
        pathSlider(panel.sliderFour) { it, p -> it.verticalProgress = p; viewUpdater?.updateScaleProgress(it) }
        pathSlider(panel.sliderTwo) { it, p -> SetColorableOpacity(it, p); viewUpdater?.updateAlpha(it) }
        pathSlider(panel.sliderFive) { it, p -> it.rotation = p.toFloat(); viewUpdater?.updateRotation(it) }
        // As with text size, shape size changes only when the thumb is released.
        panel.sliderSix.onRelease { new, old -> pathStickerView?.let { applyTextSize(it, new, old, viewUpdater) } }
        panel.topImage.setOnClickListener { FlipPathStickerX(this)() }
        panel.bottomImage.setOnClickListener { FlipPathStickerY(this)() }
    }

    private fun horizontal(vararg lists: RecyclerView) {
        for (list in lists) list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun textStyle(button: View, change: (TextStyleState) -> TextStyleState) {
        button.setOnClickListener { currentTextSticker?.let { it.applyTextStyle(change(it.textStyleState), viewUpdater) } }
    }

    /**
     * Changes reach only a selected sticker of that kind; with none selected the slider does
     * nothing.
     */
    private fun textSlider(bar: SeekBar, change: (TextStickerView, Int) -> Unit) = bar.onSlide { p -> currentTextSticker?.let { change(it, p) } }

    private fun pathSlider(bar: SeekBar, change: (ColorableView, Int) -> Unit) = bar.onSlide { p -> pathStickerView?.let { change(it, p) } }

    /** Live changes while the thumb is moved by the user. */
    private fun SeekBar.onSlide(change: (Int) -> Unit) = setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress set by code is ignored, so refreshing the controls for a newly selected
            // sticker does not write back into it.
            if (fromUser) change(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })

    /** One undoable change, from where the thumb was picked up (old) to where it was let go (new). */
    private fun SeekBar.onRelease(change: (Int, Int) -> Unit) = setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        private var start = 0

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            start = seekBar.progress
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Releasing the thumb where it was picked up makes no change.
            if (seekBar.progress != start) change(seekBar.progress, start)
        }
    })

    private fun setUpLayers(panel: SummaryPanelBinding) {
        val adapter = LayerAdapter(object : LayerAdapter.LayerDragListener {
            // layerTouchHelper is assigned just below, before the list can receive any touch.
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) = layerTouchHelper.startDrag(viewHolder)

            // The list runs from the bottom layer up, so bringing each to the front in turn orders the canvas.
            override fun onLayersReordered(previousLayers: ArrayList<SvgLayersModel>, newLayers: ArrayList<SvgLayersModel>) {
                for (layer in newLayers) binding.frameContainer.findViewById<View>(layer.id)?.bringToFront()
            }
        }, layers, ::onLayerClicked)
        layerTouchHelper = ItemTouchHelper(adapter.LayerDragCallback())
        layerTouchHelper.attachToRecyclerView(panel.layersList)
        panel.layersList.layoutManager = LinearLayoutManager(this)
        panel.layersList.adapter = adapter
        // The close button only hides the panel and leaves the layer order as it is.
        panel.closeLayers.setOnClickListener { panel.root.visibility = View.GONE }
    }

    /** "Lock" carries the new lock state; "Visible" carries the visibility the layer had before. */
    private fun onLayerClicked(action: String, type: String, visibility: Int, locked: Boolean, id: Int) {
        // The view is wrapped in the holder type the actions take; it is null when no view has
        // that id.
        val view = Ref.ObjectRef<View?>().apply { element = binding.frameContainer.findViewById(id) }
        if (action == "Lock") {
            SetEnabledInverted(view, locked)()
        } else {
            // GONE becomes VISIBLE, and any other visibility becomes GONE.
            SetVisibility(view, if (visibility == View.GONE) View.VISIBLE else View.GONE)()
        }
    }

    private fun showLayers() {
        clearSelection()
        for (i in layers.indices) {
            // Thumbnails are retaken from each view's current look; an entry whose view is not
            // found keeps its old one.
            binding.frameContainer.findViewById<View>(layers[i].id)?.let { layers[i] = layers[i].copy(bitmap = thumbnail(it)) }
        }
        binding.summaryPanel.layersList.adapter?.notifyDataSetChanged()
        binding.summaryPanel.root.visibility = View.VISIBLE
    }

    private fun thumbnail(view: View): Bitmap {
        // A view that has not been laid out has zero size, and createBitmap rejects a zero width
        // or height, so each side is at least 1 px.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun setUpTools() {
        val tools = binding.detailPanel
        tools.iconOne.setOnClickListener { addText() }
        tools.iconTwo.setOnClickListener { openShapes() }
        tools.iconThree.setOnClickListener { showLayers() }
        tools.iconFour.setOnClickListener { copySelected() }
        tools.iconFive.setOnClickListener { deleteSelected() }
        // The flip tools act on the text sticker when one is selected and otherwise hand over to
        // the shape flip actions.
        tools.iconSix.setOnClickListener { if (currentTextSticker != null) FlipTextStickerX(this)() else FlipPathStickerXAgain(this)() }
        tools.iconSeven.setOnClickListener { if (currentTextSticker != null) FlipTextStickerY(this)() else FlipPathStickerYAgain(this)() }
        // Undo and redo go to the companion's manager, the one this editor created in onCreate.
        tools.iconEight.setOnClickListener { undoManager().undo() }
        tools.iconNine.setOnClickListener { undoManager().redo() }
        // Back closes the editor without saving.
        binding.image1.setOnClickListener { finish() }
        binding.text2.setOnClickListener { save() }
        binding.header.clearButton.setOnClickListener { binding.header.searchInput.setText("") }
        binding.header.searchInput.setOnEditorActionListener { input, _, _ ->
            ApplyStickerText(this, input.text.toString())()
            // New text comes without the underline or strikethrough span; setting the style again adds it.
            currentTextSticker?.let { it.textStyleState = it.textStyleState }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs.
            false
        }
        // A tap on empty canvas deselects; stickers report their own taps through select.
        binding.frameContainer.setOnClickListener { clearSelection() }
    }

    /** A new text sticker with the typed text, centred; an undoable step. */
    private fun addText() {
        // An empty input falls back to the default text string.
        val text = binding.header.searchInput.text.toString().ifEmpty { getString(R.string.editor_default_text) }
        val canvas = binding.frameContainer
        canvas.removeViewWithModels(canvas, draftModels, layers, {
            val sticker = TextStickerView(this, { _, touched -> select(touched) })
            // Uses the first exported font file, or null when none is listed.
            sticker.setFontFromFile(listFontFiles().firstOrNull())
            addSticker(sticker, DraftModel(textData = text, type = "text"), FrameLayout.LayoutParams(WRAP, WRAP))
            ApplyStickerTextDeferred(this, text)()
            sticker.whenLaidOut {
                // The sticker is centred after layout; for example, a 1000 px canvas and a 400 px
                // sticker give x = 300.
                sticker.translationX = (canvas.width - sticker.width) / 2f
                sticker.translationY = (canvas.height - sticker.height) / 2f
            }
            sticker
        }, ClearSelectionOnDetach(this))
    }

    private fun openShapes() {
        lifecycleScope.launch {
            // Null means the fetch failed or the JSON had no shape list.
            val shapes = getJson("shapes.json", ShapeData::class.java)?.shapes
            if (shapes == null) {
                AppUtils.showNoInternetMessage(this@LogoEditor)
            } else {
                shapePicker.launch(Intent(this@LogoEditor, ShapeAllCategoriesActivity::class.java).putParcelableArrayListExtra("shapesimageslist", shapes))
            }
        }
    }

    /**
     * A shape sticker for the shape image pathData, styled by style (CommonStyles as JSON, or
     * null for a black shape) and moved to positions. An undoable call records the whole add as
     * one step; the others (a copy, or a design being loaded) are part of the caller's step.
     */
    fun drawPath(pathData: String?, style: String?, positions: Positions, undoable: Boolean): ColorableView? {
        if (undoable) {
            binding.frameContainer.removeViewWithModels(binding.frameContainer, draftModels, layers, {
                // The inner call runs with undoable false inside the recorded step; the method
                // then returns pathStickerView, which that call's addSticker set to the new shape.
                drawPath(pathData, style, positions, false)
            }, ClearSelectionOnRemove(this))
            return pathStickerView
        }
        // Without a path no sticker is made and null is returned.
        val path = pathData ?: return null
        val styles = style?.let { gson.fromJson(it, CommonStyles::class.java) }
        // With no style the view is built with its default look.
        val view = if (styles != null) ColorableView(this, { select(it) }, styles) else ColorableView(this, { select(it) })
        view.viewUpdater = viewUpdater
        view.translationX = positions.positionX
        view.translationY = positions.positionY
        addSticker(view, DraftModel(pathData = path, style = styles, type = "path"), FrameLayout.LayoutParams(view.layoutWidth(), view.layoutHeight()))
        // This keeps the raw style JSON as passed in, which is null for a newly picked shape.
        pathDataModels.add(PathDataModel(path, style, view.id))
        // The mask is set when Coil delivers the image, after this method has returned;
        // allowHardware(false) yields a software bitmap.
        imageLoader.enqueue(ImageRequest.Builder(this).data(path).allowHardware(false).target { view.mask = (it as BitmapDrawable).bitmap }.build())
        return view
    }

    private fun addSticker(view: View, model: DraftModel, params: ViewGroup.LayoutParams) {
        // The generated id is the key that links draftModels, layers and pathDataModels to the
        // view and is used in every findViewById lookup.
        view.id = View.generateViewId()
        (view as? TextStickerView)?.viewUpdater = viewUpdater
        binding.frameContainer.addView(view, params)
        model.id = view.id
        draftModels.add(model)
        // The sticker has not been laid out yet, so this first thumbnail is 1×1 until showLayers
        // retakes it.
        layers.add(SvgLayersModel(thumbnail(view), model.type ?: "", view.id, isVisible = true))
        // Each newly added sticker becomes the selection.
        select(view)
    }

    private fun select(view: View) {
        currentTextSticker = view as? TextStickerView
        pathStickerView = view as? ColorableView
        // emptyState holds the text panel and footer holds the shape panel, as wired in
        // setUpTextPanel and setUpPathPanel.
        binding.emptyState.root.visibility = if (currentTextSticker != null) View.VISIBLE else View.GONE
        binding.footer.root.visibility = if (pathStickerView != null) View.VISIBLE else View.GONE
        binding.summaryPanel.root.visibility = View.GONE
        // The input shows the selected sticker's text, so typing continues from it.
        currentTextSticker?.let { binding.header.searchInput.setText(it.getStickerText()) }
        viewUpdater?.refreshEverything(view)
    }

    /**
     * This hides the two property panels only; the layers panel and the text input are left as
     * they are.
     */
    fun clearSelection() {
        currentTextSticker = null
        pathStickerView = null
        binding.emptyState.root.visibility = View.GONE
        binding.footer.root.visibility = View.GONE
    }

    /**
     * A copy of the selected sticker, made from its current style; an undoable step. The copy
     * helpers read the selection, so each run (a redo too) selects the original first.
     */
    private fun copySelected() {
        val text = currentTextSticker
        val path = pathStickerView
        if (text != null) {
            binding.frameContainer.removeViewWithModels(text, draftModels, layers, {
                select(text)
                SelectDraftAction(this, text)()
            }, ClearSelectionOnRemove(this))
        } else if (path != null) {
            // The shape's style JSON is refreshed from its current properties so that the copy
            // matches what is on screen.
            val index = pathDataModels.indexOfFirst { it.viewId == path.id }
            pathDataModels[index] = pathDataModels[index].copy(style = gson.toJson(pathStyles(path)))
            binding.frameContainer.removeViewWithModels(path, draftModels, layers, {
                select(path)
                ReapplyPathSticker(this)()
            }, ClearSelectionOnDetach(this))
        }
    }

    private fun deleteSelected() {
        val text = currentTextSticker
        val path = pathStickerView
        if (text != null) {
            // Text and shape stickers are removed with different handlers, and nothing happens
            // when nothing is selected.
            binding.frameContainer.removeDraftItem(text, draftModels, layers, RemovedViewHandler(this))
        } else if (path != null) {
            binding.frameContainer.removeDraftItem(path, draftModels, layers, RemovedViewHandlerAlt(this))
        }
    }

    /** Stores the sticker's current style, with this colour and opacity, in its draft model. */
    private fun applyStickerStyle(sticker: TextStickerView, color: Int, alpha: Float) {
        // If no draft model has the sticker's id, nothing is stored.
        draftModels.find { it.id == sticker.id }?.style = textStyles(sticker).apply {
            this.color = color
            opacity = alpha
        }
    }

    /** A text sticker made from a draft model, which becomes the current one. */
    private fun loadDraft(model: DraftModel) {
        // A model without a style adds no sticker.
        val style = model.style ?: return
        val sticker = TextStickerView(this, { _, touched -> select(touched) }, style)
        // A copy is added because addSticker writes the new view id into the model, which leaves
        // the caller's model unchanged.
        addSticker(sticker, model.copy(), FrameLayout.LayoutParams(WRAP, WRAP))
        sticker.setStickerText(style.text ?: model.textData ?: "")
        // New text comes without the underline or strikethrough span; setting the style again adds it.
        sticker.textStyleState = sticker.textStyleState
        // Only the font file's name is passed to FontLoader, and the callback applies the font to
        // the sticker when it loads. A null or empty font keeps the current one.
        style.font?.takeIf { it.isNotEmpty() }?.let { FontLoader(this).load(File(it).name, FontLoadCallback(sticker)) }
    }

    /**
     * Flips are stored as the X and Y rotations, in both the flip fields and dimensionEffects.
     */
    private fun textStyles(sticker: TextStickerView) = CommonStyles(
        positions = Positions(sticker.translationX, sticker.translationY),
        width = sticker.width,
        height = sticker.height,
        color = sticker.getColor(),
        font = sticker.textFontFile,
        gradient = sticker.getGradient(),
        opacity = sticker.textView.alpha,
        size = sticker.textView.textSize,
        scale = sticker.scaleX,
        textStyleState = sticker.textStyleState,
        shadow = sticker.shadow,
        text = sticker.getStickerText(),
        rotation = sticker.rotation,
        horizontalFlip = sticker.rotationX,
        verticalFlip = sticker.rotationY,
        dimensionEffects = Rotations(sticker.rotationX, sticker.rotationY),
        letterSpacing = sticker.textView.letterSpacing,
        lineSpacing = sticker.textView.lineSpacingExtra
    )

    /** A shape's style; width and height hold its two stretch progresses. */
    private fun pathStyles(view: ColorableView) = CommonStyles(
        positions = Positions(view.translationX, view.translationY),
        width = view.horizontalProgress,
        height = view.verticalProgress,
        color = view.color,
        gradient = view.gradient,
        opacity = view.alpha,
        scale = view.scaleX,
        rotation = view.rotation,
        horizontalFlip = view.rotationX,
        verticalFlip = view.rotationY
    )

    /** Draws the canvas (background and stickers, nothing selected) into a PNG file and returns it, or null when it could not be written. */
    fun saveLogoFile(): File? {
        clearSelection()
        val canvas = binding.frameContainer
        val bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        canvas.draw(Canvas(bitmap))
        // The file name is fixed, so each save overwrites the previous one.
        val file = File(cacheDir, "logo.png")
        return if (SaveBitmapToFile(file)(bitmap)) file else null
    }

    /** Hands the rendered logo to the save screen; users who paid save it without the watermark. */
    private fun save() {
        // When the file cannot be written, the editor stays open.
        val file = saveLogoFile() ?: return
        startActivity(Intent(this, LogoSaveScreen::class.java)
            .putExtra("bmp_file_path", file.path)
            .putExtra("water_mark", appPreferences.isPro))
        // The caller receives RESULT_OK with placement 2 as the editor closes.
        setResult(RESULT_OK, Intent().putExtra("placement", 2))
        finish()
    }

    /**
     * These static accessors give the editor's helper action objects access to its private state,
     * each taking the editor explicitly.
     */
    companion object {
        /** Width of the canvas in the units of a saved design. */
        private const val DESIGN_SIZE = 500.0
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
        private var currentUndoManager = UndoManager()

        /** The undo manager of the editor opened last. */
        fun undoManager(): UndoManager = currentUndoManager

        fun binding(editor: LogoEditor): ListScreenBinding = editor.binding

        /** Records the background as the design's "rect" model. */
        fun applyRectPath(editor: LogoEditor, rectPath: RectPath) {
            // There is at most one "rect" model, and it is always kept first in the list.
            editor.draftModels.removeAll { it.type == "rect" }
            editor.draftModels.add(0, DraftModel(rectPathData = rectPath, type = "rect"))
        }

        fun logoBackgroundPath(editor: LogoEditor): String? = editor.logoBackgroundPath

        fun applyStickerStyle(editor: LogoEditor, sticker: TextStickerView, color: Int, alpha: Float) = editor.applyStickerStyle(sticker, color, alpha)

        fun currentColor(editor: LogoEditor): Int = editor.currentColor

        fun currentAlpha(editor: LogoEditor): Float = editor.currentAlpha

        /**
         * This returns the live list behind a read-only type, not a copy.
         */
        fun draftModels(editor: LogoEditor): List<DraftModel> = editor.draftModels

        fun loadDraft(editor: LogoEditor, model: DraftModel) = editor.loadDraft(model)
    }
}
