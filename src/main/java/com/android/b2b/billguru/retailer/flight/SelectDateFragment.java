/*
 * An activity with a CalendarView that keeps the chosen day as an already formatted string in a
 * field. The date-change listener rewrites that string, and Done only reads it, so the result is
 * always exactly the text the user last saw under the calendar.
 */
package com.android.b2b.billguru.retailer.flight;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.SelectDateDilogBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date picker screen opened for a result. "DateType" "return" returns the picked day as
 * "returndate", anything else as "departuredate", in dd/MM/yyyy form. Days before today cannot be
 * picked; today is picked until the user taps another day.
 */
public class SelectDateFragment extends AppCompatActivity {

    private SelectDateDilogBinding binding;
    private String dateType;
    private String selectedDate;
    /**
     * Uses the device's default locale and time zone, and is only called on the UI thread from
     * onCreate and the listeners.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_date_dilog);
        dateType = getIntent().getStringExtra("DateType");
        // equalsIgnoreCase returns false on a null argument, so a missing "DateType" gets the
        // departure title.
        binding.title.setText("return".equalsIgnoreCase(dateType) ? "Select return date" : "Select departure date");

        Calendar today = Calendar.getInstance();
        // Sets the bound one second before the present moment, so today is still inside the
        // allowed range.
        binding.calendarView.setMinDate(today.getTimeInMillis() - 1000);
        // Done pressed without a tap returns today's date, because the field is filled here first.
        selectedDate = sdf.format(today.getTime());
        binding.selectedDate.setText(selectedDate);

        binding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // CalendarView months are zero-based like Calendar's, so they pass straight through;
            // the time of day stays at now, but only the date is formatted.
            picked.set(year, month, dayOfMonth);
            selectedDate = sdf.format(picked.getTime());
            binding.selectedDate.setText(selectedDate);
        });

        binding.done.setOnClickListener(v -> {
            Intent data = new Intent();
            // This is the same test as the title, so the title and the result key always agree.
            if ("return".equalsIgnoreCase(dateType)) {
                data.putExtra("returndate", selectedDate);
            } else {
                data.putExtra("departuredate", selectedDate);
            }
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
