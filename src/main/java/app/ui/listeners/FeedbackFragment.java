/*
 * Feedback form screen: the user types a suggestion, attaches up to four gallery images and
 * submits through a mail-app chooser. The submit button's style follows whether there is trimmed
 * text or at least one attachment. The text watcher, the submit branch and onRemoveClick all
 * update it. Attaching first checks READ_EXTERNAL_STORAGE (request code 200), then launches the
 * picker, whose result goes to AttachFileResultListener. Sending goes through shareLauncher, whose
 * result goes to FeedbackResultCallback. All view lookups go through an id cache that is emptied
 * in onDestroyView.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AttachFileAdapter;
import app.support.FeatureFlags;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.AttachFileModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FeedbackFragment extends Fragment implements View.OnClickListener, AttachFileAdapter.AttachRemoveListener {
    /**
     * The attachments picked so far. onClick refuses to pick more once it holds four. Its size
     * decides the submit button style and whether the mail carries a STREAM list.
     */
    public final ArrayList<AttachFileModel> attachedFiles = new ArrayList();
    /**
     * Receives this fragment as its AttachRemoveListener, so removals arrive in onRemoveClick.
     */
    public final AttachFileAdapter attachAdapter = new AttachFileAdapter(this);
    public ActivityResultLauncher<Intent> galleryLauncher;
    public final ActivityResultLauncher<Intent> shareLauncher;
    /**
     * Set to true each time launchGalleryPicker runs.
     */
    public boolean awaitingGalleryResult;
    /**
     * Filled lazily by findCachedView and emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = (Map<Integer, View>) new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the next lookup searches the new hierarchy instead of returning views from
        // the destroyed one.
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id, or else searches the root view and caches what it finds.
     * It returns null when there is no root view yet or no view has that id. A miss is not cached,
     * so later calls search again.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                } else {
                    view = null;
                }
            }
        }
        return view;
    }

    public FeedbackFragment() {
        // Both launchers are registered while the fragment is being constructed, because
        // registerForActivityResult throws if it is called after the fragment has been created.
        ActivityResultLauncher<Intent> pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AttachFileResultListener(this));
        Intrinsics.checkNotNullExpressionValue(pickLauncher, "registerForActivityResul…}\n            }\n        }");
        this.galleryLauncher = pickLauncher;
        ActivityResultLauncher<Intent> sendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(sendLauncher, "registerForActivityResul…\n            }\n\n        }");
        this.shareLauncher = sendLauncher;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_feedback, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.attachFileRecyclerID);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.attachAdapter);
        }
        ((ImageView) findCachedView(R.id.attachFileID)).setOnClickListener(this);
        ((AppCompatButton) findCachedView(R.id.submitBtn)).setOnClickListener(this);
        // Every later lookup of this field goes through the cache, so it returns this same
        // EditText for as long as the view lives.
        EditText editText = (EditText) findCachedView(R.id.suggestionTextID);
        if (editText != null) {
            // On each text change, the submit button gets the filled background with white text
            // when there is text or any attachment. Otherwise it gets the plain submit background
            // with black text. Example: deleting the last character while one image is attached
            // keeps the button filled.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Throws if the platform ever passes a null sequence.
                    Intrinsics.checkNotNull(charSequence);
                    Button button;
                    int color;
                    if (charSequence.length() > 0 || attachedFiles.size() > 0) {
                        ((AppCompatButton) findCachedView(R.id.submitBtn)).setBackgroundResource(R.drawable.view_all_text_bg);
                        button = (AppCompatButton) findCachedView(R.id.submitBtn);
                        color = getResources().getColor(R.color.white);
                    } else {
                        ((AppCompatButton) findCachedView(R.id.submitBtn)).setBackgroundResource(R.drawable.submit_btn_bg);
                        button = (AppCompatButton) findCachedView(R.id.submitBtn);
                        color = getResources().getColor(R.color.black);
                    }
                    button.setTextColor(color);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }
            });
        }
    }

    /**
     * Opens an ACTION_PICK restricted to image MIME types. The result is handled by the listener
     * registered for galleryLauncher in the constructor. FeatureFlags.skipNextAppOpenAd is raised
     * before the launch.
     */
    public final void launchGalleryPicker() {
        this.awaitingGalleryResult = true;
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        FeatureFlags.skipNextAppOpenAd = true;
        this.galleryLauncher.launch(intent, null);
    }

    @Override
    public void onClick(View view) {
        boolean matched = false;
        boolean allowed = true;
        // A null view gives a null id, which matches neither branch, so nothing happens.
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        if (viewId != null && viewId.intValue() == R.id.attachFileID) {
            // With four files attached, the tap only shows the limit toast. With zero to three
            // attached, the tap either opens the picker or asks for permission.
            if (this.attachedFiles.size() < 4) {
                // Below API 23 permissions are granted at install, so allowed is cleared and the
                // picker opens directly. From 23 up, matched becomes true when checkSelfPermission
                // does not return PERMISSION_GRANTED (0).
                if (Build.VERSION.SDK_INT < 23) {
                    allowed = false;
                }
                if (allowed) {
                    Context context = requireContext();
                    if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        matched = true;
                    }
                }
                if (matched) {
                    // Request code 200 is the one onRequestPermissionsResult waits for.
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 200);
                } else {
                    launchGalleryPicker();
                }
            } else {
                Toast.makeText(getContext(), "attach file max limit 4", Toast.LENGTH_SHORT).show();
            }
        } else if (viewId != null && viewId.intValue() == R.id.submitBtn) {
            EditText editText = (EditText) findCachedView(R.id.suggestionTextID);
            String suggestion = StringsKt.trim(editText.getText().toString()).toString();
            int size = this.attachedFiles.size();
            if (suggestion.length() > 0) {
                matched = true;
            }
            // Sending needs non-empty trimmed text or at least one attachment. With neither, the
            // tap has no effect.
            if (matched || size > 0) {
                ((AppCompatButton) findCachedView(R.id.submitBtn)).setBackgroundResource(R.drawable.view_all_text_bg);
                ((AppCompatButton) findCachedView(R.id.submitBtn)).setTextColor(getResources().getColor(R.color.white));
                try {
                    // A SENDTO intent with a mailto: URI limits handlers to mail apps. The subject
                    // is the app name followed by "-Feedback".
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setType("*/*");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.SUBJECT", Intrinsics.stringPlus(getResources().getString(R.string.app_name), "-Feedback"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    String suggestionText = StringsKt.trim(((EditText) findCachedView(R.id.suggestionTextID)).getText().toString()).toString();
                    // allowed is still true here, because this branch never changed it. It is
                    // cleared for empty trimmed text, so the TEXT extra is only added when there
                    // is a suggestion.
                    if (suggestionText.length() <= 0) {
                        allowed = false;
                    }
                    if (allowed) {
                        Log.e("121", Intrinsics.stringPlus("insertContact: ", suggestionText));
                        intent.putExtra("android.intent.extra.TEXT", Intrinsics.stringPlus("Suggestions: ", suggestionText));
                    }
                    if (this.attachedFiles.size() > 0) {
                        ArrayList uris = new ArrayList();
                        int index = 0;
                        for (Object item : this.attachedFiles) {
                            int nextIndex = index + 1;
                            // The index can only go negative after wrapping past
                            // Integer.MAX_VALUE. The guard then throws instead of continuing.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AttachFileModel attachFileModel = (AttachFileModel) item;
                            Log.e("121", Intrinsics.stringPlus("insertContact: ", attachFileModel.getUri()));
                            uris.add(attachFileModel.getUri());
                            index = nextIndex;
                        }
                        // Every attachment goes on the mail: SEND_MULTIPLE carries the list, and the
                        // mailto: selector keeps the choice to mail apps.
                        intent.setAction("android.intent.action.SEND_MULTIPLE").setDataAndType(null, "*/*");
                        intent.setSelector(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")));
                        // The STREAM extra holds one URI per attachment, in the order they were
                        // attached.
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    }
                    Context context = getContext();
                    // Nothing is launched when the fragment has no context or when no installed
                    // app can handle the intent. Any exception while building or launching the
                    // intent is swallowed, so the form stays as it was.
                    if ((context == null ? null : intent.resolveActivity(context.getPackageManager())) != null) {
                        // Wrapping the intent in a chooser lets the user pick the mail app each
                        // time. The chooser's result reaches FeedbackResultCallback.
                        this.shareLauncher.launch(Intent.createChooser(intent, "Select app"), null);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 100 with RESULT_OK clears the text and drops all
        // attachments. Any other result leaves the form as it was.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            EditText editText = (EditText) findCachedView(R.id.suggestionTextID);
            CharSequence text;
            if (editText == null) {
                text = null;
            } else {
                text = editText.getText();
            }
            // The text is cleared in place only when the field exists and holds something.
            if (text != null && text.length() > 0) {
                EditText editText2 = (EditText) findCachedView(R.id.suggestionTextID);
                Editable editable;
                if (!(editText2 == null || (editable = editText2.getText()) == null)) {
                    editable.clear();
                }
            }
            if (this.attachedFiles.size() > 0) {
                this.attachedFiles.clear();
                // The adapter is told to redraw so the emptied list shows no attachment rows.
                this.attachAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles the storage request made from onClick with code 200. A grant (0) opens the picker.
     * An empty grantResults array, which the platform delivers when the request is interrupted,
     * also opens it. A denial for which no rationale should be shown, typically after the user
     * chose not to be asked again, opens a dialog pointing to app settings. A denial that still
     * allows a rationale only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == 200) {
            boolean hasResults = true;
            if (grantResults.length == 0) {
                hasResults = false;
            }
            if (!hasResults || grantResults[0] == 0) {
                launchGalleryPicker();
            } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity != null) {
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.setting_dialog, null);
                    Intrinsics.checkNotNullExpressionValue(dialogView, "from(it).inflate(R.layout.setting_dialog, null)");
                    // The dialog uses the CustomAlertDialog style with the inflated setting_dialog
                    // layout. Its texts are filled in before show().
                    final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
                    dialog.setView(dialogView);
                    TextView textView = (TextView) dialogView.findViewById(R.id.permissionTitleID);
                    if (textView != null) {
                        textView.setText("Storage Permission");
                    }
                    TextView textView2 = (TextView) dialogView.findViewById(R.id.settingDescTextID);
                    if (textView2 != null) {
                        textView2.setText("Please go to settings to enable Storage Permission for pick image from gallery.");
                    }
                    TextView textView3 = (TextView) dialogView.findViewById(R.id.pathInstructionID);
                    if (textView3 != null) {
                        textView3.setText("Settings/App Info/Permission/Permission/Files and Media");
                    }
                    dialog.show();
                    TextView textView4 = (TextView) dialogView.findViewById(R.id.cancelTextID);
                    if (textView4 != null) {
                        // The cancel and settings links get their listeners after show(). Both
                        // listeners receive the dialog, and the settings listener also receives
                        // this fragment.
                        textView4.setOnClickListener(new DialogDismissListener(dialog));
                    }
                    TextView textView5 = (TextView) dialogView.findViewById(R.id.settingTextID);
                    if (textView5 != null) {
                        textView5.setOnClickListener(new OpenSettingsClickListener(dialog, this));
                    }
                }
            } else {
                Toast.makeText(getContext(), "Permission denied please enable to access pic image.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called with the adapter position of the attachment to drop. remove throws if the position is
     * outside the list.
     */
    @Override
    public void onRemoveClick(int position) {
        this.attachedFiles.remove(position);
        EditText editText = (EditText) findCachedView(R.id.suggestionTextID);
        String suggestion = StringsKt.trim(editText.getText().toString()).toString();
        // The button goes back to the plain style only when no attachments and no trimmed text
        // remain. Example: removing the only image with an empty field resets it.
        if (this.attachedFiles.size() == 0 && suggestion.length() == 0) {
            ((AppCompatButton) findCachedView(R.id.submitBtn)).setBackgroundResource(R.drawable.submit_btn_bg);
            ((AppCompatButton) findCachedView(R.id.submitBtn)).setTextColor(getResources().getColor(R.color.black));
        }
        // The attach icon is made visible whenever fewer than four files remain, so the user can
        // add another.
        if (this.attachedFiles.size() < 4) {
            ImageView imageView = (ImageView) findCachedView(R.id.attachFileID);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
