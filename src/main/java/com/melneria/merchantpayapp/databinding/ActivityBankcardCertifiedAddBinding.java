/*
 * Gives typed access to the views of the activity_bankcard_certified_add layout, so callers work
 * with fields instead of repeated findViewById calls. inflate creates the layout and hands its
 * root to bind, while bind can also wrap a root that already exists. bind looks up each required
 * child by id, uses the root itself as pageRootLayout, wraps the included top_layout in a
 * LayoutTopTitleBinding, and stores everything through the private constructor. The first id it
 * cannot find stops binding with an exception naming that id, and no instance is returned.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityBankcardCertifiedAddBinding implements ViewBinding {
  /**
   * Same object as pageRootLayout, because bind passes the root view for both; getRoot returns
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bankNumberLayout, creditCardLayout, creditInfoLayout and idcardSectionLayout are child groups
   * found by id, unlike pageRootLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout bankNumberLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; nameLine and
   * numberLine are typed the same way.
   */
  @NonNull
  public final View bankcardDatetimeLine;

  @NonNull
  public final AppCompatButton btnBankcardCertified;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final ConstraintLayout creditCardLayout;

  @NonNull
  public final ConstraintLayout creditInfoLayout;

  @NonNull
  public final AppCompatEditText edBankcardCvn2;

  @NonNull
  public final AppCompatEditText edBankcardNumber;

  @NonNull
  public final AppCompatEditText edBankcardPhone;

  @NonNull
  public final AppCompatEditText edIdcardName;

  @NonNull
  public final AppCompatEditText edIdcardNumber;

  @NonNull
  public final ConstraintLayout idcardSectionLayout;

  @NonNull
  public final AppCompatImageView ivBankcardCvn2;

  @NonNull
  public final AppCompatImageView ivEditIdname;

  @NonNull
  public final AppCompatImageView ivEditIdnumber;

  @NonNull
  public final AppCompatImageView ivScanBankcard;

  @NonNull
  public final View nameLine;

  @NonNull
  public final View numberLine;

  /**
   * Filled from the root itself rather than by a lookup, so it can never be the missing id that
   * bind reports.
   */
  @NonNull
  public final ConstraintLayout pageRootLayout;

  @NonNull
  public final AppCompatTextView titleBankcardAdditional;

  @NonNull
  public final AppCompatTextView titleBankcardAdditionalDesc;

  @NonNull
  public final AppCompatTextView titleBankcardCvn2;

  @NonNull
  public final AppCompatTextView titleBankcardDatetime;

  @NonNull
  public final AppCompatTextView titleBankcardNumber;

  @NonNull
  public final AppCompatTextView titleBankcardPhone;

  @NonNull
  public final AppCompatTextView titleIdcardName;

  @NonNull
  public final AppCompatTextView titleIdcardNumber;

  /**
   * Holds the LayoutTopTitleBinding built from the view under R.id.top_layout, not that view
   * itself.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBankcardDatetime;

  @NonNull
  public final AppCompatTextView tvBankcardDesc;

  @NonNull
  public final AppCompatTextView tvBankcardTips;

  /**
   * Private, so instances come only from bind; it only stores references and checks nothing
   * itself.
   */
  private ActivityBankcardCertifiedAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankNumberLayout, @NonNull View bankcardDatetimeLine,
      @NonNull AppCompatButton btnBankcardCertified, @NonNull AppCompatCheckBox checkAgreement,
      @NonNull ConstraintLayout creditCardLayout, @NonNull ConstraintLayout creditInfoLayout,
      @NonNull AppCompatEditText edBankcardCvn2, @NonNull AppCompatEditText edBankcardNumber,
      @NonNull AppCompatEditText edBankcardPhone, @NonNull AppCompatEditText edIdcardName,
      @NonNull AppCompatEditText edIdcardNumber, @NonNull ConstraintLayout idcardSectionLayout,
      @NonNull AppCompatImageView ivBankcardCvn2, @NonNull AppCompatImageView ivEditIdname,
      @NonNull AppCompatImageView ivEditIdnumber, @NonNull AppCompatImageView ivScanBankcard,
      @NonNull View nameLine, @NonNull View numberLine,
      @NonNull ConstraintLayout pageRootLayout,
      @NonNull AppCompatTextView titleBankcardAdditional,
      @NonNull AppCompatTextView titleBankcardAdditionalDesc,
      @NonNull AppCompatTextView titleBankcardCvn2,
      @NonNull AppCompatTextView titleBankcardDatetime,
      @NonNull AppCompatTextView titleBankcardNumber,
      @NonNull AppCompatTextView titleBankcardPhone,
      @NonNull AppCompatTextView titleIdcardName,
      @NonNull AppCompatTextView titleIdcardNumber, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBankcardDatetime,
      @NonNull AppCompatTextView tvBankcardDesc,
      @NonNull AppCompatTextView tvBankcardTips) {
    // Assignments follow the parameter order used by bind's final call; swapping two same-typed
    // arguments there, such as two AppCompatTextView values, would still compile but attach the
    // wrong views to the fields.
    this.rootView = rootView;
    this.bankNumberLayout = bankNumberLayout;
    this.bankcardDatetimeLine = bankcardDatetimeLine;
    this.btnBankcardCertified = btnBankcardCertified;
    this.checkAgreement = checkAgreement;
    this.creditCardLayout = creditCardLayout;
    this.creditInfoLayout = creditInfoLayout;
    this.edBankcardCvn2 = edBankcardCvn2;
    this.edBankcardNumber = edBankcardNumber;
    this.edBankcardPhone = edBankcardPhone;
    this.edIdcardName = edIdcardName;
    this.edIdcardNumber = edIdcardNumber;
    this.idcardSectionLayout = idcardSectionLayout;
    this.ivBankcardCvn2 = ivBankcardCvn2;
    this.ivEditIdname = ivEditIdname;
    this.ivEditIdnumber = ivEditIdnumber;
    this.ivScanBankcard = ivScanBankcard;
    this.nameLine = nameLine;
    this.numberLine = numberLine;
    this.pageRootLayout = pageRootLayout;
    this.titleBankcardAdditional = titleBankcardAdditional;
    this.titleBankcardAdditionalDesc = titleBankcardAdditionalDesc;
    this.titleBankcardCvn2 = titleBankcardCvn2;
    this.titleBankcardDatetime = titleBankcardDatetime;
    this.titleBankcardNumber = titleBankcardNumber;
    this.titleBankcardPhone = titleBankcardPhone;
    this.titleIdcardName = titleIdcardName;
    this.titleIdcardNumber = titleIdcardNumber;
    this.topLayout = topLayout;
    this.tvBankcardDatetime = tvBankcardDatetime;
    this.tvBankcardDesc = tvBankcardDesc;
    this.tvBankcardTips = tvBankcardTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardCertifiedAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params, so the caller must place it in
    // a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardCertifiedAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here, so attaching happens
    // once, in the addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bankcard_certified_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardCertifiedAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of id name, not layout order, so the reported id is the
    // first absent one in that order; if both name_line and tv_bankcard_tips are missing, the
    // message names name_line.
    missingId: {
      id = R.id.bank_number_layout;
      ConstraintLayout bankNumberLayout = rootView.findViewById(id);
      if (bankNumberLayout == null) {
        break missingId;
      }

      id = R.id.bankcard_datetime_line;
      // Only presence is checked here, since the target type is View; any view class under this id
      // is accepted.
      View bankcardDatetimeLine = rootView.findViewById(id);
      if (bankcardDatetimeLine == null) {
        break missingId;
      }

      id = R.id.btn_bankcard_certified;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment instead of breaking out with a missing id.
      AppCompatButton btnBankcardCertified = rootView.findViewById(id);
      if (btnBankcardCertified == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      // The same id name is used by the add-device layout; the search covers only rootView and its
      // descendants, so it finds this layout's copy.
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      ConstraintLayout creditCardLayout = rootView.findViewById(id);
      if (creditCardLayout == null) {
        break missingId;
      }

      id = R.id.credit_info_layout;
      ConstraintLayout creditInfoLayout = rootView.findViewById(id);
      if (creditInfoLayout == null) {
        break missingId;
      }

      id = R.id.ed_bankcard_cvn2;
      AppCompatEditText edBankcardCvn2 = rootView.findViewById(id);
      if (edBankcardCvn2 == null) {
        break missingId;
      }

      id = R.id.ed_bankcard_number;
      AppCompatEditText edBankcardNumber = rootView.findViewById(id);
      if (edBankcardNumber == null) {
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

      id = R.id.idcard_section_layout;
      ConstraintLayout idcardSectionLayout = rootView.findViewById(id);
      if (idcardSectionLayout == null) {
        break missingId;
      }

      id = R.id.iv_bankcard_cvn2;
      AppCompatImageView ivBankcardCvn2 = rootView.findViewById(id);
      if (ivBankcardCvn2 == null) {
        break missingId;
      }

      id = R.id.iv_edit_idname;
      AppCompatImageView ivEditIdname = rootView.findViewById(id);
      if (ivEditIdname == null) {
        break missingId;
      }

      id = R.id.iv_edit_idnumber;
      AppCompatImageView ivEditIdnumber = rootView.findViewById(id);
      if (ivEditIdnumber == null) {
        break missingId;
      }

      id = R.id.iv_scan_bankcard;
      AppCompatImageView ivScanBankcard = rootView.findViewById(id);
      if (ivScanBankcard == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.number_line;
      View numberLine = rootView.findViewById(id);
      if (numberLine == null) {
        break missingId;
      }

      // No lookup is made; the root fills this field, and the cast assumes the layout's root is a
      // ConstraintLayout.
      ConstraintLayout pageRootLayout = (ConstraintLayout) rootView;

      id = R.id.title_bankcard_additional;
      AppCompatTextView titleBankcardAdditional = rootView.findViewById(id);
      if (titleBankcardAdditional == null) {
        break missingId;
      }

      id = R.id.title_bankcard_additional_desc;
      AppCompatTextView titleBankcardAdditionalDesc = rootView.findViewById(id);
      if (titleBankcardAdditionalDesc == null) {
        break missingId;
      }

      id = R.id.title_bankcard_cvn2;
      AppCompatTextView titleBankcardCvn2 = rootView.findViewById(id);
      if (titleBankcardCvn2 == null) {
        break missingId;
      }

      id = R.id.title_bankcard_datetime;
      AppCompatTextView titleBankcardDatetime = rootView.findViewById(id);
      if (titleBankcardDatetime == null) {
        break missingId;
      }

      id = R.id.title_bankcard_number;
      AppCompatTextView titleBankcardNumber = rootView.findViewById(id);
      if (titleBankcardNumber == null) {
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

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The included view is handed to LayoutTopTitleBinding.bind before the remaining lookups, so
      // that call runs even when a later id turns out to be missing.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_bankcard_datetime;
      AppCompatTextView tvBankcardDatetime = rootView.findViewById(id);
      if (tvBankcardDatetime == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_desc;
      AppCompatTextView tvBankcardDesc = rootView.findViewById(id);
      if (tvBankcardDesc == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_tips;
      AppCompatTextView tvBankcardTips = rootView.findViewById(id);
      if (tvBankcardTips == null) {
        break missingId;
      }

      // Reached only after every lookup passed; rootView is cast again here for the private
      // rootView field.
      return new ActivityBankcardCertifiedAddBinding((ConstraintLayout) rootView,
          bankNumberLayout, bankcardDatetimeLine, btnBankcardCertified, checkAgreement,
          creditCardLayout, creditInfoLayout, edBankcardCvn2, edBankcardNumber, edBankcardPhone,
          edIdcardName, edIdcardNumber, idcardSectionLayout, ivBankcardCvn2, ivEditIdname,
          ivEditIdnumber, ivScanBankcard, nameLine, numberLine, pageRootLayout,
          titleBankcardAdditional, titleBankcardAdditionalDesc, titleBankcardCvn2,
          titleBankcardDatetime, titleBankcardNumber, titleBankcardPhone, titleIdcardName,
          titleIdcardNumber, binding_topLayout, tvBankcardDatetime, tvBankcardDesc, tvBankcardTips);
    }
    // This point is reached only through a break, so id holds the last id tried, such as
    // R.id.tv_bankcard_tips when every other view was found; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout without one of these views fails at bind time
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
