package app.data

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import com.ss.logo.creator.esports.gaming.logo.maker.app.activities.SeeAllTemplatesActivity

/*
 * Kept apart from Extensions.kt and out of the build: nothing calls this dialog, and what it needs
 * (a com.ss SeeAllTemplatesActivity, IntentKeys and the dialog_apply_templates layout) does not
 * exist yet.
 */
fun Activity.newTemplateFoundDialog(templateName: String?) {
    try {
        var alertDialogApplyTemplates: AlertDialog? = null
        val builder = AlertDialog.Builder(this)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_apply_templates, null)
        // A freshly inflated view with a null root has no parent, so this branch only runs if one
        // was attached.
        if (inflate.parent != null) {
            (inflate.parent as ViewGroup).removeAllViews()
        }
        val textView2 = inflate.findViewById<TextView>(R.id.text_contact)
        val textView3 = inflate.findViewById<TextView>(R.id.text_website)
        val textView4 = inflate.findViewById<TextView>(R.id.text_lorem)
        val textView5 = inflate.findViewById<TextView>(R.id.text_assets)
        val noo_noLargeText: ConstraintLayout = inflate.findViewById(R.id.new_templates)
        // Selecting the text views lets marquee scrolling run on them.
        textView2.isSelected = true
        textView3.isSelected = true
        textView4.isSelected = true
        textView5.isSelected = true
        // The listener reads the dialog variable when clicked. By then it has been assigned on the
        // line that creates the dialog.
        noo_noLargeText.setOnClickListener {
            alertDialogApplyTemplates?.dismiss()
            val intent = Intent(this, SeeAllTemplatesActivity::class.java)
            intent.putExtra(IntentKeys.getTemplateNameKey(), templateName)
            startActivity(intent)
        }
        builder.setView(inflate)
        alertDialogApplyTemplates = builder.create()
        // The dialog can't be dismissed by back or an outside touch. It only closes through the
        // new_templates click.
        alertDialogApplyTemplates.setCancelable(false)
        alertDialogApplyTemplates.setCanceledOnTouchOutside(false)
        if (alertDialogApplyTemplates.window != null) {
            alertDialogApplyTemplates.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialogApplyTemplates.show()
    } catch (e2: Exception) {
    }
}
