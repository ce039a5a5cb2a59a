/*
 * Follows the same row flow as the older bill-param adapter, adding a mandatory marker on labels,
 * a text keyboard for ALPHANUMERIC fields, and a filter that drops listed symbols from those
 * fields. Edits flow back into the shared BillParam list through a watcher registered once per
 * holder. validate and SendList then read that list to check the whole form and hand it over.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;
import com.android.b2b.billguru.databinding.BbpsOperatorItemBinding;
import com.android.b2b.billguru.models.BillParam;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class BbpsEditTextNewAdapter extends RecyclerView.Adapter<BbpsEditTextNewAdapter.BbpsEditTextViewHolder> {

    private List<BillParam> billparams;
    private Context context;

    public BbpsEditTextNewAdapter(Context context, List<BillParam> billparams) {
        this.context = context;
        this.billparams = billparams;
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
        return (billparams == null) ? 0 : billparams.size();
    }

    public class BbpsEditTextViewHolder extends RecyclerView.ViewHolder {

        private BbpsOperatorItemBinding binding;

        /**
         * Max length of the param last bound to this holder; the watcher compares typed length
         * against it.
         */
        private int maxLength = 1;

        public BbpsEditTextViewHolder(@NonNull BbpsOperatorItemBinding b) {
            super(b.getRoot());
            binding = b;
            registerTextWatchers();
        }

        void bind(BillParam param) {
            try {

                String name = "";
                // Mandatory names get a trailing asterisk, for example "Mobile" becomes "Enter
                // Mobile*" in both the title and the hint.
                if (param.getIsmandatory())
                    name = param.getName().toString() + "*";
                else
                    name = param.getName();

                binding.title.setText(String.format("Enter %s", name));
                binding.customFieldEt.setHint(String.format("Enter %s", name));
                // "TEXT" must match exactly, while "ALPHANUMERIC" ignores case; both get a text
                // keyboard and every other type is numeric.
                if (param.getFieldType().equals("TEXT") || param.getFieldType().equalsIgnoreCase("ALPHANUMERIC")) {
                    binding.customFieldEt.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.customFieldEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                maxLength = param.getMaxLength();

                // This reads the field type from the param passed in.
                if (param.getFieldType().equalsIgnoreCase("ALPHANUMERIC")) {
                    // The symbol filter sits ahead of the length filter, so input it rejects is
                    // removed before the length cap is applied.
                    InputFilter[] FilterArray = new InputFilter[2];
                    FilterArray[0] = new AlphaNumericInputFilter();
                    FilterArray[1] = new InputFilter.LengthFilter(maxLength);
                    binding.customFieldEt.setFilters(FilterArray);
                } else {
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                    binding.customFieldEt.setFilters(FilterArray);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Runs outside the try, so the stored input is restored even if label or filter setup
            // threw; setText also fires the watcher.
            binding.customFieldEt.setText(param.getInputText());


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
                    // Each change is trimmed and stored in this row's list entry, which validate
                    // and SendList later read.
                    billparams.get(getAdapterPosition()).setInputText(s.toString().trim());

                    // Below the cap the field shows the error style regardless of the mandatory
                    // flag. For example, with a cap of 10, 9 characters show the error and 10 show
                    // the normal style.
                    if (s.length() < maxLength) {
                        Utils.setErrorStyle(context, binding.customFieldRoot);
                    } else
                        Utils.setNormalStyle(context, binding.customFieldRoot);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }

        /**
         * Checks every param in the list, mandatory or not: any null or empty input fails the
         * whole form, and an empty list passes.
         */
        public boolean validate() {
            for (BillParam param : billparams) {
                if (TextUtils.isEmpty(param.getInputText())) return false;
            }
            return true;
        }

        /**
         * Hands out the live list, which the watchers have kept up to date.
         */
        public List<BillParam> SendList() {
            return billparams;

        }

    }

    /**
     * Length-independent filter used only for ALPHANUMERIC fields.
     */
    public static class AlphaNumericInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The whole incoming text is looked up as a run inside the symbol list. A single typed
            // "#" is found, so the empty string is returned and the character is dropped; a letter
            // is not found, and returning null keeps it. A paste such as "a#" is not a run in the
            // list, so it is kept whole.
            if (source != null && "~#^|$%&*!\\+*/_=()?:;".contains(("" + source))) {
                return "";
            }
            return null;
        }
    }
}
