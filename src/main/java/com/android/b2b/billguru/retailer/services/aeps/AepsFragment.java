/*
 * Builds an AEPS agent onboarding form from a field list fetched from the server, lets the user
 * fill it in and attach images, and submits everything as one multipart request. getParamList
 * fills mParamBojectList, which the adapter renders. The adapter reports image-button taps through
 * onItemButtonClick, which records the row in position and opens a capture-or-pick dialog.
 * onActivityResult turns the returned image into a Base64 string in that row's input text and a
 * file part kept in parts. The submit button runs valid() and, if it passes, getAgentOnBoarding
 * sends every non-file field as JSON together with all collected parts.
 */
package com.android.b2b.billguru.retailer.services.aeps;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.b2b.billguru.BaseFragment;
import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.AepsLayoutBinding;
import com.android.b2b.billguru.network.RetrofitClient;
import com.android.b2b.billguru.retailer.adapter.AepsEditTextAdapter;
import com.android.b2b.billguru.retailer.models.ParamListResponse;
import com.android.b2b.billguru.retailer.models.ParamObject;
import com.android.b2b.billguru.utils.AppPreference;
import com.android.b2b.billguru.utils.FileUtils;
import com.android.b2b.billguru.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;

/**
 * Registered as the adapter's listener, so image-button taps on a row come back here carrying the
 * row index.
 */
public class AepsFragment extends BaseFragment implements AepsEditTextAdapter.ButtonItemSelectedListner {

    /**
     * Field definitions from the server. The list starts empty and is replaced whole on a
     * successful fetch. Each item's input text holds the user's entry or, for file fields, the
     * Base64 image.
     */
    private List<ParamObject> mParamBojectList = new ArrayList<>();
    AepsEditTextAdapter adapter;
    Boolean isValid = true;
    /**
     * Agent KYC id read from the navigation arguments and sent as AgentKYCId on submit.
     */
    String agencyKeyId = "";
    /**
     * Image parts gathered from onActivityResult; every accepted pick or capture appends one and
     * replaces the part added earlier for the same field.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();
    /**
     * Maps a row position to the part currently stored for it in parts. put returns the part it
     * replaces, or null, and that value goes straight to parts.remove. Picking twice for row 3
     * therefore removes the first part before the second is added. On a first pick, remove(null)
     * finds nothing and changes nothing.
     */
    private HashMap<Integer, MultipartBody.Part> partByPosition = new HashMap<>();
    /**
     * Row whose image button was tapped last. onActivityResult writes to this row, so it must
     * still name that row when the result arrives.
     */
    private int position;

    /**
     * Request codes that let onActivityResult tell camera results from gallery results.
     */
    private int CAPTURE_IMAGE = 10, CHOOSE_LIBRARY = 20;

    private String image1 = "1", image2 = "2", image3 = "3", image4 = "4";

    private String ImageCodeView = "";
    private Dialog dialog;
    private TextView textCancel, textCapture, textLibrary, category1, subcategory1, Off, OfferDetails;
    private RelativeLayout insert_Image;

    AepsLayoutBinding binding;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AepsLayoutBinding.inflate(inflater);

        // The adapter starts with the still-empty list; getParamList later supplies the real
        // fields and attaches the adapter to the RecyclerView.
        adapter = new AepsEditTextAdapter(getContext(), mParamBojectList, this);
        adapter.setListner(this);
        // Asks for camera and storage permissions up front when any of the three is missing; the
        // answer arrives in onRequestPermissionsResult with request code 1.
        if (!checkPermission()) {
            this.enableRuntimePermition();
        }
        agencyKeyId = AepsFragmentArgs.fromBundle(getArguments()).getId();

