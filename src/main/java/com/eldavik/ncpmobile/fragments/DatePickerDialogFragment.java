/*
 * Shows a platform date picker seeded with a Joda DateTime from the fragment arguments and
 * publishes the picked day as a DateTime on an Rx stream. create packs the date and a tag into the
 * arguments bundle, and onCreate reads the date back. onCreateDialog builds the dialog; on each
 * pick it emits through onDateSelectedEmitter, which getOnDateSelected exposes to callers.
 */
package com.eldavik.ncpmobile.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldavik.ncpmobile.ext.RxEventEmitter;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * {@link DatePickerDialog} supports both {@link DateTime} and {@code tag} for further classification
 */
public class DatePickerDialogFragment extends DaggerDialogFragment {

  private DateTime date;

  /**
   * Emits one value for each date the user confirms; callers subscribe through getOnDateSelected.
   */
  private final RxEventEmitter<DateTime> onDateSelectedEmitter = new RxEventEmitter<>();

  public static DatePickerDialogFragment create(DateTime date, String tag) {
    DatePickerDialogFragment fragment = new DatePickerDialogFragment();

    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_DATE, date);
    bundle.putSerializable(ARG_TAG, tag);

    fragment.setArguments(bundle);
    return fragment;
  }

  public Observable<DateTime> getOnDateSelected() {
    return onDateSelectedEmitter.observe();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // create must receive a non-null date, because onCreateDialog dereferences this field.
    date = (DateTime) getArguments().getSerializable(ARG_DATE);
  }

  @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // The picker counts months from 0, so Joda month 3 is passed in as 2, and the callback's 2
    // becomes 3 again through monthOfYear + 1.
    return new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {

      // Fallback value, used when the date string below cannot be parsed
      DateTime dateTime = new DateTime()
          .withYear(year)
          .withMonthOfYear(monthOfYear + 1) // month of year starting from zero
          .withDayOfMonth(dayOfMonth);

      try {
        // Months and days are not zero-padded, so month 3 gives "-3-"; SimpleDateFormat's numeric
        // MM and dd fields still parse this.
        String unzonedDateString = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date zonedDate = format.parse(unzonedDateString + " UTC");
        dateTime = new DateTime(zonedDate);
      } catch (ParseException e) {
      }

      // Called from the dialog's callback, once per confirmed pick, with either the parsed value
      // or the fallback.
      onDateSelectedEmitter.onNext(dateTime);

    }, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
  }

  public static final String ARG_DATE = "date";
  public static final String ARG_TAG = "tag";
}
