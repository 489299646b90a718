/*
 * Lets the user choose an output format and resolution for a finished logo, then saves a fresh
 * render to the shared Pictures collection or shares the image file named in the launch intent.
 * Taps go to companion functions that receive the activity and read or write its private fields
 * (format, quality, shareTo, hasRemoveWaterMark), so those fields are the state shared by the UI
 * handlers, the unlock dialog and the rewarded-ad callback. Users without a purchase or
 * subscription are sent, at medium and high quality, to an unlock dialog or the premium screen
 * depending on getAdsProType. A watched ad then resumes the action recorded in shareTo. Saving
 * renders cvSavingTemplate on the main thread, writes it on executor, and posts the result back to
 * reopen the main activity.
 */
package com.example.logoiconmaker.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.ss.logo.creator.esports.gaming.logo.maker.app.R

import app.data.AppPrefs
import utils.PermissionHelper
import utils.StoragePermissions
import ads.RewardedAdManager
import ads.BannerAdListener
import ads.BannerAdLoader
import ads.BannerPosition
import databinding.ActivityLogoSaveBinding
import billing.PremiumDialog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reads two intent extras: bmp_file_path, the rendered logo that is previewed and shared, and
 * water_mark, which starts the screen with the watermark already removed.
 */
class LogoSaveScreen : AppCompatActivity() {

    /**
     * Inflated in onCreate, and every handler and renderer reaches its views through it. Because
     * it is lateinit, touching it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var logoSaveScreenBinding: ActivityLogoSaveBinding
    /**
     * Filled in onCreate from AppPrefs.getOrCreate. The ?. checks count null as neither purchased
     * nor subscribed, while the dialog handlers use !! and need it to be set.
     */
    private var logoData: AppPrefs? = null
    /**
     * Path from the bmp_file_path extra, used for the preview and by both share methods. It is
     * null when the extra is absent.
     */
    private var imagePath: String? = null
    /**
     * Holds "png" or "jpg". writeBitmapToStorage uses it to pick the MIME type and the compress
     * format, and prepareAndSaveLogo uses it as the file extension.
     */
    private var format = "png"
    /**
     * Holds "50", "75" or "100". prepareAndSaveLogo maps these to square sizes of 1024, 1536 and
     * 2048 px and renders nothing for any other value.
     */
    private var quality = "50"
    /**
     * Bound to the main looper, so a save posted through postSaveDelayed always renders on the UI
     * thread, whichever thread calls it.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Used only for the file write in prepareAndSaveLogo, which keeps compression and I/O off the
     * main thread.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * One of "Save", "Insta", "Fcbk", "Whtsp" or "Share", set by the tapped handler.
     * rewardedAdCallback reads it to know what to do once an ad is watched, and any value it does
     * not list leads to a save.
     */
    private var shareTo = "Save"

    /**
     * True when the water_mark extra was set or a rewarded ad was watched with removeWatermark.
     * Free users then save without the watermark, and proHintView stays hidden.
     */
    private var hasRemoveWaterMark = false

