package d.p.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * Join: androidx.fragment.app.Fragment under its obfuscated name. The project's fragments extend it, call the
 * getters under their obfuscated names and override the obfuscated lifecycle methods, which the real ones call.
 * T stands for the fragment's view (mView) and R_2 for its "super was called" flag (mCalled). Subclasses may
 * override the real lifecycle methods instead (the Kotlin fragments do); T then still follows the view.
 */
public class m_2 extends Fragment {
    public boolean R_2;
    public View T;

    public m_2() {
        getViewLifecycleOwnerLiveData().observeForever(owner -> T = getView());
    }

    public final FragmentActivity K() {
        return getActivity();
    }

    public final FragmentManager M() {
        return getChildFragmentManager();
    }

    public final Context N() {
        return getContext();
    }

    public final <I, O> d.a.e.c_2<I> T0(ActivityResultContract<I, O> contract, ActivityResultCallback<? super O> callback) {
        return new d.a.e.c_2<>(registerForActivityResult(contract, callback::onActivityResult));
    }

    public final void U0(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public final FragmentActivity V0() {
        return requireActivity();
    }

    public final Context W0() {
        return requireContext();
    }

    public final Resources c0() {
        return getResources();
    }

    public final LifecycleOwner h0() {
        return getViewLifecycleOwner()::getLifecycle;
    }

    public final boolean i1(String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    public final void j1(Intent intent) {
        startActivity(intent);
    }

    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void M0(View view, Bundle savedInstanceState) {
    }

    public void L0() {
    }

    public void w0() {
    }

    public void x0() {
    }

    public void n0(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void H0(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v0(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        M0(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        L0();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        x0();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        w0();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        n0(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        H0(requestCode, permissions, grantResults);
    }
}
