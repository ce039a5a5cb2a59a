/*
 * Declares typed references to the views of the plans_layout layout, along with the static ways to
 * create or find its binding. The concrete subclass unpacks the views from its slot array and
 * passes them up through the protected constructor in a fixed order. Each inflate and bind
 * overload routes through ViewDataBinding with R.layout.plans_layout and casts the result to this
 * abstract type. With no variables declared, callers set text, lists and clicks directly through
 * these fields.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.b2b.billguru.R;

/**
 * Binding for R.layout.plans_layout. Each final field refers to a view in that layout and is set once
 * in the constructor.
 */
public abstract class PlansLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTv;

  /**
   * closeBtn is a real Button, unlike the TextView fields around it.
   */
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView combo;

  /**
   * emptyMsg is a separate TextView from recyclerView, so showing one or the other is left to the
   * caller.
   */
  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final TextView frc;

  @NonNull
  public final TextView fullTalktime;

  @NonNull
  public final TextView rateCutter;

  /**
   * The adapter and layout manager are not set by this binding, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView roaming;

  @NonNull
  public final TextView sms;

  @NonNull
  public final TextView threeGFourG;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topup;

  @NonNull
  public final TextView twoG;

  /**
   * The order of these parameters must match the slot order the subclass unpacks, otherwise views
   * land in the wrong fields or a cast fails.
   */
  protected PlansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleTv,
      Button closeBtn,
      TextView combo,
      TextView emptyMsg,
      TextView frc,
      TextView fullTalktime,
      TextView rateCutter,
      RecyclerView recyclerView,
      TextView roaming,
      TextView sms,
      TextView threeGFourG,
      TextView title,
      TextView topup,
      TextView twoG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTv = circleTv;
    this.closeBtn = closeBtn;
    this.combo = combo;
    this.emptyMsg = emptyMsg;
    this.frc = frc;
    this.fullTalktime = fullTalktime;
    this.rateCutter = rateCutter;
    this.recyclerView = recyclerView;
    this.roaming = roaming;
    this.sms = sms;
    this.threeGFourG = threeGFourG;
    this.title = title;
    this.topup = topup;
    this.twoG = twoG;
  }

  @NonNull
  public static PlansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.plans_layout and returns its binding. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<PlansLayoutBinding>inflateInternal(inflater, R.layout.plans_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<PlansLayoutBinding>inflateInternal(inflater, R.layout.plans_layout, null, false, component);
  }

  public static PlansLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlansLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view already inflated from plans_layout, then casts it
    // to this type.
    return (PlansLayoutBinding)bind(component, view, R.layout.plans_layout);
  }
}
