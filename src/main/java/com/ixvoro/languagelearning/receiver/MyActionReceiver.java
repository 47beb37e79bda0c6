/*
 * Handles a broadcast by comparing the intent's string extra under the intent_action key with the
 * action_name string. On a match it stops ClipboardService, stores service_switch as false and
 * posts true to the repository's settings-fragment switch. Whatever the extra, it then broadcasts
 * CLOSE_SYSTEM_DIALOGS.
 */
package com.ixvoro.languagelearning.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.repository.AppRepository;
import app.support.PreferencesManager;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.service.ClipboardService;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.koin.java.KoinJavaComponent;

public final class MyActionReceiver extends BroadcastReceiver {
    /**
     * Both dependencies are resolved from Koin lazily on the first getValue, which happens only
     * inside the matching branch.
     */
    public final Lazy serviceState = KoinJavaComponent.inject(AppRepository.class);
    public final Lazy settings = KoinJavaComponent.inject(PreferencesManager.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNull(intent);
        Intrinsics.checkNotNull(context);
        if (Intrinsics.areEqual(intent.getStringExtra(context.getString(R.string.intent_action)), context.getString(R.string.action_name))) {
            context.stopService(new Intent(context, ClipboardService.class));
            ((PreferencesManager) settings.getValue()).setBoolean("service_switch", false);
            ((AppRepository) serviceState.getValue()).getSettingFragmentSwitch().postValue(Boolean.TRUE);
        }
        context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }
}
