/*
 * Shows a camera preview, lets the user capture a photo or pick one from the gallery, crop it, and
 * run on-device text recognition on the cropped bitmap, with source and target language pickers
 * alongside. onViewCreated binds the views and queues start-up runnables, and one onClick routes
 * every button tap by view id. Camera permission (request 100) leads into a storage request (200),
 * and a storage grant fills the gallery folder list from a MediaStore query. Companion flags, the
 * "image" preference and the accessor properties at the end carry state shared with the listener
 * and runnable classes.
 */
package app.ui.listeners

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.utils.AppUtils
import com.ixvoro.languagelearning.db.models.FileItem
import com.ixvoro.languagelearning.db.models.GalleryModels
import com.ixvoro.languagelearning.R
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import app.support.LanguageHolder
import app.support.PreferencesManager
import app.support.GalleryCache
import app.support.GalleryNameComparator
import app.support.LoaderInitTask
import app.support.CursorLoaderCallbacks
import app.support.adLayoutVisibility
import app.support.logD
import app.support.resolveLanguage
import app.support.rotateView
import app.support.swapLanguages
import app.viewmodels.HomeViewModel
import kotlinx.android.synthetic.main.fragment_camera.*
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A single onClick serves every clickable view registered in onViewCreated and picks its action
 * from the view's id.
 */
class CameraTranslateFragment : Fragment(), View.OnClickListener {
    /**
     * Blocks the translate action while true, and is set right after recognition starts. A second
     * tap in that state only shows a wait toast.
     */
    @JvmField var isCropInProgress: Boolean = false
    lateinit var cameraFlash: ImageView
    /**
     * Cycles AUTO to OFF to ON and back to AUTO in onClick, and is read from outside through
     * captureMode.
     */
    private var flashMode = ImageCapture.FLASH_MODE_AUTO
    val cameraViewModel by sharedViewModel<HomeViewModel>()
    val tinyDB by inject<PreferencesManager>()

    /**
     * Set in onPause when the crop view holds an image and cropState is 0, and cleared by
     * resetCropState.
     */
    @JvmField var hasCroppedImage = false
    /**
     * Starts at 1 and goes up by one on each crop-window change.
     */
    @JvmField var cropState = 1
    /**
     * Handed to the crop view when onViewCreated restores a saved image.
     */
    private var cropRect: Rect? = null
    @JvmField var cameraProvider: androidx.camera.core.Camera? = null
    @JvmField var previewView: PreviewView? = null
    lateinit var fromLangText: TextView
    lateinit var toLangText: TextView
    lateinit var langExchangeImage: ImageView
    lateinit var selectLangFrom: ConstraintLayout
    lateinit var selectLangTo: ConstraintLayout
    @JvmField var preCameraDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Holds the camera provider whose bindings stopPreview releases with unbindAll.
     */
    @JvmField var previewUseCase: ProcessCameraProvider? = null
    @JvmField var imageCapture: ImageCapture? = null
    /**
     * stopPreview unbinds only while this is true and clears it once unbindAll returns without
     * throwing.
     */
    @JvmField var isPreviewBound = false
    lateinit var cameraCaptureImage: ImageView
    lateinit var galleryImage: ImageView
    @JvmField var resultText: TextView? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var cameraActive = false
    /**
     * Read and written through pendingValue.
     */
    private var recognizedText: String? = null
    /**
     * Read and written through pendingLabel.
     */
    private var translatedText: String? = null

