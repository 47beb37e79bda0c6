/*
 * Turns a language code into a display name from the app's string resources. The name is read
 * through the given context, so it follows that context's current resource configuration. Codes
 * are matched exactly and case-sensitively against a fixed table of two-letter codes plus four
 * three-letter ones. A null code yields null, and any code outside the table comes back unchanged,
 * so non-null input always gives printable text.
 */
package app.support;

import android.content.Context;

import com.ixvoro.languagelearning.R;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageNameLocalizer {
    /**
     * The context must be non-null. It is checked before the code is looked at, so a null context
     * throws even when the code is null.
     */
    public final String localizeLanguage(Context context, String code) {
        // Declared without a value. Every case assigns it and the default branch returns early, so
        // it is always set before getString.
        int resId;
        Intrinsics.checkNotNullParameter(context, "context");
        // Null passes straight through, so the result is null only when the input is.
        if (code == null) {
            return null;
        }
        // A String switch matches with equals, so "EN", "en-US" or " en" miss every case, reach
        // the default branch and come back unchanged.
        switch (code) {
            // Each case only assigns resId and breaks, leaving the single lookup to the getString
            // call after the switch.
            case "af":
                resId = R.string.af;
                break;
            case "al":
                resId = R.string.al;
                break;
            case "am":
                resId = R.string.am;
                break;
            case "ar":
                resId = R.string.ar;
                break;
            case "az":
                resId = R.string.az;
                break;
            case "bg":
                resId = R.string.bg;
                break;
            case "bn":
                resId = R.string.bn;
                break;
            case "ca":
                resId = R.string.ca;
                break;
            case "cs":
                resId = R.string.cs;
                break;
            case "cy":
                resId = R.string.cy;
                break;
            case "da":
                resId = R.string.da;
                break;
            case "de":
                resId = R.string.de;
                break;
            case "el":
                resId = R.string.el;
                break;
            // English resolves the en_gb string rather than a resource named after the code, so
            // every caller passing "en" gets that one name.
            case "en":
                resId = R.string.en_gb;
                break;
            case "eo":
                resId = R.string.eo;
                break;
            case "es":
                resId = R.string.es;
                break;
            case "et":
                resId = R.string.et;
                break;
            case "eu":
                resId = R.string.eu;
                break;
            case "fa":
                resId = R.string.fa;
                break;
            case "fi":
                resId = R.string.fi;
                break;
            case "fr":
                resId = R.string.fr;
                break;
            case "fy":
                resId = R.string.fy;
                break;
            case "gd":
                resId = R.string.gd;
                break;
            case "gl":
                resId = R.string.gl;
                break;
            case "gu":
                resId = R.string.gu;
                break;
            case "ha":
                resId = R.string.ha;
                break;
            case "he":
                resId = R.string.he;
                break;
            case "hi":
                resId = R.string.hi;
                break;
            case "hr":
                resId = R.string.hr;
                break;
            case "ht":
                resId = R.string.ht;
                break;
            case "hu":
                resId = R.string.hu;
                break;
            case "hy":
                resId = R.string.hy;
                break;
            // Codes that are Java keywords, such as "id" and "is", still work as case labels
            // because they are string literals. Their resources are R.string.id and R.string.is.
            case "id":
                resId = R.string.id;
                break;
            case "is":
                resId = R.string.is;
                break;
            case "it":
                resId = R.string.it;
                break;
            case "ja":
                resId = R.string.ja;
                break;
            case "jv":
                resId = R.string.jv;
                break;
            case "ka":
                resId = R.string.ka;
                break;
            case "km":
                resId = R.string.km;
                break;
            case "kn":
                resId = R.string.kn;
                break;
            case "ko":
                resId = R.string.ko;
                break;
            case "ku":
                resId = R.string.ku;
                break;
            case "ky":
                resId = R.string.ky;
                break;
            case "lo":
                resId = R.string.lo;
                break;
            case "lt":
                resId = R.string.lt;
                break;
            case "lv":
                resId = R.string.lv;
                break;
            case "mg":
                resId = R.string.mg;
                break;
            case "mi":
                resId = R.string.mi;
                break;
            case "mk":
                resId = R.string.mk;
                break;
            case "ml":
                resId = R.string.ml;
                break;
            case "mn":
                resId = R.string.mn;
                break;
            case "mr":
                resId = R.string.mr;
                break;
            case "ms":
                resId = R.string.ms;
                break;
            case "mt":
                resId = R.string.mt;
                break;
            case "my":
                resId = R.string.my;
                break;
            case "nb":
                resId = R.string.nb;
                break;
            case "ne":
                resId = R.string.ne;
                break;
            case "nl":
                resId = R.string.nl;
                break;
            case "pa":
                resId = R.string.pa;
                break;
            case "pl":
                resId = R.string.pl;
                break;
            case "ps":
                resId = R.string.ps;
                break;
            case "pt":
                resId = R.string.pt;
                break;
            case "ro":
                resId = R.string.ro;
                break;
            case "ru":
                resId = R.string.ru;
                break;
            case "sd":
                resId = R.string.sd;
                break;
            case "si":
                resId = R.string.si;
                break;
            case "sk":
                resId = R.string.sk;
                break;
            case "sl":
                resId = R.string.sl;
                break;
            case "sm":
                resId = R.string.sm;
                break;
            case "sn":
                resId = R.string.sn;
                break;
            case "so":
                resId = R.string.so;
                break;
            case "sr":
                resId = R.string.sr;
                break;
            case "su":
                resId = R.string.su;
                break;
            case "sv":
                resId = R.string.sv;
                break;
            case "sw":
                resId = R.string.sw;
                break;
            case "ta":
                resId = R.string.ta;
                break;
            case "te":
                resId = R.string.te;
                break;
            case "tg":
                resId = R.string.tg;
                break;
            case "th":
                resId = R.string.th;
                break;
            case "tl":
                resId = R.string.t1;
                break;
            case "tr":
                resId = R.string.tr;
                break;
            case "uk":
                resId = R.string.uk;
                break;
            case "ur":
                resId = R.string.ur;
                break;
            case "uz":
                resId = R.string.uz;
                break;
            case "vi":
                resId = R.string.vi;
                break;
            case "xh":
                resId = R.string.xh;
                break;
            case "zh":
                resId = R.string.zh;
                break;
            // The three-letter codes come after the two-letter ones. Order in a String switch does
            // not affect matching, so a new entry may go anywhere before default.
            case "ceb":
                resId = R.string.ceb;
                break;
            case "cst":
                resId = R.string.cst;
                break;
            case "haw":
                resId = R.string.haw;
                break;
            case "hmn":
                resId = R.string.hmn;
                break;
            // Unknown codes return the raw input, so "yue" comes back as "yue". A code missing
            // from the table shows as itself instead of failing.
            default:
                return code;
        }
        // Reached only after a case has set resId, so getString always receives one of the table's
        // ids. The text comes from the context's locale resources, so "de" may read differently on
        // a German device and an English one.
        return context.getString(resId);
    }
}
