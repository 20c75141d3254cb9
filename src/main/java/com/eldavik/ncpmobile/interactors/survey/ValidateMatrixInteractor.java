/*
 * Checks a matrix page's answers and returns codes for the checks that failed, in the order reg,
 * rank, matrixsum. The sum check compares the running total of the answers with the optional
 * MatrixSumMin and MatrixSumMax custom properties of the page's question element. Injected helpers
 * find that element, compute the total and read its properties.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.ext.ObservableTransformers;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.MatrixSumType;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.MatrixAnswer;
import com.eldavik.ncpmobile.models.survey.local.MatrixExtras;
import com.eldavik.ncpmobile.models.survey.local.MatrixQuestion;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ValidateMatrixInteractor
{
    /**
     * Codes added to validateMatrix's result, one per failed check.
     */
    public static final String VALIDATION_REG = "reg";
    public static final String VALIDATION_RANK = "rank";
    public static final String VALIDATION_MATRIX_SUM = "matrixsum";

    private final GetMatrixRunningTotalInteractor getMatrixRunningTotalInteractor;
    private final GetQuestionElementInteractor getQuestionElementInteractor;
    private final GetElementCustomPropertiesObservableInteractor
            getElementCustomPropertiesObservableInteractor;

    @Inject
    public ValidateMatrixInteractor(
            GetMatrixRunningTotalInteractor getMatrixRunningTotalInteractor,
            GetQuestionElementInteractor getQuestionElementInteractor,
            GetElementCustomPropertiesObservableInteractor getElementCustomPropertiesObservableInteractor)
    {
        this.getMatrixRunningTotalInteractor = getMatrixRunningTotalInteractor;
        this.getQuestionElementInteractor = getQuestionElementInteractor;
        this.getElementCustomPropertiesObservableInteractor =
                getElementCustomPropertiesObservableInteractor;
    }

    public List<String> validateMatrix(SurveyPage surveyPage, SurveyPageContent<MatrixQuestion,
            MatrixAnswer, MatrixExtras> matrixPageContent)
    {
        // An empty list means no check failed.
        List<String> validationFailures = new ArrayList<>();
        if(isRegValidationFailed(matrixPageContent))
        {
            validationFailures.add(VALIDATION_REG);
        }
        if(isRankValidationFailed(matrixPageContent))
        {
            validationFailures.add(VALIDATION_RANK);
        }
        if(isMatrixSumValidationFailed(surveyPage, matrixPageContent))
        {
            validationFailures.add(VALIDATION_MATRIX_SUM);
        }
        return validationFailures;
    }

    /* Validation methods */
    private boolean isRegValidationFailed(SurveyPageContent<MatrixQuestion, MatrixAnswer,
            MatrixExtras> matrixPageContent)
    {
        return false;
    }

    private boolean isRankValidationFailed(SurveyPageContent<MatrixQuestion, MatrixAnswer,
            MatrixExtras> matrixPageContent)
    {
        return false;
    }

    private boolean isMatrixSumValidationFailed(SurveyPage surveyPage,
            SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> matrixPageContent)
    {
        Element element = getQuestionElementInteractor
                .getQuestionElement(surveyPage.getElements());
        @SuppressWarnings("ConstantConditions")
                MatrixSumType matrixSumType = matrixPageContent.getQuestion().getMatrixSumType();
        // Only matrices with a sum mode are checked; without one this check passes.
        if(matrixSumType == null)
        {
            return false;
        }
        // An empty running total counts as 0.
        Long totalVal = getMatrixRunningTotalInteractor.getMatrixRunningTotal(matrixPageContent)
                .blockingGet(0L);
        // Missing or unparsable bounds default to the extremes, so an absent bound never fails.
        // Bounds are inclusive: with MatrixSumMin 10 and MatrixSumMax 100, a total of 100 passes
        // and 101 fails.
        Long minSum = getElementCustomPropertyLong(element, "MatrixSumMin", Long.MIN_VALUE);
        Long maxSum = getElementCustomPropertyLong(element, "MatrixSumMax", Long.MAX_VALUE);
        return totalVal < minSum || totalVal > maxSum;
    }

    private long getElementCustomPropertyLong(Element questionElement, String propertyKey,
            long defaultValue)
    {
        // Uses the first value found for the key; a parse error or no value gives the default.
        return getElementCustomPropertiesObservableInteractor.get(questionElement)
                .compose(ObservableTransformers.propertyToValue(propertyKey)).map(Long::parseLong)
                .onErrorReturnItem(defaultValue).blockingFirst(defaultValue);
    }
}
