/*
 * Renders a matrix survey question in a RecyclerView, one row per topic after the base class's
 * header rows, and turns the user's input into events that outside code observes. getItemViewType
 * picks a row layout from the question's rendering type and side type, and onCreateViewHolder and
 * onBindViewHolder dispatch on that type to a holder and a bind method that reads the current
 * answers from pageContent. In accordion mode, setPageContent flattens the topics into
 * accordionTopicList: a header entry for each topic, followed by its cells while it is expanded.
 * Every count, type lookup and bind for accordion rows indexes that list. Each holder owns a
 * CompositeDisposable that its bind method clears before subscribing again. View state is set
 * before those subscriptions, which use skipInitialValue, so binding a row does not itself emit
 * answer events.
 */
package com.eldavik.ncpmobile.adapters.survey;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.actions.DisplayHtmlTextAction;
import com.eldavik.ncpmobile.actions.DisplayQuestionTextAction;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.models.survey.MatrixRenderingType;
import com.eldavik.ncpmobile.models.survey.SideType;
import com.eldavik.ncpmobile.models.survey.Topic;
import com.eldavik.ncpmobile.models.survey.local.MatrixAnswer;
import com.eldavik.ncpmobile.models.survey.local.MatrixCell;
import com.eldavik.ncpmobile.models.survey.local.MatrixCellSelectedState;
import com.eldavik.ncpmobile.models.survey.local.MatrixExtras;
import com.eldavik.ncpmobile.models.survey.local.MatrixQuestion;
import com.eldavik.ncpmobile.models.survey.local.MatrixSpecifyInfo;
import com.eldavik.ncpmobile.models.survey.local.SurveyPageContent;
import com.eldavik.ncpmobile.models.util.ModelWrapper;
import com.eldavik.ncpmobile.views.DividerItemDecorator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import org.apache.commons.lang3.StringUtils;

/**
 * Builds on BasePageContentAdapter, which supplies pageContent, headerRowCount and the header
 * rows; this class handles every position from headerRowCount onward.
 */
