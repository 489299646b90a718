/*
 * Groups helpers used by the activities: loading the bundled logo categories from assets, deriving
 * lighter and darker shades from one color, listing extracted font files, keyboard and
 * connectivity checks, Coil image loading, dp conversion, and a blocking dialog that leads to the
 * templates screen. Most helpers catch exceptions and return an empty or zero result, so callers
 * see a failure only as missing data. Font listing depends on the fonts having already been
 * extracted into filesDir/logomakerfonts.
 */
package app.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import coil.imageLoader
import coil.request.ImageRequest
import com.google.gson.Gson
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.example.logoiconmaker.activities.SeeAllTemplatesActivity
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.Data
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException

/**
 * Parses the bundled categories JSON on the IO dispatcher and hands the list to onLoaded on that
 * same IO thread. On a JSON or read error the callback is never invoked, so callers must not wait
 * on it.
 */
suspend fun fetchLogoCategoriesFromAsset(context: Context, onLoaded: (ArrayList<Data>) -> Unit?) {
    return withContext(Dispatchers.IO) {
        val groups = ArrayList<Data>()
        try {
            val json: String? = readAssetText("logo_maker_categories.json", context)

            if(json!=null){
                val jsonArray = JSONArray(json)
                // Each array element is turned back into its JSON text, and Gson parses that text
                // into one Data; the list keeps the array order.
                for (i in 0 until jsonArray.length()) {
                    val jsonObject: Any = jsonArray.get(i)
                    val group = Gson().fromJson(jsonObject.toString(), Data::class.java) as Data
                    groups.add(group)
                }
                // The callback receives the list only after every element has been added.
                onLoaded(groups)
            }
        } catch (e: JSONException) {

        } catch (e: IOException) {

        }
    }
}

/**
 * Reads the whole asset as UTF-8 text. The use block closes the stream even when reading fails,
 * and a missing asset throws IOException from open.
 */
fun readAssetText(fileName: String, context: Context): String? {

    val inputStream: InputStream = context.assets.open(fileName)
    return inputStream.bufferedReader().use { it.readText() }

}

// Moves each RGB channel towards white (positive percent) or black (negative percent).
fun shadeColor(color: Int, percent: Double): Int {
    // Stays 0 if any step below throws, so a failure yields fully transparent black.
    var c = 0
    try {
        // Masking to 24 bits drops the alpha, and formatting then reparsing the hex gives back
        // just the RGB value.
        var hexColor =  String.format("#%06X", 0xFFFFFF and color)

        var f = hexColor.substring(1).toLong(16)
        var t=0
        var p = 0.0
        // t is the target channel value and p is the fraction of the distance moved toward it. For
        // example, 0x336699 at 0.5 gives R 51+round(204*0.5)=153, G 102+round(76.5)=179 and B
        // 153+round(51)=204.
        if(percent<0) {
            t = 0
            p = percent*-1
        }
        else
        {
            t = 255
            p = percent
        }

        var R = f shr 16
        var G = (f shr 8) and 0x00FF
        var B = f and 0x0000FF

        // The input's alpha is copied to the result unchanged.
        var A = Color.alpha(color)

        var returnColor =  Color.argb(A ,
            (Math.round((t - R) * p) + R).toInt() ,
            (Math.round((t - G) * p) + G).toInt() ,
            (Math.round((t - B) * p) + B).toInt())

        c = returnColor

    }catch (e:Exception){

    }

    return c
}

/**
 * Fills 13 slots. Indices 1 to 5 lighten the color by 90% down to about 16.6%, and indices 6 to 12
 * darken it by 12.5% up to 77.5%, so the array runs from near white to near black around the
 * input. Index 0 holds a fixed value rather than a shade.
 */
