/*
 * Renders one input row per LandlinMplanParam in a RecyclerView and keeps the user's input in
 * those same objects. In bind, the item's field type picks what the row shows: a single-line
 * field, a multi-line field or an image. The holder remembers that choice and the item's max
 * length for its text watchers. The watchers are registered once per holder and copy trimmed text
 * back into the list item at the holder's current position, so the list is both the display source
 * and the collected form data. updateField stores a marker string that bind turns into an empty
 * field with an error, and validate checks mandatory items in the same list.
 */
package com.android.b2b.billguru.retailer.adapter;

import android.annotation.SuppressLint;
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
import com.android.b2b.billguru.models.LandlinMplanParam;
import com.android.b2b.billguru.utils.Utils;

import java.util.List;

public class LandlineEditTextAdapter extends RecyclerView.Adapter<LandlineEditTextAdapter.BbpsEditTextViewHolder> {

    private Context context;
    /**
     * Shared by every holder: bind reads it, the text watchers write into it, and validate and
     * SendList read it. Replacing it through setListField changes what all of them see.
     */
    private List<LandlinMplanParam> billparams;


    public LandlineEditTextAdapter(Context context, List<LandlinMplanParam> billparams) {
        this.context = context;
        this.billparams = billparams;
     }

    @NonNull
    @Override
    public BbpsEditTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BbpsOperatorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bbps_operator_item, parent, false);

        return new BbpsEditTextViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull BbpsEditTextViewHolder holder, int position) {
        holder.bind(billparams.get(position));
    }

    @Override
    public int getItemCount() {
        return billparams == null ? 0 : billparams.size();
    }
    /**
     * Puts the marker string into the item's input text so the next bind shows that row empty with
     * an error. The string must match the one bind and validate compare against, ignoring case.
     * Every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateField(int position) {
        billparams.get(position).setInputText("Input data properly");
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setListField(List<LandlinMplanParam> list) {
        this.billparams = list;
        notifyDataSetChanged();
    }

    public class BbpsEditTextViewHolder extends RecyclerView.ViewHolder {
        private BbpsOperatorItemBinding binding;

        /**
         * Set from the bound item in bind. Both text watchers read it to choose error or normal
         * style, and it sizes the length filter.
         */
        private int maxLength = 1;
        /**
         * Records which view bind showed: 1 is the single-line field, 2 the multi-line field, 3
         * the file image. Later steps in bind use it to choose which field gets the filter, the
         * text and the error.
         */
        private int type = 1;

        public BbpsEditTextViewHolder(@NonNull BbpsOperatorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The watchers are attached once here rather than in bind, so a recycled holder does
            // not pile up listeners. They look up the item by adapter position at each change.
            registerTextWatchers();
        }
        void bind(LandlinMplanParam billparam) {
            try {
                String title;
                // Mandatory items get a trailing asterisk, e.g. the name "Account No" becomes
                // "Account No*".
                if (billparam.isIsmandatory()) {
                    title = billparam.getName()+"*";
                } else {
                    title = billparam.getName();
                }
                binding.title.setText(title);
                // Comparisons ignore case, so "File" and "FILE" also pick the image view. A null
                // field type throws here and is caught at the end of bind.
                if (billparam.getFieldType().equalsIgnoreCase("file")) {
                    binding.customFieldRoot.setVisibility(View.GONE);
                    binding.customFieldRoot1.setVisibility(View.GONE);
                    binding.filetypefield.setVisibility(View.VISIBLE);
                    type = 3;
                    // Input text for a file item is treated as Base64 image data. A null result
                    // from StringToBitMap leaves the ImageView with no image.
                    if (billparam.getInputText() != null)
                        binding.IdProf.setImageBitmap(StringToBitMap(billparam.getInputText()));
                } else if (billparam.getFieldType().equalsIgnoreCase("textarea")) {
                    binding.customFieldRoot.setVisibility(View.GONE);
                    binding.customFieldRoot1.setVisibility(View.VISIBLE);
                    binding.filetypefield.setVisibility(View.GONE);
                    binding.customFieldEt1.setHint(String.format("%s", billparam.getName()));
                    type = 2;
                } else {
                    binding.customFieldRoot.setVisibility(View.VISIBLE);
                    binding.customFieldRoot1.setVisibility(View.GONE);
                    binding.filetypefield.setVisibility(View.GONE);
                    binding.customFieldEt.setHint(String.format("%s", billparam.getName()));
                    type = 1;
                }
                binding.title.setVisibility(View.VISIBLE);
                // Only "TEXT" (any case) gives the single-line field a text keyboard. Every other
                // non-textarea type, including "file", sets number input on it.
                if (billparam.getFieldType().equalsIgnoreCase("TEXT")) {
                    binding.customFieldEt.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (billparam.getFieldType().equalsIgnoreCase("textarea")) {
                    binding.customFieldEt1.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.customFieldEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                maxLength = billparam.getMaxLength();
                // True when the item still holds the marker from updateField. Such rows show an
                // empty field, so the marker is never displayed as if the user had typed it.
                boolean marked = billparam.getInputText() != null && billparam.getInputText().equalsIgnoreCase("Input data properly");
                InputFilter[] FilterArray = new InputFilter[1];
                // The filter caps both typed and set text at maxLength characters, so s.length()
                // in the watchers never exceeds it.
                FilterArray[0] = new InputFilter.LengthFilter(maxLength);
                if (type == 1) {
                    binding.customFieldEt.setFilters(FilterArray);
                    // setText fires the text watchers, which write the trimmed shown text back
                    // into the item at this holder's adapter position.
                    binding.customFieldEt.setText(marked || billparam.getInputText() == null ? "" : billparam.getInputText());
                }
                if (type == 2) {
                    binding.customFieldEt1.setFilters(FilterArray);
                    binding.customFieldEt1.setText(marked || billparam.getInputText() == null ? "" : billparam.getInputText());
                }
                if (marked) {
                    if (type == 1) {
                        binding.customFieldEt.setError("Enter " + billparam.getName());
                        Utils.setErrorStyle(context
                                , binding.customFieldRoot);
                    } else if (type == 2) {
                        binding.customFieldEt1.setError("Enter " + billparam.getName());
                        Utils.setErrorStyle(context, binding.customFieldRoot1);
                    } else {
                        // File rows have no text field to mark, so the title is coloured instead.
                        binding.title.setTextColor(context.getResources().getColor(R.color.error_red));
                    }
                }
            } catch (Exception e) {
                // Any exception while binding is only printed, and the row keeps whatever was set
                // before the failing step.
                e.printStackTrace();
            }
        }

        private void registerTextWatchers() {
            binding.customFieldEt.addTextChangedListener(
                    new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Writes into the shared list, not a copy. With maxLength 10, a field
                            // holding 9 characters keeps the error style, and the 10th character
                            // switches it to normal style.
                            billparams.get(getAdapterPosition()).setInputText(s.toString().trim());
                            if (s.length() < maxLength) {
                                Utils.setErrorStyle(context
                                        , binding.customFieldRoot);
                            } else {
                                Utils.setNormalStyle(context
                                        , binding.customFieldRoot);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    }
            );

            binding.customFieldEt1.addTextChangedListener(
                    new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Same rule as the single-line watcher, but it styles customFieldRoot1
                            // for the multi-line field.
                            billparams.get(getAdapterPosition()).setInputText(s.toString().trim());
                            if (s.length() < maxLength) {
                                Utils.setErrorStyle(context
                                        , binding.customFieldRoot1);
                            } else {
                                Utils.setNormalStyle(context
                                        , binding.customFieldRoot1);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    }
            );
        }
        /**
         * Returns false as soon as a mandatory parameter has a null or empty input, or still holds
         * the marker string that updateField stored.
         */
        public boolean validate() {
            boolean flag = true;
            for (LandlinMplanParam param : billparams) {
                if (param.isIsmandatory() && (TextUtils.isEmpty(param.getInputText()) || param.getInputText().equalsIgnoreCase("Input data properly"))) {
                    flag = false;
                    break;
                }
            }
            return flag;
        }

        /**
         * Returns the adapter's own list object, carrying the text the watchers stored.
         */
        public List<LandlinMplanParam> SendList() {
            return billparams;
        }
    }


    /**
     * Decodes with Base64 DEFAULT flags, then with BitmapFactory. Invalid Base64 throws and yields
     * null here. Bytes that are not a decodable image make decodeByteArray return null.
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

}
