/*
 * Builds a ChooseManyAnswer from a page's question element. It records the ids of all choices, and
 * for each selected choice adds an entry keyed by its id whose value carries the choice's specify
 * field, when there is one, as a SpecifyPresentation.
 */
package com.eldavik.ncpmobile.interactors.survey;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.Choice;
import com.eldavik.ncpmobile.models.survey.Element;
import com.eldavik.ncpmobile.models.survey.SurveyPage;
import com.eldavik.ncpmobile.models.survey.local.ChooseManyAnswer;
import com.eldavik.ncpmobile.models.survey.local.SpecifyPresentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Interactor that is responsible for getting the answer to a choose multiple choices question.
 */
public class GetChooseManyAnswerInteractor {
    private final GetQuestionElementInteractor getQuestionElementInteractor;

    @Inject
    public GetChooseManyAnswerInteractor(GetQuestionElementInteractor getQuestionElementInteractor) {
        this.getQuestionElementInteractor = getQuestionElementInteractor;
    }

    /**
     * Get answer to a choose multiple choices question.
     */
    public ChooseManyAnswer getChooseManyAnswer(SurveyPage surveyPage) {
        // Collects every choice id, whether selected or not; duplicate ids collapse to one entry.
        final Set<String> choiceIdSet = new HashSet<>();
        // An absent Optional means the selected choice has no specify field; a later choice with
        // the same id replaces an earlier entry.
        final Map<String, Optional<SpecifyPresentation>> selectedChoiceMap = new HashMap<>();
        final Element questionElement = getQuestionElementInteractor.getQuestionElement(surveyPage.getElements());
        // A null choice list leaves both collections empty rather than failing.
        if (questionElement.getChoices() != null) {
            for (Choice choice : questionElement.getChoices()) {
                choiceIdSet.add(choice.getId());
                if (choice.getSelected()) {
                    SpecifyPresentation specifyPresentation = null;
                    if (choice.getSpecify() != null) {
                        // A null specify value becomes "" through defaultString, and the
                        // presentation starts with its flag set to false.
                        specifyPresentation = new SpecifyPresentation(
                                choice.getSpecify().getId(),
                                StringWithSelection.create(StringUtils.defaultString(choice.getSpecify().getValue())),
                                false
                        );
                    }
                    // fromNullable stores Optional.absent() when specifyPresentation stayed null,
                    // so the map values themselves are never null.
                    selectedChoiceMap.put(choice.getId(), Optional.fromNullable(specifyPresentation));
                }
            }
        }

        final ChooseManyAnswer chooseManyAnswer = new ChooseManyAnswer();
        chooseManyAnswer.setChoiceIdSet(choiceIdSet);
        chooseManyAnswer.setSelectedChoiceMap(selectedChoiceMap);
        return chooseManyAnswer;
    }
}
