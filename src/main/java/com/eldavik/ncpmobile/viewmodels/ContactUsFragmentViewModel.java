/*
 * Holds the state and events behind a contact-us screen. The selected feedback category and the
 * message draft live in serialized BehaviorSubjects, and getContactUsInfo merges them with
 * configuration streams into one ContactUsInfo for the screen to render. User actions (submit,
 * open phone, email, website, Facebook, FAQ) never touch views; they push values into
 * RxEventEmitter streams that the screen subscribes to through the getOn... methods.
 * submitFeedback takes one ContactUsInfo snapshot, validates it, posts a FeedBack through
 * NcpMobileService on the io scheduler and clears the draft on success. getState and restoreState
 * carry the draft across recreation, and onCleared disposes pending subscriptions.
 */
package com.eldavik.ncpmobile.viewmodels;

import android.os.Build;

import androidx.lifecycle.ViewModel;

import com.google.common.base.Optional;
import com.eldavik.ncpmobile.actions.GetDeviceNameAction;
import com.eldavik.ncpmobile.ext.LogicalLock;
import com.eldavik.ncpmobile.ext.RxEventEmitter;
import com.eldavik.ncpmobile.ext.StringWithSelection;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigNcpFacebookUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetConfigPanelistWebsiteUrlInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailBodyInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetHelpEmailSubjectInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetPanelistSupportPhoneInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowContactUsInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowFeedBackListInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetShowHelpEmailInteractor;
import com.eldavik.ncpmobile.interactors.configuration.GetUsernameInteractor;
import com.eldavik.ncpmobile.interactors.configuration.customerinfo.GetEmailInteractor;
import com.eldavik.ncpmobile.interactors.content.GetFeedbackCategoriesInteractor;
import com.eldavik.ncpmobile.models.FeedBack;
import com.eldavik.ncpmobile.models.FeedbackCategory;
import com.eldavik.ncpmobile.models.presentation.ContactUsInfo;
import com.eldavik.ncpmobile.models.presentation.EmailInfo;
import com.eldavik.ncpmobile.models.presentation.SubmitFeedbackException;
import com.eldavik.ncpmobile.network.NcpMobileService;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ContactUsFragmentViewModel extends ViewModel {
    private final NcpMobileService ncpMobileService;
    private final GetUsernameInteractor getUsernameInteractor;
    private final GetFeedbackCategoriesInteractor getFeedbackCategoriesInteractor;
    private final GetEmailInteractor getEmailInteractor;
    private final GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor;
    private final GetConfigPanelistWebsiteUrlInteractor getConfigPanelistWebsiteUrlInteractor;
    private final GetShowHelpEmailInteractor getShowHelpEmailInteractor;
    private final GetShowContactUsInteractor getShowContactUsInteractor;
    private final GetShowFeedBackListInteractor getShowFeedBackListInteractor;
    private final GetHelpEmailBodyInteractor getHelpEmailBodyInteractor;
    private final GetHelpEmailSubjectInteractor getHelpEmailSubjectInteractor;
    private final GetHelpEmailInteractor getHelpEmailInteractor;
    private final GetDeviceNameAction getDeviceNameAction;
    private final GetConfigNcpFacebookUrlInteractor getConfigNcpFacebookUrlInteractor;

    /**
     * Current draft: an absent Optional means no category is chosen. Both subjects replay their
     * latest value, which getState, getContactUsInfo and submitFeedback rely on.
     */
    private final Subject<Optional<FeedbackCategory>> selectedFeedbackCategorySubject;
    private final Subject<StringWithSelection> messageSubject;
    
    private final RxEventEmitter<Object> onOpenFaqEmitter;

    /**
     * Validation outcomes of submitFeedback: the first fires when the category selector is visible
     * and either the category or the message is missing; the second fires only when the selector
     * is hidden and the message is blank.
     */
    private final RxEventEmitter<Object> onCategoryOrMessageMissingEmitter;
    private final RxEventEmitter<Object> onMessageMissingEmitter;

    /**
     * Starts false and turns true while a submission is subscribed; as a BehaviorSubject it
     * replays the latest flag to a screen that subscribes late.
     */
    private final Subject<Boolean> onSubmitProgressVisibleSubject;
    private final RxEventEmitter<Object> onSubmitFeedbackSuccessEmitter;
    private final RxEventEmitter<SubmitFeedbackException> onSubmitFeedbackErrorEmitter;

    private final RxEventEmitter<String> onOpenPhoneEmitter;
    private final RxEventEmitter<EmailInfo> onOpenEmailEmitter;
    private final RxEventEmitter<String> onOpenWebsiteEmitter;

    /**
     * uiLock gates the open actions and openFaq. submitFeedbackLock is released only in doFinally,
     * so it covers a submission from its start until it completes, errors or is disposed.
     */
    private final LogicalLock uiLock;
    private final LogicalLock submitFeedbackLock;
    /**
     * Each SerialDisposable keeps only the newest subscription of its action; setting a new one
     * disposes the previous one.
     */
    private final SerialDisposable submitFeedbackDisposable;
    private final SerialDisposable openEmailDisposable;
    private final SerialDisposable openWebsiteDisposable;
    private final SerialDisposable openPhoneDisposable;

    private final LogicalLock restoreStateLock;

    /**
     * Stores the injected sources and creates every subject, emitter, lock and disposable, so all
     * of them exist before any getter or action runs.
     */
    @Inject
    public ContactUsFragmentViewModel(
            NcpMobileService ncpMobileService,
            GetUsernameInteractor getUsernameInteractor,
            GetFeedbackCategoriesInteractor getFeedbackCategoriesInteractor,
            GetEmailInteractor getEmailInteractor,
            GetPanelistSupportPhoneInteractor getPanelistSupportPhoneInteractor,
            GetConfigPanelistWebsiteUrlInteractor getConfigPanelistWebsiteUrlInteractor,
            GetShowHelpEmailInteractor getShowHelpEmailInteractor,
            GetShowContactUsInteractor getShowContactUsInteractor,
            GetShowFeedBackListInteractor getShowFeedBackListInteractor,
            GetHelpEmailBodyInteractor getHelpEmailBodyInteractor,
            GetHelpEmailSubjectInteractor getHelpEmailSubjectInteractor,
            GetHelpEmailInteractor getHelpEmailInteractor,
            GetConfigNcpFacebookUrlInteractor getConfigNcpFacebookUrlInteractor,
            GetDeviceNameAction getDeviceNameAction) {
        this.ncpMobileService = ncpMobileService;
        this.getUsernameInteractor = getUsernameInteractor;
        this.getFeedbackCategoriesInteractor = getFeedbackCategoriesInteractor;
        this.getEmailInteractor = getEmailInteractor;
        this.getPanelistSupportPhoneInteractor = getPanelistSupportPhoneInteractor;
        this.getConfigPanelistWebsiteUrlInteractor = getConfigPanelistWebsiteUrlInteractor;
        this.getShowHelpEmailInteractor = getShowHelpEmailInteractor;
        this.getShowContactUsInteractor = getShowContactUsInteractor;
        this.getShowFeedBackListInteractor = getShowFeedBackListInteractor;
        this.getHelpEmailBodyInteractor = getHelpEmailBodyInteractor;
        this.getHelpEmailSubjectInteractor = getHelpEmailSubjectInteractor;
        this.getHelpEmailInteractor = getHelpEmailInteractor;
        this.getDeviceNameAction = getDeviceNameAction;
        this.getConfigNcpFacebookUrlInteractor = getConfigNcpFacebookUrlInteractor;

        // toSerialized keeps emissions from overlapping, since onNext is called both from the
        // caller's thread and from the io threads used by submitFeedback.
        selectedFeedbackCategorySubject = BehaviorSubject.createDefault(Optional.<FeedbackCategory>absent()).toSerialized();
        messageSubject = BehaviorSubject.createDefault(StringWithSelection.create("")).toSerialized();
        onOpenFaqEmitter = new RxEventEmitter<>();
        onCategoryOrMessageMissingEmitter = new RxEventEmitter<>();
        onMessageMissingEmitter = new RxEventEmitter<>();
        onSubmitProgressVisibleSubject = BehaviorSubject.createDefault(false).toSerialized();
        onSubmitFeedbackSuccessEmitter = new RxEventEmitter<>();
        onSubmitFeedbackErrorEmitter = new RxEventEmitter<>();
        onOpenPhoneEmitter = new RxEventEmitter<>();
        onOpenEmailEmitter = new RxEventEmitter<>();
        onOpenWebsiteEmitter = new RxEventEmitter<>();

        uiLock = new LogicalLock();
        submitFeedbackLock = new LogicalLock();
        submitFeedbackDisposable = new SerialDisposable();
        openEmailDisposable = new SerialDisposable();
        openWebsiteDisposable = new SerialDisposable();
        openPhoneDisposable = new SerialDisposable();

        restoreStateLock = new LogicalLock();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposing cancels any pending submission or lookup; for a submission this still runs
        // doFinally, so its lock is released.
        submitFeedbackDisposable.dispose();
        openEmailDisposable.dispose();
        openWebsiteDisposable.dispose();
        openPhoneDisposable.dispose();
    }

    /**
     * blockingFirst returns at once because both subjects are BehaviorSubjects with defaults; an
     * absent category is stored as null.
     */
    public State getState() {
        return new State(
                selectedFeedbackCategorySubject.blockingFirst().orNull(),
                messageSubject.blockingFirst());
    }

    public void restoreState(State state) {
        // The lock is checked before the null test, so a null state still passes through it; when
        // lock() reports true the call does nothing.
        if (restoreStateLock.lock()) return;

        if (state == null) return;

        // fromNullable turns a null category back into absent, matching what getState wrote.
        selectedFeedbackCategorySubject.onNext(Optional.fromNullable(state.getFeedbackCategory()));
        messageSubject.onNext(state.getMessage());
    }

    /**
     * combineLatest emits nothing until each of the nine sources has emitted at least once, then
     * re-emits on any change, such as every setMessage call.
     */
    public Observable<ContactUsInfo> getContactUsInfo() {
        return Observable
                .combineLatest(
                        getShowContactUsInteractor.get(),
                        getShowFeedBackListInteractor.get(),
                        getShowHelpEmailInteractor.get(),
                        getFeedbackCategoriesInteractor.get(),
                        selectedFeedbackCategorySubject,
                        messageSubject,
                        getPanelistSupportPhoneInteractor.get(),
                        getHelpEmailInteractor.get(),
                        getConfigPanelistWebsiteUrlInteractor.get(),
                        (showContactUs,
                         showFeedbackCategoriesSelection,
                         showHelpEmailInfo,
                         feedbackCategories,
                         selectedFeedbackCategoryOpt,
                         message,
                         supportPhone,
                         supportEmail,
                         communityUrl) -> {
                            // The Facebook URL is read from its interactor on each emission rather
                            // than combined as a stream, so a change to it alone triggers no new
                            // ContactUsInfo.
                            return new ContactUsInfo(
                                    showContactUs,
                                    showFeedbackCategoriesSelection,
                                    showHelpEmailInfo,
                                    feedbackCategories,
                                    selectedFeedbackCategoryOpt.orNull(),
                                    message,
                                    supportPhone,
                                    supportEmail,
                                    communityUrl,
                                    getConfigNcpFacebookUrlInteractor.get());
                        });
    }

    public Observable<Object> getOnOpenFaq() {
        return onOpenFaqEmitter.observe();
    }

    public Observable<Object> getOnCategoryOrMessageMissing() {
        return onCategoryOrMessageMissingEmitter.observe();
    }

    public Observable<Object> getOnMessageMissing() {
        return onMessageMissingEmitter.observe();
    }

    public Observable<Boolean> getOnSubmitProgressVisible() {
        return onSubmitProgressVisibleSubject;
    }

    public Observable<Object> getOnSubmitFeedbackSuccess() {
        return onSubmitFeedbackSuccessEmitter.observe();
    }

    public Observable<SubmitFeedbackException> getOnSubmitFeedbackError() {
        return onSubmitFeedbackErrorEmitter.observe();
    }

    public Observable<String> getOnOpenPhone() {
        return onOpenPhoneEmitter.observe();
    }

    public Observable<EmailInfo> getOnOpenEmail() {
        return onOpenEmailEmitter.observe();
    }

    public Observable<String> getOnOpenWebsite() {
        return onOpenWebsiteEmitter.observe();
    }

    /**
     * Guava's Optional.of rejects null, so a null category has to go through
     * clearFeedbackCategorySelection instead.
     */
    public void selectFeedbackCategory(FeedbackCategory feedbackCategory) {
        selectedFeedbackCategorySubject.onNext(Optional.of(feedbackCategory));
    }

    public void clearFeedbackCategorySelection() {
        selectedFeedbackCategorySubject.onNext(Optional.<FeedbackCategory>absent());
    }

    /**
     * Each call re-emits ContactUsInfo, and the latest value is what submitFeedback and getState
     * read.
     */
    public void setMessage(StringWithSelection message) {
        messageSubject.onNext(message);
    }

    public void submitFeedback() {
        // When lock() reports true a submission is already under way and this call is dropped.
        if (submitFeedbackLock.lock()) return;

        submitFeedbackDisposable.set(
                getContactUsInfo()
                        .take(1)
                        .flatMap(contactUsInfo -> {
                            FeedbackCategory selectedFeedbackCategory = contactUsInfo.getSelectedFeedbackCategory();
                            String message = contactUsInfo.getMessage().getText();

                            boolean feedbackCategoryNotSelected = contactUsInfo.isFeedbackCategorySelectorVisible() && selectedFeedbackCategory == null;
                            boolean messageIsBlank = StringUtils.isBlank(message);

                            // Example: with the selector visible, a missing category or a blank
                            // message such as "  " fires the combined event. With it hidden, only
                            // a blank message stops the send, and a null category is sent as the
                            // placeholder text below.
                            if (contactUsInfo.isFeedbackCategorySelectorVisible() && (feedbackCategoryNotSelected || messageIsBlank)) {
                                onCategoryOrMessageMissingEmitter.onNext(RxEventEmitter.EMPTY);
                                return Observable.empty();
                            }

                            if (messageIsBlank) {
                                onMessageMissingEmitter.onNext(RxEventEmitter.EMPTY);
                                return Observable.empty();
                            }

                            FeedBack feedback = new FeedBack();
                            feedback.setComment(message);
                            feedback.setFeedback(selectedFeedbackCategory == null ? "no feedback category selected" : selectedFeedbackCategory.getDescription());
                            // The version literal matches the {app_version} replacement in
                            // formatEmailTemplate; both must change together.
                            feedback.setAppVersion("6.0.3");
                            feedback.setModel(getDeviceNameAction.get());
                            feedback.setOsVersion(Build.VERSION.RELEASE);

                            // An empty result from the validation branches completes the chain
                            // without calling the success handler, so the draft is kept.
                            return ncpMobileService.sendFeedBack(feedback);
                        })
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(d -> onSubmitProgressVisibleSubject.onNext(true))
                        .doOnTerminate(() -> onSubmitProgressVisibleSubject.onNext(false))
                        .doFinally(submitFeedbackLock::unlock)
                        .subscribe(
                                result -> {
                                    // Only a successful response clears the draft, emitting absent
                                    // and an empty message before announcing success.
                                    selectedFeedbackCategorySubject.onNext(Optional.<FeedbackCategory>absent());
                                    messageSubject.onNext(StringWithSelection.create(""));
                                    onSubmitFeedbackSuccessEmitter.onNext(RxEventEmitter.EMPTY);
                                },
                                error -> {
                                    // The support phone is attached to the error so the screen can
                                    // show it; blockingFirst waits on the thread delivering the
                                    // error.
                                    String phone = getPanelistSupportPhoneInteractor.get().blockingFirst();
                                    onSubmitFeedbackErrorEmitter.onNext(new SubmitFeedbackException(error, phone));
                                }));
    }

    public void openPhone() {
        // When lock(300) reports true the tap is ignored; the same uiLock is used by openPhone,
        // openEmail, openWebsite, openFacebook and openFaq.
        if (uiLock.lock(300)) return;

        openPhoneDisposable.set(
                getPanelistSupportPhoneInteractor.get()
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe(onOpenPhoneEmitter::onNext));
    }

    /**
     * Reads one ContactUsInfo snapshot so the subject and body templates see the current category
     * and message.
     */
    public void openEmail() {
        if (uiLock.lock(300)) return;

        openEmailDisposable.set(getContactUsInfo()
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(contactUsInfo -> {
                    // Each value is read with blockingFirst on the io thread. address is the
                    // configured help address, while toRecipients wraps the value from
                    // getEmailInteractor.
                    String address = getHelpEmailInteractor.get().blockingFirst();
                    String[] toRecipients = new String[]{ getEmailInteractor.get().blockingFirst() };
                    String subject = formatEmailTemplate(contactUsInfo, getHelpEmailSubjectInteractor.get());
                    String body = formatEmailTemplate(contactUsInfo, getHelpEmailBodyInteractor.get());

                    onOpenEmailEmitter.onNext(new EmailInfo(address, toRecipients, subject, body));
                }));
    }

    /**
     * Replaces every occurrence of each brace placeholder with a value from the snapshot and
     * device; a missing username or category becomes an empty string. For example, "v{app_version}
     * on {model}" becomes "v6.0.3 on " followed by the device name, and a placeholder not in the
     * map stays as written.
     */
    private String formatEmailTemplate(ContactUsInfo contactUsInfo, String template) {
        Map<String, String> replacements = new HashMap<>();
        replacements.put("{panelist_id}", StringUtils.defaultString(getUsernameInteractor.get().blockingFirst().orNull()));
        replacements.put("{model}", getDeviceNameAction.get());
        replacements.put("{os_version}", Build.VERSION.RELEASE);
        replacements.put("{feedback}", contactUsInfo.getSelectedFeedbackCategory() != null ? contactUsInfo.getSelectedFeedbackCategory().getDescription() : "");
        replacements.put("{comment}", contactUsInfo.getMessage().getText());
        replacements.put("{app_version}", "6.0.3");

        for (Map.Entry<String, String> entry : replacements.entrySet()) {
            template = template.replace(entry.getKey(), entry.getValue());
        }

        return template;
    }

    public void openWebsite() {
        if (uiLock.lock(300)) return;

        openWebsiteDisposable.set(getConfigPanelistWebsiteUrlInteractor.get()
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(url -> {
                    if (!url.startsWith("https://") && !url.startsWith("http://")) {
                        url = "http://" + url;
                    }

                    onOpenWebsiteEmitter.onNext(url);
                }));
    }

    public void openFacebook() {
        if (uiLock.lock(300)) return;

        String url = getConfigNcpFacebookUrlInteractor.get();
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "https://" + url;
        }

        onOpenWebsiteEmitter.onNext(url);
    }

    public void openFaq() {
        if (uiLock.lock(300)) return;

        // RxEventEmitter.EMPTY carries no data; only the arrival of the event matters.
        onOpenFaqEmitter.onNext(RxEventEmitter.EMPTY);
    }

    /**
     * Snapshot written by getState for saving; feedbackCategory is null when none is chosen. Java
     * serialization succeeds only if FeedbackCategory and StringWithSelection are serializable as
     * well.
     */
    public static class State implements Serializable {
        private final FeedbackCategory feedbackCategory;
        private final StringWithSelection message;

        public State(FeedbackCategory feedbackCategory, StringWithSelection message) {
            this.feedbackCategory = feedbackCategory;
            this.message = message;
        }

        public FeedbackCategory getFeedbackCategory() {
            return feedbackCategory;
        }

        public StringWithSelection getMessage() {
            return message;
        }
    }
}