fun buildColorShades(color: Int): IntArray {
    val count = 13
    val colors = IntArray(count)
    colors[0] = 123
    colors[1] = shadeColor(color, 90.toDouble() / 100)
    colors[2] = shadeColor(color, 70.toDouble() / 100)
    colors[3] = shadeColor(color, 50.toDouble() / 100)
    colors[4] = shadeColor(color, 0.333)
    colors[5] = shadeColor(color, 0.166)
    colors[6] = shadeColor(color, -12.5.toDouble() / 100)
    colors[7] = shadeColor(color, -25.toDouble() / 100)
    colors[8] = shadeColor(color, -37.5.toDouble() / 100)
    colors[9] = shadeColor(color, -50.toDouble() / 100)
    colors[10] = shadeColor(color, -67.5.toDouble() / 100)
    colors[11] = shadeColor(color, -70.toDouble() / 100)
    colors[12] = shadeColor(color, -77.5.toDouble() / 100)
    return colors
}

/**
 * Returns the path string of each entry in filesDir/logomakerfonts, in the order File.listFiles
 * gives. The list is empty when the folder is missing or listing fails.
 */
fun Activity.listFontFiles(): ArrayList<String>{
    var fileNamesArrayList = ArrayList<String>()
    try {
        var filesList = File(filesDir.toString()+"/logomakerfonts/").listFiles()
        if(filesList!=null){
            for(file:File in filesList){
                fileNamesArrayList.add(file.toString())
            }
        }
    } catch (e:Exception){
    }
    return fileNamesArrayList
}

/**
 * Uses the EditText's window token, so it only has an effect while the view is attached.
 */
fun EditText.hideKeyboard(context: Context) {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.showKeyboard(context: Context) {
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

/**
 * True only when there is an active network that reports itself as connected. hasNetworkConnection
 * below runs the same check.
 */
fun Activity.isOnline(): Boolean {
    val connMgr: ConnectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connMgr.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

fun Activity.hasNetworkConnection(): Boolean {
    val connMgr: ConnectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connMgr.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

/**
 * Coil loads the URL asynchronously. Only on success is the progress bar hidden and the drawable
 * set; start and error leave both views as they were.
 */
fun Activity.loadImage(url: String, imageView: ImageView, progressBar: ProgressBar){
    val imageLoader = this.imageLoader
    val request = ImageRequest.Builder(this).data(url).target(
        onSuccess = {
            progressBar.visibility = View.GONE
            imageView.setImageDrawable(it)
        },
        onStart = {},
        onError = {
        }
    ).build()
    imageLoader.enqueue(request)

}

/**
 * Converts dp to px for the screen's density. For example, 16 yields 32f at density 2.
 */
fun Int.dpToPx(context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    )
}

/**
 * Shows a dialog that cannot be cancelled. Tapping new_templates is the exit wired here: it
 * dismisses the dialog and opens SeeAllTemplatesActivity with the template name. Any exception
 * during setup is caught, and then no dialog appears.
 */
fun Activity.newTemplateFoundDialog(templateName: String?) {
    try {
        // Declared before the listener so that the click lambda can dismiss the dialog, which is
        // only created further down.
        var alertDialogApplyTemplates: AlertDialog? = null
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_templates, null)
        if (dialogView.parent != null) {
            (dialogView.parent as ViewGroup).removeAllViews()
        }
        val textContact = dialogView.findViewById<TextView>(R.id.text_contact)
        val textWebsite = dialogView.findViewById<TextView>(R.id.text_website)
        val textLorem = dialogView.findViewById<TextView>(R.id.text_lorem)
        val textAssets = dialogView.findViewById<TextView>(R.id.text_assets)
        val newTemplates: ConstraintLayout = dialogView.findViewById(R.id.new_templates)
        textContact.isSelected = true
        textWebsite.isSelected = true
        textLorem.isSelected = true
        textAssets.isSelected = true
        newTemplates.setOnClickListener {
            alertDialogApplyTemplates?.dismiss()
            val intent = Intent(this, SeeAllTemplatesActivity::class.java)
            intent.putExtra(IntentKeys.getTemplateNameKey(), templateName)
            startActivity(intent)
        }
        builder.setView(dialogView)
        alertDialogApplyTemplates = builder.create()
        alertDialogApplyTemplates.setCancelable(false)
        alertDialogApplyTemplates.setCanceledOnTouchOutside(false)
        // A transparent window background leaves only the inflated layout visible.
        if (alertDialogApplyTemplates.window != null) {
            alertDialogApplyTemplates.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialogApplyTemplates.show()
    } catch (e: Exception) {
    }
}
