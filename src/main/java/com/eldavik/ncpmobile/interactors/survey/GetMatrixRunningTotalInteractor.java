/*
 * Computes a numeric running total for a matrix survey page. It picks which answer strings to add
 * up based on the question's side type and sum type, parses each one as a long and sums them. A
 * question with no sum type gives an empty Maybe. Otherwise the seeded reduce always produces a
 * value, so no answers, or no matching branch, gives 0.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.MatrixSumType;
import com.eldavik.ncpmobile.models.survey.local.MatrixAnswer;
import com.eldavik.ncpmobile.models.survey.local.MatrixCell;
import com.eldavik.ncpmobile.models.survey.local.MatrixExtras;
import com.eldavik.ncpmobile.models.survey.local.MatrixQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class GetMatrixRunningTotalInteractor {

    @Inject public GetMatrixRunningTotalInteractor() {
    }

    public Maybe<Long> getMatrixRunningTotal(
            SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent) {
        // A null sum type means the matrix is not summed, so callers get no total at all rather
        // than zero.
        MatrixSumType sumType = pageContent.getQuestion().getMatrixSumType();
        if (sumType == null) {
            return Maybe.empty();
        }

        // This fallback stays in place for side types other than FILLIN and CHOOSEONEDROPDOWN, and
        // for a dropdown whose sum type is neither LABEL nor VALUE. In those cases the result is
        // 0.
        Observable<String> runningTotalValuesObservable = Observable.just("0");
        switch (pageContent.getQuestion().getSideType()) {
            case FILLIN:
                // Fill-in matrices add up the typed text of every answer cell. Blank or
                // non-numeric text adds nothing.
                runningTotalValuesObservable =
                        Observable.fromIterable(pageContent.getAnswer().getFillInAnswerMap().entrySet())
                                .map(Map.Entry::getValue)
                                .map(StringWithSelection::getText);
                break;
            case CHOOSEONEDROPDOWN:
                switch (sumType) {
                    case LABEL:
                        // Walks every cell of every row and keeps a cell only when the choice
                        // stored for its response id equals that cell's value. The cell's label is
                        // then summed. For example, if row "r1" has "2" selected and the cell with
                        // value "2" has label "10", the total gains 10.
                        runningTotalValuesObservable =
                                Observable.fromIterable(pageContent.getQuestion().getMatrixCellListMap().values())
                                .flatMap(Observable::fromIterable)
                                .filter(cell -> {
                                    String selection =
                                            pageContent.getAnswer().getChooseOneAnswerMap().get(cell.getResponseId());
                                    return (selection != null && selection.equals(cell.getResponseValue()));
                                })
                                .map(MatrixCell::getResponseLabel);
                        break;
                    case VALUE:
                        // Sums the selected values themselves rather than their labels.
                        runningTotalValuesObservable =
                                Observable.fromIterable(pageContent.getAnswer().getChooseOneAnswerMap().entrySet())
                                        .map(Map.Entry::getValue);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        // Values that are not numbers count as zero
        return runningTotalValuesObservable
                .flatMap(stringNumberValue -> Observable.just(stringNumberValue)
                        .map(Long::parseLong)
                        .onErrorReturnItem(0L))
                .reduce(0L, (total, increment) -> total+increment)
                .toMaybe();
    }
}
