/*
 * Binds the dialog_chek_d0_info layout's LinearLayout root to nine typed children: a continue
 * button, a close image and seven text views, including a title and a subtitle. inflate builds the
 * tree from the layout resource and hands it to bind, or callers pass bind a tree they already
 * hold. bind resolves every ID in a fixed order and constructs the binding only once all nine are
 * found. Otherwise it throws a NullPointerException naming the first absent ID. The binding sets
 * no text or listeners; it only exposes the views as public final fields.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogChekD0InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvBankcardName;

  @NonNull
  public final AppCompatTextView tvBankcardNumber;

  @NonNull
  public final AppCompatTextView tvBankcardType;

  @NonNull
  public final AppCompatTextView tvSettleAccount;

  @NonNull
  public final AppCompatTextView tvSettleName;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the nine views has been checked for
   * null.
   */
  private DialogChekD0InfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvBankcardName, @NonNull AppCompatTextView tvBankcardNumber,
      @NonNull AppCompatTextView tvBankcardType, @NonNull AppCompatTextView tvSettleAccount,
      @NonNull AppCompatTextView tvSettleName, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivClose = ivClose;
    this.tvBankcardName = tvBankcardName;
    this.tvBankcardNumber = tvBankcardNumber;
    this.tvBankcardType = tvBankcardType;
    this.tvSettleAccount = tvSettleAccount;
    this.tvSettleName = tvSettleName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChekD0InfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are left unapplied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChekD0InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater resolve layout params without
    // attaching; addView attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_chek_d0_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChekD0InfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, from btn_continue to tv_title, with id updated before each.
    // If only tv_sub_title is absent, eight lookups run, the break leaves id at R.id.tv_sub_title,
    // and tv_title is never looked up.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_name;
      AppCompatTextView tvBankcardName = rootView.findViewById(id);
      if (tvBankcardName == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_number;
      AppCompatTextView tvBankcardNumber = rootView.findViewById(id);
      if (tvBankcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_type;
      AppCompatTextView tvBankcardType = rootView.findViewById(id);
      if (tvBankcardType == null) {
        break missingId;
      }

      id = R.id.tv_settle_account;
      AppCompatTextView tvSettleAccount = rootView.findViewById(id);
      if (tvSettleAccount == null) {
        break missingId;
      }

      id = R.id.tv_settle_name;
      AppCompatTextView tvSettleName = rootView.findViewById(id);
      if (tvSettleName == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the bound root is a LinearLayout, or ClassCastException is thrown.
      return new DialogChekD0InfoBinding((LinearLayout) rootView, btnContinue, ivClose,
          tvBankcardName, tvBankcardNumber, tvBankcardType, tvSettleAccount, tvSettleName,
          tvSubTitle, tvTitle);
    }
    // Converts the numeric ID left in id into its resource name, so the error names the view
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
