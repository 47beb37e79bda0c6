package c.a.c.a;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Join: the R8-merged class of library helpers, forwarding each to the real one:
 * G = Camera2Config.defaultConfig, H = CameraXExecutors.directExecutor,
 * L = NavHostFragment.findNavController (its NavController's members as the files call them),
 * f0 = ViewModel.viewModelScope.
 */
public final class a {
    private a() {
    }

    public static CameraXConfig G() {
        return Camera2Config.defaultConfig();
    }

    public static Executor H() {
        return CameraXExecutors.directExecutor();
    }

    public static Navigation L(Fragment fragment) {
        return new Navigation(NavHostFragment.findNavController(fragment));
    }

    public static CoroutineScope f0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** androidx.navigation.NavController as L's callers use it: f = navigate, g = navigateUp. */
    public static final class Navigation {
        public final NavController controller;

        public Navigation(NavController controller) {
            this.controller = controller;
        }

        public void f(NavDirections directions) {
            controller.navigate(directions);
        }

        public boolean g() {
            return controller.navigateUp();
        }

        public boolean navigateUp() {
            return controller.navigateUp();
        }
    }
}
