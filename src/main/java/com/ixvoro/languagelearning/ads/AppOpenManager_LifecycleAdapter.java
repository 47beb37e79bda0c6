package com.ixvoro.languagelearning.ads;

import d.s.f_2;
import d.s.g_2;
import d.s.m_2;
import d.s.t;

public class AppOpenManager_LifecycleAdapter implements f_2 {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(m_2 owner, g_2.a event, boolean onAny, t logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == g_2.a.ON_START) {
            if (hasLogger) {
                // The logger records each dispatched call; skip if onStart was already delivered.
                Integer previous = logger.a.get("onStart");
                int mask = previous != null ? previous : 0;
                // Bit 1 marks onStart as delivered. It is set before the check, so one logger lets
                // onStart run once.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