    private val repository by inject<LanguageHolder>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun postRefresh() {
        try {
            // The runnable goes on the view's message queue, so it runs after any pending layout.
            // With no view the safe call skips the post.
            view?.post(ScheduleNavRunnable(this))
        } catch (e: Exception) {
            Toast.makeText(activity as Context, "second-> " + e.message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 100 and 200 match the camera and storage requests made in this class.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A denial with no rationale to show leaves Settings as the only place to grant
                // camera access, so a dialog with cancel and settings actions is shown.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    val settingDesc: String = resources.getString(R.string.camera_desc_setting_dialog)
                    val settingInstruction: String =
                        resources.getString(R.string.camera_instruction_setting_dialog)
                    activity?.let {
                        val dialogView: View =
                            LayoutInflater.from(it).inflate(R.layout.setting_dialog, null)
                        // The dialog is shown before its action listeners are attached; both
                        // listeners get the dialog so they can dismiss it.
                        val dialog = AlertDialog.Builder(it, R.style.CustomAlertDialog).create()
                        dialog?.setView(dialogView)
                        val descText: TextView? = dialogView.findViewById(R.id.settingDescTextID)
                        descText?.text = settingDesc
                        val instructionText: TextView? = dialogView.findViewById(R.id.pathInstructionID)
                        instructionText?.text = settingInstruction
                        dialog.show()
                        val cancelText: TextView? = dialogView.findViewById(R.id.cancelTextID)
                        cancelText?.setOnClickListener(DialogConfirmClickListener(dialog, this))
                        val settingText: TextView? = dialogView.findViewById(R.id.settingTextID)
                        settingText?.setOnClickListener(OpenSettingsListener(dialog, this))
                    }
                } else {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.camera_permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                    // closeCamera lives in the activity-scoped view model, so observers outside
                    // this fragment can react to it.
                    cameraViewModel.closeCamera.value = true
                }
            } else if (grantResults.isNotEmpty()) {
                // A camera grant chains the storage request (200), so both prompts come one after
                // another. Below API 23 there are no runtime permissions to request. An interrupted
                // request (no results) is neither a grant nor a denial.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 200)
                }
                Toast.makeText(
                    context,
                    resources.getString(R.string.permission_granted),
                    Toast.LENGTH_SHORT
                ).show()
                postRefresh()
            }
        } else if (requestCode == 200) {
            // The storage denial flow mirrors the camera one, but uses fixed strings and different
            // listeners and does not close the camera.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    val act = activity
                    val dialogView: View =
                        LayoutInflater.from(act).inflate(R.layout.setting_dialog, null)
                    val dialog = AlertDialog.Builder(act as Context, R.style.CustomAlertDialog).create()
                    dialog?.setView(dialogView)
                    val titleText: TextView? = dialogView.findViewById(R.id.permissionTitleID)
                    titleText?.text = "Storage Permission"
                    val descText: TextView? = dialogView.findViewById(R.id.settingDescTextID)
                    descText?.text = "Image translate -> Files and Media"
                    val instructionText: TextView? = dialogView.findViewById(R.id.pathInstructionID)
                    instructionText?.text = "Settings/App Info/Permission/Permission/Files and Media"
                    dialog?.show()
                    val cancelText: TextView? = dialogView.findViewById(R.id.cancelTextID)
                    cancelText?.setOnClickListener(DialogCloseClickListener(dialog))
                    val settingText: TextView? = dialogView.findViewById(R.id.settingTextID)
                    settingText?.setOnClickListener(OpenSettingsDialogListener(dialog, this))
                } else {
                    Toast.makeText(
                        context,
                        "Permission denied please enable to access pic image.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (grantResults.isNotEmpty()) {
                // Once storage is granted, the MediaStore query runs; the folder list is built
                // from its cache now and again once the query has filled it.
                loadGalleryImages()
                loadGalleryPictures()
            }
        }
    }

    /**
     * Views are looked up before any listener is attached, because each click branch reads these
     * fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        resultText = view.findViewById(R.id.resultTextID)
        resultText?.movementMethod = ScrollingMovementMethod()
        fromLangText = view.findViewById(R.id.langFromImageID)
        toLangText = view.findViewById(R.id.toLangImageID)
        langExchangeImage = view.findViewById(R.id.languageExchangeID)
        cameraFlash = view.findViewById(R.id.cameraFlashID)
        cameraCaptureImage = view.findViewById(R.id.cameraOpenID)
        galleryImage = view.findViewById(R.id.galleryImageID)
        selectLangFrom = view.findViewById(R.id.fromLanguageCameraID)
        selectLangTo = view.findViewById(R.id.toLanguageCameraID)
        progressBar = view.findViewById(R.id.progressbar)
        previewView = view.findViewById(R.id.previewID)
        requireView().adLayoutVisibility()
        galleryImage.setOnClickListener(this)
        cameraCaptureImage.setOnClickListener(this)
        cameraFlash.setOnClickListener(this)
        cancelImageID.setOnClickListener(this)
        selectLangFrom.setOnClickListener(this)
        selectLangTo.setOnClickListener(this)
        translateBtnID.setOnClickListener(this)
        backImageID.setOnClickListener(this)
        langExchangeImage.setOnClickListener(this)
        editTextID.setOnClickListener(this)
        draggableViewID.setOnClickListener(this)
        loadLanguages()
        // A non-empty "image" preference marks an image stored by saveImageUri. The view then
        // switches straight to image mode: preview unbound and hidden, crop rect applied and
        // controls toggled.
        if (tinyDB.prefs.getString("image", "") != "") {
            stopPreview()
            imageLoaded = true
            previewView!!.visibility = View.GONE
            cropedImageID?.setCropRect(cropRect)
            // One toggle moves the layout from its camera controls to its image controls.
            updateViewVisibility()
        }
        // The posted tasks run after this method returns, in posting order on the main thread.
        view.post(OwnerInitTask(this))
        view.post(ScheduleNavRunnable(this))
        view.post(HomeLoadRunnable(this))
        view.post { AppUtils.runWithActivity(this, CameraStateBinder(this)) }
        view.post(DelayedAdRunnable(this))
        // Each crop-window change bumps cropState, which onPause compares against 0.
        cropedImageID?.setOnCropWindowChangedListener {
            cropState += 1
        }
        cropedImageID?.setOnCropImageCompleteListener { _, _ ->

        }
    }

    override fun onPause() {
        super.onPause()
        // Only an image held by the crop view can mark hasCroppedImage.
        if (cropedImageID.imageUri != null) {
            if (cropState == 0) {
                hasCroppedImage = true
            }
        }
    }

    /**
     * Queries MediaStore only while the picture cache is empty. Otherwise it just signals
     * galleryLoaded, using postValue so any thread can call it.
     */
    fun loadGalleryImages() {
        if (GalleryCache.PICTURE_MAP.isEmpty()) {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Folder name, file path and id are the columns requested from the query.
            val projection = arrayOf(
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
            )
            // With no activity attached nothing is queried, and galleryLoaded is not posted.
            if (activity != null) {
                val act = activity as AppCompatActivity
                // Matches PNG and JPEG MIME types and orders by DATE_MODIFIED descending. The
                // lambda rebuilds the folder list and posts galleryLoaded. 66 is the loader id,
                // and it is also passed to LoaderInitTask.
                val loaderCallbacks = CursorLoaderCallbacks(
                    act,
                    uri,
                    projection,
                    MediaStore.Images.Media.MIME_TYPE + " ='image/png' OR " +
                            MediaStore.Images.Media.MIME_TYPE + " ='image/jpg' OR " +
                            MediaStore.Images.Media.MIME_TYPE + " ='image/jpeg'",
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC",
                    {
                        loadGalleryPictures()
                        cameraViewModel.galleryLoaded.postValue(true)
                    },
                    66
                )
                // runOnUiThread runs the init task right away when already on the main thread and
                // posts it otherwise.
                act.runOnUiThread(LoaderInitTask(act, 66, loaderCallbacks))
            }

        } else {
            cameraViewModel.galleryLoaded.postValue(true)
        }
    }

    /**
     * Request code checked in onActivityResult.
     */
    private val language_camera_request_code = 500

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for code 500 is handled. Permission is then checked again:
        // refresh if granted, explain again if not.
        if (requestCode == language_camera_request_code && resultCode == Activity.RESULT_OK) {
            context?.logD("onActivityResult")
            if (hasCameraPermission())
                postRefresh()
            else
                showPreCameraPermissionDialog()
        }
    }

    /**
     * A non-cancellable explainer whose allow action opens this app's details page in Settings
     * through cameraPermsLaunch. That launcher's callback re-checks the permission on return.
     */
    fun showPreCameraPermissionDialog() {
        activity?.let { act ->
            val dialogView =
                LayoutInflater.from(act).inflate(R.layout.pre_camera_permission_dialog, null)

            preCameraDialog =
                androidx.appcompat.app.AlertDialog.Builder(act, R.style.CustomAlertDialog)
                    .create()
            preCameraDialog?.setView(dialogView)
            preCameraDialog?.setCancelable(false)
            preCameraDialog?.show()
            val openSettingText: TextView? = dialogView.findViewById(R.id.prePerDialogAllowTextID)
            openSettingText?.setOnClickListener {
                preCameraDialog?.dismiss()
                try {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with this app's package name selects the details page
                    // for this app.
                    val uri = Uri.fromParts("package", context?.packageName, null)
                    intent.data = uri
                    cameraPermsLaunch.launch(intent)
                } catch (ex: ActivityNotFoundException) {

                }
            }
            val cancelText: TextView? = dialogView.findViewById(R.id.prePerDialogCancelTextID)
            cancelText?.setOnClickListener {
                if (preCameraDialog != null && preCameraDialog?.isShowing!!) preCameraDialog?.dismiss()
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view throws here. Branches match named ids and literal id values, and unmatched
        // ids do nothing.
        when (view!!.id) {
            R.id.toLanguageCameraID -> {
                // The "screen" flag and the from/to choice are stored before navigating, so the
                // phrase screen can tell which side is being picked.
                tinyDB.setBoolean("screen", true)
                tinyDB.setStringSafely("from_to_selected_lang", "to")
                findNavController().navigate(ToPhraseNavDirections("fromPhraseFragment"))
            }
            R.id.fromLanguageCameraID -> {
                tinyDB.setBoolean("screen", true)
                tinyDB.setStringSafely("from_to_selected_lang", "from")
                findNavController().navigate(ToPhraseNavDirections("fromPhraseFragment"))
            }
            2131361918 -> {
                // When the draggable view is showing, the first tap only hides it. A later tap
                // clears the loaded image and resets the crop.
                if (draggableViewID.visibility
                    == View.VISIBLE
                ) {
                    draggableViewID?.visibility = View.GONE
                } else {
                    imageLoaded = false
                    resetCropState()
                }
            }
            2131361950 -> {
                try {
                    // The photo goes to the app's own downloads directory, named by a 12-hour
                    // timestamp with an AM/PM marker. Locale.US keeps that marker in English, and
                    // two captures in the same second get the same name.
                    val photoFile = File(
                        context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.US)
                            .format(System.currentTimeMillis()) + ".jpg"
                    )
                    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                    // With imageCapture null nothing is taken. The callback receives this fragment
                    // and the target file.
                    imageCapture?.takePicture(
                        outputOptions,
                        ContextCompat.getMainExecutor(activity as Context),
                        CropImageCallback(this, photoFile)
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // The button is disabled whether or not the capture started, and re-enabled after
                // 3000 ms.
                cameraOpenID?.isEnabled = false
                cameraOpenID?.postDelayed({
                    cameraOpenID?.isEnabled = true
                }, 3000)

            }
            2131362203 -> {
                // Swaps the stored languages through the view model, then rotates the exchange
                // icon.
                tinyDB.swapLanguages(cameraViewModel)
                (activity as Context).rotateView(languageExchangeID)

            }
            2131361954 -> {

                cameraViewModel.closeCamera.value = true
            }
            2131362140 -> {
                // When storage access is granted, the cache load starts and the folder list is
                // built before navigating to the gallery. Otherwise request 200 is made, and its
                // grant branch does the same loading.
                if (hasStoragePermission()) {
                    loadGalleryImages()
                    loadGalleryPictures()
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_mainFragment_to_galleryFragment)
                    )
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            200
                        )
                }
            }
            R.id.cameraFlashID -> {
                // Each tap moves the mode one step: AUTO to OFF, OFF to ON, ON to AUTO. The icon
                // follows the new mode.
                when (flashMode) {
                    ImageCapture.FLASH_MODE_AUTO -> {
                        flashMode = ImageCapture.FLASH_MODE_OFF
                        cameraFlash.setImageResource(R.drawable.ic_new_flash_off)
                    }
                    ImageCapture.FLASH_MODE_ON -> {
                        flashMode = ImageCapture.FLASH_MODE_AUTO
                        cameraFlash.setImageResource(R.drawable.ic_new_flash_auto)
                    }
                    ImageCapture.FLASH_MODE_OFF -> {
                        flashMode = ImageCapture.FLASH_MODE_ON
                        cameraFlash.setImageResource(R.drawable.ic_new_flash_on)
                    }
                }
            }
            2131362649 -> {
                Timber.tag("camera_translate")
                Timber.i("camera translate")
                if (!isCropInProgress) {
                    // If reading the cropped bitmap or starting recognition throws, the exception
                    // is printed and isCropInProgress stays false, so the user can tap again.
                    try {
                        val croppedImage: Bitmap = cropedImageID.croppedImage
                        recognizeText(croppedImage)
                        isCropInProgress = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        context, resources
                            .getString(R.string.wait_for_result), Toast.LENGTH_SHORT
                    ).show()
                }

            }
            else -> {}
        }
    }


