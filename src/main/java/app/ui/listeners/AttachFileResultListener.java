/*
 * Handles the result of a file-picking activity for FeedbackFragment. On RESULT_OK it appends the
 * picked Uri to the fragment's attachedFiles, copies that list into the attach adapter and redraws
 * it, hides the attach icon at four files and restyles the submit button. Whatever the result,
 * awaitingGalleryResult is false when the method returns.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatButton;

import app.adapters.AttachFileAdapter;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.AttachFileModel;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class AttachFileResultListener implements ActivityResultCallback {
    
    public final FeedbackFragment owner;

    public AttachFileResultListener(FeedbackFragment feedbackFragment) {
        this.owner = feedbackFragment;
    }

    @Override 
    public final void onActivityResult(Object obj) {
        FeedbackFragment feedbackFragment = owner;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        // A null Intent skips every attachment step. The else branch below only clears the flag,
        // so the flag ends up false on every path.
        Intent intent = result.getData();
        if (intent != null) {
            feedbackFragment.awaitingGalleryResult = false;
            // Any result code other than RESULT_OK adds nothing.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intrinsics.checkNotNull(intent);
                Uri data = intent.getData();
                // Throws NullPointerException before anything is added if an OK result carries an
                // Intent without a Uri.
                Intrinsics.checkNotNull(data);
                feedbackFragment.attachedFiles.add(new AttachFileModel(data));
                AttachFileAdapter attachAdapter = feedbackFragment.attachAdapter;
                ArrayList list = feedbackFragment.attachedFiles;
                // A null adapter throws here, after the file was already added to attachedFiles.
                // Otherwise the adapter's own list is cleared and refilled from attachedFiles, and
                // every row is redrawn.
                Objects.requireNonNull(attachAdapter);
                Intrinsics.checkNotNullParameter(list, "list");
                attachAdapter.attachFileList.clear();
                attachAdapter.attachFileList.addAll(list);
                attachAdapter.notifyDataSetChanged();
                // This uses equality, so the icon is hidden only on the pick that brings the count
                // to exactly four.
                if (feedbackFragment.attachedFiles.size() == 4) {
                    ImageView imageView = (ImageView) feedbackFragment.findCachedView(R.id.attachFileID);
                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                }
                // An entry was just added, so the count is at least one here and the submit button
                // is restyled on each successful pick.
                if (feedbackFragment.attachedFiles.size() > 0) {
                    AppCompatButton appCompatButton = (AppCompatButton) feedbackFragment.findCachedView(R.id.submitBtn);
                    if (appCompatButton != null) {
                        appCompatButton.setBackgroundResource(R.drawable.view_all_text_bg);
                    }
                    AppCompatButton appCompatButton2 = (AppCompatButton) feedbackFragment.findCachedView(R.id.submitBtn);
                    if (appCompatButton2 != null) {
                        appCompatButton2.setTextColor(feedbackFragment.getResources().getColor(R.color.white));
                    }
                }
            }
        } else if (feedbackFragment.awaitingGalleryResult) {
            feedbackFragment.awaitingGalleryResult = false;
        }
    }
}