    /**
     * Inflated once and reused by every watermark dialog. It is detached from its old parent
     * before each reuse.
     */
    private var removeWatermarkView: View? = null
    /**
     * Rebuilt on every showWatermarkDialog call. The !! in the dismiss handlers holds because
     * those handlers are attached only inside that method, which assigns this field before the
     * dialog can be clicked.
     */
    private var watermarkDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Every handler here keeps no state of its own and takes the activity as a parameter, so all
     * state lives in the LogoSaveScreen instance it is given.
     */
    companion object {

        /**
         * Highlights the high button, greys the others and records "100" even when high quality is
         * locked. The lock icon and the pro button only signal the lock, because the payment gate
         * is applied when a save or share button checks quality again.
         */
        fun onQualityHighClick(
            binding: ActivityLogoSaveBinding,
            screen: LogoSaveScreen,
            view: android.view.View,
        ) {
            binding.qualityLowButton.setBackgroundResource(R.drawable.quality_unselected_btn_bg)
            binding.qualityMediumButton.setBackgroundResource(R.drawable.quality_unselected_btn_bg)
            binding.qualityHighButton.setBackgroundResource(R.drawable.quality_selected_btn_bg)

            binding.qualityLowText.setTextColor(screen.resources.getColor(R.color.saving_screen_grey_color))
            binding.qualityMediumText.setTextColor(screen.resources.getColor(R.color.saving_screen_grey_color))
            binding.qualityHighText.setTextColor(screen.resources.getColor(R.color.white))

            screen.quality = "100"

            // unlockType 3 unlocks the high-quality option here, although the save still goes
            // through the ad dialog in onSaveToGalleryClick.
            if (screen.logoData?.isPurchased() == true || screen.logoData?.isSubscribed() == true || screen.logoData?.getAdsProType() == 3) {
                binding.qualityMediumLock.visibility = View.GONE
                binding.qualityHighLock.visibility = View.GONE
                binding.goProButton.visibility = View.GONE
            } else {
                binding.qualityMediumLock.visibility = View.GONE
                binding.qualityHighLock.visibility = View.VISIBLE
                binding.goProButton.visibility = View.VISIBLE
            }
        }

        /**
         * Closes the unlock dialog, then opens the premium offer using the screen type read fresh
         * from AppPrefs.
         */
        fun onDialogBuyProClick(screen: LogoSaveScreen, view: android.view.View) {
            screen.watermarkDialog!!.dismiss()
            val link = AppPrefs.getOrCreate(screen).getProScreenType()
            PremiumDialog.show(screen, link, false, "", false)
        }

        /**
         * Same premium offer as the dialog's buy button, reached from goProButton, so no dialog
         * needs to be dismissed.
         */
        fun launchPurchaseScreen(screen: LogoSaveScreen, view: android.view.View) {
            val link = AppPrefs.getOrCreate(screen).getProScreenType()
            PremiumDialog.show(screen, link, false, "", false)
        }

        fun onBackClick(screen: LogoSaveScreen, view: android.view.View) {
            screen.finish()
        }

        /**
         * Becomes the buy-pro button's listener once an ad has been started from the dialog (see
         * onWatchAdForSave). The next showWatermarkDialog call sets the normal listener again.
         */
        fun onDialogRewardedClick(screen: LogoSaveScreen, view: android.view.View) {
            screen.watermarkDialog!!.dismiss()
            val link = screen.logoData!!.getProScreenType()
            PremiumDialog.show(screen, link, false, "", false)
        }

        fun prepareAndSaveLogo(screen: LogoSaveScreen) {
            // The bitmap is rendered here on the main thread; writing it to storage runs on the executor
            // and the result is posted back to the UI thread.
            val bmp: Bitmap? = when {
                // The watermark is applied only when the user has no purchase, no subscription and
                // hasRemoveWaterMark is false. For example, a free user at "75" gets a 1536×1536
                // render with the 120 px mark drawn at (1396, 1396).
                screen.logoData?.isPurchased() != true && screen.logoData?.isSubscribed() != true && !screen.hasRemoveWaterMark -> {
                    // Decoded again on each save and passed to the renderer, which scales it to
                    // the fixed mark size.
                    val iconBitmap = BitmapFactory.decodeResource(screen.resources, R.drawable.watermark_logo)
                    when (screen.quality) {
                        "50" -> screen.renderWatermarkedBitmap(screen.logoSaveScreenBinding.cvSavingTemplate, 1024, 1024, iconBitmap)
                        "75" -> screen.renderWatermarkedBitmap(screen.logoSaveScreenBinding.cvSavingTemplate, 1536, 1536, iconBitmap)
                        "100" -> screen.renderWatermarkedBitmap(screen.logoSaveScreenBinding.cvSavingTemplate, 2048, 2048, iconBitmap)
                        else -> null
                    }
                }
                else -> {
                    when (screen.quality) {
                        "50" -> screen.renderBitmap(screen.logoSaveScreenBinding.cvSavingTemplate, 1024, 1024)
                        "75" -> screen.renderBitmap(screen.logoSaveScreenBinding.cvSavingTemplate, 1536, 1536)
                        "100" -> screen.renderBitmap(screen.logoSaveScreenBinding.cvSavingTemplate, 2048, 2048)
                        else -> null
                    }
                }
            }

            // When quality is outside the three known values, bmp is null, so nothing is written
            // and no message is shown.
            bmp?.let {
                screen.executor.execute {
                    // The file name takes its extension from format as it stands at this moment,
                    // for example LOGO_<millis>.jpg.
                    val timeStamp = System.currentTimeMillis().toString()
                    val fileName = "LOGO_${timeStamp}.${screen.format}"
                    // Returns either a MediaStore content URI or a file URI, and null only when no
                    // record was made. onLogoSaved treats null as "do nothing".
                    val savedUri = screen.writeBitmapToStorage(
                        screen,
                        it,
                        screen.getString(R.string.app_folder_name),
                        fileName
                    )
                    // post result back to main thread
                    screen.runOnUiThread {
                        onLogoSaved(savedUri, screen)
                    }
                }
            }
        }

        /**
         * A null uri leaves the user on this screen with no message. On success it starts
         * MainActivity with "saved" set to true; NEW_TASK together with CLEAR_TASK drops every
         * activity of the current task, and finish() closes this one.
         */
        fun onLogoSaved(uri: Uri?, screen: LogoSaveScreen) {
            if (uri != null) {
                Toast.makeText(screen, "Logo Saved successfully", Toast.LENGTH_SHORT).show()
                val intent = android.content.Intent(screen, MainActivity::class.java)
                intent.putExtra("saved", true)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                screen.startActivity(intent)
                screen.finish()
            }
        }

        /**
         * Reached from the pulsing rewardedSaveLayout and passes removeWatermark=true, so a
         * watched ad sets hasRemoveWaterMark before the shareTo action runs. Type 1 offers the ad
         * and buy pro, type 3 offers the ad only, type 2 goes straight to the premium screen, and
         * any other value does nothing.
         */
        fun onRewardedSaveClick(screen: LogoSaveScreen, view: android.view.View) {
            if (screen.logoData!!.getAdsProType() == 1) {
                screen.showWatermarkDialog(
                    true,
                    false
                )
            } else if (screen.logoData!!.getAdsProType() == 2) {
                val link = screen.logoData!!.getProScreenType()
                PremiumDialog.show(screen, link, false, "logoImgThumbnailUrl", false)
            }else if (screen.logoData!!.getAdsProType() == 3) {
                screen.showWatermarkDialog(
                    true,
                    true
                )
            }
        }

        /**
         * Same branching as onRewardedSaveClick, but wired to saveButton in startLoadingAnimation
         * rather than to saveToGalleryButton.
         */
        fun onSaveButtonClick(screen: LogoSaveScreen, view: android.view.View) {
            if (screen.logoData!!.getAdsProType() == 1) {
                screen.showWatermarkDialog(
                    true,
                    false
                )
            } else if (screen.logoData!!.getAdsProType() == 2) {
                val link = screen.logoData!!.getProScreenType()
                PremiumDialog.show(screen, link, false, "logoImgThumbnailUrl", false)
            }else if (screen.logoData!!.getAdsProType() == 3) {
                screen.showWatermarkDialog(
                    true,
                    true
                )
            }
        }

        /**
         * Wired to the pngCheck icon, while onPngSelected does the same work for the pngOption
         * row. Only format changes, and nothing is rendered until a save.
         */
        fun onPngOptionClick(binding: ActivityLogoSaveBinding, screen: LogoSaveScreen, view: android.view.View) {
            binding.pngCheck.setImageResource(R.drawable.ic_png_selected)
            binding.jpgCheck.setImageResource(R.drawable.ic_png_unselected)
            screen.format = "png"
        }

        /**
         * Counterpart of onPngOptionClick for the jpgCheck icon. It switches the extension and the
         * compress format to JPEG.
         */
        fun onJpgOptionClick(binding: ActivityLogoSaveBinding, screen: LogoSaveScreen, view: android.view.View) {
            binding.pngCheck.setImageResource(R.drawable.ic_png_unselected)
            binding.jpgCheck.setImageResource(R.drawable.ic_png_selected)
            screen.format = "jpg"
        }

        /**
         * Low quality needs no unlock, so both locks and the pro button are hidden whatever the
         * purchase state is.
         */
        fun onQualityLowClick(binding: ActivityLogoSaveBinding, screen: LogoSaveScreen, view: android.view.View) {
            binding.qualityLowButton.setBackgroundResource(R.drawable.quality_selected_btn_bg)
            binding.qualityMediumButton.setBackgroundResource(R.drawable.quality_unselected_btn_bg)
            binding.qualityHighButton.setBackgroundResource(R.drawable.quality_unselected_btn_bg)

            binding.qualityLowText.setTextColor(screen.resources.getColor(R.color.white))
            binding.qualityMediumText.setTextColor(screen.resources.getColor(R.color.saving_screen_grey_color))
            binding.qualityHighText.setTextColor(screen.resources.getColor(R.color.saving_screen_grey_color))
            binding.qualityMediumLock.visibility = View.GONE
            binding.qualityHighLock.visibility = View.GONE
            screen.quality = "50"
            binding.goProButton.visibility = View.GONE
        }

        /**
         * Records "75". The medium lock and the pro button stay visible only for users who are
         * neither purchased nor subscribed and whose getAdsProType is not 3.
         */
        fun onQualityMediumClick(binding: ActivityLogoSaveBinding, screen: LogoSaveScreen, view: android.view.View) {
            binding.qualityLowButton.setBackgroundResource(R.drawable.quality_unselected_btn_bg)
            binding.qualityMediumButton.setBackgroundResource(R.drawable.quality_selected_btn_bg)
            binding.qualityHighButton.setBackgroundResource(R.drawable.quality_unselected_btn_bg)
            binding.qualityLowText.setTextColor(screen.resources.getColor(R.color.saving_screen_grey_color))
            binding.qualityMediumText.setTextColor(screen.resources.getColor(R.color.white))
            binding.qualityHighText.setTextColor(screen.resources.getColor(R.color.saving_screen_grey_color))
            binding.qualityMediumLock.visibility = View.VISIBLE
            binding.qualityHighLock.visibility = View.GONE
            screen.quality = "75"
            if (screen.logoData?.isPurchased() == true || screen.logoData?.isSubscribed() == true || screen.logoData?.getAdsProType() == 3) {
                binding.qualityMediumLock.visibility = View.GONE
                binding.qualityHighLock.visibility = View.GONE
                binding.goProButton.visibility = View.GONE
            } else {
                binding.qualityMediumLock.visibility = View.VISIBLE
                binding.qualityHighLock.visibility = View.GONE
                binding.goProButton.visibility = View.VISIBLE
            }
        }

        /**
         * Purchasers and subscribers save at any quality, while other users save directly only at
         * "50". At "75" or "100", type 1 shows the dialog with ad and buy pro, type 2 opens the
         * premium screen, and type 3 shows the ad-only dialog. Because removeWatermark is false
         * here, a watched ad unlocks the resolution but leaves hasRemoveWaterMark as it was.
         */
        fun onSaveToGalleryClick(screen: LogoSaveScreen, view: android.view.View) {
            if (screen.logoData?.isPurchased() == true || screen.logoData?.isSubscribed() == true) {
                // Above Q no storage permission is checked. Below it, the save waits for
                // StoragePermissions, and the callback given to PermissionHelper.request checks
                // again before saving, so a refused permission saves nothing.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    screen.postSaveDelayed()
                } else if (screen.checkPermissions(StoragePermissions.list())) {
                    screen.postSaveDelayed()
                } else {
                    PermissionHelper.request(screen, android.view.View.OnClickListener {
                        if (screen.checkPermissions(StoragePermissions.list())) {
                            screen.postSaveDelayed()
                        }
                    })
                }
            } else {
                // Set before any dialog opens, so rewardedAdCallback runs a save after the ad.
                screen.shareTo = "Save"
                // Regex.matches needs the whole string to match, and a pattern of plain digits
                // matches only itself, so this is an exact check for "75".
                if (Regex("75").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else if (Regex("100").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else {
                    // Low quality is never gated for free users. The render is still watermarked
                    // unless hasRemoveWaterMark is true.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        screen.postSaveDelayed()
                    } else if (screen.checkPermissions(StoragePermissions.list())) {
                        screen.postSaveDelayed()
                    } else {
                        PermissionHelper.request(screen, android.view.View.OnClickListener {
                            if (screen.checkPermissions(StoragePermissions.list())) {
                                screen.postSaveDelayed()
                            }
                        })
                    }
                }
            }
        }

        /**
         * shareTo records the chosen target before any unlock dialog opens. The other share
         * handlers follow the same gating as onSaveToGalleryClick, but they share the file at imagePath
         * instead of saving a new render.
         */
        fun onInstagramClick(screen: LogoSaveScreen, view: android.view.View) {
            screen.shareTo = "Insta"
            if (screen.logoData?.isPurchased() == true || screen.logoData?.isSubscribed() == true) {
                screen.shareToPackage("com.instagram.android")
            } else {
                if (Regex("75").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else if (Regex("100").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else {
                    // At low quality the file is shared at once with no gate.
                    screen.shareToPackage("com.instagram.android")
                }
            }
        }

        /**
         * Same gating as onInstagramClick. shareTo "Fcbk" lets rewardedAdCallback target this same
         * package again after an ad.
         */
        fun onFacebookClick(screen: LogoSaveScreen, view: android.view.View) {
            screen.shareTo = "Fcbk"
            if (screen.logoData?.isPurchased() == true || screen.logoData?.isSubscribed() == true) {
                screen.shareToPackage("com.facebook.orca")
            } else {
                if (Regex("75").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else if (Regex("100").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else {
                    screen.shareToPackage("com.facebook.orca")
                }
            }
        }

        /**
         * Same gating as onInstagramClick. shareTo "Whtsp" lets rewardedAdCallback target this
         * same package again after an ad.
         */
        fun onWhatsAppClick(screen: LogoSaveScreen, view: android.view.View) {
            screen.shareTo = "Whtsp"
            if (screen.logoData?.isPurchased() == true || screen.logoData?.isSubscribed() == true) {
                screen.shareToPackage("com.whatsapp")
            } else {
                if (Regex("75").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else if (Regex("100").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else {
                    screen.shareToPackage("com.whatsapp")
                }
            }
        }

        /**
         * Same gating as onInstagramClick, but the user picks the target app from the system
         * chooser instead of a fixed package.
         */
        fun onShareAllClick(screen: LogoSaveScreen, view: android.view.View) {
            screen.shareTo = "Share"
            if (screen.logoData?.isPurchased() == true || screen.logoData?.isSubscribed() == true) {
                screen.shareWithChooser()
            } else {
                if (Regex("75").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else if (Regex("100").matches(screen.quality)) {
                    if (AppPrefs.getOrCreate(screen).getAdsProType() == 1) {
                        screen.showWatermarkDialog(
                            false,
                            false
                        )
                    } else if (AppPrefs.getOrCreate(screen).getAdsProType() == 2) {
                        val link = AppPrefs.getOrCreate(screen).getProScreenType()
                        PremiumDialog.show(screen, link, false, "", false)
                    }else if (AppPrefs.getOrCreate(screen).getAdsProType() == 3) {
                        screen.showWatermarkDialog(
                            false,
                            true
                        )
                    }
                } else {
                    screen.shareWithChooser()
                }
            }
        }

        fun onPngSelected(binding: ActivityLogoSaveBinding, screen: LogoSaveScreen, view: android.view.View) {
            binding.pngCheck.setImageResource(R.drawable.ic_png_selected)
            binding.jpgCheck.setImageResource(R.drawable.ic_png_unselected)
            screen.format = "png"
        }

        fun onJpgSelected(binding: ActivityLogoSaveBinding, screen: LogoSaveScreen, view: android.view.View) {
            binding.pngCheck.setImageResource(R.drawable.ic_png_unselected)
            binding.jpgCheck.setImageResource(R.drawable.ic_png_selected)
            screen.format = "jpg"
        }

        /**
         * Dismisses the dialog and shows a rewarded ad whose result goes to rewardedAdCallback
         * together with this dialog's removeWatermark flag. The buy-pro button is then rebound to
         * onDialogRewardedClick, which reads the screen type from logoData rather than from a
         * fresh AppPrefs call.
         */
        fun onWatchAdForSave(
            screen: LogoSaveScreen,
            buyProButton: Button,
            removeWatermark: Boolean,
            view: android.view.View
        ) {
            screen.watermarkDialog!!.dismiss()
            val rewardedCallback = rewardedAdCallback(removeWatermark, screen)
            RewardedAdManager.showRewardedAd(
                screen,
                rewardedCallback
            )
            buyProButton.setOnClickListener { v ->
                onDialogRewardedClick(
                    screen,
                    v
                )
            }
        }

        /**
         * Wired to the dialog's close button. shareTo keeps its value, so a later ad from another
         * dialog still runs the last recorded action.
         */
        fun dismissWatermarkDialog(screen: LogoSaveScreen, view: android.view.View) {
            screen.watermarkDialog!!.dismiss()
        }

        /**
         * What a watched rewarded ad unlocks: the logo without the watermark when removeWatermark,
         * else the chosen quality. Then the action the user picked (shareTo) goes ahead.
         */
        fun rewardedAdCallback(removeWatermark: Boolean, screen: LogoSaveScreen): (Boolean) -> Unit = { rewarded ->
            if (rewarded) {
                // This block runs only when the ad reports a reward. A false result changes no
                // flag and runs no action.
                if (removeWatermark) {
                    screen.hasRemoveWaterMark = true
                    screen.logoSaveScreenBinding.proHintView.visibility = View.GONE
                }
                // For example, "Whtsp" shares the intent file to that package again. "Save", or
                // any unlisted value, goes through postSaveDelayed, which renders with the current
                // quality and watermark state.
                when (screen.shareTo) {
                    "Insta" -> screen.shareToPackage("com.instagram.android")
                    "Fcbk" -> screen.shareToPackage("com.facebook.orca")
                    "Whtsp" -> screen.shareToPackage("com.whatsapp")
                    "Share" -> screen.shareWithChooser()
                    else -> screen.postSaveDelayed()
                }
            }
        }

        /** One beat of the pulse on the remove-watermark button; it posts the next beat a second later. */
        fun animationStep(step: Int, animations: Array<Animation>, screen: LogoSaveScreen, handler: Handler): Runnable = Runnable {
            // Each beat checks isFinishing, so the chain stops at the first beat after finish()
            // has begun. With two animations, steps 0, 1, 2 play indexes 0, 1, 0.
            if (!screen.isFinishing) {
                screen.logoSaveScreenBinding.rewardedSaveLayout.startAnimation(animations[step % animations.size])
                // A new Runnable carrying step + 1 is built for each beat, so the index moves on
                // instead of repeating.
                handler.postDelayed(animationStep(step + 1, animations, screen, handler), 1000)
            }
        }
    }

    /** A banner that does not load leaves no empty space. */
    fun bannerAdListener(): BannerAdListener = object : BannerAdListener {
        override fun onAdLoaded() {}
        override fun onAdClicked() {}
        override fun onAdOpened() {}
        override fun onAdFailedToLoad(message: String) {
            logoSaveScreenBinding.bannerAdView.visibility = View.GONE
        }
        override fun onAdClosed() {}
        override fun onAdImpression() {}
    }

    /**
     * Every save path comes through here, including the rewarded-ad callback. The 100 ms post runs
     * prepareAndSaveLogo on the main looper, where the views can be drawn.
     */
    fun postSaveDelayed() {
        handler.postDelayed({ prepareAndSaveLogo(this) }, 100)
    }

    /**
     * Returns a content URI from MediaStore on Q and later, or a file URI after a media scan on
     * older versions. Failures throw IOException (no record created, or compress returning false)
     * and are not caught here. The finally block closes the stream in every case.
     */
    fun writeBitmapToStorage(context: Context, bitmap: Bitmap, dir: String, fileName: String): Uri? {
        var fos: OutputStream? = null
        var file: File? = null
        var imageUri: Uri? = null
        try {
            // Q is API 29, so this branch uses scoped storage under Pictures/<dir>. It does not
            // agree with the API 30 permission check in onSaveToGalleryClick.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = android.content.ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, if (format == "png") "image/png" else "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + java.io.File.separator + dir
                    )
                }
                // insert returns null when the record cannot be created, and the next line turns
                // that into an IOException.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = resolver.openOutputStream(imageUri ?: throw IOException("Failed to create new MediaStore record."))
            } else {
                val imagesDir = java.io.File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +
                            java.io.File.separator + dir
                )
                // mkdir creates only this one folder under Pictures. Its result is not checked, so
                // a failure shows up when FileOutputStream opens the file.
                if (!imagesDir.exists()) imagesDir.mkdir()
                file = java.io.File(imagesDir, fileName)
                fos = FileOutputStream(file)
            }
            // PNG is lossless, so the platform ignores its quality argument. For JPEG, 100
            // requests the highest quality.
            if (Regex("png").matches(format)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos!!)) {
                    throw IOException("Failed to save bitmap.")
                }
                fos.flush()
            } else if (Regex("jpg").matches(format)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos!!)) {
                    throw IOException("Failed to save bitmap.")
                }
                fos.flush()
            }
        } finally {
            fos?.close()
        }

