/*
 * When a phrase type item is tapped, passes its PhraseTypeModel and position to the
 * PhraseTypeAdapter's PositionCallback through onBind.
 */
package app.adapters;

import android.view.View;

import app.support.PositionCallback;
import com.ixvoro.languagelearning.db.models.PhraseTypeModel;

public final class PhraseTypeClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created, so it is the position at bind time, not the holder's
     * current adapter position.
     */
    public final int position;
    public final PhraseTypeAdapter adapter;
    public final PhraseTypeModel phraseTypeModel;

    public PhraseTypeClickListener(int position, PhraseTypeAdapter phraseTypeAdapter, PhraseTypeModel phraseTypeModel) {
        this.position = position;
        this.adapter = phraseTypeAdapter;
        this.phraseTypeModel = phraseTypeModel;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PhraseTypeAdapter phraseTypeAdapter = this.adapter;
        PhraseTypeModel phraseTypeModel = this.phraseTypeModel;
        // Negative positions, such as -1 (the value of RecyclerView.NO_POSITION), are ignored; 0
        // and above reach onBind.
        if (position > -1) {
            PositionCallback positionCallback = phraseTypeAdapter.listener;
            positionCallback.onBind(phraseTypeModel, position);
        }
    }
}
