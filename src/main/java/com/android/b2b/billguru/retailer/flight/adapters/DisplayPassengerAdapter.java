/*
 * Shows each passenger of a list as a row and lets the user attach meal or baggage services to
 * that passenger. Tapping a row opens a dialog whose spinner lists service items read from the
 * local database for the adapter's Type. Choosing an item fills the amount and route, and the add
 * button appends a new AdditionalService to a list shared by all rows. The caller collects these
 * services through getAdditionalServices and checks passenger data with validate. ServiceCOde and
 * db are adapter fields written from inside the row dialogs, so the most recent spinner selection
 * in any row sets the code that the next add uses.
 */
package com.android.b2b.billguru.retailer.flight.adapters;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BaggageServiceDilogBinding;
import com.android.b2b.billguru.databinding.DisplayPassengerItemBinding;
import com.android.b2b.billguru.retailer.databse.DatabaseManager;
import com.android.b2b.billguru.retailer.databse.MyHandler;
import com.android.b2b.billguru.retailer.flight.models.AdditionalService;
import com.android.b2b.billguru.retailer.flight.models.AdditionalServices;
import com.android.b2b.billguru.retailer.flight.models.Passenger;
import com.android.b2b.billguru.retailer.flight.models.SSRResponseItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DisplayPassengerAdapter extends RecyclerView.Adapter<DisplayPassengerAdapter.PassengerViewHolder> {
    private Context context;
    private List<Passenger> passengerList;
    /**
     * Compared with "Meal" ignoring case; any other value makes the dialog offer baggage items
     * instead.
     */
    String Type;
    /**
     * Holds the service code of the latest spinner selection, shared across all rows and read when
     * the add button is pressed.
     */
    String ServiceCOde;
    private DatabaseManager db;
    private AdditionalServices additionalService;
    /**
     * Every service added from any row's dialog, in the order added; nothing removes entries, so
     * adding twice for one passenger keeps both.
     */
    List<AdditionalService> additionalServiceList;

    private ItemSelectionListener selectionListener;
    public interface ItemSelectionListener {
        void onItemClick(int position);
    }

    public DisplayPassengerAdapter(Context context, List<Passenger> passengerList, ItemSelectionListener selectionListener,String Type,AdditionalServices additionalService) {
        this.context = context;
        this.passengerList = passengerList;
        this.Type = Type;
        this.selectionListener = selectionListener;
        this.additionalService = additionalService;
        additionalServiceList = new ArrayList<>();

    }

    /**
     * Writes the collected list into the AdditionalServices object given at construction and
     * returns that same object, so each call replaces its SSR response with the current list.
     */
    public AdditionalServices getAdditionalServices(){
        additionalService.setSSRResponse(additionalServiceList);
        return additionalService;
    }

    @Override
    public PassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DisplayPassengerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.display_passenger_item, parent, false);
        return new PassengerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PassengerViewHolder holder, final int position) {
        holder.bind(passengerList.get(position));
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives zero rows.
        return passengerList.size() == 0 ? 0 : passengerList.size();
    }


    /**
     * Returns true only when every passenger has a date of birth, a title and at least one of
     * first or last name; a passenger with only a last name passes, and an empty list returns
     * true.
     */
    public boolean validate() {
        for (Passenger passenger : passengerList) {
                if (passenger.getDateOfBirth() == null || (passenger.getFirstName() == null && passenger.getLastName() == null)  || passenger.getTitle() == null) {
                    return false;
                }
        }
        return true;
    }
    public void setService(String s, int position){
    }
    public class PassengerViewHolder extends RecyclerView.ViewHolder {

        private DisplayPassengerItemBinding binding;
        private int maxLength = 1;
        /**
         * Name of the latest spinner selection in this holder's dialog; it is read when the add
         * button is pressed.
         */
        String serviceName;
        public PassengerViewHolder(DisplayPassengerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        DatePickerDialog datePickerDialog;
        private Date birthdate;
        private DatePickerDialog.OnDateSetListener mdateSet;

        void bind(final Passenger passenger) {
            try {
                binding.name.setText(passenger.getFirstName()+" "+passenger.getLastName());
                // Captured at bind time so the click handler tags each added service with this
                // passenger's sequence number, for example 2 becomes the text "2".
                int pwq= passenger.getPaxSeqNo();

                binding.layout.setOnClickListener(v -> {
                    // Created for each dialog opened from this row, so each added service is its
                    // own entry: the spinner sets the route and type, the add button sets the rest.
                    AdditionalService services = new AdditionalService();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    BaggageServiceDilogBinding baggageServicedialog = BaggageServiceDilogBinding.inflate(LayoutInflater.from(context));
                    builder.setView(baggageServicedialog.getRoot());
                    // Only the Meal type relabels the dialog; for any other type the layout's own
                    // texts stay.
                    if(Type.equalsIgnoreCase("Meal")) {
                        baggageServicedialog.textView.setText("Meal Service");
                        baggageServicedialog.addBagageRequest.setText("Add Meal Service");
                        baggageServicedialog.title.setText("Select Meal Service");
                    }

                    final Dialog dialog = builder.create();
                    // Initialises the shared handler with this context before its database manager
                    // is read; db is reassigned each time a dialog opens.
                    MyHandler.initializedInstance(context);
                    db = MyHandler.getInstance().databaseManager;
                    List<SSRResponseItem> sSRResponseItems = new ArrayList<>();
                    // The query already takes the type, and the loop keeps again only items whose
                    // type matches ignoring case, so items of another type never reach the
                    // spinner.
                    if(Type.equalsIgnoreCase("Meal")){
                        List<SSRResponseItem> sSRResponseItems1 = db.getAdditionalService("Meal");
                        for(int i = 0; i < sSRResponseItems1.size(); i++) {
                            if(sSRResponseItems1.get(i).getType().equalsIgnoreCase("Meal")) {
                                sSRResponseItems.add(sSRResponseItems1.get(i));
                            }
                        }
                    }else{
                        List<SSRResponseItem> sSRResponseItems2 = db.getAdditionalService("Baggage");
                        for(int i = 0; i < sSRResponseItems2.size(); i++) {
                            if (sSRResponseItems2.get(i).getType().equalsIgnoreCase("Baggage")) {
                                sSRResponseItems.add(sSRResponseItems2.get(i));
                            }
                        }
                    }

                    // The spinner shows each item's toString text, which the selection handler
                    // later compares with service names.
                    ArrayAdapter<SSRResponseItem> arrayAdapter = new ArrayAdapter<>(v.getContext(), R.layout.support_simple_spinner_dropdown_item, sSRResponseItems);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    baggageServicedialog.baggageServicenameSpinner.setAdapter(arrayAdapter);
                    baggageServicedialog.baggageServicenameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The displayed text is matched against each item's service name
                            // ignoring case; when several items match, the last one sets the code,
                            // amount and route, and when none match those values stay as they
                            // were.
                            serviceName = baggageServicedialog.baggageServicenameSpinner.getItemAtPosition(baggageServicedialog.baggageServicenameSpinner.getSelectedItemPosition()).toString();
                            for(int i=0;i<sSRResponseItems.size();i++){
                                if(serviceName.equalsIgnoreCase(sSRResponseItems.get(i).getServiceName())){
                                    ServiceCOde = sSRResponseItems.get(i).getServiceCode();
                                    baggageServicedialog.amountEt.setText(sSRResponseItems.get(i).getAmount());
                                    // Route and type go straight onto this dialog's services
                                    // object, while name, code and amount are filled in only when
                                    // the user adds the service.
                                    services.setFromStationCode(sSRResponseItems.get(i).getFromAirportCode());
                                    services.setToStationCode(sSRResponseItems.get(i).getToAirportCode());
                                    services.setType(sSRResponseItems.get(i).getType());
                                }
                            }

                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    // The amount is read from the text field at this point, so an amount edited by
                    // the user is what gets stored; the row label shows only the name of the
                    // latest service added.
                    baggageServicedialog.addBagageRequest.setOnClickListener(v1 -> {
                        binding.serviceName.setText(serviceName);
                        binding.serviceName.setVisibility(View.VISIBLE);
                        services.setAmount(baggageServicedialog.amountEt.getText().toString());
                        services.setServiceName(serviceName);
                        services.setServiceCode(ServiceCOde);
                        services.setPaxSeqNo(pwq+"");
                        additionalServiceList.add(services);
                        // Dismissing right after adding means each dialog appends its services
                        // object to the shared list only once.
                        dialog.dismiss();
                    });
                    dialog.show();
                });
            } catch (Exception e) {
            }
        }
    }
}
