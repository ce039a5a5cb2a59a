/*
 * Gives typed, non-null references to the views of the bbps_operator_item layout, so callers reach
 * each widget without looking it up by id. Instances come from the static inflate methods, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Each of these
 * paths ends in a ViewDataBinding helper keyed by R.layout.bbps_operator_item. A subclass sets the
 * final fields once in its constructor.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BbpsOperatorItemBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so it keeps pointing at the same widget
   * for the life of the binding.
   */
  @NonNull
  public final ImageView IdProf;

  @NonNull
  public final Button UploadBtn;

  @NonNull
  public final TextInputEditText customFieldEt;

  @NonNull
  public final TextInputEditText customFieldEt1;

  @NonNull
  public final TextInputLayout customFieldRoot;

  @NonNull
  public final TextInputLayout customFieldRoot1;

  @NonNull
  public final LinearLayout filetypefield;

  @NonNull
  public final TextView title;

  /**
   * View parameters follow the fields' names in sorted order, not their order in the layout. Both
   * TextInputEditText parameters sit side by side, as do both TextInputLayout parameters, so
   * swapping either pair still compiles but wires the wrong widget.
   */
  protected BbpsOperatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IdProf, Button UploadBtn, TextInputEditText customFieldEt,
      TextInputEditText customFieldEt1, TextInputLayout customFieldRoot,
      TextInputLayout customFieldRoot1, LinearLayout filetypefield, TextView title) {
    // _localFieldCount is the number of observable fields the base class watches;
    // BbpsOperatorItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.IdProf = IdProf;
    this.UploadBtn = UploadBtn;
    this.customFieldEt = customFieldEt;
    this.customFieldEt1 = customFieldEt1;
    this.customFieldRoot = customFieldRoot;
    this.customFieldRoot1 = customFieldRoot1;
    this.filetypefield = filetypefield;
    this.title = title;
  }

  @NonNull
  public static BbpsOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload behaves like the deprecated one
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_operator_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BbpsOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return ViewDataBinding.<BbpsOperatorItemBinding>inflateInternal(inflater, R.layout.bbps_operator_item, root, attachToRoot, component);
  }

  @NonNull
  public static BbpsOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bbps_operator_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BbpsOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbpsOperatorItemBinding>inflateInternal(inflater, R.layout.bbps_operator_item, null, false, component);
  }

  public static BbpsOperatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BbpsOperatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.bbps_operator_item, the layout id handed to
    // the base bind.
    return (BbpsOperatorItemBinding)bind(component, view, R.layout.bbps_operator_item);
  }
}
