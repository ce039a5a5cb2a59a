/*
 * Gives typed access to the views of the referece_details_item layout, and static inflate and bind
 * factories that all resolve to R.layout.referece_details_item. Most TextView fields have a
 * LinearLayout partner with the same stem and a Root suffix, such as amount and amountRoot, so a
 * caller can reach either the text or its container. The protected constructor receives every view
 * from the concrete subclass and stores it in a final field, so the references stay fixed for the
 * binding's life.
 */
package com.android.b2b.billguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.b2b.billguru.R;

public abstract class RefereceDetailsItemBinding extends ViewDataBinding {
  /**
   * Field names keep the layout ids' own spelling and case, such as BeneficiaryMobileNo and
   * operatoerName, so code must use them exactly as declared.
   */
  @NonNull
  public final TextView BeneficiaryMobileNo;

  @NonNull
  public final LinearLayout BeneficiaryMobileNolaytRoot;

  /**
   * CreatedDateRoot and TrxnIdRoot differ in case from their TextViews createdDate and trxnId, so
   * a case-sensitive search on one stem will not find both.
   */
  @NonNull
  public final LinearLayout CreatedDateRoot;

  @NonNull
  public final LinearLayout TrxnIdRoot;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout accountNameRoot;

  /**
   * No TextView field with the stem accountNo exists in this class, so only this container is
   * exposed.
   */
  @NonNull
  public final LinearLayout accountNoRoot;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountRoot;

  @NonNull
  public final TextView bankIfsc;

  @NonNull
  public final LinearLayout bankIfscRoot;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout bankNameRoot;

  @NonNull
  public final TextView bankTransactionId;

  @NonNull
  public final LinearLayout bankTransactionIdRoot;

  @NonNull
  public final TextView checkstatus;

  @NonNull
  public final TextView clientRefId;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView id;

  /**
   * idLayout uses a Layout suffix where the other containers use Root.
   */
  @NonNull
  public final LinearLayout idLayout;

  /**
   * invoice is the one ImageView; every other field is a TextView or a LinearLayout.
   */
  @NonNull
  public final ImageView invoice;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberRoot;

  @NonNull
  public final TextView operatoerName;

  @NonNull
  public final LinearLayout operatorNameRoot;

  @NonNull
  public final TextView optId;

  @NonNull
  public final LinearLayout optIdRoot;

  @NonNull
  public final TextView reason;

  @NonNull
  public final LinearLayout reasonRoot;

  @NonNull
  public final TextView referecneId;

  /**
   * Like accountNoRoot, this container has no TextView field with its stem.
   */
  @NonNull
  public final LinearLayout senderNameRoot;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView transactionMode;

  @NonNull
  public final LinearLayout transactionModeRoot;

  @NonNull
  public final TextView tranxDate;

  @NonNull
  public final LinearLayout tranxDateRoot;

  @NonNull
  public final TextView trxnId;

  @NonNull
  public final TextView userId;

  /**
   * useridRoot lowercases the i that userId capitalises.
   */
  @NonNull
  public final LinearLayout useridRoot;

  /**
   * Arguments follow the field order above, where capitalised names sort before lowercase ones;
   * neighbours often share the TextView or LinearLayout type, so a misordered argument compiles
   * yet wires the wrong view.
   */
  protected RefereceDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BeneficiaryMobileNo, LinearLayout BeneficiaryMobileNolaytRoot,
      LinearLayout CreatedDateRoot, LinearLayout TrxnIdRoot, TextView accountName,
      LinearLayout accountNameRoot, LinearLayout accountNoRoot, TextView amount,
      LinearLayout amountRoot, TextView bankIfsc, LinearLayout bankIfscRoot, TextView bankName,
      LinearLayout bankNameRoot, TextView bankTransactionId, LinearLayout bankTransactionIdRoot,
      TextView checkstatus, TextView clientRefId, TextView createdDate, TextView id,
      LinearLayout idLayout, ImageView invoice, TextView number, LinearLayout numberRoot,
      TextView operatoerName, LinearLayout operatorNameRoot, TextView optId, LinearLayout optIdRoot,
      TextView reason, LinearLayout reasonRoot, TextView referecneId, LinearLayout senderNameRoot,
      TextView status, TextView transactionMode, LinearLayout transactionModeRoot,
      TextView tranxDate, LinearLayout tranxDateRoot, TextView trxnId, TextView userId,
      LinearLayout useridRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BeneficiaryMobileNo = BeneficiaryMobileNo;
    this.BeneficiaryMobileNolaytRoot = BeneficiaryMobileNolaytRoot;
    this.CreatedDateRoot = CreatedDateRoot;
    this.TrxnIdRoot = TrxnIdRoot;
    this.accountName = accountName;
    this.accountNameRoot = accountNameRoot;
    this.accountNoRoot = accountNoRoot;
    this.amount = amount;
    this.amountRoot = amountRoot;
    this.bankIfsc = bankIfsc;
    this.bankIfscRoot = bankIfscRoot;
    this.bankName = bankName;
    this.bankNameRoot = bankNameRoot;
    this.bankTransactionId = bankTransactionId;
    this.bankTransactionIdRoot = bankTransactionIdRoot;
    this.checkstatus = checkstatus;
    this.clientRefId = clientRefId;
    this.createdDate = createdDate;
    this.id = id;
    this.idLayout = idLayout;
    this.invoice = invoice;
    this.number = number;
    this.numberRoot = numberRoot;
    this.operatoerName = operatoerName;
    this.operatorNameRoot = operatorNameRoot;
    this.optId = optId;
    this.optIdRoot = optIdRoot;
    this.reason = reason;
    this.reasonRoot = reasonRoot;
    this.referecneId = referecneId;
    this.senderNameRoot = senderNameRoot;
    this.status = status;
    this.transactionMode = transactionMode;
    this.transactionModeRoot = transactionModeRoot;
    this.tranxDate = tranxDate;
    this.tranxDateRoot = tranxDateRoot;
    this.trxnId = trxnId;
    this.userId = userId;
    this.useridRoot = useridRoot;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static RefereceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflated method is deprecated.  Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static RefereceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefereceDetailsItemBinding>inflateInternal(inflater, R.layout.referece_details_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static RefereceDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflated method is deprecated.  Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static RefereceDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefereceDetailsItemBinding>inflateInternal(inflater, R.layout.referece_details_item, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of a referece_details_item layout for
   * the cast in the two-argument bind to hold.
   */
  public static RefereceDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This bind method is deprecated.  Use DataBindingUtil instead.
   */
  @Deprecated
  public static RefereceDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RefereceDetailsItemBinding)bind(component, view, R.layout.referece_details_item);
  }
}
