/*
 * Shows a retailer's money-transfer history for a chosen date range and lets the user open a
 * transaction's detail legs, download its invoice, or start a refund through an OTP step.
 * onCreateView wires the date buttons, the page-size spinner, the search box and swipe-to-refresh.
 * Every one of those changes calls fetchDMTEKoHistory, which posts credentials and filters to
 * GetTransactionHistory and parses the reply into historyList. The adapter shows that list and
 * calls back onItemClick and downloadInvoice with positions into the same list, so historyList
 * must match what the adapter holds. A refund runs getRefundOtp, then showOTPDialog, then
 * verifyOtp against RefundAPI, and reSendOTP repeats the OTP request.
 */
package com.android.b2b.billguru.retailer.dmteko;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.databinding.DmtVerifyOtpBinding;
import com.android.b2b.billguru.databinding.DmtekoHistoryLayoutBinding;
import com.android.b2b.billguru.databinding.DropdownDialogLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoDetailsAdapter;
import com.android.b2b.billguru.retailer.dmteko.adapters.DMTEkoHistoryAdapter;
import com.android.b2b.billguru.retailer.dmteko.models.DetailItem;
import com.android.b2b.billguru.retailer.dmteko.models.TransactionDetailResponse;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.DateFormatterUtils;
import com.android.b2b.billguru.utils.EventNotifier;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 */
public class DMTEkoHistoryFragment extends BaseFragment implements DMTEkoHistoryAdapter.ItemSelectionListener,
        DMTEkoDetailsAdapter.ItemSelect {
    private static final String TAG = "DMT7HistoryFragment";
    private DmtekoHistoryLayoutBinding binding;
    private DMTEkoHistoryAdapter mAdapter;
    private String mobileNumber;
    /**
     * Bounds of the requested range, sent as MM-dd-yyyy; init sets them to one day ago and now,
     * and datePicker replaces them.
     */
    private Date fromDate, toDate;
    /**
     * Page sizes offered by the spinner; the selected index maps straight to an element of this
     * array.
     */
    private Integer[] numberLength = {5,10, 15, 25, 50, 75, 100};
    /**
     * Record count sent as DisplayRecord; it is set only when the spinner reports a selection.
     */
    private Integer displayLenght;
    /**
     * Last parsed server result; the positions passed to onItemClick and downloadInvoice index
     * into this list.
     */
    private List<TransactionDetailResponse> historyList;

    private String SenderId;

    public DMTEkoHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DmtekoHistoryLayoutBinding.inflate(inflater);
        mAdapter = new DMTEkoHistoryAdapter(this, getContext());
        try {
            // fromBundle throws IllegalArgumentException when "mobile" is missing or null, and a
            // null arguments bundle fails as well; any failure is logged and leaves mobileNumber
            // null.
            mobileNumber = DMTEkoHistoryFragmentArgs.fromBundle(getArguments()).getMobile();
        } catch (Exception e){
            e.printStackTrace();
        }
        // init must run before the first fetch because it sets fromDate and toDate, which the
        // request formats.
        init();
        searchViewListenerRegister();
        fetchDMTEKoHistory("");
        // A pull to refresh reloads with no search string, and every callback branch stops the
        // refresh spinner again.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            fetchDMTEKoHistory("");
        });
        return binding.getRoot();
    }

    private void fetchDMTEKoHistory(String searchString){
        // Nothing is sent while offline or while the fragment has no activity.
        if (!Utils.isNetworkConnected(getActivity()) || getActivity() == null)  return;
        showLoader(true);
        HashMap<String, String> param = new HashMap<>();
        param.put("UserName", AppPreference.getInstance(getActivity()).getUserName());
        param.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        param.put("IpAddress", Utils.getIPAddress(getContext()));
        param.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());
        param.put("DateFrom", DateFormatterUtils.formateDate(fromDate, "MM-dd-yyyy"));
        param.put("ToDate", DateFormatterUtils.formateDate(toDate, "MM-dd-yyyy"));
        // Only the first page is ever requested and DisplayRecord bounds its size, so a spinner
        // choice of 25 sends "25".
        param.put("StartPage", "0");
        param.put("DisplayRecord", displayLenght + "");
        // Searching happens on the server: a submitted query travels in this field rather than
        // through filterList.
        param.put("SearchString", searchString);

        RetrofitClient.getRetroFitService().GetTransactionHistory(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showLoader(false);
                try {
                    List<TransactionDetailResponse> entries = new ArrayList<>();
                    if (response.isSuccessful()){
                        // A null body, a missing field or a wrong JSON type throws into the catch
                        // below, which drops the whole response instead of keeping the records
                        // parsed so far.
                        JsonArray jsonArray = response.body().get("data").getAsJsonArray();
                        if (jsonArray.size()>0){
                            for (int i = 0; i < jsonArray.size(); i++){
                                JsonObject object = jsonArray.get(i).getAsJsonObject();
                                TransactionDetailResponse transactionDetailResponse = new TransactionDetailResponse();
                                transactionDetailResponse.setMasterReferenceId(object.get("MasterReferenceId").getAsInt());
                                transactionDetailResponse.setCollectedAmount(object.get("collectedAmount").getAsDouble());
                                transactionDetailResponse.setNetAmount(object.get("NetAmount").getAsDouble());
                                transactionDetailResponse.setTotalSurcharge(object.get("TotalSurcharge").getAsDouble());
                                // customer_id is read as an int and then turned into text, so a
                                // non-numeric value throws.
                                transactionDetailResponse.setCustomerId(object.get("customer_id").getAsInt()+"");
                                transactionDetailResponse.setAccount(object.get("account").getAsString()+"");
                                transactionDetailResponse.setRecipientid(object.get("recipientid").getAsString()+"");
                                transactionDetailResponse.setRecipientName(object.get("recipient_name").getAsString()+"");
                                transactionDetailResponse.setBank(object.get("bank").getAsString()+"");
                                transactionDetailResponse.setSenderName(object.get("sender_name").getAsString()+"");
                                // Each transaction carries its own list of detail legs, which
                                // onItemClick later shows in a dialog.
                                JsonArray jsonArray2 = object.get("detail").getAsJsonArray();
                                List<DetailItem> detailList = new ArrayList<>();
                                if (jsonArray2 != null && jsonArray2.size() > 0){
                                    for (int j = 0; j < jsonArray2.size(); j++){
                                        JsonObject detailObj = jsonArray2.get(j).getAsJsonObject();
                                        DetailItem detailItem = new DetailItem();
                                        detailItem.setAmount(detailObj.get("amount").getAsDouble());
                                        detailItem.setSurcharge(detailObj.get("surcharge").getAsDouble());
                                        detailItem.setTid(detailObj.get("tid").getAsString());
                                        detailItem.setClientRefId(detailObj.get("client_ref_id").getAsInt());
                                        detailItem.setDisplaymessage(detailObj.get("displaymessage").getAsString());
                                        detailItem.setStatus(detailObj.get("status").getAsString());
                                        detailItem.setTransactiondate(detailObj.get("transactiondate").getAsString());

                                        detailList.add(detailItem);
                                    }
                                }
                                transactionDetailResponse.setDetail(detailList);
                                entries.add(transactionDetailResponse);
                            }
                        }
                        // The list is replaced even when the reply is empty; filterList then
                        // returns before touching the adapter.
                        historyList = entries;
                        binding.swipeRefresh.setRefreshing(false);
                        // An empty string shows the whole list, since local filtering needs at
                        // least two characters.
                        filterList("");
                        showEmptyMessage(false);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        // A non-2xx reply hides the list and shows the empty message without any
                        // popup.
                        showEmptyMessage(true);
                        binding.swipeRefresh.setRefreshing(false);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    showEmptyMessage(true);
                    binding.swipeRefresh.setRefreshing(false);
                    binding.recyclerView.setVisibility(View.GONE);
                    // Reached by parse errors, so the user sees the same popup as for a network
                    // failure.
                    Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showEmptyMessage(true);
                showLoader(false);
                binding.swipeRefresh.setRefreshing(false);
                binding.recyclerView.setVisibility(View.GONE);
                Utils.showPopUpMessage(getActivity(), null, "Api response issue.");
            }
        });
    }

    private void init(){

        // Both buttons pass the current Date object; datePicker compares it by reference to decide
        // which bound to replace.
        binding.fromDateBtn.setOnClickListener(v -> datePicker(fromDate));
        binding.toDateBtn.setOnClickListener(v -> datePicker(toDate));
        binding.recyclerView.setAdapter(mAdapter);

        Calendar calendar = Calendar.getInstance();
        toDate = calendar.getTime();
        binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));

        // The default range is the last day: opened at 10:00 on the 15th, fromDate is 10:00 on the
        // 14th and toDate is 10:00 on the 15th, both keeping the time of day.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        fromDate = calendar.getTime();
        binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));

        ArrayAdapter<Integer> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, numberLength);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.displayEntriesSpinner.setAdapter(arrayAdapter);
        // A Spinner also reports its initial item once laid out, which gives displayLenght its
        // first value and fetches again.
        binding.displayEntriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i picks the page size, so i = 3 gives 25; the change refetches from page 0
                // with no search.
                displayLenght = numberLength[i];
                fetchDMTEKoHistory("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    private void searchViewListenerRegister() {

        // Only a submitted query triggers a fetch; returning false from onQueryTextChange lets the
        // view handle typing without a request per keystroke.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                searchModel(newText);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

    }

    /**
     * Forwards the query to the server-side search, which replaces historyList with the matches.
     */
    private void searchModel(String s){
        fetchDMTEKoHistory(s);
    }

    /**
     * Filters historyList locally by case-insensitive substring on recipient name, sender name or
     * recipient id; a query of zero or one character keeps every row, so "r" shows all while "ra"
     * keeps only rows containing "ra" in one of those fields. Does nothing when the list is null
     * or empty.
     */
    private void filterList(String s){
        if (historyList == null || historyList.size() == 0) return;
        List<TransactionDetailResponse> filterList;

        if (!TextUtils.isEmpty(s) && s.length() > 1){
            filterList = new ArrayList<>();
            for (int i= 0 ; i < historyList.size(); i++){
                TransactionDetailResponse allHistory = historyList.get(i);
                // The parser appends "" to these three fields, so for parsed rows they are
                // non-null here.
                if (allHistory.getRecipientName().toLowerCase().contains(s.toLowerCase())
                        || allHistory.getSenderName().toLowerCase().contains(s.toLowerCase())
                        || allHistory.getRecipientid().toLowerCase().contains(s.toLowerCase())){
                    // for searching filter
                    filterList.add(allHistory);
                }
            }
        } else {
            filterList = historyList;
        }
        updateAdapter(filterList);
    }

    private void updateAdapter(List<TransactionDetailResponse> list) {
        // The empty message follows the filtered list, not the full one.
        showEmptyMessage(list == null || list.size() == 0);
        mAdapter.updateList(list);
    }

    private void showLoader(boolean show){
        binding.progressBar.setVisibility(show?View.VISIBLE:View.GONE);
    }

    private void showEmptyMessage(boolean show){
        binding.tvNoData.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * Opens a date picker seeded from selectedDate and capped at today, then writes the pick into
     * whichever bound selectedDate is by reference and refetches.
     */
    private void datePicker(Date selectedDate){
        if (getActivity() == null) return;
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        DatePickerDialog mDialog = new DatePickerDialog(getActivity(),
                (datePicker, i, i1, i2) -> {
                    // Only year, month and day change, so the old bound's time of day is kept; the
                    // month i1 is zero-based as in Calendar.
                    calendar.set(i,i1,i2);
                    // Reference comparison, not equals: it matches the field that was passed in as
                    // long as that field was not replaced between opening the dialog and picking.
                    if (selectedDate == fromDate){
                        fromDate = calendar.getTime();
                        binding.fromDateBtn.setText(DateFormatterUtils.formateDate(fromDate, "dd MMM yyyy"));
                    } else if (selectedDate == toDate){
                        toDate = calendar.getTime();
                        binding.toDateBtn.setText(DateFormatterUtils.formateDate(toDate, "dd MMM yyyy"));
                    }
                    // Clears the rows before the refetch so results from the old range do not show
                    // while the new range loads.
                    mAdapter.updateList(null);
                    fetchDMTEKoHistory("");
                },
                calendar.get(Calendar.YEAR), // Initial year selection
                calendar.get(Calendar.MONTH), // Initial month selection
                calendar.get(Calendar.DATE) // Inital day selection
        );
        // Dates after now cannot be picked.
        mDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        mDialog.show();

    }

    @Override
    public void onItemClick(int position) {
        // Shows the detail legs of the tapped transaction in a dialog; position must index
        // historyList.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        DropdownDialogLayoutBinding dropdownDialogLayoutBinding = DropdownDialogLayoutBinding.inflate(getLayoutInflater(), null, false);
        DMTEkoDetailsAdapter dmtEkoDetailsAdapter = new DMTEkoDetailsAdapter(historyList.get(position).getDetail(),getContext(),2);
        dropdownDialogLayoutBinding.dropdownRecycler.setAdapter(dmtEkoDetailsAdapter);
        dropdownDialogLayoutBinding.textView.setText("More details");
        // Back presses and outside taps do not close it, so closeBtn is the only way out.
        builder.setCancelable(false);
        builder.setView(dropdownDialogLayoutBinding.getRoot());
        AlertDialog alertDialog = builder.create();
        dropdownDialogLayoutBinding.closeBtn.setOnClickListener(v -> alertDialog.dismiss());
        dropdownDialogLayoutBinding.dropdownSearch.setVisibility(View.GONE);
        alertDialog.show();
    }

    @Override
    public void downloadInvoice(int position) {
        Bundle bundle = new Bundle();
        // The whole transaction, detail legs included, goes to the invoice screen as a
        // Serializable.
        bundle.putSerializable("response", historyList.get(position));
        bundle.putString("callFrom", "DMTeko");
        Intent intent = new Intent(getContext(), DmtEkoInvoiceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Leaves this screen once the invoice activity has been started.
        getActivity().onBackPressed();
    }

    /**
     * Called from the details adapter with a transaction id as the argument, which starts the
     * refund by asking for an OTP.
     */
    @Override
    public void onItemClick(String position) {
        getRefundOtp(position);
    }

    /**
     * Asks RefundAPIOtp to send an OTP for tid; the server message is always shown, and the OTP
     * dialog opens only when that message contains "Success", matched case-sensitively.
     */
    private void getRefundOtp(String tid) {
        HashMap<String, String> param = new HashMap<>();
        param.put("Tid", tid);
        param.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        param.put("IpAddress", Utils.getIPAddress(getContext()));
        param.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());
        RetrofitClient.getRetroFitService().RefundAPIOtp(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful()){
                        Utils.showPopUpMessage(getContext(), "", response.body().get("message").getAsString());
                        if (response.body().get("message").getAsString().contains("Success"))
                            showOTPDialog(tid);
                    }else
                        Utils.showPopUpMessage(getContext(), "", "Some thing wents wrong");
                } catch (Exception e){
                    Utils.showPopUpMessage(getContext(), "", "Some thing wents wrong");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Utils.showPopUpMessage(getContext(), "", "Some thing wents wrong");
            }
        });
    }

    /**
     * Builds an OTP dialog for the refund of the given tid that outside taps cannot close: confirm
     * sends the entered code to verifyOtp, resend requests a new OTP, and the field switches to
     * error style when it is emptied.
     */
    private void showOTPDialog(String position){
        if (getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // This local binding shadows the fragment's field, so inside this method binding refers to
        // the OTP dialog layout.
        DmtVerifyOtpBinding binding = DmtVerifyOtpBinding.inflate(getLayoutInflater(), null, false);
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        final AlertDialog alertDialog = builder.create();
        binding.confirmOtp.setOnClickListener(v -> {

            try {
                String strOtp = binding.otpEt.getText().toString().trim();
                // Only emptiness is checked here; length and digits are left to the server.
                if (strOtp.length() > 0)
                    verifyOtp(alertDialog, strOtp, position);
                else
                    Utils.showMessage(getActivity(), "Please valid OTP");
            } catch (Exception e){
                e.printStackTrace();
            }
        });
        binding.resendOtp.setOnClickListener(v -> {
            if (!Utils.isNetworkConnected(getActivity())) return;
            // Stays disabled until reSendOTP calls back, which keeps repeated taps from queuing
            // several OTP requests.
            binding.resendOtp.setEnabled(false);
            reSendOTP(() -> binding.resendOtp.setEnabled(true), position);
        });

        binding.otpEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 0){
                    Utils.setErrorStyle(getActivity(), binding.otpRoot);
                }else {
                    Utils.setNormalStyle(getActivity(), binding .otpRoot);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.closeBtn.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Posts the OTP with the tid to RefundAPI; a 2xx reply closes the OTP dialog and shows the
     * server message, while a non-2xx reply only removes the progress dialog and leaves the OTP
     * dialog open for another try.
     */
    private void verifyOtp(AlertDialog alertDialog,String otp, String position){
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProgressDialog("processing");
        HashMap<String, String> param = new HashMap<>();
        param.put("Tid", position);
        param.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        param.put("IpAddress", Utils.getIPAddress(getContext()));
        param.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());
        param.put("Otp", otp);
        RetrofitClient.getRetroFitService().RefundAPI(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()){
                    JsonObject object = response.body();
                    alertDialog.dismiss();
                    try {
                        String mMessage = object.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, mMessage);
                    } catch (Exception e){
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong");
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressDialog.dismiss();
                Utils.showPopUpMessage(getActivity(),null, t.getMessage());
            }
        });
    }

    /**
     * Repeats the OTP request for the tid in position and calls eventNotifier.done() after every
     * reply or failure, which re-enables the resend button; when offline it returns before that
     * without calling back.
     */
    private void reSendOTP(EventNotifier eventNotifier, String position){
        if (!Utils.isNetworkConnected(getActivity())) return;
        showProgressDialog("Sending otp");
        HashMap<String, String> param = new HashMap<>();
        param.put("Tid", position);
        param.put("Password", AppPreference.getInstance(getActivity()).getPassword());
        param.put("IpAddress", Utils.getIPAddress(getContext()));
        param.put("MobileNo", AppPreference.getInstance(getActivity()).getMobileNumber());
        RetrofitClient.getRetroFitService().RefundAPIOtp(param).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismissProgressDialog();
                if (response.isSuccessful()){
                    JsonObject object = response.body();
                    try {
                        String mMessage = object.get("message").getAsString();
                        Utils.showPopUpMessage(getActivity(), null, mMessage);
                    } catch (Exception e){
                        e.printStackTrace();
                        Utils.showPopUpMessage(getActivity(), null, "Something went wrong.");
                    }
                } else {
                    Utils.showPopUpMessage(getActivity(), null, "Could not send OTP");
                }
                eventNotifier.done();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismissProgressDialog();
                eventNotifier.done();
                Utils.showPopUpMessage(getActivity(),null,t.getMessage());
            }
        });
    }

}
