/*
 * Renders a list of ParamObject form fields as RecyclerView rows. Each row shows a single-line
 * input, a multi-line input, or an image preview with an upload button, chosen by the param's data
 * type. Text typed into a row is written straight back into the shared billparams list by text
 * watchers, so that list always holds the current input. updateField marks one row with a remark,
 * which bind turns into an error display. Upload clicks go to the ButtonItemSelectedListner with
 * the row's adapter position, and validate and SendList read the same list once editing is done.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BbpsOperatorItemBinding;
import com.android.b2b.billguru.retailer.models.ParamObject;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class AepsEditTextAdapter extends RecyclerView.Adapter<AepsEditTextAdapter.BbpsEditTextViewHolder> {
    /**
     * The caller's list, edited in place by the text watchers; setListField replaces the reference
     * and redraws every row.
     */
    private List<ParamObject> billparams;
    private Context context;
    /**
     * Read when a click happens, not at bind time, so a listener set later through setListner also
     * applies to rows already bound.
     */
    ButtonItemSelectedListner listner;

    public AepsEditTextAdapter(Context context, List<ParamObject> billparams, ButtonItemSelectedListner listner) {
        this.context = context;
        this.billparams = billparams;
        this.listner = listner;
    }

    /**
     * Callback for the upload button in file rows; the position passed is whatever
     * getAdapterPosition returns at the moment of the click.
     */
    public interface ButtonItemSelectedListner {
        public void onItemButtonClick(int position);
    }

    @NonNull
    @Override
    public BbpsEditTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BbpsOperatorItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.bbps_operator_item, parent, false);
        return new BbpsEditTextViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BbpsEditTextViewHolder holder, int position) {
        holder.bind(billparams.get(position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built and attached before any params
        // arrive.
        return (billparams == null) ? 0 : billparams.size();
    }

    /**
     * Stores the marker remark that bind looks for, then redraws all rows so the row at posision
     * shows its error state; the index must lie inside the list or get throws.
     */
    public void updateField(int posision) {
        billparams.get(posision).setRemark("Input data properly");
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference, so later keystrokes written by the watchers land in this
     * new list.
     */
    public void setListField(List<ParamObject> billparams) {
        this.billparams = billparams;
        notifyDataSetChanged();
    }

    public void setListner(ButtonItemSelectedListner listner) {
        this.listner = listner;
    }

    /**
     * Decodes a Base64 string into a Bitmap. Any exception, such as malformed Base64, yields null,
     * and BitmapFactory also returns null when the bytes do not form an image.
     */
    public static Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public class BbpsEditTextViewHolder extends RecyclerView.ViewHolder {

        private BbpsOperatorItemBinding binding;
        /**
         * Length cap of the param last bound to this holder; bind sets it and the textarea watcher
         * compares typed length against it.
         */
        private int maxLength = 1;
        /**
         * Row kind: 1 for a single-line field, 2 for a textarea, 3 for a file upload. It is set
         * in bind() for every shown row.
         */
        private int type = 1;

        /**
         * Watchers are registered once per holder here rather than in bind, so a recycled holder
         * never stacks extra listeners on the same input.
         */
        public BbpsEditTextViewHolder(@NonNull BbpsOperatorItemBinding b) {
            super(b.getRoot());
            binding = b;
            registerTextWatchers();
        }

        /**
         * Applies visibility, hint, stored text, enabled state, input type, length filter and
         * error display for one param. Any exception is caught and printed, and the steps after
         * the failing one are skipped.
         */
        void bind(ParamObject param) {
            try {
                // Required labels get a trailing asterisk, for example "Amount" becomes "Amount*".
                String name = param.isIsRequired() ? param.getLabelName() + "*" : param.getLabelName();

                // Rows lacking super access or active status hide the field, title, textarea and
                // file views.
                if (param.isSuperAccess() && param.isStatus()) {
                    // For a file row, the input text holds the Base64 image, which is shown in the
                    // preview rather than in an editable field.
                    if (param.getDataType().equalsIgnoreCase("file")) {
                        binding.customFieldRoot.setVisibility(View.GONE);
                        binding.customFieldRoot1.setVisibility(View.GONE);
                        binding.filetypefield.setVisibility(View.VISIBLE);
                        type = 3;
                        if (param.getInputText() != null) {
                            binding.IdProf.setImageBitmap(StringToBitMap(param.getInputText()));
                        }
                    } else if (param.getDataType().equalsIgnoreCase("textarea")) {
                        binding.customFieldRoot.setVisibility(View.GONE);
                        binding.customFieldRoot1.setVisibility(View.VISIBLE);
                        binding.filetypefield.setVisibility(View.GONE);
                        binding.customFieldEt1.setHint(String.format("%s", param.getPlaceHolder()));
                        // A null input is seeded with the default value only once, so later binds
                        // show what the user typed instead of resetting to the default.
                        if (param.getInputText() == null)
                            param.setInputText(param.getDefaultValue());
                        // setText fires the watcher registered in the constructor, which writes
                        // the trimmed text back into the list entry at this holder's adapter
                        // position.
                        binding.customFieldEt1.setText(param.getInputText());
                        type = 2;
                    } else {
                        binding.customFieldRoot.setVisibility(View.VISIBLE);
                        binding.customFieldRoot1.setVisibility(View.GONE);
                        binding.filetypefield.setVisibility(View.GONE);
                        binding.customFieldEt.setHint(String.format("%s", param.getPlaceHolder()));
                        if (param.getInputText() == null)
                            param.setInputText(param.getDefaultValue());
                        binding.customFieldEt.setText(param.getInputText());
                        type = 1;
                    }
                    binding.title.setVisibility(View.VISIBLE);
                } else {
                    binding.customFieldRoot.setVisibility(View.GONE);
                    binding.customFieldRoot1.setVisibility(View.GONE);
                    binding.filetypefield.setVisibility(View.GONE);
                    binding.title.setVisibility(View.GONE);
                }

                // Read-only rows always show and store the default value, overriding anything
                // typed, and both inputs are disabled. This step runs after the type branches, so
                // its text wins over theirs.
                if (param.isReadOnly()) {
                    binding.customFieldEt.setText(param.getDefaultValue());
                    binding.customFieldEt1.setText(param.getDefaultValue());
                    binding.customFieldEt.setEnabled(false);
                    binding.customFieldEt1.setEnabled(false);
                    param.setInputText(param.getDefaultValue());
                } else {
                    // Re-enabling is needed because a recycled holder may still be disabled from
                    // an earlier read-only param.
                    binding.customFieldEt.setEnabled(true);
                    binding.customFieldEt1.setEnabled(true);
                }

                binding.title.setText(name);
                // "TEXT" and "textarea" get a plain-text keyboard; every other data type,
                // including "file", makes the single-line input numeric.
                if (param.getDataType().equalsIgnoreCase("TEXT")) {
                    binding.customFieldEt.setInputType(InputType.TYPE_CLASS_TEXT);

                } else if (param.getDataType().equalsIgnoreCase("textarea")) {
                    binding.customFieldEt1.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.customFieldEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // Feeds InputFilter.LengthFilter. For example, a max length of 10 caps input at 10
                // characters, and longer text is cut.
                maxLength = param.getMaxLength();

                InputFilter[] FilterArray = new InputFilter[1];
                FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                // Only the input that matches the row kind gets the length filter; file rows (type
                // 3) get none.
                if (type == 1)
                    binding.customFieldEt.setFilters(FilterArray);
                if (type == 2)
                    binding.customFieldEt1.setFilters(FilterArray);

                // Matches the exact remark set by updateField, ignoring case. Text rows show the
                // placeholder as the error message, and file rows turn the title red instead.
                if (param.getRemark() != null) {
                    if (param.getRemark().toString().equalsIgnoreCase("Input data properly")) {
                        if (type == 1)
                            binding.customFieldEt.setError(param.getPlaceHolder());
                        else if (type == 2)
                            binding.customFieldEt1.setError(param.getPlaceHolder());
                        else
                            binding.title.setTextColor(context.getResources().getColor(R.color.error_red));
                    }
                }


                // The click handler looks up the position when it fires, so it follows any moves
                // in the list since the last bind.
                binding.UploadBtn.setOnClickListener(view -> {
                    listner.onItemButtonClick(getAdapterPosition());
                });

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /***
         * Registering all editText with respective callbacks
         */
        private void registerTextWatchers() {
            binding.customFieldEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change is trimmed and written into this row's list entry, which makes
                    // the list the source that validate and SendList read.
                    billparams.get(getAdapterPosition()).setInputText(s.toString().trim());

                    // The error style applies only while a required field is shorter than its
                    // param's max length. For example, with a max of 12, 11 characters show the
                    // error and 12 show the normal style; optional fields always get the normal
                    // style.
                    if (s.length() < billparams.get(getAdapterPosition()).getMaxLength() && billparams.get(getAdapterPosition()).isIsRequired()) {
                        Utils.setErrorStyle(context, binding.customFieldRoot);
                    } else
                        Utils.setNormalStyle(context, binding.customFieldRoot);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.customFieldEt1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    billparams.get(getAdapterPosition()).setInputText(s.toString().trim());

                    // Unlike the single-line watcher, this compares against the holder's maxLength
                    // from the last bind rather than re-reading the param.
                    if (s.length() < maxLength && billparams.get(getAdapterPosition()).isIsRequired()) {
                        Utils.setErrorStyle(context, binding.customFieldRoot1);
                    } else
                        Utils.setNormalStyle(context, binding.customFieldRoot1);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        /***
         * Checks that every shown, required field has input; an empty or null input fails it.
         */
        public boolean validate() {
            // Scans the whole shared list, not just this holder's row, so any holder can check the
            // full form; an empty list passes.
            for (ParamObject param : billparams) {
                if (param.isSuperAccess() && param.isStatus() && param.isIsRequired() && TextUtils.isEmpty(param.getInputText())) return false;
            }

            return true;
        }

        /**
         * Returns the live list the watchers have been filling, not a copy.
         */
        public List<ParamObject> SendList() {
            return billparams;

        }

    }
}
