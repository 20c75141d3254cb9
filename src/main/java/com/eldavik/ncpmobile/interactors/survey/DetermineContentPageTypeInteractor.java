/*
 * Maps a survey page to the ContentPageType used to show it. Only pages whose type is
 * "ContentPage" are classified; for any other page the result is null. The public method picks the
 * question element, falls back to SECTION for a page that has elements but no usable question
 * type, and hands the type to a private switch. A null from the switch, or no type at all, ends in
 * a RuntimeException.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.QuestionType;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ContentPageType;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Interactor that is responsible for determining the page type for a {@link SurveyPage} response for local survey
 * cases.
 */
public class DetermineContentPageTypeInteractor {
    @Inject
    public DetermineContentPageTypeInteractor() {
    }

    /**
     * Determine content page type for given {@link SurveyPage} instance and returns it.
     *
     * @throws RuntimeException if content page type determined to be undefined or unknown.
     */
    public ContentPageType determineContentPageType(SurveyPage surveyPage) {
        // Stays null for any page type other than "ContentPage", and callers then receive null as
        // the result.
        ContentPageType contentPageType = null;
        if ("ContentPage".equals(surveyPage.getType())) {
            // The question is the first element that is neither TEXTBOX nor HIDDEN and whose id
            // starts with "Q". A null element list is filtered out, and when nothing matches, a
            // new Element is used as the fallback.
            final Element questionElement = Observable.just(surveyPage)
                                                      .filter(page -> page.getElements() != null)
                                                      .flatMap(page -> Observable.fromIterable(page.getElements()))
                                                      .filter(element ->
                                                              element.getType() != QuestionType.TEXTBOX
                                                              && element.getType() != QuestionType.HIDDEN
                                                              && element.getId().startsWith("Q")
                                                      )
                                                      .first(new Element())
                                                      .blockingGet();
            // When nothing matched, this is the fallback Element's type, and the null check below
            // relies on it.
            QuestionType questionType = questionElement.getType();

            // No question element found, but the page has elements: treat it as a section
            if (questionType == null && surveyPage.getElements() != null && surveyPage.getElements().size() > 0) {
                questionType = QuestionType.SECTION;
            }

            // Example: a null element list gives no match and no SECTION fallback, so questionType
            // stays null and "Undefined content page type." is thrown. A page holding only a
            // TEXTBOX element becomes SECTION when the fallback's type is null.
            if (questionType != null) {
                contentPageType = determineContentPageType(questionElement, questionType);
                // A type that the switch does not list yields null here.
                if (contentPageType == null) {
                    throw new RuntimeException("Unknown content page type.");
                }
            } else {
                throw new RuntimeException("Undefined content page type.");
            }
        }
        return contentPageType;
    }

    /**
     * Determine the content page type from the current question type. Returns content page type or null if not found.
     */
    private ContentPageType determineContentPageType(Element questionElement, QuestionType questionType) {
        final ContentPageType contentPageType;
        // Called only with a non-null type, which matters because switching on a null enum throws
        // NullPointerException.
        switch (questionType) {
            case CHOOSEONE:
                contentPageType = ContentPageType.CHOOSE_ONE;
                break;
            case SHORTANSWER:
                contentPageType = ContentPageType.SHORT_ANSWER;
                break;
            case IMAGECHOOSEONE:
                contentPageType = ContentPageType.IMAGE_CHOOSE_ONE;
                break;
            case CHOOSEMANY:
                contentPageType = ContentPageType.CHOOSE_MANY;
                break;
            case IMAGECHOOSEMANY:
                contentPageType = ContentPageType.IMAGE_CHOOSE_MANY;
                break;
            case SCALESLIDER:
                contentPageType = ContentPageType.SCALE_SLIDER;
                break;
            case IMAGEUPLOAD:
                contentPageType = ContentPageType.IMAGE_UPLOAD;
                break;
            case MATRIX:
                contentPageType = ContentPageType.MATRIX_STANDARD;
                break;
            case FILLIN:
                contentPageType = ContentPageType.FILL_IN;
                break;
            case DRAGDROPRANKORDER:
                contentPageType = ContentPageType.DRAG_DROP_RANK_ORDER;
                break;
            case ESSAY:
                contentPageType = ContentPageType.ESSAY;
                break;
            case SECTION:
                contentPageType = ContentPageType.SECTION;
                break;
            // Every unlisted QuestionType maps to null, which the caller turns into "Unknown
            // content page type.".
            default:
                contentPageType = null;
                break;
        }
        return contentPageType;
    }
}