        // file is set only in the pre-Q branch. The scan makes the new file visible to gallery
        // apps, and the returned URI points at the file itself.
        if (file != null) {
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
            imageUri = Uri.fromFile(file)
        }
        return imageUri
    }

    /**
     * Shares the file at imagePath, not a fresh render, through this app's FileProvider authority,
     * and grants the receiver read access to that content URI. setPackage limits the intent to one
     * app, so a missing app makes startActivity throw and the toast reports it.
     */
    private fun shareToPackage(packageName: String) {
        val outputFile = File(this.imagePath)
        val uri: Uri = FileProvider.getUriForFile(
            this,
            "com.ss.logo.creator.esports.gaming.logo.maker.app.provider",
            outputFile
        )
        val intent: android.content.Intent = android.content.Intent(android.content.Intent.ACTION_SEND)
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setPackage(packageName)
        intent.putExtra(
            android.content.Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + this.packageName
        )
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri)
        intent.setType("image/*")
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            this.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "App is not Installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Like shareToPackage, but the system chooser picks the target. The whole build sits inside
     * the try, so any failure, including FileProvider rejecting the path, shows its message as a
     * toast.
     */
    private fun shareWithChooser() {
        try {
            val outputFile = File(this.imagePath)
            val uri: Uri = FileProvider.getUriForFile(
                this,
                "com.ss.logo.creator.esports.gaming.logo.maker.app.provider",
                outputFile
            )
            val intent: android.content.Intent = android.content.Intent(android.content.Intent.ACTION_SEND)
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(
                android.content.Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + this.packageName
            )
            intent.putExtra(android.content.Intent.EXTRA_STREAM, uri)
            intent.setType("image/*")
            this.startActivity(Intent.createChooser(intent, "Share with"))
        } catch (e: Exception) {
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * removeWatermark picks the icon and text (remove the watermark, or save at higher resolution)
     * and is passed on to the ad flow. type true hides the buy-pro button. The dialog cannot be
     * cancelled, so it closes only through its own buttons.
     */
    private fun showWatermarkDialog(removeWatermark: Boolean, type: Boolean) {
        // Prevent opening duplicate dialogs
        if (watermarkDialog != null && watermarkDialog!!.isShowing) return

        try {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            // Inflated on the first call only. Later calls reuse it, or a view supplied through
            // setRemoveWaterMarkView.
            if (removeWatermarkView == null) {
                removeWatermarkView =
                    LayoutInflater.from(this).inflate(R.layout.watermark_view, null)
            }
            try {
                // A view can have only one parent, so the view is detached from the previous
                // dialog's container before setView attaches it again. Failures here are only
                // logged.
                if (removeWatermarkView?.parent != null) {
                    (removeWatermarkView?.parent as ViewGroup).removeAllViews()
                }
            } catch (e: Exception) {
                Log.d("TAG", "showRemoveWaterDialog: $e")
            }
            val closeButton = removeWatermarkView!!.findViewById<ImageView>(R.id.no_btn)
            val watchAdButton =
                removeWatermarkView!!.findViewById<Button>(R.id.show_rewarded_id_btn)
            val buyProButton =
                removeWatermarkView!!.findViewById<Button>(R.id.buy_pro_features_btn_id)
            val titleImage = removeWatermarkView!!.findViewById<ImageView>(R.id.title_dg)
            val descriptionText = removeWatermarkView!!.findViewById<TextView>(R.id.description_dg_id)

            // Show different dialog messaging depending on whether Pro is offered in this dialog
            if(type) {
                // Buy PRO button is hidden for this dialog type
                buyProButton.visibility = View.GONE

                if (!removeWatermark) {
                    titleImage.setBackgroundResource(R.drawable.save_icon)
                    descriptionText.setText(R.string.you_can_save_in_high_resolution_either_watching_ad)
                } else {
                    titleImage.setBackgroundResource(R.drawable.watermark_logo)
                    descriptionText.setText(R.string.remove_watermark_from_logo_either_by_watching_ad_)
                }
            }else{
                buyProButton.visibility = View.VISIBLE
                descriptionText.setText(getString(R.string.remove_watermark_from_logo_either_by_watching_ad_or_buy_pro))
                if (!removeWatermark) {
                    titleImage.setBackgroundResource(R.drawable.save_icon)
                    descriptionText.setText(R.string.you_can_save_in_high_resolution_either_by_watching_ad_or_buy_pro)
                } else {
                    titleImage.setBackgroundResource(R.drawable.watermark_logo)
                    descriptionText.setText(R.string.remove_watermark_from_logo_either_by_watching_ad_or_buy_pro)
                }
            }

            // Listeners are set again on every build, so they capture this call's removeWatermark
            // value.
            closeButton.setOnClickListener { v ->
                dismissWatermarkDialog(this, v)
            }

            watchAdButton.setOnClickListener { v ->
                onWatchAdForSave(this, buyProButton, removeWatermark, v)
            }

            buyProButton.setOnClickListener { v ->
                onDialogBuyProClick(this, v)
            }

            builder.setView(removeWatermarkView)
            // A new dialog is created each time and replaces the stored reference.
            watermarkDialog = builder.create()
            watermarkDialog?.setCancelable(false)
            watermarkDialog?.setCanceledOnTouchOutside(false)
            if (watermarkDialog?.window != null) {
                // A transparent window background lets only the layout's own background show.
                watermarkDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            watermarkDialog?.show()
        } catch (e: Exception) {
            Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows rewardedSaveLayout and starts its pulse. It also wires that layout and saveButton to
     * the remove-watermark flows, so onCreate must call it for those buttons to respond.
     */
    fun startLoadingAnimation() {
        logoSaveScreenBinding.rewardedSaveLayout.visibility = View.VISIBLE
        val animations = arrayOf(
            AnimationUtils.loadAnimation(this, R.anim.incoming_dim),
            AnimationUtils.loadAnimation(this, R.anim.incoming_dim)
        )
        logoSaveScreenBinding.rewardedSaveLayout.startAnimation(animations[0])

        // Handler() binds to the looper of the calling thread, which is the main one when called
        // from onCreate. The first beat comes 1 s after the animation started just above.
        val h = Handler()
        h.postDelayed(animationStep(0, animations, this, h), 1000)

        logoSaveScreenBinding.rewardedSaveLayout.setOnClickListener { v ->
            onRewardedSaveClick(
                this,
                v
            )
        }
        logoSaveScreenBinding.saveButton.setOnClickListener { v ->
            onSaveButtonClick(
                this,
                v
            )
        }
    }

    /**
     * Delegates the check to PermissionHelper, with this activity passed as both arguments.
     */
    fun checkPermissions(permissions: Array<out String>): Boolean {
        return PermissionHelper.check(this, this, permissions)
    }

    /**
     * A view set here is used by showWatermarkDialog instead of inflating watermark_view. Passing
     * null makes the next dialog inflate a new one.
     */
    fun setRemoveWaterMarkView(removeWatermarkView: View?) {
        this.removeWatermarkView = removeWatermarkView
    }

    /**
     * Draws logoAreaView scaled into a square target, then adds the watermark at a fixed 120 px.
     * The mark therefore covers a smaller share of larger outputs, about 12% of the width at 1024
     * and about 6% at 2048.
     */
    fun renderWatermarkedBitmap(
        logoAreaView: View,
        targetWidth: Int,
        targetHeight: Int,
        waterMarkBitmap: Bitmap
    ): Bitmap {

        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Clear canvas
        canvas.drawColor(Color.TRANSPARENT)

        // Scale logo area proportionally
        val scaleX = targetWidth.toFloat() / logoAreaView.width
        val scaleY = targetHeight.toFloat() / logoAreaView.height
        // maxOf makes the drawn view cover the whole bitmap, and along the other axis it overflows
        // and is clipped. For example, a 500×400 view drawn into 1024 gives scaleX 2.048 and
        // scaleY 2.56, so the scale is 2.56 and the view draws 1280 wide, with the right 256 px
        // falling outside.
        val scale = maxOf(scaleX, scaleY)

        canvas.save()
        canvas.scale(scale, scale)

        // 1️⃣ Draw the logo area
        logoAreaView.draw(canvas)
        canvas.restore()

        // 2️⃣ Draw watermark in BOTTOM RIGHT of FINAL bitmap
        val padding = 20
        // Scales to a fixed 120×120 whatever the source aspect is. The filter flag false selects
        // nearest-neighbour sampling.
        val wmBitmap = Bitmap.createScaledBitmap(
            waterMarkBitmap,
            120,
            120,
            false
        )

        // The scale is undone above, so wmX and wmY are positions in the final bitmap. For
        // example, at 1024 px the x is 884.
        val wmX = bitmap.width - wmBitmap.width - padding
        val wmY = bitmap.height - wmBitmap.height - padding

        canvas.drawBitmap(
            wmBitmap,
            wmX.toFloat(),
            wmY.toFloat(),
            null
        )

        return bitmap
    }



    /**
     * Same cover scaling as renderWatermarkedBitmap but with no mark. No save or restore is needed
     * because nothing is drawn after the view.
     */
    fun renderBitmap(
        v: View,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap {

        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Clear canvas
        canvas.drawColor(Color.TRANSPARENT)

        // Scale to match requested resolution
        val scaleX = targetWidth.toFloat() / v.width
        val scaleY = targetHeight.toFloat() / v.height
        val scale = maxOf(scaleX, scaleY)

        canvas.scale(scale, scale)

        v.draw(canvas)

        return bitmap
    }

    /**
     * Order matters: binding and logoData must be set before startLoadingAnimation and the
     * visibility rules below, which read both.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        logoSaveScreenBinding = ActivityLogoSaveBinding.inflate(layoutInflater)

        setContentView(logoSaveScreenBinding.getRoot())
        logoData = AppPrefs.getOrCreate(this)

        val binding = logoSaveScreenBinding

        val intent: android.content.Intent = getIntent()
        // Both extras may be absent, in which case imagePath is null and hasRemoveWaterMark is
        // false.
        imagePath = intent.getStringExtra("bmp_file_path")
        hasRemoveWaterMark = intent.getBooleanExtra("water_mark", false)

        // decodeFile returns null for a missing or unreadable file, which leaves the preview
        // empty.
        binding.logoPreview.setImageBitmap(BitmapFactory.decodeFile(imagePath))
        // PNG option
        binding.pngOption.setOnClickListener { v ->
            onPngSelected(
                binding,
                this,
                v
            )
        }
        binding.pngCheck.setOnClickListener { v ->
            onPngOptionClick(
                binding,
                this,
                v
            )
        }

        // JPG option
        binding.jpgOption.setOnClickListener { v ->
            onJpgSelected(
                binding,
                this,
                v
            )
        }
        binding.jpgCheck.setOnClickListener { v ->
            onJpgOptionClick(
                binding,
                this,
                v
            )
        }

        // Quality options
        binding.qualityLowButton.setOnClickListener { v ->
            onQualityLowClick(
                binding,
                this,
                v
            )
        }

        binding.qualityMediumButton.setOnClickListener { v ->
            onQualityMediumClick(
                binding,
                this,
                v
            )
        }

        binding.qualityHighButton.setOnClickListener { v ->
            onQualityHighClick(
                binding,
                this,
                v
            )
        }

        // Pro Button
        binding.goProButton.setOnClickListener { v ->
            launchPurchaseScreen(
                this,
                v
            )
        }

        // Navigation and share buttons

        binding.backButton.setOnClickListener { v ->
            onBackClick(
                this,
                v
            )
        }

        binding.saveToGalleryButton.setOnClickListener { v ->
            onSaveToGalleryClick(
                this,
                v
            )
        }

        binding.instagramButton.setOnClickListener { v ->
            onInstagramClick(
                this,
                v
            )
        }

        binding.facebookButton.setOnClickListener { v ->
            onFacebookClick(
                this,
                v
            )
        }

        binding.whatsAppButton.setOnClickListener { v ->
            onWhatsAppClick(
                this,
                v
            )
        }

        binding.shareAllButton.setOnClickListener { v ->
            onShareAllClick(
                this,
                v
            )
        }

        // Starts the pulse and wires saveButton and rewardedSaveLayout, which the listeners above
        // do not cover.
        startLoadingAnimation()

        // Load banner ads if enabled
        val shouldLoadBannerAds = AppPrefs.getOrCreate(this).isShowAds()
        if (shouldLoadBannerAds) {
            // Both checks compare with false, so a null logoData would also skip loading. If a
            // load fails, bannerAdListener hides bannerAdView.
            if (logoData?.isPurchased() == false && logoData?.isSubscribed() == false) {
                val collapsableBannerAdLoader = BannerAdLoader()
                val bannerAdContainer = this.findViewById<LinearLayout>(R.id.banner_container)
                val mainAdLayout = this.findViewById<LinearLayout>(R.id.llMainAdLayout)
                val id = this.getString(R.string.collapsable_banner_ad_id)
                collapsableBannerAdLoader.loadBanner(this, bannerAdContainer, mainAdLayout, id, 1, false, true, BannerPosition.BOTTOM, bannerAdListener())
            } else {
                logoSaveScreenBinding.bannerAdView.visibility = View.GONE
            }
        } else {
            logoSaveScreenBinding.bannerAdView.visibility = View.GONE
        }

        // A purchase hides both the hint and the pro button. Neither purchase nor subscription
        // shows the hint, and a subscription alone hides both.
        if (logoData?.isPurchased() == true) {
            logoSaveScreenBinding.proHintView.visibility = View.GONE
            logoSaveScreenBinding.goProButton.visibility = View.GONE
        }
        else if (logoData?.isSubscribed() != true) logoSaveScreenBinding.proHintView.visibility =
            View.VISIBLE
        else {
            logoSaveScreenBinding.proHintView.visibility = View.GONE
            logoSaveScreenBinding.goProButton.visibility = View.GONE
        }

        // Checked last so that an already removed watermark overrides the hint shown above.
        if (hasRemoveWaterMark) {
            logoSaveScreenBinding.proHintView.visibility = View.GONE
        }
    }

}