/**
 * A property initializer runs while the fragment is constructed, which meets the Activity Result
 * API rule that launchers be registered before the fragment is created.
 */
private var cameraPermsLaunch: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (hasCameraPermission()) {
            postRefresh()
        }
    }

/**
 * Wraps the bitmap for the on-device recognizer. The result arrives asynchronously to a success
 * listener or an error listener, each given this fragment.
 */
private fun recognizeText(bitmap: Bitmap) {
    val image = FirebaseVisionImage.fromBitmap(bitmap)
    val detector =
        FirebaseVision.getInstance().onDeviceTextRecognizer
    detector.processImage(image)
        .addOnSuccessListener(OcrSuccessListener(this))

        .addOnFailureListener(ErrorToastListener(this))

}

/**
 * Calling this with nothing bound does nothing. If unbindAll throws, isPreviewBound stays true.
 */
fun stopPreview() {
    if (isPreviewBound) {
        try {
            previewUseCase?.unbindAll()
            isPreviewBound = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/**
 * Puts the screen back into camera mode. postRefresh runs once always, once more when cameraActive
 * is set, and once more when a saved image path is cleared. The crop view is then emptied and
 * hasCroppedImage reset.
 */
fun resetCropState() {
    previewView?.visibility = View.VISIBLE
    if (cameraActive) {
        postRefresh()
    }
    postRefresh()

    if (tinyDB.prefs.getString("image", "") != "") {
        tinyDB.setStringSafely("image", "")
        postRefresh()
    }

    // This toggle undoes the one made when the image was loaded, so calls must stay paired.
    updateViewVisibility()
    cropedImageID?.let {
        it.clearImage()
        it.cropRect = null
    }
    this@CameraTranslateFragment.hasCroppedImage = false
}

/**
 * Reads the stored language codes and passes each resolved value to its updater:
 * FromLanguageUpdater for the source and UpdateToLangText for the target. Any exception is printed
 * and leaves the labels as they were.
 */
fun loadLanguages() {
    try {
        var selectedLanguage: String = tinyDB.getString("fromlanguage")
        selectedLanguage.resolveLanguage { it.resolveLanguage(FromLanguageUpdater(this)) }
        selectedLanguage = tinyDB.getString("tolanguage")
        selectedLanguage.resolveLanguage { it.resolveLanguage(UpdateToLangText(this)) }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Toggles two groups on their current state: the gallery, capture, flash and cancel controls, and
 * the back and translate controls. With the gallery VISIBLE and back GONE, one call gives gallery
 * GONE and back VISIBLE, and a second call restores the first state.
 */
fun updateViewVisibility() {
    if (galleryImageID?.visibility == View.VISIBLE) {
        galleryImageID?.visibility = View.GONE
        cameraOpenID?.visibility = View.GONE
        cameraFlash.visibility = View.GONE
        cancelImageID?.visibility = View.GONE
    } else {
        galleryImageID?.visibility = View.VISIBLE
        cameraOpenID?.visibility = View.VISIBLE
        cameraFlash.visibility = View.VISIBLE
        cancelImageID?.visibility = View.VISIBLE
    }
    if (backImageID?.visibility == View.GONE) {
        backImageID?.visibility = View.VISIBLE
        translateBtnID?.visibility = View.VISIBLE
    } else {
        backImageID?.visibility = View.GONE
        translateBtnID?.visibility = View.GONE
    }

}

fun saveImageUri(uri: String) {
    // onViewCreated reads this key to restore image mode when the view is recreated.
    tinyDB.setStringSafely("image", uri)
}

/**
 * Loads the image into the crop view asynchronously, hides the preview and switches the controls
 * to image mode.
 */
fun startCrop(uri: Uri) {
    Log.e("555", "cropImage: ")
    imageLoaded = true
    cropedImageID?.setImageUriAsync(uri)
    previewView!!.visibility = View.GONE
    updateViewVisibility()
}

/**
 * These members belong to the class rather than an instance, so imageLoaded and galleryItems
 * persist across fragment instances.
 */
companion object {
    @JvmField
    val INSTANCE: CameraTranslateFragment? = null
    @JvmField
    var imageLoaded = false
    @JvmField
    val galleryItems = ArrayList<GalleryModels>()
}

/**
 * Rebuilds galleryItems from the cache. The first entry is "All Photos", with the first recent
 * file as its cover and the cached file count. If there are no recent files, a placeholder
 * FileItem supplies the path.
 */
fun loadGalleryPictures() {
    galleryItems.clear()
    val cachedFiles = ArrayList<FileItem>()
    cachedFiles.addAll(GalleryCache.Companion.recentFiles)
    val latestImage = if (cachedFiles.size > 0) {
        cachedFiles.first()
    } else {
        FileItem("0", "")
    }
    val allImages = latestImage.imagePath
    val imageCount = GalleryCache.cachedFiles.size
    galleryItems.add(GalleryModels("All Photos", allImages, imageCount, true))
    Timber.tag("123")
    Timber.d("getPicturesList: %s", imageCount)
    // Empty folders are dropped, so taking element 0 as a folder's cover is always in range.
    // Example: Camera with 3 images and Empty with none gives All Photos and then Camera(3).
    val sortedModels =
        GalleryCache.PICTURE_MAP.entries.asSequence().filter {
            it.value.isNotEmpty()
        }.map { Pair(it.key, it.value) }.map {
            GalleryModels(
                it.first,
                it.second[0].imagePath,
                it.second.size,
                false)
        }.sortedWith(GalleryNameComparator()).toList()
    // The "All Photos" model is posted once per folder added, and not at all when no folder has
    // images.
    for (models in sortedModels) {
        galleryItems.add(models)
        cameraViewModel.galleryModel.postValue(GalleryModels("All Photos", allImages, imageCount, true))
    }
}

/**
 * Below API 23 permissions are granted at install time, so the result is true. From API 23 on it
 * checks CAMERA, and a missing context throws.
 */
fun hasCameraPermission() = Build.VERSION.SDK_INT
    .takeIf { it >= Build.VERSION_CODES.M }
    ?.let {
        ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    } ?: run { true }

/**
 * Below API 23 this returns true. With no activity attached the inner let yields null, and the
 * elvis also returns true.
 */
fun hasStoragePermission() = Build.VERSION.SDK_INT
    .takeIf { it >= Build.VERSION_CODES.M }
    ?.let {
        activity?.let { act ->
            ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
    } ?: run { true }

    // The names the listeners read these members by
    val tinyDb get() = tinyDB
    val captureMode get() = flashMode
    val cameraFlashView get() = cameraFlash
    val activityLauncher get() = cameraPermsLaunch
    /**
     * Maps to translatedText.
     */
    var pendingLabel: String?
        get() = translatedText
        set(value) { translatedText = value }
    /**
     * Maps to recognizedText.
     */
    var pendingValue: String?
        get() = recognizedText
        set(value) { recognizedText = value }

    /**
     * Looks up the id in the current view tree, and returns null when there is no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Delegates to findCachedView, so this name performs the same view-tree lookup.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)
}
