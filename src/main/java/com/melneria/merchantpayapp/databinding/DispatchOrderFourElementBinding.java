/*
 * Gives typed access to a form section of eleven views under a ConstraintLayout root: a plain
 * View, four edit texts and six text views. Both inflate overloads build the tree and pass it to
 * bind. bind checks each id in the order the fields are declared and builds the object only when
 * all eleven are found, so every field of a returned binding is non-null. The binding keeps no
 * other state, and reading or writing the views' contents is left to callers.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DispatchOrderFourElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so whatever view type carries divide_six_line passes the lookup.
   */
  @NonNull
  public final View divideSixLine;

  /**
   * The four edit texts are exposed as AppCompatEditText; the binding neither validates nor
   * formats their text.
   */
  @NonNull
  public final AppCompatEditText edBankcardPhone;

  @NonNull
  public final AppCompatEditText edIdcardName;

  @NonNull
  public final AppCompatEditText edIdcardNumber;

  @NonNull
  public final AppCompatEditText edTradeBankNo;

  @NonNull
  public final AppCompatTextView titleBankcardPhone;

  @NonNull
  public final AppCompatTextView titleIdcardName;

  @NonNull
  public final AppCompatTextView titleIdcardNumber;

  @NonNull
  public final AppCompatTextView tvDispatchFourElement;

  @NonNull
  public final AppCompatTextView tvDispatchFourElementSub;

  @NonNull
  public final AppCompatTextView tvTradeBankNo;

  /**
   * Private, so the only way in is bind, which has already made sure that none of the twelve
   * arguments is null.
   */
  private DispatchOrderFourElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideSixLine, @NonNull AppCompatEditText edBankcardPhone,
      @NonNull AppCompatEditText edIdcardName, @NonNull AppCompatEditText edIdcardNumber,
      @NonNull AppCompatEditText edTradeBankNo, @NonNull AppCompatTextView titleBankcardPhone,
      @NonNull AppCompatTextView titleIdcardName, @NonNull AppCompatTextView titleIdcardNumber,
      @NonNull AppCompatTextView tvDispatchFourElement,
      @NonNull AppCompatTextView tvDispatchFourElementSub,
      @NonNull AppCompatTextView tvTradeBankNo) {
    this.rootView = rootView;
    this.divideSixLine = divideSixLine;
    this.edBankcardPhone = edBankcardPhone;
    this.edIdcardName = edIdcardName;
    this.edIdcardNumber = edIdcardNumber;
    this.edTradeBankNo = edTradeBankNo;
    this.titleBankcardPhone = titleBankcardPhone;
    this.titleIdcardName = titleIdcardName;
    this.titleIdcardNumber = titleIdcardNumber;
    this.tvDispatchFourElement = tvDispatchFourElement;
    this.tvDispatchFourElementSub = tvDispatchFourElementSub;
    this.tvTradeBankNo = tvTradeBankNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchOrderFourElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent-based layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchOrderFourElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added here as the
    // parent's last child, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.dispatch_order_four_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchOrderFourElementBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      // Later lookups are skipped once one fails, so a layout missing both divide_six_line and
      // tv_trade_bank_no reports only divide_six_line.
      id = R.id.divide_six_line;
      View divideSixLine = rootView.findViewById(id);
      if (divideSixLine == null) {
        break missingId;
      }

      id = R.id.ed_bankcard_phone;
      AppCompatEditText edBankcardPhone = rootView.findViewById(id);
      if (edBankcardPhone == null) {
        break missingId;
      }

      id = R.id.ed_idcard_name;
      AppCompatEditText edIdcardName = rootView.findViewById(id);
      if (edIdcardName == null) {
        break missingId;
      }

      id = R.id.ed_idcard_number;
      AppCompatEditText edIdcardNumber = rootView.findViewById(id);
      if (edIdcardNumber == null) {
        break missingId;
      }

      id = R.id.ed_trade_bank_no;
      AppCompatEditText edTradeBankNo = rootView.findViewById(id);
      if (edTradeBankNo == null) {
        break missingId;
      }

      id = R.id.title_bankcard_phone;
      AppCompatTextView titleBankcardPhone = rootView.findViewById(id);
      if (titleBankcardPhone == null) {
        break missingId;
      }

      id = R.id.title_idcard_name;
      AppCompatTextView titleIdcardName = rootView.findViewById(id);
      if (titleIdcardName == null) {
        break missingId;
      }

      id = R.id.title_idcard_number;
      AppCompatTextView titleIdcardNumber = rootView.findViewById(id);
      if (titleIdcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_four_element;
      AppCompatTextView tvDispatchFourElement = rootView.findViewById(id);
      if (tvDispatchFourElement == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_four_element_sub;
      AppCompatTextView tvDispatchFourElementSub = rootView.findViewById(id);
      if (tvDispatchFourElementSub == null) {
        break missingId;
      }

      id = R.id.tv_trade_bank_no;
      AppCompatTextView tvTradeBankNo = rootView.findViewById(id);
      if (tvTradeBankNo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two AppCompatEditText arguments would still compile but bind the wrong views.
      return new DispatchOrderFourElementBinding((ConstraintLayout) rootView, divideSixLine,
          edBankcardPhone, edIdcardName, edIdcardNumber, edTradeBankNo, titleBankcardPhone,
          titleIdcardName, titleIdcardNumber, tvDispatchFourElement, tvDispatchFourElementSub,
          tvTradeBankNo);
    }
    // For example, if only tv_dispatch_four_element_sub is missing, ten lookups pass, id holds its
    // resource id and the message reads Missing required view with ID: followed by
    // package:id/tv_dispatch_four_element_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
