/*
 * Builds lists of LandingScreenItem for landing, soft, referral and pick-n-win screens from
 * ScreenItems read from preferences. get(type) keeps the items whose screen_key starts with the
 * type name plus an underscore and groups them by screen_num. parseToLandingScreens then fills one
 * LandingScreenItem per group, placing each item as desc, title or img by the last
 * underscore-separated part of its key. Landing and soft screens drop any screen missing one of
 * the three parts, while referral and pick-n-win screens are returned as built.
 */
package com.eldavik.ncpmobile.interactors.configuration;

import android.app.Application;
import android.content.Context;

import androidx.collection.ArraySet;

import com.eldavik.ncpmobile.interactors.GetLandingFallbackData;
import com.eldavik.ncpmobile.models.LandingScreenItem;
import com.eldavik.ncpmobile.models.ScreenItem;
import com.eldavik.ncpmobile.models.ScreenType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetMatchingScreensInteractor {

    private final GetScreenItemsInPrefsInteractor getScreenItemsInPrefsInteractor;
    private final Application application;
    private GetLandingFallbackData getLandingFallbackData;


    @Inject
    public GetMatchingScreensInteractor(GetScreenItemsInPrefsInteractor getScreenItemsInPrefsInteractor,
                                        Application application) {
        this.getScreenItemsInPrefsInteractor = getScreenItemsInPrefsInteractor;
        this.application = application;
    }

    /**
     * Keeps, in input order, only the screens whose title, img and desc are all non-null; an empty
     * input gives an empty list.
     */
    private List<LandingScreenItem> validateLandingScreenItems(List<LandingScreenItem> landingScreenItems) {
        List<LandingScreenItem> validatedScreenItems = new ArrayList<>();
        Context context = application.getApplicationContext();
        getLandingFallbackData = new GetLandingFallbackData(context);

        for (int i = 0; i < landingScreenItems.size(); i++) {
            LandingScreenItem tempLandingScreenItem = landingScreenItems.get(i);
            ScreenItem tempDesc = tempLandingScreenItem.getDesc();
            ScreenItem tempTitle = tempLandingScreenItem.getTitle();
            ScreenItem tempImage = tempLandingScreenItem.getImg();
            if (tempTitle != null && tempImage != null && tempDesc != null) {
                validatedScreenItems.add(tempLandingScreenItem);
            }
        }
        return validatedScreenItems;
    }

    //Gets the ScreenItems of the given type and groups them by screen_num.
    private List<List<ScreenItem>> get(ScreenType type) {
        List<ScreenItem> screenItems;
        List<ScreenItem> matchingScreenItems = new ArrayList<>();
        List<List<ScreenItem>> screens = new ArrayList<>();
        // The trailing underscore means a key matches only when the type name is followed by "_",
        // not when it is just the start of a longer word.
        String screenKey = String.format("%s_", ScreenType.Companion.toString(type));
        // Holds each distinct screen_num once; its indexOf positions decide which group list an
        // item lands in.
        ArraySet<Integer> screenNumbers = new ArraySet<>();

        // blockingFirst waits on the calling thread for the first emission and throws if the
        // preference Observable completes without emitting.
        screenItems = getScreenItemsInPrefsInteractor.get(type).blockingFirst();


        //Gets all screen items with matching screen_keys with the ScreenType.
        for (ScreenItem screenItem : screenItems) {
            if (screenItem.getScreen_key().startsWith(screenKey)) {
                matchingScreenItems.add(screenItem);
                screenNumbers.add(screenItem.getScreen_num()); //Puts the screen_num in an ArraySet.

            }
        }

        //Create one list per unique screen_num in screenNumbers.
        for (int i = 0; i < screenNumbers.size(); i++) {
            screens.add(new ArrayList<>());
        }

        //Put each ScreenItem into the list of its screen_num.
        for (int i = 0; i < matchingScreenItems.size(); i++) {
            ScreenItem tempScreenItem = matchingScreenItems.get(i);
            // Every matching item's screen_num was added to the set above, so indexOf finds it;
            // with the set {2, 5}, an item numbered 5 goes to the list at indexOf(5).
            List<ScreenItem> tmpList = screens.get(screenNumbers.indexOf(tempScreenItem.getScreen_num()));
            if (tmpList != null) {
                tmpList.add(tempScreenItem);
            }
        }
        return screens;
    }

    /**
     * Output index i is built from group i, so screen order follows the group order from get.
     * bypassValidation chooses whether incomplete screens are filtered out.
     */
    private Observable<List<LandingScreenItem>> parseToLandingScreens(List<List<ScreenItem>> fetchedScreenList,
                                                                      boolean bypassValidation) {
        List<LandingScreenItem> landingScreens = new ArrayList<>();

        //Initialize the list with LandingScreenItems.
        for (int i = 0; i < fetchedScreenList.size(); i++) {
            landingScreens.add(new LandingScreenItem());
        }

        //Assigns each ScreenItem to desc, title or img by the last part of its screen_key.
        for (int i = 0; i < fetchedScreenList.size(); i++) {
            List<ScreenItem> tempScreenItems = fetchedScreenList.get(i);
            LandingScreenItem tempScreen = landingScreens.get(i);
            for (ScreenItem screenItem : tempScreenItems) {
                String screenItemKeyString = screenItem.getScreen_key();
                // A key such as "abc_title" splits into [abc, title], and the last part picks the
                // slot. A later item with the same suffix in the same group overwrites the earlier
                // one, and an unknown suffix is ignored.
                String[] currentScreenKey = screenItemKeyString.split("_");
                // split returns an empty array only when the key is made of underscores alone,
                // such as "__"; an empty key gives [""], which reaches the switch and matches
                // nothing.
                if (currentScreenKey.length == 0) continue; //Parse error, skip entry.
                switch (currentScreenKey[currentScreenKey.length - 1]) {
                    case "desc":
                        tempScreen.setDesc(screenItem);
                        break;
                    case "title":
                        tempScreen.setTitle(screenItem);
                        break;
                    case "img":
                        tempScreen.setImg(screenItem);
                        break;
                }
            }
        }

        if (bypassValidation) {
            return Observable.just(landingScreens);
        } else {
            List<LandingScreenItem> validatedLandingScreens = validateLandingScreenItems(landingScreens);
            return Observable.just(validatedLandingScreens);
        }
    }

    /**
     * Validates, so landing screens lacking title, img or desc are dropped. get runs when this
     * method is called, not at subscription, because Observable.just receives an already computed
     * list.
     */
    public Observable<List<LandingScreenItem>> getLandingScreens() {
        return Observable.just(get(ScreenType.LANDING))
                .flatMap(fetchedScreenItems -> parseToLandingScreens(fetchedScreenItems, false));
    }

    /**
     * Same eager read and validation as landing screens, for the SOFT type.
     */
    public Observable<List<LandingScreenItem>> getSoftScreens() {
        return Observable.just(get(ScreenType.SOFT))
                .flatMap(fetchedScreenItems -> parseToLandingScreens(fetchedScreenItems, false));
    }

    /**
     * Skips validation, so a referral screen may come back with a null title, img or desc.
     */
    public Observable<List<LandingScreenItem>> getReferralScreens() {
        return Observable.just(get(ScreenType.REFERRAL))
                .flatMap(fetchedReferralScreenItems -> parseToLandingScreens(fetchedReferralScreenItems, true));
    }

    /**
     * Also skips validation, so incomplete pick-n-win screens are kept with null parts.
     */
    public Observable<List<LandingScreenItem>> getPickNWinComingSoonScreens() {
        return Observable.just(get(ScreenType.PICK_N_WIN))
                .flatMap(fetchedPickNWinScreenItems -> parseToLandingScreens(fetchedPickNWinScreenItems, true));
    }
}
