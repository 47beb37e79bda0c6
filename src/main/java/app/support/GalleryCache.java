package app.support;

import com.ixvoro.languagelearning.db.models.FileItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Process-wide static state in plain HashMap and ArrayList with no locking. Access from several
 * coroutines must be coordinated by callers.
 */
public final class GalleryCache {
    public static final Companion Companion = new Companion(null);

    public static final CoroutineExceptionHandler exceptionHandler = new PrintingExceptionHandler(CoroutineExceptionHandler.Key);
    public static final HashMap<String, List<FileItem>> galleryMap = new HashMap<>();
    public static final HashMap<String, List<FileItem>> pendingMap = new HashMap<>();
    public static final ArrayList<FileItem> cachedFiles = new ArrayList<>();
    public static final ArrayList<FileItem> recentFiles = new ArrayList<>();
    /** The name CameraTranslateFragment reads the per-folder map by. */
    public static final HashMap<String, List<FileItem>> PICTURE_MAP = galleryMap;

    /** Coroutine exception handler that only prints the stack trace. */
    static final class PrintingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public PrintingExceptionHandler(CoroutineExceptionHandler.Key key) {
            super(key);
        }

        @Override
        public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
            exception.printStackTrace();
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Returns a new list, so callers can change it without touching cachedFiles. The FileItem
         * objects themselves are shared.
         */
        public final List<FileItem> copyCachedFiles() {
            List<FileItem> copy = new ArrayList<>();
            copy.addAll(GalleryCache.cachedFiles);
            return copy;
        }

        /**
         * The recent files, as CameraTranslateFragment reads them through Companion. Set at the end of
         * GalleryCache's static init: Companion is made before GalleryCache.recentFiles exists.
         */
        public static ArrayList<FileItem> recentFiles;
    }

    static {
        Companion.recentFiles = recentFiles;
    }

    /** GalleryModelsObserver (Kotlin) reads the copy as a static of the class. */
    public static List<FileItem> copyCachedFiles() {
        return Companion.copyCachedFiles();
    }
}
