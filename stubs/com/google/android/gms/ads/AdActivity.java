package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for com.google.android.gms.ads.AdActivity (Google Mobile Ads, not served), the activity
 * that shows full-screen ads. The code only checks for it; it is never started.
 */
public final class AdActivity extends Activity {
}
