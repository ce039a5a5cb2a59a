/*
 * Runs a staged booking flow for a DTH set-top box inside one fragment. In stage 1 the user picks
 * an operator (from a Room-backed list) and division, box type and recorder type; the button then
 * asks the server for an available box and, using that box's stb_code, for its packages. A
 * non-empty package list moves to stage 2, where tapping a plan moves to the stage 3 customer
 * form, and submitting it sends one booking request whose success moves to stage 4 and shows the
 * result. The stage counter, the selected operator, the spinner-derived codes, stb_code and
 * package_code are fields shared by all these callbacks. Four header views are recoloured so the
 * one for the current stage is highlighted.
 */
package com.android.b2b.billguru.retailer.services;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.DthBookingLayoutBinding;
import com.android.b2b.billguru.network.NetworkApi;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.DropDownDialog;
import com.android.b2b.billguru.retailer.adapter.DropdownAdapter;
import com.android.b2b.billguru.retailer.adapter.DthPackageAdapter;
import com.android.b2b.billguru.retailer.databse.OperatorEntity;
import com.android.b2b.billguru.retailer.databse.RoomDb;
import com.android.b2b.billguru.retailer.models.OperatorCircleResponse;
import com.android.b2b.billguru.retailer.models.PackageResponse;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as listener for both the operator dropdown dialog (onDropdownSelected) and the package
 * list adapter (onItemClick), so both callbacks write into the same selection fields and stage
 * counter.
 */
public class DTHBookingFragment extends BaseFragment implements DropdownAdapter.DropdownSelectionListener, DthPackageAdapter.ItemSelectListener {
    private static final String TAG = "DTHFragment";
    private DthBookingLayoutBinding binding;
    private Call<OperatorCircleResponse> mCircleCall;
    /**
     * Assigned only in the Room observer in onCreateView and handed to the dropdown dialog;
     * onDropdownSelected reads the chosen entry by the same position the dialog reports.
     */
    private List<OperatorEntity> operators;
    /**
     * Null until onDropdownSelected runs; validate rejects step 1 while it is null, and both
     * network requests read its operator id as Ourcode.
     */
    private OperatorEntity selectedOperator;

    /**
     * Display labels for the division spinner; its listener maps the position, not the label text,
     * to the value sent as Division.
     */
    private String[] divisionList = {"Select", "North division", "South division"};
    /**
     * Labels for the box type spinner; the selected label itself is sent as BoxType, so position 1
     * sends HD.
     */
    private String[] box_typrList = {"select", "HD", "SD"};
    /**
     * Labels for the recorder spinner; its listener turns positions into REC or NREC codes and
     * position 0 into an empty value.
     */
    private String[] recorder_type_list = {"select", "Recording", "Non-recording"};
    /**
     * Request values gathered across steps; each starts empty, and stb_code is overwritten from
     * the first entry of the availability reply.
     */
    private String division_value = "", box_type_value = "", recording_value = "", stb_code = "";
    /**
     * Step counter: 1 selection form, 2 plan list, 3 customer form, 4 booking result. It is only
     * ever incremented, and each increment is followed by a check that highlights the header view
     * for the new stage.
     */
    private int stage = 1;
    /**
     * Code of the plan chosen in onItemClick, sent as PackageCode when booking.
     */
    private String package_code = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so nothing is attached here; the root view is returned to the
        // framework at the end of this method.
        binding = DthBookingLayoutBinding.inflate(inflater);
        // The dialog receives the operators list as it stands at click time, so it shows whatever
        // the Room observer has delivered by then; the choice comes back through
        // onDropdownSelected.
        binding.operatorsView.setOnClickListener(view -> {
            if (getActivity() != null) {
                DropDownDialog dropDownDialog = new DropDownDialog();
                dropDownDialog.setListener(this);
                dropDownDialog.setTitle("Select DTH service");
                dropDownDialog.setOperators(operators);
                dropDownDialog.show(getActivity().getSupportFragmentManager(), null);
            }
        });
        // A fresh instance starts at stage 1, so the selection form is shown and only the first
        // header view gets the selected colour.
        if (stage == 1) {
            binding.layoutInternet.setVisibility(View.VISIBLE);
            binding.internet.setBackground(getActivity().getResources().getDrawable(R.color.selected_layout));
            binding.user.setBackground(getActivity().getResources().getDrawable(R.color.white));
            binding.verification.setBackground(getActivity().getResources().getDrawable(R.color.white));
            binding.folder.setBackground(getActivity().getResources().getDrawable(R.color.white));
        }

