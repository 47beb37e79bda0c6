/*
 * Handles the result of an activity launched from the feedback screen. When it returns RESULT_OK,
 * the suggestion text and the attached files are cleared so the form starts empty. Any other
 * result code, such as a cancel, leaves the form as it was.
 */
package app.ui.listeners;

import android.app.Activity;
import android.text.Editable;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackResultCallback implements ActivityResultCallback {
    public final FeedbackFragment fragment;

    public FeedbackResultCallback(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        FeedbackFragment this$0 = this.fragment;
        // The result object is cast to ActivityResult, so this callback must be registered with a
        // contract that produces one.
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            int suggestionTextId = R.id.suggestionTextID;
            EditText editText = (EditText) this$0.findCachedView(suggestionTextId);
            boolean hasText = false;
            if (editText != null) {
                CharSequence text = editText.getText();
                // The field is cleared only when it holds text; an empty or missing field is left
                // alone.
                if (text != null && text.length() > 0) {
                    hasText = true;
                }
            }
            if (hasText) {
                EditText editText2 = (EditText) this$0.findCachedView(suggestionTextId);
                if (editText2 != null) {
                    Editable text2 = editText2.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                }
            }
            // The attachment adapter is notified only when the list held files and has just been cleared.
            if (this$0.attachedFiles.size() > 0) {
                this$0.attachedFiles.clear();
                this$0.attachAdapter.attachFileList.clear(); // else the rows still show the sent images
                this$0.attachAdapter.notifyDataSetChanged();
            }
        }
    }
}
