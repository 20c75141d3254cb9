/*
 * Keeps a silent badge notification up to date with the number of available surveys and unread
 * messages. updateBadges() skips candidates and refreshes the Message Center inbox.
 * calculateUnreadCount() then fetches app messages and combines the candidate flag, messages and
 * surveys into a BadgesInfo, which showNotification() posts. The running pipeline lives in
 * badgeUpdaterDisposable, and onDestroy() tears it down.
 */
package com.eldavik.ncpmobile.interactors;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.eldavik.ncpmobile.R;
import com.eldavik.ncpmobile.interactors.configuration.IsUserCandidateInteractor;
import com.eldavik.ncpmobile.interactors.content.FetchMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetMessagesInteractor;
import com.eldavik.ncpmobile.interactors.content.GetSurveysInteractor;
import com.eldavik.ncpmobile.models.MessageData;
import com.eldavik.ncpmobile.models.presentation.BadgesInfo;
import com.eldavik.ncpmobile.network.NcpMobileService;
import com.urbanairship.UAirship;
import com.urbanairship.messagecenter.MessageCenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShowNotificationInteractor {
  private final GetMessagesInteractor getMessagesInteractor;
  private final NcpMobileService ncpMobileService;

  private final SerialDisposable loadMessagesDisposable;
  /**
   * Starts with an empty map so subscribers get a value at once; toSerialized() serializes
   * emissions coming from several threads.
   */
  private final Subject<Map<Integer, MessageData>> messageContentMapSubject;
  private final CalculateUnreadMessagesCountInteractor calculateUnreadMessagesCountInteractor;
  private final IsUserCandidateInteractor isUserCandidateInteractor;

  private final GetSurveysInteractor getSurveysInteractor;
  private final CalculateAvailableSurveyCountInteractor calculateAvailableSurveyCountInteractor;
  /**
   * set() disposes the previous subscription, so each badge calculation replaces the one before
   * it.
   */
  private final SerialDisposable badgeUpdaterDisposable;
  private final FetchMessagesInteractor fetchMessagesInteractor;

  @Inject
  public ShowNotificationInteractor(NcpMobileService ncpMobileService,
                                    IsUserCandidateInteractor isUserCandidateInteractor,
                                    GetMessagesInteractor getMessagesInteractor,
                                    GetSurveysInteractor getSurveysInteractor,
                                    CalculateAvailableSurveyCountInteractor calculateAvailableSurveyCountInteractor,
                                    CalculateUnreadMessagesCountInteractor calculateUnreadMessagesCountInteractor,
                                    FetchMessagesInteractor fetchMessagesInteractor) {
    this.isUserCandidateInteractor = isUserCandidateInteractor;
    this.getMessagesInteractor = getMessagesInteractor;
    this.getSurveysInteractor = getSurveysInteractor;
    this.ncpMobileService = ncpMobileService;

    this.calculateAvailableSurveyCountInteractor = calculateAvailableSurveyCountInteractor;
    this.calculateUnreadMessagesCountInteractor = calculateUnreadMessagesCountInteractor;

    this.fetchMessagesInteractor = fetchMessagesInteractor;
    this.loadMessagesDisposable = new SerialDisposable();
    this.badgeUpdaterDisposable = new SerialDisposable();
    this.messageContentMapSubject = BehaviorSubject.<Map<Integer, MessageData>>createDefault(new HashMap<Integer, MessageData>()).toSerialized();
  }

  public void updateBadges() {

    // blockingFirst() blocks the calling thread until the candidate flag emits.
    if (this.isUserCandidateInteractor.get().blockingFirst()) {

      // don't show notification if it is a candidate
      return;
    }
    MessageCenter.shared()
        .getInbox()
        .fetchMessages((success) -> {
          // Runs whether or not the inbox fetch succeeded, so badges are recalculated even when it
          // fails.
          calculateUnreadCount();
        });
  }

  private void calculateUnreadCount() {
    // defer() calls fetch() only at subscription, on the io scheduler, and onErrorComplete() lets
    // the badge stream start even when that fetch fails. combineLatest then emits only after all
    // three streams have produced a value, and again whenever any of them changes, so the
    // notification is reposted on each update.
    badgeUpdaterDisposable.set(
        Completable.defer(fetchMessagesInteractor::fetch)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .andThen(
                Observable.combineLatest(
                    this.isUserCandidateInteractor.get(),
                    this.getMessagesInteractor.get(),
                    this.getSurveysInteractor.get(),
                    (isCandidate, messages, surveys) -> {

                      // Candidates always get zero surveys on the badge; for others the count
                      // comes from the current survey list.
                      int availSurveyCount =  this.isUserCandidateInteractor.get().blockingFirst() ? 0 : calculateAvailableSurveyCountInteractor.calculateAvailableSurveyCount(surveys);

                      // we have different message models for candidate and confirmed panelist
                      int unreadMessageCount = isCandidate ? calculateUnreadMessagesCountInteractor.calculateUnreadMessagesCount(messages) : MessageCenter.shared().getInbox().getUnreadCount();

                      return new BadgesInfo(availSurveyCount, unreadMessageCount);
                    }
                )
            )
            .subscribe(this::showNotification)
    );
  }

  public void onDestroy() {
    // A disposed SerialDisposable stays disposed, so a later set() disposes its new subscription
    // right away and this instance posts no more badges.
    loadMessagesDisposable.dispose();
    badgeUpdaterDisposable.dispose();
  }

  /**
   * Posts or replaces the badge notification. For example, a total of 3 sets number 3 and the
   * notification_message text, while a total of 0 sets number 0 and clears the text.
   */
  private void showNotification(BadgesInfo badgesInfo) {
    int unreadCount = badgesInfo.getTotalCount();
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(UAirship.getApplicationContext(), "ncp-channel-07")
            .setSmallIcon(R.drawable.ic_launcher)
            .setNumber(unreadCount)
            .setChannelId("ncp-channel-07")
            .setAutoCancel(true)
            .setSilent(true);

    if(unreadCount >0){

      builder.setContentText(UAirship.getApplicationContext().getResources().getString(R.string.notification_message));
    }else{
      builder.setContentText(null);
    }

    // Creating a channel whose id already exists does not add a second one, so this runs on every
    // call. IMPORTANCE_MIN keeps it quiet, while setShowBadge(true) allows the launcher badge.
    NotificationChannel notificationChannel = new NotificationChannel("ncp-channel-07", "NCP Message Channel", NotificationManager.IMPORTANCE_MIN);
    notificationChannel.setShowBadge(true);

    NotificationManager notificationManager = (NotificationManager) UAirship.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

    notificationManager.createNotificationChannel(notificationChannel);
    // The fixed id 50 makes each post replace the previous badge notification instead of adding
    // another.
    notificationManager.notify(50, builder.build());
  }
}