        // Wraps the fixed label array in a plain ArrayAdapter; the box type and recorder spinners
        // below are set up the same way.
        ArrayAdapter division_adapter = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, divisionList);
        division_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.divisionSpinner.setAdapter(division_adapter);
        binding.divisionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 2 both leave division_value empty, and validate treats empty as
                // no division chosen, so only position 1 (RI) lets step 1 proceed.
                if (position == 0) division_value = "";
                if (position == 1) division_value = "RI";
                if (position == 2) division_value = "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter box_adapter = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, box_typrList);
        box_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.boxTypeSpinner.setAdapter(box_adapter);
        binding.boxTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the label through the spinner's current selection rather than the position
                // argument; for one selection both name the same item, e.g. position 2 gives SD.
                String selectedItem = binding.boxTypeSpinner.getItemAtPosition(binding.boxTypeSpinner.getSelectedItemPosition()).toString();
                box_type_value = selectedItem;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter recorder_adapter = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, recorder_type_list);
        recorder_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.recorderTypeSpinner.setAdapter(recorder_adapter);
        binding.recorderTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label is stored first and then replaced, since each of the three positions
                // has its own code; e.g. position 2 ends as NREC.
                String selectedItem = binding.recorderTypeSpinner.getItemAtPosition(binding.recorderTypeSpinner.getSelectedItemPosition()).toString();
                recording_value = selectedItem;

                if (position == 0) recording_value = "";
                if (position == 1) recording_value = "REC";
                if (position == 2) recording_value = "NREC";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Watchers only restyle the customer form containers as the user types; the checks that
        // block submission are in validateCustomer.
        registerTextWatcher();

        // Looks up the service id registered under this screen's name, then observes the operators
        // stored for that id. Both are observed with this fragment as lifecycle owner, and each
        // emitted service id registers another inner observer.
        RoomDb.getsInstance(getContext()).roomDao().getServiceId("DTHBookingFragment").observe(this, serviceId -> {
            RoomDb.getsInstance(getActivity()).roomDao().getOperatorsByServiceId(serviceId + "").observe(DTHBookingFragment.this, operatorEntities -> {
                Utils.ap(getActivity());
                // An empty or missing result triggers a network fetch instead of an assignment, so
                // operators keeps its previous value in that case.
                if (operatorEntities == null || operatorEntities.size() == 0) {
                    fetchOperators();
                } else {
                    operators = operatorEntities;
                }
            });
        });

        AppPreference.getInstance(getActivity());

        // One button serves two steps by stage: in stage 1 it validates the selection and starts
        // the availability lookup, in stage 3 it validates the customer form and books. In stage 2
        // a tap does nothing.
        binding.processRecharge.setOnClickListener(view -> {
            if (stage == 1 && validate())
                getAvailableSetupBox();
            if (stage == 3 && validateCustomer()) {
                BookSetTopBox();
            }
        });
        return binding.getRoot();
    }

    /**
     * Checks mobile, pincode and address in that order and stops at the first failure, setting an
     * error and focus on that field. Mobile needs at least 10 characters, pincode exactly 6 and
     * address at least 20; name, landmark, city and state are not checked here.
     */
    private boolean validateCustomer() {
        Editable phone = binding.mobileNumber.getText();
        Editable pincode = binding.pincodeEt.getText();
        Editable address = binding.addressEt.getText();

        // Only the length is tested, so for example a 9-character number fails and any 10
        // characters pass.
        if (phone == null || phone.length() < 10) {
            binding.mobileNumber.setError("Please enter valid mobile number.");
            binding.mobileNumber.requestFocus();
            return false;
        }

        if (pincode == null || pincode.length() != 6) {
            binding.pincodeEt.setError("Please enter valid Pincode");
            binding.pincodeEt.requestFocus();
            return false;
        }

        if (address == null || address.length() < 20) {
            binding.addressEt.setError("Minimum 20 char");
            binding.addressEt.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Chains two requests: the first asks for an available set-top box for the chosen operator,
     * division, box type and recorder type; if one is returned, the second asks for its packages.
     * The stage moves from 1 to 2 only when that package list is non-empty.
     */
    private void getAvailableSetupBox() {
        progressDialog.setMessage("Processing...");
        progressDialog.show();
        // UserName and Password come from stored preferences and go into every request map
        // together with RechargeType API.
        HashMap<String, String> dthMap = new HashMap<>();
        dthMap.put("UserName", AppPreference.getInstance(getContext()).getUserName());
        dthMap.put("Password", AppPreference.getInstance(getContext()).getPassword());
        dthMap.put("RechargeType", "API");
        // selectedOperator is non-null here because the button handler calls this only after
        // validate has passed.
        dthMap.put("Ourcode", selectedOperator.getOperatorId());
        dthMap.put("Division", division_value);
        dthMap.put("BoxType", box_type_value);
        dthMap.put("RecorderType", recording_value);
        Call<JsonObject> get_set_up_box = RetrofitClient.getRetroFitService().getAvailableSetupBox(dthMap);
        Log.d("request", get_set_up_box.request().toString());
        get_set_up_box.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissed before the body is read, so the dialog is closed whichever branch
                // follows.
                dismissProgressDialog();
                if (response.isSuccessful()) {
                    // Expects the body to hold Data.response; a status_code of IAT, in any letter
                    // case, is reported with its desc text and stops the chain.
                    JsonObject jsonObject = response.body().get("Data").getAsJsonObject();
                    JsonObject newObject = jsonObject.get("response").getAsJsonObject();
                    if (newObject.get("status_code").getAsString().equalsIgnoreCase("IAT")) {
                        String description = newObject.get("desc").getAsString();
                        Utils.showPopUpMessage(getContext(), "Error", description);
                    } else {
                        // Only the first entry of stb_avail is used; with two boxes listed, the
                        // second is ignored.
                        JsonArray jsonArray = newObject.get("stb_avail").getAsJsonArray();
                        JsonObject newObject1 = jsonArray.get(0).getAsJsonObject();
                        stb_code = newObject1.get("stb_code").getAsString();
                        if (stb_code != null) {
                            progressDialog.setMessage("Processing...");
                            progressDialog.show();
                            // map is the same object as dthMap, not a copy, so the package request
                            // carries every first-request field plus StbCode.
                            HashMap<String, String> map = dthMap;
                            map.put("StbCode", stb_code);
                            Call<JsonObject> call1 = RetrofitClient.getRetroFitService().CheckAvailablePackages(map);
                            call1.enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response1) {
                                    dismissProgressDialog();
                                    // Returns before any view or resource is touched if the
                                    // fragment is no longer attached to an activity.
                                    if (getActivity() == null) return;
                                    // The step advances only once the plan list is shown, so an
                                    // error or an empty package list keeps stage at 1.
                                    if (response1.isSuccessful()) {
                                        JsonObject jsonObject1 = response1.body().get("Data").getAsJsonObject();
                                        JsonObject jsonObject2 = jsonObject1.get("response").getAsJsonObject();
                                        List<PackageResponse> plans = new ArrayList<>();
                                        if (jsonObject2.get("status_code").getAsString().equalsIgnoreCase("IAT")) {
                                            String description = jsonObject2.get("desc").getAsString();
                                            Utils.showPopUpMessage(getContext(), "Error", description);
                                        } else {
                                            JsonArray jsonArray1 = jsonObject2.get("packages").getAsJsonArray();
                                            if (jsonArray1.size() > 0) {
                                                // Each package entry must carry name, description,
                                                // MRP and pck_code as strings; they are copied into
                                                // one PackageResponse per entry.
                                                for (int i = 0; i < jsonArray1.size(); i++) {
                                                    JsonObject newObject = jsonArray1.get(i).getAsJsonObject();
                                                    PackageResponse packageResponse = new PackageResponse();
                                                    packageResponse.setName(newObject.get("name").getAsString());
                                                    packageResponse.setDescription(newObject.get("description").getAsString());
                                                    packageResponse.setMRP(newObject.get("MRP").getAsString());
                                                    packageResponse.setPckCode(newObject.get("pck_code").getAsString());
                                                    plans.add(packageResponse);
                                                }
                                                // Swaps the selection form for the plan list; stage
                                                // goes from 1 to 2 at this point.
                                                binding.layoutPlans.setVisibility(View.VISIBLE);
                                                binding.layoutInternet.setVisibility(View.GONE);
                                                stage = stage + 1;
                                                if (stage == 2) {
                                                    binding.internet.setBackground(getActivity().getResources().getDrawable(R.color.white));
                                                    binding.user.setBackground(getActivity().getResources().getDrawable(R.color.white));
                                                    binding.verification.setBackground(getActivity().getResources().getDrawable(R.color.white));
                                                    binding.folder.setBackground(getActivity().getResources().getDrawable(R.color.selected_layout));
                                                }
                                                // The adapter gets this fragment as its listener, so
                                                // tapping a plan calls onItemClick.
                                                DthPackageAdapter adapter = new DthPackageAdapter(plans, DTHBookingFragment.this);
                                                binding.dthPlansRv.setAdapter(adapter);
                                                adapter.notifyDataSetChanged();
                                                binding.header.setText("Select plan");
                                            }
                                        }
                                    } else {
                                        // Shown for any unsuccessful HTTP status of the package
                                        // request.
                                        Utils.showPopUpMessage(getContext(), "Error", "No plans are availablr");
                                    }
                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                    // Network or conversion failures of the package request show
                                    // the throwable's message.
                                    Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
                                    dismissProgressDialog();
                                }
                            });
                        }
                    }
                } else {
                    // Shown for an unsuccessful HTTP status of the availability request; the
                    // package request is not sent in that case.
                    Utils.showPopUpMessage(getContext(), "Error", "Set up box is not available");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures of the availability request show the throwable's
                // message.
                Utils.showPopUpMessage(getContext(), "Error", t.getMessage());
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDropdownSelected(int position) {
        selectedOperator = operators.get(position);
        Log.d("ourcode****", operators.get(position).getOperatorId());
        binding.operatorsView.setText(selectedOperator.getOperator());
        // The stored image path is turned into a full URL by Utils before the logo is loaded.
        String imageUrl = Utils.getImageUrl(selectedOperator.getImageUrl());
        Utils.loadOperator(binding.operatorLogo, imageUrl);
        binding.operatorLogo.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the fetch to NetworkApi; in this fragment operators is assigned only inside the Room
     * observer.
     */
    private void fetchOperators() {
        NetworkApi.getOperators(getActivity());
    }

    // Splits the recharge response text into the fields used for printing
    private Bundle extractResponse(String response, String operatorName) {
        try {
            // Locates the Num, Amt and WalletP labels and slices the text between them, skipping a
            // fixed width after each label. E.g. with Num at index 20 and Amt at 38, number is
            // characters 25 through 36.
            int start = response.indexOf("Num");
            int end = response.indexOf("Amt");
            int finish = response.indexOf("WalletP");

            String temp = response.substring(0, start - 1);
            int index = temp.indexOf("/");
            temp.substring(0, Math.max(0, index - 3));
            // date runs from two characters before the first slash to the character before Num;
            // e.g. a slash at 12 and Num at 30 give characters 10 through 28.
            String date = temp.substring(index - 2, start - 1);
            String number = response.substring(start + 5, end - 1);
            String amount = response.substring(end + 5, finish - 1);

            String balance;
            String invoiceNumber;
            // With TRXN ID present, balance runs from 9 characters past WalletP to just before
            // TRXN and the invoice number from 9 past TRXN to just before OPTID; otherwise balance
            // runs to the end and there is no invoice number.
            if (response.contains("TRXN ID")) {
                int trxnend = response.indexOf("TRXN");
                int optEnd = response.indexOf("OPTID");
                balance = response.substring(finish + 9, trxnend - 1);
                invoiceNumber = response.substring(trxnend + 9, optEnd - 1);
            } else {
                balance = response.substring(finish + 9, response.length());
                invoiceNumber = null;
            }
            // Parsing also writes a non-empty balance to stored preferences as a side effect.
            if (!TextUtils.isEmpty(balance))
                AppPreference.getInstance(getActivity()).setBalance(balance);
            Bundle bundle = new Bundle();
            bundle.putString("message", response);
            bundle.putString("date", date);
            bundle.putString("number", number);
            bundle.putString("amount", amount);
            bundle.putString("operator", operatorName);
            if (!TextUtils.isEmpty(invoiceNumber))
                bundle.putString("invoiceNumber", invoiceNumber);
            return bundle;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showProcessing() {
        showProgressDialog("Processing...");
    }

    private boolean validate() {
        // Step 1 requires an operator and a non-empty division_value; box type and recorder type
        // are not checked.
        if (selectedOperator == null) {
            Utils.showPopUpMessage(getActivity(), null, "Please select your DTH service.");
            return false;
        }

        if (division_value.isEmpty() || division_value.equalsIgnoreCase("Select")) {
            Utils.showPopUpMessage(getActivity(), null, "Please select your division.");
            return false;
        }
        return true;
    }

    private void registerTextWatcher() {
        // Each watcher restyles one field's container on every text change through
        // Utils.setErrorStyle or setNormalStyle; none of them block input or alter the values
        // sent.
        binding.pincodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length other than 6 gets the error style, e.g. 5 digits.
                if (s.length() != 6) {
                    Utils.setErrorStyle(getActivity(), binding.pincodeRoot);
                } else
                    Utils.setNormalStyle(getActivity(), binding.pincodeRoot);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.customerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty name gets the error style; any text restores the normal style.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.customerNameRoot);
                } else
                    Utils.setNormalStyle(getActivity(), binding.customerNameRoot);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.addressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than 20 characters gives the address container the error style; 20 or fewer
                // gives the normal style.
                if (s.length() > 20) {
                    Utils.setErrorStyle(getActivity(), binding.addressRoot);
                } else

                    Utils.setNormalStyle(getActivity(), binding.addressRoot);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fewer than 10 characters keeps the mobile container in the error style.
                if (s.length() < 10) {
                    Utils.setErrorStyle(getActivity(), binding.mobileEtRoot);
                } else

                    Utils.setNormalStyle(getActivity(), binding.mobileEtRoot);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // A second watcher on addressEt restyles the same container; watchers run in the order
        // they were added, so this one's style is applied last on each change: error when empty,
        // normal otherwise.
        binding.addressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.addressRoot);
                } else

                    Utils.setNormalStyle(getActivity(), binding.addressRoot);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.landmarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty landmark gets the error style; any text restores the normal style.
                if (s.length() == 0) {
                    Utils.setErrorStyle(getActivity(), binding.landmarkRoot);
                } else

                    Utils.setNormalStyle(getActivity(), binding.landmarkRoot);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onItemClick(String amount, String package_code, String packageDetails) {
        stage = stage + 1;
        binding.layoutPlans.setVisibility(View.GONE);
        binding.layoutUser.setVisibility(View.VISIBLE);
        binding.amount.setText(amount);
        binding.header.setText("Customer Details");
        binding.packageDetails.setText(packageDetails);
        // The parameter has the same name as the field, so this. is needed to store it.
        this.package_code = package_code;
        if (stage == 3) {
            binding.internet.setBackground(getActivity().getResources().getDrawable(R.color.white));
            binding.user.setBackground(getActivity().getResources().getDrawable(R.color.selected_layout));
            binding.verification.setBackground(getActivity().getResources().getDrawable(R.color.white));
            binding.folder.setBackground(getActivity().getResources().getDrawable(R.color.white));
        }
    }

    private void BookSetTopBox() {
        // Does nothing without an attached activity or a network connection; otherwise all plan
        // and customer values go into one booking request.
        if (getActivity() != null && Utils.isNetworkConnected(getActivity())) {
            progressDialog.setMessage("Processing...");
            progressDialog.show();
            HashMap<String, String> dthMap = new HashMap<>();
            dthMap.put("UserName", AppPreference.getInstance(getContext()).getUserName());
            dthMap.put("Password", AppPreference.getInstance(getContext()).getPassword());
            dthMap.put("RechargeType", "API");
            // Amount is read back from the view text that onItemClick filled.
            dthMap.put("Amount", binding.amount.getText().toString());
            dthMap.put("Ourcode", selectedOperator.getOperatorId());
            dthMap.put("PackageCode", package_code);
            dthMap.put("CustomerName", binding.customerName.getText().toString());
            dthMap.put("MobileNo", binding.mobileNumber.getText().toString());
            dthMap.put("AreaPin", binding.pincodeEt.getText().toString());
            dthMap.put("Address", binding.addressEt.getText().toString());
            dthMap.put("Landmark", binding.landmarkEt.getText().toString());
            dthMap.put("City", binding.cityEt.getText().toString());
            dthMap.put("State", binding.stateEt.getText().toString());

            RetrofitClient.getRetroFitService().BookSetTopBox(dthMap).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // body() is null for an unsuccessful reply. The catch reads Message only when
                    // it is present.
                    JsonObject jsonObject = response.body();
                    try {
                        if (response.isSuccessful()) {
                            // StatusCode is compared as the string 1; any other value shows the
                            // server's Message instead.
                            if (jsonObject.get("StatusCode").getAsString().equals("1")) {
                                stage = stage + 1;
                                // A successful booking moves stage from 3 to 4 and highlights the
                                // third header view.
                                if (stage == 4) {
                                    binding.internet.setBackground(getActivity().getResources().getDrawable(R.color.white));
                                    binding.user.setBackground(getActivity().getResources().getDrawable(R.color.white));
                                    binding.verification.setBackground(getActivity().getResources().getDrawable(R.color.selected_layout));
                                    binding.folder.setBackground(getActivity().getResources().getDrawable(R.color.white));
                                }
                                // Result details are shown only when Data is present and not JSON
                                // null; otherwise the server's Message is shown.
                                if (jsonObject.has("Data") && !(jsonObject.get("Data").isJsonNull())) {
                                    JsonObject newObject = jsonObject.get("Data").getAsJsonObject();
                                    JsonArray jsonArray = newObject.get("BillingResponse").getAsJsonArray();
                                    if (jsonArray.size() > 0) {
                                        JsonObject newObject1 = jsonArray.get(0).getAsJsonObject();
                                        String status = newObject1.get("Status").getAsString();
                                        String remarks = newObject1.get("Remarks").getAsString();
                                        String reason = newObject1.get("Reason").getAsString();
                                        // An empty Reason falls back to the desc inside
                                        // Data.Response.
                                        if (reason.isEmpty()) {
                                            JsonObject newObject2 = jsonObject.get("Data").getAsJsonObject();
                                            JsonObject resObj = newObject2.get("Response").getAsJsonObject();
                                            reason = resObj.get("desc").getAsString();
                                        }
                                        binding.layoutUser.setVisibility(View.GONE);
                                        binding.header.setText(status);
                                        binding.remarks.setText(remarks);
                                        binding.reason.setText(reason);
                                        binding.reason.setVisibility(View.VISIBLE);
                                        binding.header.setVisibility(View.VISIBLE);
                                        binding.remarks.setVisibility(View.VISIBLE);
                                        // Hiding the button ends the flow, since no button action
                                        // is defined for stage 4.
                                        binding.processRecharge.setVisibility(View.GONE);
                                    }
                                } else {
                                    Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Message").getAsString());
                                }
                            } else
                                Utils.showPopUpMessage(getActivity(), null, jsonObject.get("Message").getAsString());
                        } else
                            Utils.showPopUpMessage(getActivity(), null, "Could not fetch operators.");
                    } catch (Exception exception) {
                        Utils.showPopUpMessage(getContext(), null, jsonObject != null && jsonObject.has("Message") && !jsonObject.get("Message").isJsonNull() ? jsonObject.get("Message").getAsString() : "Could not book set top box.");
                    }
                    // Dismisses the dialog on every path in onResponse.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network or conversion failures of the booking request close the dialog and
                    // show the throwable's message.
                    progressDialog.dismiss();
                    Utils.showPopUpMessage(getActivity(), null, t.getMessage());
                }
            });
        }
    }
}
