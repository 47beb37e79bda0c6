/*
 * Two-argument Kotlin function object that forwards a bookmark change for the owner adapter's last
 * translation to its dataCallBack and swaps the star icon on the captured ImageView. It always
 * returns Unit.
 */
package app.adapters;

import android.widget.ImageView;

import com.ixvoro.languagelearning.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a result string and a flag. The string is used only in the null check.
 */
public final class BookmarkResultHandler extends Lambda implements Function2 {
    public final PhraseExpandableAdapter owner;
    public final ImageView imageView;

    public BookmarkResultHandler(PhraseExpandableAdapter owner, ImageView imageView) {
        super(2);
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String str = (String) o;
        boolean booleanValue = (Boolean) o1;
        Intrinsics.checkNotNullParameter(str, "result");
        // Both branches send the same call with index 0 and the flag itself. Only the drawable
        // differs: true shows the unfilled star, false the filled one.
        if (booleanValue) {
            owner.dataCallBack.onBookmarkChanged(0, owner.getLastTranslation(), booleanValue);
            imageView.setImageResource(R.drawable.ic_new_unfillstar_bc);
        } else {
            owner.dataCallBack.onBookmarkChanged(0, owner.getLastTranslation(), booleanValue);
            imageView.setImageResource(R.drawable.ic_new_fillstar_bc);
        }
        return Unit.INSTANCE;
    }
}
