/*
 * An empty DialogFragment subclass that adds no behavior of its own.
 */
package com.android.b2b.billguru;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

}
