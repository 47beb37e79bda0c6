/*
 * Orders GalleryModels by file name, ignoring case. Both names are lowered with the default locale
 * and then compared in String order, so "Camera" and "album" become "camera" and "album" and album
 * sorts first.
 */
package app.support;

import com.ixvoro.languagelearning.db.models.GalleryModels;


import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryNameComparator<T> implements Comparator<T> {
    /**
     * The type parameter is not checked, so any argument that is not a GalleryModels fails the
     * cast with ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        String fileName = ((GalleryModels) first).getFileName();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String name = fileName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(locale)");
        String otherFileName = ((GalleryModels) second).getFileName();
        Locale otherLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(otherLocale, "getDefault()");
        String otherName = otherFileName.toLowerCase(otherLocale);
        Intrinsics.checkNotNullExpressionValue(otherName, "this as java.lang.String).toLowerCase(locale)");

        return ComparisonsKt.compareValues(name, otherName);
    }
}