        getParamList();
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Submission only goes ahead when valid() passes; otherwise a toast asks for proper data
        // and nothing is sent.
        binding.fetchPayBill.setOnClickListener(view -> {
            if (valid()) {
                try {
                    getAgentOnBoarding();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getContext(), "Please enter data properly", Toast.LENGTH_SHORT).show();
            }
        });
        return binding.getRoot();
    }

    /**
     * True only when camera, write storage and read storage are all granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), CAMERA);
        int result1 = ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), READ_EXTERNAL_STORAGE);

        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    private void enableRuntimePermition() {
        ActivityCompat.requestPermissions(getActivity(), new String[]
                {CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 1);
    }

    /**
     * Each value comes from the input text, or from the field's default when the text is empty.
     * For example, a blank row with default "0" sends "0". File fields are skipped because their
     * content travels in parts, not in the JSON.
     */
    private void getAgentOnBoarding() throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        JsonObject object_parms = new JsonObject();
        for (int i = 0; i < mParamBojectList.size(); i++) {
            ParamObject object = mParamBojectList.get(i);
            String value = object.getInputText().isEmpty() ? object.getDefaultValue() : object.getInputText();

            try {
                if (!mParamBojectList.get(i).getDataType().equalsIgnoreCase("File")) {
                    object_parms.addProperty(mParamBojectList.get(i).getFieldName(), value);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Without an activity or a network connection the method returns silently: no dialog is
        // shown and no request is made.
        if (getActivity() != null && Utils.isNetworkConnected(getActivity())) {
            showProgressDialog("Processing");

            // Credentials and fixed service fields are added after the form fields. addProperty
            // replaces an existing member, so a form field with one of these names is overwritten.
            object_parms.addProperty("UserName", AppPreference.getInstance(getContext()).getUserName());
            object_parms.addProperty("Password", AppPreference.getInstance(getContext()).getPassword());
            object_parms.addProperty("RechargeType", "API");
            object_parms.addProperty("serviceName", "MOS AEPS");
            object_parms.addProperty("AgentKYCId", agencyKeyId);
            object_parms.addProperty("apiCode", "6-AOB");

            String json = new Gson().toJson(object_parms);
            // The whole JSON string goes out as a single form-data body beside the list of image
            // parts.
            RequestBody param_data = RequestBody.create(MediaType.parse("multipart/form-data"), json);
            Call<JsonObject> call = RetrofitClient.getRetroFitService().getAgentonBoarding(parts, param_data);

            Log.d("request", call.request().toString());

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    dismissProgressDialog();
                    Log.d("Response*****", String.valueOf(response.body()));
                    try {
                        if (response.isSuccessful()) {
                            Log.d("Response*****", response.body().toString());
                            // A Success status shows the Data string, Failure shows Message, and
                            // any other status shows a generic error. A missing key or a
                            // non-string value throws and falls into the catch below, which shows
                            // an error popup with empty text.
                            if (response.body().get("Status").getAsString().equalsIgnoreCase("Success")) {
                                Utils.showPopUpMessage(getContext(),
                                        response.body().get("Status").getAsString(),
                                        response.body().get("Data").getAsString());
                            } else if (response.body().get("Status").getAsString().equalsIgnoreCase("Failure")) {

                                Utils.showPopUpMessage(getContext(),
                                        response.body().get("Status").getAsString(),
                                        response.body().get("Message").getAsString());
                            } else {
                                Utils.showPopUpMessage(getContext(), "Error occure", "Some thing  wents wrong");
                            }
                        } else {
                            Utils.showPopUpMessage(getContext(),
                                    "Error occure",
                                    response.body().get("Message").getAsString());

                            Log.d("Response", response.body().toString());
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                        Utils.showPopUpMessage(getContext(), "Error occure", "");
                        Log.d("Response", e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dismissProgressDialog();

                    Utils.showPopUpMessage(getContext(), t.getMessage(), "");
                    Log.d("error", t.getMessage());
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches the requests made in enableRuntimePermition and in the rationale dialog
        // below. Results are read in the order used there: CAMERA, WRITE, READ.
        if (requestCode == 1)
            if (grantResults.length > 0) {
                boolean camera = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean write = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean read = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                if (camera && write && read) {
                    Snackbar.make(binding.getRoot().getRootView(), "Permission Granted, Now you can access location data and camera.", Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(binding.getRoot().getRootView(), "Permission Denied, You cannot access location data and camera.", Snackbar.LENGTH_SHORT).show();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The explanation dialog appears only when the system reports that a
                        // camera rationale should be shown. Pressing OK asks for all three
                        // permissions again.
                        if (shouldShowRequestPermissionRationale(CAMERA)) {
                            showMessageOKCancel("You need to allow access to both the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(new String[]{CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                                                        1);
                                            }
                                        }
                                    });
                        }
                    }
                }
            }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    private MultipartBody.Part createFormData(String name, String value) {
        return MultipartBody.Part.createFormData(name, value);
    }


    /**
     * Returns false when any row is active, super-access, required, editable, not a file and has
     * empty input text. The loop still runs to the end, so every such row is visited. File rows
     * are not checked here. Any exception, such as one from a null data type, shows a message and
     * returns false.
     */
    private boolean valid() {
        try {
            Boolean isvalidate = true;
            for (int i = 0; i < mParamBojectList.size(); i++) {

                if (mParamBojectList.get(i).isStatus() && mParamBojectList.get(i).isSuperAccess() && mParamBojectList.get(i).isIsRequired()
                        && !mParamBojectList.get(i).isReadOnly() && mParamBojectList.get(i).getInputText().isEmpty()) {

                    if (!mParamBojectList.get(i).getDataType().equalsIgnoreCase("file")) {

                        // This is only reached for rows with empty input, so the pattern is tested
                        // against the empty string. A mismatch passes the row index to
                        // adapter.updateField.
                        if (mParamBojectList.get(i).getRegexPattern() != null && !mParamBojectList.get(i).getRegexPattern().toString().isEmpty()) {

                            if (!Utils.validate(mParamBojectList.get(i).getInputText(), mParamBojectList.get(i).getRegexPattern().toString())) {

                                adapter.updateField(i);
                            }
                        }

                        isvalidate = false;
                    }
                }

            }
            return isvalidate;
        } catch (Exception e) {

            Utils.showMessage(getContext(), "Please enter  required data properly");
            return false;
        }

    }


    /**
     * Fetches the form definition using the stored credentials and apiCode 6-AOB, the same code
     * that submission sends.
     */
    private void getParamList() {
        if (getActivity() != null && Utils.isNetworkConnected(getActivity())) {
            showProgressDialog("Processing");
            HashMap<String, String> map = new HashMap<>();
            map.put("UserName", AppPreference.getInstance(getContext()).getUserName());
            map.put("Password", AppPreference.getInstance(getContext()).getPassword());
            map.put("RechargeType", "API");
            map.put("apiCode", "6-AOB");
            RetrofitClient.getRetroFitService().getParamList(map).enqueue(new Callback<ParamListResponse>() {
                @Override
                public void onResponse(Call<ParamListResponse> call, Response<ParamListResponse> response) {
                    dismissProgressDialog();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // The field is reassigned because valid(), getAgentOnBoarding and
                            // onActivityResult all read mParamBojectList by position, and they
                            // must see the list the adapter displays.
                            mParamBojectList = response.body().getParamObjectList();
                            adapter.setListField(mParamBojectList);
                            binding.recyclerView.setAdapter(adapter);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // A non-Success status shows the server message and never attaches the
                            // adapter, so the form stays blank.
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<ParamListResponse> call, Throwable t) {
                    dismissProgressDialog();
                    Utils.showPopUpMessage(getContext(), "Failure", t.getMessage());


                }
            });

        }
    }


    /**
     * Offers camera, gallery or cancel. The dialog is not cancelable, so back presses and outside
     * taps don't close it; one of its three buttons must.
     */
    private void PopUpDialogue(String ImageCode) {
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.add_image_layout);

        textCapture = dialog.findViewById(R.id.take_photo);
        textLibrary = dialog.findViewById(R.id.choose_library);
        textCancel = dialog.findViewById(R.id.cancel_photo);

        ImageCodeView = ImageCode;

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        textCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera intent has no output URI, so the result carries a thumbnail bitmap in
                // the "data" extra.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAPTURE_IMAGE);
                dialog.dismiss();
            }
        });
        textLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE_LIBRARY);
                dialog.dismiss();
            }
        });

    }

    /**
     * Encodes the bitmap as lossless PNG, then as Base64 with DEFAULT flags, which breaks the
     * output into newline-separated lines. A null bitmap throws here.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the row and its stored part unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAPTURE_IMAGE) {

                try {
                    // The thumbnail goes into the row at once. It stays there unless a later step
                    // throws something other than FileNotFoundException; in that case the outer
                    // catch clears the row.
                    Bitmap captureimage = (Bitmap) data.getExtras().get("data");
                    mParamBojectList.get(position).setInputText(BitMapToString(captureimage));
                    adapter.notifyItemChanged(position);

                    // The file part is built from the result URI; when the camera returns none,
                    // the path lookup fails and the outer catch clears the field and its part.
                    Uri fileUri = data.getData();
                    String filePath = FileUtils.getPath(getContext(), fileUri);

                    File file = new File(filePath);
                    String mimeType = FileUtils.getMimeType(file);
                    // Takes the text after the last dot, so "/DCIM/a.jpeg" gives "jpeg"; a path
                    // with no dot yields the whole path. The comparison is case-sensitive, so
                    // "JPG" is rejected.
                    String file_extn = filePath.substring(filePath.lastIndexOf(".") + 1);
                    try {
                        if (file_extn.equals("img") || file_extn.equals("jpg") || file_extn.equals("jpeg") || file_extn.equals("gif") || file_extn.equals("png")) {

                            RequestBody attachmentEmpty = RequestBody.create(MediaType.parse(mimeType), file);
                            // The part is always named Files, with the field name plus ".jpg" as
                            // its file name whatever the real extension. Its media type comes from
                            // the file itself.
                            MultipartBody.Part document = MultipartBody.Part.createFormData("Files", mParamBojectList.get(position).getFieldName()
                                    + ".jpg", attachmentEmpty);
                            parts.remove(partByPosition.put(position, document));
                            parts.add(document);

                            Bitmap bitmap = null;
                            // Decodes the full image from the URI and replaces the thumbnail text.
                            // The part is already stored by this point, so a FileNotFoundException
                            // here keeps the part but shows the select-image toast.
                            bitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(fileUri));
                            mParamBojectList.get(position).setInputText(BitMapToString(bitmap));
                            adapter.notifyItemChanged(position);
                        } else {
                            Toast.makeText(getContext(), "Please select .jpg image", Toast.LENGTH_SHORT).show();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Log.d("Errror****", e.getMessage());
                        Toast.makeText(getContext(), "PLease select .jpg image", Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    Log.d("Error", String.valueOf(e.getMessage()));
                    mParamBojectList.get(position).setInputText("");
                    parts.remove(partByPosition.remove(position));
                    adapter.notifyItemChanged(position);
                    Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == CHOOSE_LIBRARY) {

                Bitmap bitmap;

                Uri fileUri1 = data.getData();


                // Uses the same extension check and part handling as the camera branch, but the
                // row only ever gets the decoded full image. Unlike the camera branch, the outer
                // catch leaves the row text and any stored part as they were.
                try {
                    Uri fileUri = data.getData();
                    String filePath = FileUtils.getPath(getContext(), fileUri);

                    File file = new File(filePath);
                    String mimeType = FileUtils.getMimeType(file);
                    String file_extn = filePath.substring(filePath.lastIndexOf(".") + 1);
                    try {
                        if (file_extn.equals("img") || file_extn.equals("jpg") || file_extn.equals("jpeg") || file_extn.equals("gif") || file_extn.equals("png")) {

                            RequestBody attachmentEmpty = RequestBody.create(MediaType.parse(mimeType), file);
                            MultipartBody.Part document = MultipartBody.Part.createFormData("Files", mParamBojectList.get(position).getFieldName()
                                    + ".jpg", attachmentEmpty);
                            parts.remove(partByPosition.put(position, document));
                            parts.add(document);

                            bitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(fileUri1));
                            mParamBojectList.get(position).setInputText(BitMapToString(bitmap));
                            adapter.notifyItemChanged(position);
                        } else {
                            Toast.makeText(getContext(), "PLease select .jpg image", Toast.LENGTH_SHORT).show();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), "PLease select .jpg image", Toast.LENGTH_SHORT).show();
                        Log.d("Errror****", e.getMessage());
                    }


                } catch (Exception e) {

                    e.printStackTrace();
                    Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_LONG).show();

                }


            }
        }

    }

    @Override
    public void onItemButtonClick(int position) {
        // The position is saved before the dialog opens so the later result can find its row. The
        // code passed along is the same index as text.
        this.position = position;
        PopUpDialogue(String.valueOf(position));
    }

}
