/*
 * Shows one editable passenger form per row of a RecyclerView for a flight booking and writes what
 * the user enters back into shared Passenger objects. The label list sets the row count, and the
 * second word of each label makes a row adult, child or infant, which fixes its title choices and
 * its type code. Flag strings of "YES" or "NO" hide fields during binding and make fields required
 * in validate(). Countries are picked outside the adapter through the listener, and the host then
 * hands back data with setDetails(). The isPressed gate blocks title changes while such a pick is
 * pending.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.PassengerItemBinding;
import com.android.b2b.billguru.retailer.flight.models.Passenger;
import com.android.b2b.billguru.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.PassengerViewHolder> {

    String ispiCountry;
    private Context context;
    /**
     * Row labels. The size of this list is the row count, and the second space-separated word of
     * each label (Adult, Child or Infant) picks the row kind, so it must line up index by index
     * with passengerList.
     */
    private List<String> passenger;
    /**
     * Models the rows edit in place; validate() and getPassenger() read this same list, not a
     * copy.
     */
    private List<Passenger> passengerList;
    /**
     * Flags compared case-insensitively. "NO" hides the matching field in bind(), "YES" makes it
     * required in validate(), and any other value does neither; a null flag makes bind and
     * validate throw.
     */
    String DOBMandatory;
    String ISPassportMandatory;
    String ISPICountry;
    String nationality;
    String passportExpiryDateMandatory;
    /**
     * Gate for the title checkboxes: while it is anything other than "No", a newly checked title
     * is unchecked again at once. It is set to "Yes" by the country clicks and set back to "No" by
     * bind() when the passenger already has a title, or by setPressed().
     */
    String isPressed = "No";
    private PassengerCountryLisener listener;
    private int adults, child, infant;

    /**
     * Keeps the list references as given, so later edits by rows are visible to the caller's
     * lists. nationalityMandatory is stored in the field nationality.
     */
    public PassengerAdapter(PassengerCountryLisener listener, Context context, int adult, int child, int infant, List<String> passenger, List<Passenger> passengerList, String ISPICountry, String DOBMandatory, String nationalityMandatory, String ISPassportMandatory, String passportExpiryDateMandatory, String expiryDateMandatory) {
        this.context = context;
        this.adults = adult;
        this.child = child;
        this.infant = infant;
        this.passenger = passenger;
        this.passengerList = passengerList;
        this.nationality = nationalityMandatory;
        this.ISPICountry = ISPICountry;
        this.passportExpiryDateMandatory = passportExpiryDateMandatory;
        this.ISPassportMandatory = ISPassportMandatory;
        this.DOBMandatory = DOBMandatory;
        this.listener = listener;
    }

    /**
     * Lets the host open or close the title gate, for example to reopen it once a country pick has
     * returned.
     */
    public void setPressed(String s) {
        isPressed = s;
    }

    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        PassengerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.passenger_item, parent, false);
        return new PassengerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PassengerViewHolder holder, int position) {
        // The position indexes passengerList, while getItemCount() counts the label list, so
        // passengerList must be at least as long as the labels.
        Passenger passenger = passengerList.get(position);
        holder.bind(passenger, position);
    }

    @Override
    public int getItemCount() {
        // Both branches yield passenger.size(), so an empty label list shows no rows.
        return passenger.size() == 0 ? 0 : passenger.size();
    }

    /**
     * One row's binding plus the two date listeners, which bind() rebuilds for whichever passenger
     * the holder currently shows.
     */
    public class PassengerViewHolder extends RecyclerView.ViewHolder {
        private PassengerItemBinding binding;
        /**
         * Minimum raw text length for names and passport number; with 1, only an empty field gets
         * the error style.
         */
        private int maxLength = 1;
        /**
         * Shared by both date buttons; each date listener dismisses whichever dialog was opened
         * last.
         */
        DatePickerDialog datePickerDialog;
        private DatePickerDialog.OnDateSetListener mdateSet;
        private DatePickerDialog.OnDateSetListener expirysetDate;
        private Date birthdate;

        public PassengerViewHolder(PassengerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Watchers are added once per holder rather than per bind and look up the model
            // through getAdapterPosition(), so after recycling they write into the passenger now
            // shown.
            registerTextWatchers();
        }

        /**
         * Resets the titles, sets up options by passenger type, hides unneeded fields, installs
         * click and date listeners, then fills the text. Any exception is printed and ends binding
         * early, leaving the row partly set up.
         */
        void bind(final Passenger passenger, int position) {
            try {
                // Listeners are removed before the checks are cleared so that the resets cannot
                // run the previous passenger's listeners and overwrite that passenger's title.
                binding.title1.setOnCheckedChangeListener(null);
                binding.title2.setOnCheckedChangeListener(null);
                binding.title3.setOnCheckedChangeListener(null);
                binding.title1.setChecked(false);
                binding.title2.setChecked(false);
                binding.title3.setChecked(false);
                binding.title.setText(PassengerAdapter.this.passenger.get(position));
                // For a label such as "2 Child", s[1] is "Child"; a label without a space makes
                // s[1] throw, which the catch below absorbs.
                String[] s = PassengerAdapter.this.passenger.get(position).split(" ");
                Log.d("compaire", s[1]);
                Log.d("PassengerType", passenger.getPassengerType() != null ? passenger.getPassengerType() : "NA");
                Log.d("Title", passenger.getTitle() != null ? passenger.getTitle() : "NA");
                // Adults get three titles and type code "A"; a stored title is checked again so a
                // recycled row shows it.
                if (s[1].equalsIgnoreCase("Adult")) {
                    binding.title1.setText("Mr");
                    binding.title2.setText("Ms");
                    binding.title3.setText("Mrs");
                    binding.title1.setVisibility(View.VISIBLE);
                    binding.title2.setVisibility(View.VISIBLE);
                    binding.title3.setVisibility(View.VISIBLE);
                    passenger.setPassengerType("A");

                    if (passenger.getTitle() != null) {
                        Log.d("Lrepresents", passenger.getTitle() + " " + isPressed);
                        switch (passenger.getTitle()) {
                            case "Mr":
                                binding.title1.setChecked(true);
                                break;
                            case "Ms":
                                binding.title2.setChecked(true);
                                break;
                            case "Mrs":
                                binding.title3.setChecked(true);
                                break;
                        }
                    }
                }

                // Children and infants share two titles, with the third box hidden; the type code
                // becomes "C" or "I".
                if (s[1].equalsIgnoreCase("Child") || s[1].equalsIgnoreCase("Infant")) {
                    binding.title1.setText("Mstr");
                    binding.title2.setText("Ms");
                    binding.title1.setVisibility(View.VISIBLE);
                    binding.title2.setVisibility(View.VISIBLE);
                    binding.title3.setVisibility(View.GONE);
                    if (s[1].equalsIgnoreCase("Child")) {
                        passenger.setPassengerType("C");
                    } else
                        passenger.setPassengerType("I");
                    if (passenger.getTitle() != null) {
                        switch (passenger.getTitle()) {
                            case "Mstr":
                                binding.title1.setChecked(true);
                                break;
                            case "Ms":
                                binding.title2.setChecked(true);
                                break;
                        }

                    }
                }

                // Birth date is hidden only for adults; child and infant rows keep the picker
                // because their age bands are checked. If the label matched no type and the model
                // has no type, getPassengerType() is null here and the catch ends binding.
                if (DOBMandatory.equalsIgnoreCase("NO")) {
                    if (passenger.getPassengerType().equalsIgnoreCase("A")) {
                        binding.fromDateBtn.setVisibility(View.GONE);
                        binding.dobRoot.setVisibility(View.GONE);
                    }
                }

                if (ISPassportMandatory.equalsIgnoreCase("NO")) {
                    binding.passportNumberEt.setVisibility(View.GONE);
                    binding.passportNumberRoot.setVisibility(View.GONE);
                    binding.passportDetails.setVisibility(View.GONE);

                }

                // Only the country text field is hidden here; the passport section is hidden
                // separately above.
                if (ISPICountry.equalsIgnoreCase("NO")) {
                    binding.issuingCountryEt.setVisibility(View.GONE);
                }

                if (passportExpiryDateMandatory.equalsIgnoreCase("NO")) {
                    binding.expiryBtn.setVisibility(View.GONE);
                    binding.expirtyRoot.setVisibility(View.GONE);
                }
                if (nationality.equalsIgnoreCase("NO")) {
                    binding.natinalityEt.setVisibility(View.GONE);
                }

                // Opens at today with today as the maximum, so no future birth date can be picked.
                // The result goes to mdateSet, which bind() assigns further down, before any click
                // can happen.
                binding.fromDateBtn.setOnClickListener(v -> {

                    final Calendar fromcalendar = Calendar.getInstance();
                    int year = fromcalendar.get(Calendar.YEAR);
                    int month = fromcalendar.get(Calendar.MONTH);
                    int day = fromcalendar.get(Calendar.DATE);

                    datePickerDialog = new DatePickerDialog(v.getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, mdateSet, year, month, day);
                    datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                    datePickerDialog.show();
                });

                // Opens at today and allows dates up to twenty years ahead; acceptance is decided
                // in expirysetDate.
                binding.expiryBtn.setOnClickListener(v -> {

                    final Calendar fromcalendar = Calendar.getInstance();
                    int year = fromcalendar.get(Calendar.YEAR);
                    int month = fromcalendar.get(Calendar.MONTH);
                    int day = fromcalendar.get(Calendar.DATE);

                    datePickerDialog = new DatePickerDialog(v.getContext(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, expirysetDate, year, month, day);
                    datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Calendar calendar = Calendar.getInstance();
                    // The maximum is the current year plus 20 with today's month and day, for
                    // example 10 March of year Y + 20 when today is 10 March of year Y.
                    calendar.set(calendar.get(Calendar.YEAR) + 20, fromcalendar.get(Calendar.MONTH), fromcalendar.get(Calendar.DAY_OF_MONTH));
                    long time = calendar.getTimeInMillis();
                    datePickerDialog.getDatePicker().setMaxDate(time);

                    datePickerDialog.show();
                });


                // Placeholder texts show when a value is null; validate() checks the model, so a
                // placeholder never counts as filled. These setText calls also run the text
                // watchers, which write the trimmed text back into the model.
                binding.natinalityEt.setText(passenger.getNationalityCountry() == null ? "Nationality" : passenger.getNationalityCountry());
                binding.issuingCountryEt.setText(passenger.getPassportIssuingCountry() == null ? "IssuingCountry" : passenger.getPassportIssuingCountry());
                binding.firstNameEt.setText(passenger.getFirstName() == null ? "" : passenger.getFirstName());
                binding.lastNameEt.setText(passenger.getLastName() == null ? "" : passenger.getLastName());
                binding.frequentFlyerNumberEt.setText(passenger.getFrequentFlerNo() == null ? "" : passenger.getFrequentFlerNo());
                binding.fromDateBtn.setText(passenger.getDateOfBirth() == null ? "Select Birth date" : passenger.getDateOfBirth());
                binding.passportNumberEt.setText(passenger.getPassportNo() != null ? passenger.getPassportNo() : "");
                binding.expiryBtn.setText(passenger.getPassportExpDate() == null ? "Passport Expiry Date" : passenger.getPassportExpDate());

                // Checks the stored title, including "Mstr", and reopens the gate because the row
                // now holds a confirmed title.
                if (passenger.getTitle() != null) {
                    Log.d("Lrepresents", passenger.getTitle() + " " + isPressed);
                    switch (passenger.getTitle()) {
                        case "Mr":
                            binding.title1.setChecked(true);
                            Log.d("After reloading", "Mr");
                            break;
                        case "Ms":
                            binding.title2.setChecked(true);
                            Log.d("After reloading", "Ms");
                            break;
                        case "Mrs":
                            binding.title3.setChecked(true);
                            Log.d("After reloading", "Mrs");
                            break;
                        case "Mstr":
                            binding.title1.setChecked(true);
                            break;
                    }
                    isPressed = "No";
                } else {
                    // The listeners are still detached here, so checking title1 fires nothing. The
                    // next statement writes the first option's text as the default title ("Mr" for
                    // adults, "Mstr" for children and infants) even when the gate is closed.
                    if (isPressed.equalsIgnoreCase("No")) {
                        if (passenger.getTitle() == null || passenger.getTitle().equalsIgnoreCase("Mr") || passenger.getTitle().equalsIgnoreCase("Msrt"))
                            binding.title1.setChecked(true);
                    }
                    passenger.setTitle(binding.title1.getText().toString());
                }

                // Together the three listeners make the checkboxes work as a single-choice group.
                // Checking one unchecks the other two and stores its own label as the title.
                // Unchecking, or any check while the gate is closed, ends with that box unchecked.
                // Calls that leave a box's state unchanged fire no listener, so the cross-updates
                // do not loop.
                binding.title1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            if (isPressed.equalsIgnoreCase("No")) {
                                binding.title1.setChecked(true);
                                binding.title2.setChecked(false);
                                binding.title3.setChecked(false);
                                passenger.setTitle(binding.title1.getText().toString());
                                Log.d("After Selection", passenger.getTitle() + "   " +isPressed);
                            } else binding.title1.setChecked(false);
                        } else binding.title1.setChecked(false);
                    }
                });

                binding.title2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            if (isPressed.equalsIgnoreCase("No")) {
                                binding.title3.setChecked(false);
                                binding.title1.setChecked(false);
                                binding.title2.setChecked(true);
                                passenger.setTitle(binding.title2.getText().toString());
                                Log.d("After Selection",passenger.getTitle()+"  "+isPressed);

                            } else binding.title2.setChecked(false);
                        } else binding.title2.setChecked(false);
                    }
                });

                binding.title3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {
                            if (isPressed.equalsIgnoreCase("No")) {
                                binding.title1.setChecked(false);
                                binding.title2.setChecked(false);
                                binding.title3.setChecked(true);
                                passenger.setTitle(binding.title3.getText().toString());
                                Log.d("After Selection", passenger.getTitle() + "  " +isPressed);


                            } else binding.title3.setChecked(false);
                        } else binding.title3.setChecked(false);
                    }
                });

                // Asks the host to pick a country for this row, with type 1 for nationality and 2
                // for issuing country, and closes the title gate until bind() or setPressed()
                // opens it again.
                binding.natinalityEt.setOnClickListener(v -> {
                    listener.onSelectCountry(getAdapterPosition(), 1);
                    isPressed = "Yes";
                });
                binding.issuingCountryEt.setOnClickListener(v -> {
                    listener.onSelectCountry(getAdapterPosition(), 2);
                    isPressed = "Yes";
                });


                // Rebuilt on every bind so it captures the current passenger and binding. An
                // accepted date is shown and stored as day/month/year without zero padding, such
                // as 5/3/Y; a rejected one only shows a toast.
                mdateSet = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // Age is the difference in calendar years only, ignoring month and day:
                        // born on 31 December of year Y − 12 counts as 12 on 1 January of year Y.
                        // Accepted ages are 12 and up for adults, 3 to 11 for children and 0 to 2
                        // for infants.
                        int age = Calendar.getInstance().get(Calendar.YEAR) - year;
                        if (passenger.getPassengerType().equalsIgnoreCase("A")) {
                            if (age < 12) {
                                Toast.makeText(context, "Age must be >11 years", Toast.LENGTH_SHORT).show();
                            } else {
                                binding.fromDateBtn.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                                passenger.setDateOfBirth(binding.fromDateBtn.getText().toString());
                                datePickerDialog.dismiss();
                            }
                        }
                        if (passenger.getPassengerType().equalsIgnoreCase("C")) {
                            if (age > 2 && age <= 11) {
                                binding.fromDateBtn.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                                passenger.setDateOfBirth(binding.fromDateBtn.getText().toString());
                                datePickerDialog.dismiss();
                            } else {
                                Toast.makeText(context, "Age must be  between 2 -11 years", Toast.LENGTH_SHORT).show();
                            }
                        }
                        if (passenger.getPassengerType().equalsIgnoreCase("I")) {
                            if (age >= 0 && age <= 2) {
                                binding.fromDateBtn.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                                passenger.setDateOfBirth(binding.fromDateBtn.getText().toString());
                                datePickerDialog.dismiss();
                            } else {
                                Toast.makeText(context, "Age must be  between 0-2 years", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                };

                // Accepts only an expiry year strictly later than the current one, so a later date
                // within this year still gets the expired error.
                expirysetDate = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        Calendar calendar = Calendar.getInstance();
                        // Clears any earlier error so that only the latest pick's result is shown.
                        binding.expiryBtn.setError(null);
                        if (year > calendar.get(Calendar.YEAR)) {
                            binding.expiryBtn.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            passenger.setPassportExpDate(binding.expiryBtn.getText().toString());
                        } else
                            binding.expiryBtn.setError("Your passport is expired");

                        datePickerDialog.dismiss();
                        // The button text is copied to the model only when the date is accepted.
                        // On rejection the model keeps its previous value.
                    }
                };
            } catch (Exception e) {
                // The row stays on screen in whatever state it reached before the failure.
                e.printStackTrace();
            }


        }

        /**
         * Each watcher copies a trimmed value into the model on every keystroke; beforeTextChanged
         * and afterTextChanged are left empty.
         */
        private void registerTextWatchers() {
            binding.frequentFlyerNumberEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The value is trimmed before storing; no style check applies because frequent
                    // flyer number is optional.
                    passengerList.get(getAdapterPosition()).setFrequentFlerNo(charSequence.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            binding.firstNameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    passengerList.get(getAdapterPosition()).setFirstName(charSequence.toString().trim());
                    // The length is checked on the raw text while the model gets the trimmed text,
                    // so a single space gives the normal style but stores "", which validate()
                    // then rejects.
                    if (charSequence.length() < maxLength) {
                        Utils.setErrorStyle(context, binding.firstNameRoot);
                    } else
                        Utils.setNormalStyle(context, binding.firstNameRoot);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            binding.lastNameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same rule as the first name: the trimmed value is stored and the untrimmed
                    // length drives the style.
                    passengerList.get(getAdapterPosition()).setLastName(charSequence.toString().trim());

                    if (charSequence.length() < maxLength) {
                        Utils.setErrorStyle(context, binding.lastNameRoot);
                    } else
                        Utils.setNormalStyle(context, binding.lastNameRoot);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binding.passportNumberEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Passport number uses the same store-and-style rule; it is required in
                    // validate() only when its flag is "YES".
                    passengerList.get(getAdapterPosition()).setPassportNo(charSequence.toString().trim());

                    if (charSequence.length() < maxLength) {
                        Utils.setErrorStyle(context, binding.passportNumberRoot);
                    } else
                        Utils.setNormalStyle(context, binding.passportNumberRoot);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Returns false at the first passenger missing a first name, last name or title, or missing
     * any field whose flag is exactly "YES" in any case. It returns true for an empty list. It
     * walks passengerList, so models beyond the labelled rows must also be complete.
     */
    public boolean validate() {
        for (Passenger passenger : passengerList) {
            if (TextUtils.isEmpty(passenger.getFirstName()) || TextUtils.isEmpty(passenger.getLastName()) || TextUtils.isEmpty(passenger.getTitle())) {

                return false;
            }
            if (DOBMandatory.equalsIgnoreCase("YES") && TextUtils.isEmpty(passenger.getDateOfBirth()))
                return false;
            if (ISPassportMandatory.equalsIgnoreCase("YES") && TextUtils.isEmpty(passenger.getPassportNo()))
                return false;
            if (ISPICountry.equalsIgnoreCase("YES") && TextUtils.isEmpty(passenger.getPassportIssuingCountry())) {
                return false;
            }
            if (passportExpiryDateMandatory.equalsIgnoreCase("YES") && TextUtils.isEmpty(passenger.getPassportExpDate()))
                return false;
            if (nationality.equalsIgnoreCase("YES") && TextUtils.isEmpty(passenger.getNationalityCountry())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same list instance the rows write into, holding all edits made so far.
     */
    public List<Passenger> getPassenger() {
        return passengerList;
    }

    /**
     * Replaces the model list and rebinds every row, which is how country picks made through the
     * listener show up. The row count still comes from the labels, so the new list must cover
     * every label index.
     */
    public void setDetails(List<Passenger> passengerList) {
        this.passengerList = passengerList;
        notifyDataSetChanged();
    }

    /**
     * Callback for picking a country; type 1 means nationality and type 2 means passport issuing
     * country, and position is the row's adapter position.
     */
    public interface PassengerCountryLisener {
        void onSelectCountry(int position, int type);
    }
}
