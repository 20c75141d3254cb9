/*
 * Shows the answer choices of one built-in survey as check boxes and reports each check or uncheck
 * made by the user. The rows come from the survey's answer list, and a choice is shown checked
 * when its number equals the number of the saved answer. setBuiltInSurveyWithAnswer swaps the data
 * and redraws all rows; null gives an empty list.
 */
package com.eldavik.ncpmobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.models.BuiltInSurveyChoice;
import com.eldavik.ncpmobile.models.BuiltInSurveyChoiceState;
import com.eldavik.ncpmobile.models.BuiltInSurveyWithAnswer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class BuiltInSurveyChoiceAdapter extends RecyclerView.Adapter<BuiltInSurveyChoiceAdapter.BuiltInSurveyChoiceViewHolder> {

	static class BuiltInSurveyChoiceViewHolder extends RecyclerView.ViewHolder{

		final CheckBox answerCheckBox;
		final CompositeDisposable compositeDisposable;

		BuiltInSurveyChoiceViewHolder(@NonNull View itemView) {
			super(itemView);
			answerCheckBox = itemView.findViewById(R.id.answer_check_box);
			compositeDisposable = new CompositeDisposable();
		}

	}

	/**
	 * When null, getItemCount returns zero, so onBindViewHolder is not asked to bind any row.
	 */
	@Nullable
	private BuiltInSurveyWithAnswer builtInSurveyWithAnswer;
	private final RxEventEmitter<BuiltInSurveyChoiceState> onChoiceEmitter = new RxEventEmitter<>();

	/**
	 * Subscribe to this in order to be notified when the user makes or unmakes a new choice.
	 */
	@NonNull
	public Observable<BuiltInSurveyChoiceState> getOnChoice(){
		return onChoiceEmitter.observe();
	}

	@NonNull
	@Override
	public BuiltInSurveyChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_built_in_survey_choice,parent,false);
		return new BuiltInSurveyChoiceViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull BuiltInSurveyChoiceViewHolder holder, int position) {
		// Clearing before setChecked stops the old subscription from reporting the programmatic
		// check change as a user choice.
		holder.compositeDisposable.clear();
		final BuiltInSurveyChoice builtInSurveyChoice = builtInSurveyWithAnswer.getSurvey().getAnswers().get(position);
		final BuiltInSurveyChoice answer = builtInSurveyWithAnswer.getAnswer();
		holder.answerCheckBox.setText(builtInSurveyChoice.getQtxt());
		// Checked only when an answer exists and its number matches; with an answer numbered 2 and
		// choices 1, 2 and 3, only the second box is checked.
		holder.answerCheckBox.setChecked(answer!=null&&answer.getNum()==builtInSurveyChoice.getNum());
		// checkedChanges emits the current state on subscription; skipInitialValue drops that, so
		// only later changes are emitted.
		holder.compositeDisposable.add(
			RxCompoundButton
				.checkedChanges(holder.answerCheckBox)
				.skipInitialValue()
				.subscribe(item -> {
					// The flag is the new checked state, so unchecking a box emits the same choice
					// with false.
					final BuiltInSurveyChoiceState builtInSurveyChoiceState = new BuiltInSurveyChoiceState(builtInSurveyChoice,item);
					onChoiceEmitter.onNext(builtInSurveyChoiceState);
				})
		);
	}

	@Override
	public int getItemCount() {
		// With data set, there is one row per answer in the survey.
		return builtInSurveyWithAnswer==null ? 0 : builtInSurveyWithAnswer.getSurvey().getAnswers().size();
	}

	public void setBuiltInSurveyWithAnswer(@Nullable final BuiltInSurveyWithAnswer builtInSurveyWithAnswer){
		this.builtInSurveyWithAnswer = builtInSurveyWithAnswer;
		notifyDataSetChanged();
	}

}
