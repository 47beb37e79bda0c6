package e.g.b.c.f;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Join: com.google.android.material.bottomsheet.BottomSheetDialogFragment under its obfuscated name, with the
 * Fragment / DialogFragment members its subclass uses under their obfuscated names (as in Fragment): K, V0, W0, m1
 * (dismiss), r1 (show), T (the view) and the overridable v0, M0, x0, o1 that the real lifecycle methods call.
 */
public class e_2 extends BottomSheetDialogFragment {
    public View T;

    public final FragmentActivity K() {
        return getActivity();
    }

    public final FragmentActivity V0() {
        return requireActivity();
    }

    public final Context W0() {
        return requireContext();
    }

    public final void m1() {
        dismiss();
    }

    public final void r1(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void M0(View view, Bundle savedInstanceState) {
    }

    public void x0() {
    }

    public Dialog o1(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v0(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T = view;
        M0(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        x0();
        T = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return o1(savedInstanceState);
    }
}
