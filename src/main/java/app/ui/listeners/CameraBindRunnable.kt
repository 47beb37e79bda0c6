/*
 * Builds the CameraX use cases for the camera translate screen and binds them to the fragment's
 * view lifecycle. The provider from the future goes into fragment.previewUseCase. An ImageCapture
 * is sized, configured and stored in fragment.imageCapture, and a Preview is attached to
 * fragment.previewView. After a lens is picked, both use cases are bound and the returned camera
 * is stored in fragment.cameraProvider. previewView must be non-null, and should already be
 * measured, when run executes.
 */
package app.ui.listeners

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runnable to bind camera to preview.
 */
class CameraBindRunnable(
    private val fragment: CameraTranslateFragment,
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
) : Runnable {

    override fun run() {
        // get() blocks until the provider future completes and rethrows its failure; it sits
        // outside the try, so such a failure leaves run.
        fragment.previewUseCase = cameraProviderFuture.get()
        
        val windowManager = (fragment.activity as Context).getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getRealSize(point)
        // Width is the full physical screen width and height is the preview's measured height,
        // e.g. a 1080x2400 screen with an 1800px-tall preview gives 1080x1800; an unmeasured view
        // yields height 0.
        val resolutionSize = Size(point.x, fragment.previewView!!.measuredHeight)
        
        // Configure image capture
        val imageCapture = ImageCapture.Builder().apply {
            // Each option goes in at OPTIONAL priority, so a value set at higher priority for the
            // same option wins over it.
            mutableConfig.insertOption(
                ImageOutputConfig.OPTION_TARGET_RESOLUTION,
                Config.OptionPriority.OPTIONAL,
                resolutionSize
            )
            mutableConfig.insertOption(
                ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE,
                Config.OptionPriority.OPTIONAL,
                1
            )
            // Falls back to ROTATION_0 when previewView is not attached to a display.
            mutableConfig.insertOption(
                ImageOutputConfig.OPTION_TARGET_ROTATION,
                Config.OptionPriority.OPTIONAL,
                fragment.previewView!!.display?.rotation ?: Surface.ROTATION_0
            )
            mutableConfig.insertOption(
                ImageCaptureConfig.OPTION_FLASH_MODE,
                Config.OptionPriority.OPTIONAL,
                fragment.captureMode
            )
        }.build()
        fragment.imageCapture = imageCapture
        
        // Configure preview
        val previewUseCase = Preview.Builder().build()
        previewUseCase.setSurfaceProvider(fragment.previewView?.surfaceProvider)
        
        // Select camera: back if available, otherwise front
        val lensFacing = when {
            // Back is tried first; a null provider makes both checks false and ends in the
            // exception, which is thrown outside the try.
            fragment.previewUseCase?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false -> {
                CameraSelector.LENS_FACING_BACK
            }
            fragment.previewUseCase?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false -> {
                CameraSelector.LENS_FACING_FRONT
            }
            else -> {
                throw IllegalStateException("Back and front camera are unavailable")
            }
        }
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        
        // Bind camera
        try {
            // Clearing earlier bindings lets run execute again without the same use cases being
            // bound twice; a bind failure is only printed, leaving fragment.cameraProvider as it
            // was.
            fragment.previewUseCase?.unbindAll()
            fragment.cameraProvider = fragment.previewUseCase?.bindToLifecycle(
                fragment.viewLifecycleOwner,
                cameraSelector,
                previewUseCase,
                fragment.imageCapture
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