public class MatrixSurveyPageContentAdapter
    extends BasePageContentAdapter<MatrixQuestion, MatrixAnswer, MatrixExtras> {

  /**
   * Row view types for topic positions; positions below headerRowCount get their type, holder and
   * binding from the base class instead.
   */
  private static final int VIEW_TYPE_MATRIX_ROW_CHOOSE_ONE = 2;
  private static final int VIEW_TYPE_MATRIX_ROW_CHOOSE_MANY = 3;
  private static final int VIEW_TYPE_MATRIX_ROW_CHOOSE_ONE_DROP_DOWN = 4;
  private static final int VIEW_TYPE_MATRIX_ROW_FILL_IN = 5;
  private static final int VIEW_TYPE_MATRIX_ROW_ACCORDION_HEADER = 6;
  private static final int VIEW_TYPE_MATRIX_ROW_ACCORDION_CHOOSE_ONE = 7;
  private static final int VIEW_TYPE_MATRIX_ROW_ACCORDION_CHOOSE_MANY = 8;
  private static final int VIEW_TYPE_MATRIX_ROW_ACCORDION_FILL_IN = 9;

  /**
   * Renders HTML labels for topics, categories and choice texts, and is handed to the inline
   * choose one and choose many holders for their nested adapters.
   */
  private final DisplayHtmlTextAction displayHtmlTextAction;

  /**
   * The bind methods push user input into these emitters, and the public getters expose them. The
   * inline nested adapters and the accordion rows feed the same choose one and choose many
   * emitters.
   */
  private final RxEventEmitter<MatrixCellSelectedState> onChooseOneMatrixCellSelectedStateChangedSubject;
  private final RxEventEmitter<MatrixCellSelectedState> onChooseManyMatrixCellSelectedStateChangedSubject;
  /**
   * Carries the response id of a drop-down row when the user picks its empty first entry.
   */
  private final RxEventEmitter<String> onChooseOneAnswerClearedSubject;
  /**
   * Carries a response id together with the edited text and selection of a fill-in field.
   */
  private final RxEventEmitter<Pair<String, StringWithSelection>> onFillInTextChnagedSubject;
  /**
   * Carries a topic id and the expanded state that a click on its accordion header asks for.
   */
  private final RxEventEmitter<Pair<String, Boolean>> onTopicExpandStateChangedSubject;
  /**
   * Carries the id of the topic whose fill-in field gained focus.
   */
  private final RxEventEmitter<String> onTopicFocusedSubject;

  /**
   * Carries an adapter position to scroll to after an accordion topic has been expanded;
   * setPageContent decides when to emit it.
   */
  private final RxEventEmitter<Integer> onScrollToPositionEmitter;

  /**
   * Flattened accordion rows; null unless the question renders as ACCORDION. A pair with a null
   * cell is a topic header, and pairs holding a cell follow their header only while that topic is
   * expanded. For topic A (expanded, with cells a1 and a2) and topic B (collapsed), the list is
   * (A,null), (A,a1), (A,a2), (B,null).
   */
  private List<Pair<Topic, MatrixCell>> accordionTopicList;
  /**
   * Set by a header click that expands a topic, and cleared by the next setPageContent, which uses
   * it to decide whether to scroll.
   */
  private String lastExpandedTopicId;

  /**
   * The emitters are created once here and never replaced, so the observables returned by the
   * getters belong to this adapter for its whole life.
   */
  public MatrixSurveyPageContentAdapter(DisplayQuestionTextAction displayQuestionTextAction,
      DisplayHtmlTextAction displayHtmlTextAction) {
    super(displayQuestionTextAction);
    this.displayHtmlTextAction = displayHtmlTextAction;

    onChooseOneMatrixCellSelectedStateChangedSubject = new RxEventEmitter<>();
    onChooseManyMatrixCellSelectedStateChangedSubject = new RxEventEmitter<>();
    onChooseOneAnswerClearedSubject = new RxEventEmitter<>();
    onFillInTextChnagedSubject = new RxEventEmitter<>();
    onTopicExpandStateChangedSubject = new RxEventEmitter<>();
    onTopicFocusedSubject = new RxEventEmitter<>();

    onScrollToPositionEmitter = new RxEventEmitter<>();
  }

  /**
   * The getters only expose the emitters. Nothing is emitted until a bound row sees user input,
   * or, for the scroll position, until setPageContent finds a topic that was just expanded.
   */
  public Observable<MatrixCellSelectedState> getOnChooseOneMatrixCellSelectedStateChanged() {
    return onChooseOneMatrixCellSelectedStateChangedSubject.observe();
  }

  public Observable<MatrixCellSelectedState> getOnChooseManyMatrixCellSelectedStateChanged() {
    return onChooseManyMatrixCellSelectedStateChangedSubject.observe();
  }

  public Observable<String> getOnChooseOneAnswerCleared() {
    return onChooseOneAnswerClearedSubject.observe();
  }

  public Observable<Pair<String, StringWithSelection>> getOnFillInTextChnaged() {
    return onFillInTextChnagedSubject.observe();
  }

  public Observable<Pair<String, Boolean>> getOnTopicExpandStateChangedSubject() {
    return onTopicExpandStateChangedSubject.observe();
  }

  public Observable<String> getOnTopicFocusedSubject() {
    return onTopicFocusedSubject.observe();
  }

  public Observable<Integer> getOnScrollToPosition() {
    return onScrollToPositionEmitter.observe();
  }

  /**
   * Maps each row view type to its layout and holder. Only the inline choose one and choose many
   * holders take displayHtmlTextAction, because they build nested adapters with it. Any other
   * type, the header rows among them, is created by the base class.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    RecyclerView.ViewHolder result;

    switch (viewType) {
      case VIEW_TYPE_MATRIX_ROW_CHOOSE_ONE:
        result =
            new MatrixRowChooseOneViewHolder(inflater.inflate(R.layout.list_item_matrix_row_choose_one,
                parent, false), displayHtmlTextAction);
        break;

      case VIEW_TYPE_MATRIX_ROW_CHOOSE_MANY:
        result =
            new MatrixRowChooseManyViewHolder(
                inflater.inflate(R.layout.list_item_matrix_row_choose_many, parent, false),
                displayHtmlTextAction);
        break;

      case VIEW_TYPE_MATRIX_ROW_CHOOSE_ONE_DROP_DOWN:
        result =
            new MatrixRowChooseOneDropDownViewHolder(
                inflater.inflate(R.layout.list_item_matrix_row_choose_one_drop_down, parent, false));
        break;

      case VIEW_TYPE_MATRIX_ROW_FILL_IN:
        result =
            new MatrixRowFillInViewHolder(inflater.inflate(R.layout.list_item_matrix_row_fill_in,
                parent, false));
        break;

      case VIEW_TYPE_MATRIX_ROW_ACCORDION_HEADER:
        result =
            new MatrixRowAccordionHeaderViewHolder(
                inflater.inflate(R.layout.list_item_matrix_row_accordion_header, parent, false));
        break;

      case VIEW_TYPE_MATRIX_ROW_ACCORDION_CHOOSE_ONE:
        result =
            new MatrixRowAccordionChooseOneViewHolder(
                inflater.inflate(R.layout.list_item_matrix_row_accordion_choose_one, parent, false));
        break;

      case VIEW_TYPE_MATRIX_ROW_ACCORDION_CHOOSE_MANY:
        result =
            new MatrixRowAccordionChooseManyViewHolder(
                inflater.inflate(R.layout.list_item_matrix_row_accordion_choose_many, parent, false));
        break;

      case VIEW_TYPE_MATRIX_ROW_ACCORDION_FILL_IN:
        result =
            new MatrixRowAccordionFillInViewHolder(
                inflater.inflate(R.layout.list_item_matrix_row_accordion_fill_in, parent, false));
        break;

      default:
        result = super.onCreateViewHolder(parent, viewType);
        break;
    }

    return result;
  }

  /**
   * Dispatches on getItemViewType rather than on the holder's class, so each cast matches the
   * holder that onCreateViewHolder built for the same type.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    switch (getItemViewType(position)) {
      case VIEW_TYPE_MATRIX_ROW_CHOOSE_ONE:
        bindMatrixRowChooseOne((MatrixRowChooseOneViewHolder) holder, position);
        break;

      case VIEW_TYPE_MATRIX_ROW_CHOOSE_MANY:
        bindMatrixRowChooseMany((MatrixRowChooseManyViewHolder) holder, position);
        break;

      case VIEW_TYPE_MATRIX_ROW_CHOOSE_ONE_DROP_DOWN:
        bindMatrixRowChooseOneDropDown((MatrixRowChooseOneDropDownViewHolder) holder, position);
        break;

      case VIEW_TYPE_MATRIX_ROW_FILL_IN:
        bindMatrixRowFillIn((MatrixRowFillInViewHolder) holder, position);
        break;

      case VIEW_TYPE_MATRIX_ROW_ACCORDION_HEADER:
        bindMatrixRowAccordionHeader((MatrixRowAccordionHeaderViewHolder) holder, position);
        break;

      case VIEW_TYPE_MATRIX_ROW_ACCORDION_CHOOSE_ONE:
        bindMatrixRowAccordionChooseOne((MatrixRowAccordionChooseOneViewHolder) holder, position);
        break;

      case VIEW_TYPE_MATRIX_ROW_ACCORDION_CHOOSE_MANY:
        bindMatrixRowAccordionChooseMany((MatrixRowAccordionChooseManyViewHolder) holder, position);
        break;

      case VIEW_TYPE_MATRIX_ROW_ACCORDION_FILL_IN:
        bindMatrixRowAccordionFillIn((MatrixRowAccordionFillInViewHolder) holder, position);
        break;

      default:
        super.onBindViewHolder(holder, position);
        break;
    }
  }

  /**
   * Binds a row whose choices sit in a nested horizontal RecyclerView. The nested adapter receives
   * the whole page content plus the topic id, and reports cell changes itself; this method only
   * relays those changes to the choose one emitter.
   */
  private void bindMatrixRowChooseOne(final MatrixRowChooseOneViewHolder holder, int position) {
    final Topic topic = getTopic(position);

    // Disposes the subscriptions left from the holder's previous binding, so a recycled row stops
    // relaying events for the topic it showed before.
    holder.compositeDisposable.clear();
    bindTopicLabel(holder.topicTextView, topic.getLabel());
    bindOddEvenIndication(holder.itemView, position);

    holder.matrixRowChooseOneAdapter.setPageContent(pageContent, topic.getId());
    // observeOn moves the relayed events onto the main thread before they reach the emitter.
    holder.compositeDisposable.add(holder.matrixRowChooseOneAdapter.getOnMatrixCellSelectedStateChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onChooseOneMatrixCellSelectedStateChangedSubject::onNext));
  }

  /**
   * Follows the same flow as bindMatrixRowChooseOne, but relays to the choose many emitter.
   */
  private void bindMatrixRowChooseMany(final MatrixRowChooseManyViewHolder holder, int position) {
    final Topic topic = getTopic(position);

    holder.compositeDisposable.clear();
    bindTopicLabel(holder.topicTextView, topic.getLabel());
    bindOddEvenIndication(holder.itemView, position);

    holder.matrixRowChooseManyAdapter.setPageContent(pageContent, topic.getId());
    holder.compositeDisposable.add(holder.matrixRowChooseManyAdapter.getOnMatrixCellSelectedStateChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onChooseManyMatrixCellSelectedStateChangedSubject::onNext));
  }

  /**
   * Binds a choose one row shown as a spinner. The spinner list is an empty entry followed by the
   * topic's cells in order. Both the stored answer and the specify text are looked up through the
   * response id of the topic's first cell, which stands for the whole row.
   */
  private void bindMatrixRowChooseOneDropDown(final MatrixRowChooseOneDropDownViewHolder holder, int position) {
    final Topic topic = getTopic(position);

    holder.compositeDisposable.clear();
    bindTopicLabel(holder.topicTextView, topic.getLabel());
    bindOddEvenIndication(holder.itemView, position);

    List<MatrixCell> matrixCellList = pageContent.getQuestion().getMatrixCellListMap().get(topic.getId());
    final String responseId = matrixCellList.get(0).getResponseId();
    String chooseOneAnswerText = pageContent.getAnswer().getChooseOneAnswerMap().get(responseId);
    // The stored answer text is used as the spinner position. With the empty entry at index 0, an
    // answer of "2" selects the topic's second cell, and a blank or missing answer selects the
    // empty entry. Text that is not a number makes Integer.parseInt throw NumberFormatException.
    int adapterIndex = StringUtils.isNotBlank(chooseOneAnswerText) ? Integer.parseInt(chooseOneAnswerText) : 0;

    // Refilled on every bind because the holder may have shown another topic. The first entry
    // wraps an empty string instead of a cell, and the selection handler below tells it apart
    // through getDummy.
    holder.matrixCellAdapter.clear();
    holder.matrixCellAdapter.add(new ModelWrapper<>(""));

    for (MatrixCell matrixCell : matrixCellList) {
      holder.matrixCellAdapter.add(new ModelWrapper<>(matrixCell));
    }

    // Set after the list is refilled, so the index refers to the new entries.
    holder.choicesSpinner.setSelection(adapterIndex);

    // The specify text is found through the first cell's response id and then the specify target
    // id; a missing specify info or a missing answer shows an empty string.
    MatrixSpecifyInfo specifyInfo = pageContent.getQuestion().getMatrixSpecifyInfoMap()
        .get(matrixCellList.get(0).getResponseId());
    String specifyAnswerText = specifyInfo != null
        ? pageContent.getAnswer().getSpecifyAnswerMap().get(specifyInfo.getTargetId())
        : null;
    holder.specifyTextView.setText(StringUtils.defaultString(specifyAnswerText));

    holder.compositeDisposable.addAll(
        RxView.clicks(holder.itemView)
            .subscribe(ignored -> holder.choicesSpinner.performClick()),
        RxAdapterView.itemSelections(holder.choicesSpinner)
            .skipInitialValue()
            .skip(300, TimeUnit.MILLISECONDS)
            .subscribe(position1 -> {
              ModelWrapper<MatrixCell> item = holder.matrixCellAdapter.getItem(position1);

              // Choosing the empty entry clears the row's answer by response id; any other entry
              // is reported as its cell becoming selected.
              if (item.getDummy()) {
                onChooseOneAnswerClearedSubject.onNext(responseId);
              } else {
                MatrixCell matrixCell = item.getModel();

                onChooseOneMatrixCellSelectedStateChangedSubject.onNext(
                    new MatrixCellSelectedState(matrixCell, true));
              }
            }));
  }

  /**
   * Binds a text or number field for one topic. The category text, input type and focus come from
   * the question and the extras. The stored text and cursor selection are restored before the
   * listeners subscribe, so restoring them emits nothing.
   */
  private void bindMatrixRowFillIn(final MatrixRowFillInViewHolder holder, int position) {
    Context context = holder.itemView.getContext();

    final Topic topic = getTopic(position);

    holder.compositeDisposable.clear();
    bindTopicLabel(holder.topicTextView, topic.getLabel());
    bindOddEvenIndication(holder.itemView, position);

    // defaultString turns a null category into an empty string, which hides the category view.
    String category = StringUtils.defaultString(pageContent.getQuestion().getSideCategory());
    holder.categoryTextView.setVisibility(StringUtils.isBlank(category) ? View.GONE : View.VISIBLE);
    displayHtmlTextAction.displayText(holder.categoryTextView, category);

    int inputType;
    // Only "WholeNumber" gives a numeric input type; "Text" and any other value fall back to plain
    // text.
    switch (pageContent.getQuestion().getSideInputType()) {
      case "WholeNumber":
        inputType = InputType.TYPE_CLASS_NUMBER;
        break;

      case "Text":
      default:
        inputType = InputType.TYPE_CLASS_TEXT;
        break;
    }

    holder.fillInEditText.setInputType(inputType);

    // Moves focus back to the field of the topic that the extras record as focused, so typing
    // stays in place when the row is rebound. The hasFocus check avoids requesting focus the field
    // already holds.
    if (topic.getId().equals(pageContent.getExtras().getFocusedTopicId())) {
      if (!holder.fillInEditText.hasFocus()) {
        holder.fillInEditText.requestFocus();
      }
    }

    // Each topic is expected to have at least one cell; the answer is keyed by the response id of
    // the first one.
    String responseId = pageContent.getQuestion()
        .getMatrixCellListMap()
        .get(topic.getId())
        .get(0)
        .getResponseId();

    StringWithSelection stringWithSelection = pageContent.getAnswer().getFillInAnswerMap().get(responseId);

    // With no stored answer the field is cleared, so a recycled holder does not keep another
    // topic's text.
    if (stringWithSelection != null) {
      stringWithSelection.apply(holder.fillInEditText);
    } else {
      holder.fillInEditText.setText("");
    }

    // Only focus gains are reported, each tagged with this topic's id; focus losses are filtered
    // out.
    holder.compositeDisposable.add(
        RxView.focusChanges(holder.fillInEditText)
            .skipInitialValue()
            .filter(focused -> focused)
            .subscribe(focused -> onTopicFocusedSubject.onNext(topic.getId())));

    // Each edit is sent as the new text and selection captured by StringWithSelection.create,
    // keyed by the first cell's response id.
    holder.compositeDisposable.add(RxTextView.textChanges(holder.fillInEditText)
        .skipInitialValue()
        .map(StringWithSelection::create)
        .subscribe(stringWithSelectionValue ->
            onFillInTextChnagedSubject.onNext(new Pair<>(responseId, stringWithSelectionValue))));
  }

  /**
   * Binds an accordion header row. It shows the label and an expand arrow, shows a check mark when
   * the topic has any answer, and sets a click handler that asks for the opposite expand state.
   */
  private void bindMatrixRowAccordionHeader(final MatrixRowAccordionHeaderViewHolder holder, int position) {
    MatrixQuestion question = pageContent.getQuestion();
    // accordionTopicList is indexed by adapter position minus headerRowCount, the same mapping
    // getItemViewType used to pick this row's type.
    Topic topic = accordionTopicList.get(getTopicPosition(position)).getFirst();

    Context context = holder.itemView.getContext();

    holder.compositeDisposable.clear();
    displayHtmlTextAction.displayText(holder.topicTextView, topic.getLabel());
    // The click handler below uses this value as captured at bind time, so it always asks for the
    // opposite of the state the arrow shows.
    final boolean isExpanded = pageContent.getExtras().isTopicExpanded(topic.getId());
    holder.expandImageView.setImageResource(isExpanded
        ? R.drawable.ic_expand_less
        : R.drawable.ic_expand_more);

    // the header shows as "checked" once any of its subordinate cells has an answer
    boolean checked = false;
    switch (question.getSideType()) {
      case CHOOSEONE: {
        // for choose one, any non-blank answer text for the topic's first cell marks the
        // header as checked
        MatrixCell matrixCell = question.getMatrixCellListMap().get(topic.getId()).get(0);
        String chooseOneAnswerText = pageContent.getAnswer().getChooseOneAnswerMap().get(matrixCell.getResponseId());

        checked = StringUtils.isNotBlank(chooseOneAnswerText);
        break;
      }

      case CHOOSEMANY:
        // for choose many, none, some or all of the cells can be selected; if any are selected,
        // the header should show as checked
        checked = Observable.fromIterable(question.getMatrixCellListMap().get(topic.getId()))
            .map(matrixCell -> StringUtils.defaultString(
                pageContent.getAnswer().getChooseManyAnswerMap().get(matrixCell.getResponseId())))
            .any(choiceText -> choiceText.equals("1"))
            .blockingGet();
        break;

      case FILLIN:
        // for fill in, any non-blank text entered for the topic's first cell marks the header
        // as checked
        MatrixCell matrixCell = question.getMatrixCellListMap().get(topic.getId()).get(0);
        StringWithSelection stringWithSelection = pageContent.getAnswer()
            .getFillInAnswerMap()
            .get(matrixCell.getResponseId());

        // A missing entry and an entry with blank text both leave the header unchecked.
        checked = stringWithSelection != null && StringUtils.isNotBlank(stringWithSelection.getText());
        break;

      default:
        checked = false;
        break;
    }

    // INVISIBLE rather than GONE keeps the check mark's space in the layout, so the label does not
    // shift when the mark appears.
    holder.checkImageView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);

    holder.compositeDisposable.add(
        RxView.clicks(holder.itemView)
            .subscribe(ignored -> {
              // Remembered only when expanding, so the next setPageContent scrolls to the cells
              // that have just appeared. Collapsing clears it and causes no scroll.
              lastExpandedTopicId = isExpanded ? null : topic.getId();
              onTopicExpandStateChangedSubject.onNext(new Pair<>(topic.getId(), !isExpanded));
            }));
  }

  /**
   * Binds one cell of an expanded choose one topic as a radio button; the pair's second element is
   * the cell, which is non-null for every non-header entry.
   */
  private void bindMatrixRowAccordionChooseOne(
      final MatrixRowAccordionChooseOneViewHolder holder,
      int position) {
    Pair<Topic, MatrixCell> element = accordionTopicList.get(getTopicPosition(position));

    Context context = holder.itemView.getContext();

    final MatrixCell cell = element.getSecond();

    holder.compositeDisposable.clear();
    displayHtmlTextAction.displayText(holder.choiceRadioButton, cell.getCombinedChoiceText());

    String chooseOneAnswer = pageContent.getAnswer().getChooseOneAnswerMap().get(cell.getResponseId());
    // Checked only when the answer stored under the cell's response id equals this cell's response
    // value.
    holder.choiceRadioButton.setChecked(chooseOneAnswer != null && chooseOneAnswer.equals(cell.getResponseValue()));

    MatrixSpecifyInfo specifyInfo = pageContent.getQuestion().getMatrixSpecifyInfoMap().get(cell.getResponseId());
    String specifyAnswerText = specifyInfo != null
        ? pageContent.getAnswer().getSpecifyAnswerMap().get(specifyInfo.getTargetId())
        : null;
    holder.specifyTextView.setText(StringUtils.defaultString(specifyAnswerText));
    // The specify text is shown only when it is non-blank.
    holder.specifyTextView.setVisibility(StringUtils.isBlank(specifyAnswerText) ? View.GONE : View.VISIBLE);

    // Subscribed after setChecked and with skipInitialValue, so only user changes are sent. Both
    // checking and unchecking are reported, each with the new state.
    holder.compositeDisposable.add(
        RxCompoundButton.checkedChanges(holder.choiceRadioButton)
            .skipInitialValue()
            .subscribe(checked -> onChooseOneMatrixCellSelectedStateChangedSubject
                .onNext(new MatrixCellSelectedState(cell, checked))));
  }

  /**
   * Binds one cell of an expanded choose many topic as a check box. A cell counts as selected when
   * its stored text is "1", the same test the header uses for its check mark.
   */
  private void bindMatrixRowAccordionChooseMany(
      final MatrixRowAccordionChooseManyViewHolder holder,
      int position) {
    Pair<Topic, MatrixCell> element = accordionTopicList.get(getTopicPosition(position));

    Context context = holder.itemView.getContext();

    final MatrixCell cell = element.getSecond();

    holder.compositeDisposable.clear();
    displayHtmlTextAction.displayText(holder.choiceCheckBox, cell.getCombinedChoiceText());

    String choiceText = pageContent.getAnswer().getChooseManyAnswerMap().get(cell.getResponseId());
    holder.choiceCheckBox.setChecked(choiceText != null && choiceText.equals("1"));

    MatrixSpecifyInfo specifyInfo = pageContent.getQuestion().getMatrixSpecifyInfoMap().get(cell.getResponseId());
    String specifyAnswerText = specifyInfo != null
        ? pageContent.getAnswer().getSpecifyAnswerMap().get(specifyInfo.getTargetId())
        : null;
    holder.specifyTextView.setText(StringUtils.defaultString(specifyAnswerText));
    holder.specifyTextView.setVisibility(StringUtils.isBlank(specifyAnswerText) ? View.GONE : View.VISIBLE);

    // Subscribed after setChecked and with skipInitialValue, so restoring the stored state does
    // not report a change.
    holder.compositeDisposable.add(
        RxCompoundButton.checkedChanges(holder.choiceCheckBox)
            .skipInitialValue()
            .subscribe(checked -> onChooseManyMatrixCellSelectedStateChangedSubject
                .onNext(new MatrixCellSelectedState(cell, checked))));
  }

  /**
   * Binds the field of an expanded fill-in topic. It follows the same category, input type, focus,
   * restore and listener steps as bindMatrixRowFillIn, without the topic label and the odd/even
   * background.
   */
  private void bindMatrixRowAccordionFillIn(
      final MatrixRowAccordionFillInViewHolder holder,
      int position) {
    Pair<Topic, MatrixCell> element = accordionTopicList.get(getTopicPosition(position));

    Context context = holder.itemView.getContext();

    Topic topic = element.getFirst();
    holder.compositeDisposable.clear();

    String category = StringUtils.defaultString(pageContent.getQuestion().getSideCategory());
    holder.categoryTextView.setVisibility(StringUtils.isBlank(category) ? View.GONE : View.VISIBLE);
    displayHtmlTextAction.displayText(holder.categoryTextView, category);

    int inputType;
    switch (pageContent.getQuestion().getSideInputType()) {
      case "WholeNumber":
        inputType = InputType.TYPE_CLASS_NUMBER;
        break;

      case "Text":
      default:
        inputType = InputType.TYPE_CLASS_TEXT;
        break;
    }

    holder.fillInEditText.setInputType(inputType);

    if (topic.getId().equals(pageContent.getExtras().getFocusedTopicId())) {
      if (!holder.fillInEditText.hasFocus()) {
        holder.fillInEditText.requestFocus();
      }
    }

    // Reads the topic's first cell rather than the pair's own cell, so each fill-in topic keeps a
    // single answer under a single response id.
    String responseId = pageContent.getQuestion()
        .getMatrixCellListMap()
        .get(topic.getId())
        .get(0)
        .getResponseId();

    StringWithSelection stringWithSelection = pageContent.getAnswer().getFillInAnswerMap().get(responseId);

    if (stringWithSelection != null) {
      stringWithSelection.apply(holder.fillInEditText);
    } else {
      holder.fillInEditText.setText("");
    }

    holder.compositeDisposable.add(
        RxView.focusChanges(holder.fillInEditText)
            .skipInitialValue()
            .filter(focused -> focused)
            .subscribe(focused -> onTopicFocusedSubject.onNext(topic.getId())));

    holder.compositeDisposable.add(RxTextView.textChanges(holder.fillInEditText)
        .skipInitialValue()
        .map(StringWithSelection::create)
        .subscribe(stringWithSelectionValue ->
            onFillInTextChnagedSubject.onNext(new Pair<>(responseId, stringWithSelectionValue))));
  }

  /**
   * Used by the non-accordion binds, where each row after the header rows is one topic, in order.
   */
  private Topic getTopic(int position) {
    return pageContent.getQuestion().getTopicList().get(getTopicPosition(position));
  }

  private void bindTopicLabel(TextView textView, String topicLabel) {
    displayHtmlTextAction.displayText(textView, topicLabel);
  }

  /**
   * Alternates backgrounds by topic index rather than adapter position, so the header rows do not
   * shift the pattern: topic 0 is white and topic 1 is medium gray. Without odd/even indication
   * the background is removed, which also clears any color a recycled holder still carries.
   */
  private void bindOddEvenIndication(View itemView, int adapterPosition) {
    Context context = itemView.getContext();

    if (pageContent.getQuestion().isIndicateOddEven()) {
      itemView.setBackgroundColor(getTopicPosition(adapterPosition) % 2 == 0
          ? context.getResources().getColor(R.color.white)
          : context.getResources().getColor(R.color.medium_gray));
    } else {
      itemView.setBackground(null);
    }
  }

  /**
   * Counts the header rows plus either one row per topic or one row per accordion entry. For
   * example, one header row and the entries (A,null), (A,a1), (A,a2), (B,null) give 5. With no
   * page content there are no rows.
   */
  @Override
  public int getItemCount() {
    return pageContent != null
        ? headerRowCount + (accordionTopicList == null
          ? pageContent.getQuestion().getTopicList().size()
          : accordionTopicList.size())
        : 0;
  }

  @Override
  public int getItemViewType(int position) {
    int itemViewType;

    // Positions from headerRowCount onward map to row types; earlier positions go to the base
    // class.
    if (position >= headerRowCount) {
      MatrixQuestion question = pageContent.getQuestion();

      SideType sideType = question.getSideType();
      MatrixRenderingType renderingType = question.getMatrixRenderingType();

      switch (renderingType) {
        case ACCORDION:
          Pair<Topic, MatrixCell> element = accordionTopicList.get(getTopicPosition(position));

          // A null cell marks a header entry; otherwise the row type follows the side type.
          if (element.getSecond() == null) {
            itemViewType = VIEW_TYPE_MATRIX_ROW_ACCORDION_HEADER;
          } else {
            switch (sideType) {
              case CHOOSEONE:
                itemViewType = VIEW_TYPE_MATRIX_ROW_ACCORDION_CHOOSE_ONE;
                break;

              case CHOOSEMANY:
                itemViewType = VIEW_TYPE_MATRIX_ROW_ACCORDION_CHOOSE_MANY;
                break;

              case FILLIN:
                itemViewType = VIEW_TYPE_MATRIX_ROW_ACCORDION_FILL_IN;
                break;

              // In accordion mode, any side type other than CHOOSEONE, CHOOSEMANY and FILLIN,
              // ESSAY included, ends in the exception below.
              default:
                itemViewType = -1;
                break;
            }
          }

          break;

        default:
          switch (sideType) {
            case CHOOSEONE:
              // DROPDOWN changes only choose one rows; choose many, fill in and essay use their
              // usual rows whatever the rendering type.
              itemViewType = renderingType == MatrixRenderingType.DROPDOWN
                  ? VIEW_TYPE_MATRIX_ROW_CHOOSE_ONE_DROP_DOWN
                  : VIEW_TYPE_MATRIX_ROW_CHOOSE_ONE;
              break;

            case CHOOSEMANY:
              itemViewType = VIEW_TYPE_MATRIX_ROW_CHOOSE_MANY;
              break;

            case FILLIN:
            case ESSAY:
              itemViewType = VIEW_TYPE_MATRIX_ROW_FILL_IN;
              break;

            default:
              itemViewType = -1;
              break;
          }

          break;
      }

      // -1 marks an unsupported side type. Throwing here keeps a row from going on without a
      // matching holder and bind method.
      if (itemViewType == -1) {
        throw new IllegalStateException("Unsupported side type: " + sideType);
      }
    } else {
      itemViewType = super.getItemViewType(position);
    }

    return itemViewType;
  }

  /**
   * Rebuilds the accordion list from the new content before handing it to the base class. The Rx
   * chain applies no scheduler, so it runs to completion on the calling thread, and
   * accordionTopicList is assigned before super.setPageContent is called.
   */
  @Override
  public void setPageContent(SurveyPageContent<MatrixQuestion, MatrixAnswer, MatrixExtras> pageContent) {
    MatrixQuestion question = pageContent.getQuestion();

    if (MatrixRenderingType.ACCORDION == question.getMatrixRenderingType()) {
      // Each topic becomes its header entry, followed by one entry per cell when the extras mark
      // it expanded. The synchronous sources keep flatMap in topic order.
      Observable.fromIterable(question.getTopicList())
          .flatMap(topic -> {
            boolean topicExpanded = pageContent.getExtras().isTopicExpanded(topic.getId());
            List<MatrixCell> matrixCellList = question.getMatrixCellListMap().get(topic.getId());

            return Observable.concat(
                Observable.just(new Pair<Topic, MatrixCell>(topic, null)),
                topicExpanded
                    ? Observable.fromIterable(matrixCellList).map(cell -> new Pair<>(topic, cell))
                    : Observable.empty());
          })
          .toList()
          .subscribe(elementList -> {
            // Scans for the last entry of the topic that was just expanded. Example: for (A,null),
            // (A,a1), (A,a2), (B,null) with A just expanded, at i=2 the next entry belongs to B,
            // so endOfTopic holds and position 2 is emitted as headerRowCount + 2. For (B,null),
            // (A,null), (A,a1), (A,a2), at i=2 endOfList holds and position 3 is used.
            if (lastExpandedTopicId != null) {
              // Stops one entry short of the end because each step also reads the next entry; a
              // list with a single entry is never scanned.
              for (int i = 0; i < elementList.size() - 1; i++) {
                Pair<Topic, MatrixCell> element = elementList.get(i);

                Pair<Topic, MatrixCell> nextElement = elementList.get(i + 1);

                if (element.getFirst().getId().equals(lastExpandedTopicId)) {
                  // scroll to the last element of the just expanded topic, or to the last
                  // element of the list if the topic runs up to its end

                  boolean endOfList = i + 1 == elementList.size() - 1;
                  boolean endOfTopic =  !nextElement.getFirst().getId().equals(lastExpandedTopicId);

                  if (endOfList || endOfTopic) {
                    int position = endOfList ? (i + 1) : i;

                    // the scroll is posted after a short delay
                    AndroidSchedulers.mainThread().scheduleDirect(
                        () -> onScrollToPositionEmitter.onNext(headerRowCount + position),
                        100,
                        TimeUnit.MILLISECONDS);

                    // At most one scroll is emitted per update.
                    break;
                  }
                }
              }
            }

            // lastExpandedTopicId is cleared here, so only the update following an expanding click
            // scrolls and later accordion updates leave the list where the user put it.
            lastExpandedTopicId = null;
            this.accordionTopicList = elementList;
          }, error -> {});
    } else {
      // Non-accordion content clears both accordion fields, so getItemCount and the binds fall
      // back to the topic list.
      lastExpandedTopicId = null;
      accordionTopicList = null;
    }

    super.setPageContent(pageContent);
  }

  /**
   * Turns an adapter position into a topic or entry index: with two header rows, position 5
   * becomes index 3.
   */
  private int getTopicPosition(int position) {
    return position - headerRowCount;
  }

  /**
   * Holds a nested RecyclerView whose adapter is created once per holder and given new page
   * content on each bind. The flexbox manager lays the choices out in a single row without
   * wrapping.
   */
  public static class MatrixRowChooseOneViewHolder  extends RecyclerView.ViewHolder {

    private final DisplayHtmlTextAction displayHtmlTextAction;

    public final TextView topicTextView;
    public final RecyclerView choicesRecyclerView;
    public final MatrixRowChooseOneAdapter matrixRowChooseOneAdapter;
    public final CompositeDisposable compositeDisposable;

    public MatrixRowChooseOneViewHolder(View itemView, DisplayHtmlTextAction displayHtmlTextAction) {
      super(itemView);

      this.displayHtmlTextAction = displayHtmlTextAction;

      topicTextView = itemView.findViewById(R.id.topic_text_view);
      choicesRecyclerView = itemView.findViewById(R.id.choices_recycler_view);

      Context context = itemView.getContext();

      matrixRowChooseOneAdapter = new MatrixRowChooseOneAdapter(displayHtmlTextAction);

      choicesRecyclerView.addItemDecoration(new DividerItemDecorator(context));
      choicesRecyclerView.setLayoutManager(new FlexboxLayoutManager(context,
          FlexDirection.ROW, FlexWrap.NOWRAP));
      choicesRecyclerView.setAdapter(matrixRowChooseOneAdapter);

      compositeDisposable = new CompositeDisposable();
    }
  }

  /**
   * Uses the same nested layout as the choose one holder, with a choose many adapter instead.
   */
  public static class MatrixRowChooseManyViewHolder  extends RecyclerView.ViewHolder {

    private final DisplayHtmlTextAction displayHtmlTextAction;

    public final TextView topicTextView;
    public final RecyclerView choicesRecyclerView;
    public final MatrixRowChooseManyAdapter matrixRowChooseManyAdapter;
    public final CompositeDisposable compositeDisposable;

    public MatrixRowChooseManyViewHolder(View itemView, DisplayHtmlTextAction displayHtmlTextAction) {
      super(itemView);

      this.displayHtmlTextAction = displayHtmlTextAction;

      topicTextView = itemView.findViewById(R.id.topic_text_view);
      choicesRecyclerView = itemView.findViewById(R.id.choices_recycler_view);

      Context context = itemView.getContext();

      matrixRowChooseManyAdapter = new MatrixRowChooseManyAdapter(displayHtmlTextAction);

      choicesRecyclerView.addItemDecoration(new DividerItemDecorator(context));
      choicesRecyclerView.setLayoutManager(new FlexboxLayoutManager(context,
          FlexDirection.ROW, FlexWrap.NOWRAP));
      choicesRecyclerView.setAdapter(matrixRowChooseManyAdapter);

      compositeDisposable = new CompositeDisposable();
    }
  }
  /**
   * The spinner's ArrayAdapter is created once per holder and refilled on every bind.
   */
  private static class MatrixRowChooseOneDropDownViewHolder  extends RecyclerView.ViewHolder {

    public final TextView topicTextView;
    public final Spinner choicesSpinner;
    public final TextView specifyTextView;
    public final ArrayAdapter<ModelWrapper<MatrixCell>> matrixCellAdapter;
    public final CompositeDisposable compositeDisposable;

    public MatrixRowChooseOneDropDownViewHolder(View itemView) {
      super(itemView);

      topicTextView = itemView.findViewById(R.id.topic_text_view);
      choicesSpinner = itemView.findViewById(R.id.choices_spinner);
      specifyTextView = itemView.findViewById(R.id.specify_text_view);

      matrixCellAdapter = new ArrayAdapter<>(itemView.getContext(), R.layout.simple_spinner_item);
      matrixCellAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      choicesSpinner.setAdapter(matrixCellAdapter);

      compositeDisposable = new CompositeDisposable();
    }
  }

  /**
   * The CompositeDisposable holds the focus and text listeners of the current binding only.
   */
  private static class MatrixRowFillInViewHolder  extends RecyclerView.ViewHolder {

    public final TextView topicTextView;
    public final TextView categoryTextView;
    public final EditText fillInEditText;
    public final CompositeDisposable compositeDisposable;

    public MatrixRowFillInViewHolder(View itemView) {
      super(itemView);

      topicTextView = itemView.findViewById(R.id.topic_text_view);
      categoryTextView = itemView.findViewById(R.id.category_text_view);
      fillInEditText = itemView.findViewById(R.id.fill_in_edit_text);

      compositeDisposable = new CompositeDisposable();
    }
  }

  /**
   * checkImageView marks an answered topic, and expandImageView shows the expand state captured at
   * bind time.
   */
  private static class MatrixRowAccordionHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView topicTextView;
    public final ImageView checkImageView;
    public final ImageView expandImageView;
    public final CompositeDisposable compositeDisposable;

    public MatrixRowAccordionHeaderViewHolder(View itemView) {
      super(itemView);

      topicTextView = itemView.findViewById(R.id.topic_text_view);
      checkImageView = itemView.findViewById(R.id.check_image_view);
      expandImageView = itemView.findViewById(R.id.expand_image_view);

      compositeDisposable = new CompositeDisposable();
    }
  }

  /**
   * The CompositeDisposable holds the checked-change listener for the cell bound last.
   */
  private static class MatrixRowAccordionChooseOneViewHolder extends RecyclerView.ViewHolder {

    public final RadioButton choiceRadioButton;
    public final TextView specifyTextView;
    public final CompositeDisposable compositeDisposable;

    public MatrixRowAccordionChooseOneViewHolder(View itemView) {
      super(itemView);

      choiceRadioButton = itemView.findViewById(R.id.choice_radio_button);
      specifyTextView = itemView.findViewById(R.id.specify_text_view);

      compositeDisposable = new CompositeDisposable();
    }
  }

  /**
   * Like the accordion choose one holder, but with a check box, so several cells of a topic can be
   * checked.
   */
  private static class MatrixRowAccordionChooseManyViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox choiceCheckBox;
    public final TextView specifyTextView;
    public final CompositeDisposable compositeDisposable;

    public MatrixRowAccordionChooseManyViewHolder(View itemView) {
      super(itemView);

      choiceCheckBox = itemView.findViewById(R.id.choice_check_box);
      specifyTextView = itemView.findViewById(R.id.specify_text_view);

      compositeDisposable = new CompositeDisposable();
    }
  }

  /**
   * Unlike MatrixRowFillInViewHolder, this holder has no topic label, since the accordion header
   * above it shows the topic.
   */
  private static class MatrixRowAccordionFillInViewHolder extends RecyclerView.ViewHolder {

    public final TextView categoryTextView;
    public final EditText fillInEditText;
    public final CompositeDisposable compositeDisposable;

    public MatrixRowAccordionFillInViewHolder(View itemView) {
      super(itemView);

      categoryTextView = itemView.findViewById(R.id.category_text_view);
      fillInEditText = itemView.findViewById(R.id.fill_in_edit_text);

      compositeDisposable = new CompositeDisposable();
    }
  }
}
