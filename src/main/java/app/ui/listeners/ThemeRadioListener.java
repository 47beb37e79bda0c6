/*
 * Records the text of the checked radio button into a shared Ref.ObjectRef, which
 * ThemeConfirmClickListener later compares with the theme labels.
 */
package app.ui.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ixvoro.languagelearning.views.fragments.SettingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final Ref.ObjectRef selectedTheme;

    public ThemeRadioListener(Ref.ObjectRef objectRef) {
        this.selectedTheme = objectRef;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Ref.ObjectRef objectRef = this.selectedTheme;
        Intrinsics.checkNotNullParameter(objectRef, "$selectedTheme");
        RadioButton radioButton = (AppCompatRadioButton) radioGroup.findViewById(checkedId);
        // When no view matches checkedId, as when the group's check is cleared and -1 is passed,
        // the previous selection is kept.
        if (radioButton == null) {
            return;
        }
        objectRef.element = radioButton.getText().toString();
    }
}
