/*
 * Restores the shopper list saved as JSON under the "shoppers" key of the preferences bound to the
 * PrefsBackupFile name, turning it into ShopperInfo objects with Gson.
 */
package com.eldavik.ncpmobile.interactors.content;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eldavik.ncpmobile.models.ShopperInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

public class GetShoppersFromPrefsBackupFileInteractor {

  private final SharedPreferences sharedPreferences;

  @Inject
  public GetShoppersFromPrefsBackupFileInteractor(@Named("PrefsBackupFile") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public List<ShopperInfo> get() {
    String shopperSerialized = sharedPreferences.getString("shoppers", "");

    List<ShopperInfo> shopperInfoList;

    // A missing key reads back as the default value. A blank or whitespace-only value also skips
    // parsing and yields a new mutable list.
    if (StringUtils.isNotBlank(shopperSerialized)) {
      // The anonymous TypeToken subclass keeps the List<ShopperInfo> generic type, so Gson builds
      // ShopperInfo elements. Malformed JSON makes fromJson throw.
      Type dataType = new TypeToken<List<ShopperInfo>>(){}.getType();
      shopperInfoList = new Gson().fromJson(shopperSerialized, dataType);
    }
    else {
      shopperInfoList = new ArrayList<>();
    }

    return shopperInfoList;
  }
}
