/*
 * A compound view that inflates `view_question` into itself to show question text in an
 * `ExpandableTextView`, with a button that toggles expansion. Every constructor runs `init`, so
 * the child references exist before any getter or setter is used. The button's icon is driven by
 * the text view's expand and collapse events, not by the click itself. Text can be set either from
 * a resource id or from a `CharSequence`.
 */
package com.eldavik.ncpmobile.views;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.blogc.android.views.ExpandableTextView;

import com.eldavik.ncpmobile.R;

public final class QuestionView extends ConstraintLayout {

    private ExpandableTextView questionTextView;
    private ImageButton expandImageButton;

    public QuestionView(Context context) {
        super(context);
        init();
    }

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated views to this layout, so the `findViewById` lookups
        // in `setUpViews` search this view's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_question, this, true);
        setUpViews();
    }

    @Override
    protected void onFinishInflate() {
        // Nothing extra happens here, because all setup already runs in `init` during
        // construction.
        super.onFinishInflate();
    }

    private void setUpViews() {
        // Lookups and listeners are set up here, which init calls right after inflating the
        // layout in every constructor. The getter and setters depend on that.

        questionTextView = findViewById(R.id.question_text_view);
        expandImageButton = findViewById(R.id.expand_image_button);

        // A `ScrollingMovementMethod` lets text longer than the view's visible area scroll inside
        // it.
        questionTextView.setMovementMethod(new ScrollingMovementMethod());
        expandImageButton.setImageResource(R.drawable.ic_expand_more);
        // Because the icon follows the actual expand and collapse events, toggles made from code
        // through `getQuestionTextView()` also update the icon.
        questionTextView.addOnExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(final ExpandableTextView view) {
                expandImageButton.setImageResource(R.drawable.ic_expand_less);
            }

            @Override
            public void onCollapse(final ExpandableTextView view) {
                expandImageButton.setImageResource(R.drawable.ic_expand_more);
            }
        });

        // A tap flips the expanded state, and the expand listener above then swaps the icon.
        expandImageButton.setOnClickListener(v -> questionTextView.toggle());
    }

    /**
     * Callers can reach the text view directly for setup this class does not cover.
     */
    public ExpandableTextView getQuestionTextView() {
        return questionTextView;
    }

    /**
     * The id must point to a string resource, because it is passed straight to `setText`.
     */
    public final void setQuestionText(int textResourceId) {
        questionTextView.setText(textResourceId);
    }

    public final void setQuestionText(CharSequence text) {
        questionTextView.setText(text);
    }
}
