/*
 * Gives typed references to every view of the activity_bankcard_pay_add layout: its editable
 * inputs, labels, image views, plain views, nested containers, a checkbox, a button, a
 * MarqueeTextView and the shared title bar. inflate builds the view tree and passes the root to
 * bind. bind looks each child up by id, wraps the title include in LayoutTopTitleBinding, and
 * calls the private constructor only when every lookup succeeds. A single absent view makes bind
 * throw with that view's resource name, so callers never receive a partly bound object.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.melneria.merchantpayapp.view.MarqueeTextView;

public final class ActivityBankcardPayAddBinding implements ViewBinding {
  /**
   * Same object as pageRootLayout, and it backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankNumberLayout;

  /**
   * Typed as plain View, like bankcardPhoneLine, nameLine and numberLine, so any widget type under
   * their ids passes the lookup.
   */
  @NonNull
  public final View bankcardDatetimeLine;

  @NonNull
  public final View bankcardPhoneLine;

  /**
   * The button and the checkbox are exposed only as views. This class sets no listeners, so any
   * click or checked-state handling belongs to the code holding the binding.
   */
  @NonNull
  public final AppCompatButton btnBankcardIdentity;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final AppCompatEditText edBankcardCvn2;

  @NonNull
  public final AppCompatEditText edBankcardNumber;

  @NonNull
  public final AppCompatEditText edBankcardPhone;

  @NonNull
  public final ConstraintLayout idcardSectionLayout;

  @NonNull
  public final AppCompatImageView ivBankcardCvn2;

  @NonNull
  public final AppCompatImageView ivEditName;

  @NonNull
  public final AppCompatImageView ivEditNumber;

  @NonNull
  public final AppCompatImageView ivScanBankcard;

  @NonNull
  public final View nameLine;

  @NonNull
  public final View numberLine;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and rootView always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout pageRootLayout;

  @NonNull
  public final ConstraintLayout secondSectionLayout;

  /**
   * Declared as RelativeLayout, so the view under support_bank_layout must be that class or a
   * subclass, or the implicit cast in bind fails.
   */
  @NonNull
  public final RelativeLayout supportBankLayout;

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
   * A nested binding for the included title layout, so its children are reached through it and not
   * through this class.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBankcardDatetime;

  @NonNull
  public final AppCompatTextView tvBankcardSupport;

  /**
   * Typed as AppCompatEditText, as is tvIdcardNumber, so the views under tv_idcard_name and
   * tv_idcard_number must be AppCompatEditText or a subclass.
   */
  @NonNull
  public final AppCompatEditText tvIdcardName;

  @NonNull
  public final AppCompatEditText tvIdcardNumber;

  /**
   * MarqueeTextView is the project's own view class, and the view under tv_sign_notice must be an
   * instance of it, or the cast in bind fails.
   */
  @NonNull
  public final MarqueeTextView tvSignNotice;

  @NonNull
  public final AppCompatTextView tvSupportTip;

  /**
   * The argument order must match the call at the end of bind. Many parameters share a type, so a
   * swap would still compile and would bind the wrong view.
   */
  private ActivityBankcardPayAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankNumberLayout, @NonNull View bankcardDatetimeLine,
      @NonNull View bankcardPhoneLine, @NonNull AppCompatButton btnBankcardIdentity,
      @NonNull AppCompatCheckBox checkAgreement, @NonNull AppCompatEditText edBankcardCvn2,
      @NonNull AppCompatEditText edBankcardNumber, @NonNull AppCompatEditText edBankcardPhone,
      @NonNull ConstraintLayout idcardSectionLayout, @NonNull AppCompatImageView ivBankcardCvn2,
      @NonNull AppCompatImageView ivEditName, @NonNull AppCompatImageView ivEditNumber,
      @NonNull AppCompatImageView ivScanBankcard, @NonNull View nameLine,
      @NonNull View numberLine, @NonNull ConstraintLayout pageRootLayout,
      @NonNull ConstraintLayout secondSectionLayout, @NonNull RelativeLayout supportBankLayout,
      @NonNull AppCompatTextView titleBankcardCvn2,
      @NonNull AppCompatTextView titleBankcardDatetime,
      @NonNull AppCompatTextView titleBankcardNumber,
      @NonNull AppCompatTextView titleBankcardPhone, @NonNull AppCompatTextView titleIdcardName,
      @NonNull AppCompatTextView titleIdcardNumber, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBankcardDatetime, @NonNull AppCompatTextView tvBankcardSupport,
      @NonNull AppCompatEditText tvIdcardName, @NonNull AppCompatEditText tvIdcardNumber,
      @NonNull MarqueeTextView tvSignNotice, @NonNull AppCompatTextView tvSupportTip) {
    this.rootView = rootView;
    this.bankNumberLayout = bankNumberLayout;
    this.bankcardDatetimeLine = bankcardDatetimeLine;
    this.bankcardPhoneLine = bankcardPhoneLine;
    this.btnBankcardIdentity = btnBankcardIdentity;
    this.checkAgreement = checkAgreement;
    this.edBankcardCvn2 = edBankcardCvn2;
    this.edBankcardNumber = edBankcardNumber;
    this.edBankcardPhone = edBankcardPhone;
    this.idcardSectionLayout = idcardSectionLayout;
    this.ivBankcardCvn2 = ivBankcardCvn2;
    this.ivEditName = ivEditName;
    this.ivEditNumber = ivEditNumber;
    this.ivScanBankcard = ivScanBankcard;
    this.nameLine = nameLine;
    this.numberLine = numberLine;
    this.pageRootLayout = pageRootLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.supportBankLayout = supportBankLayout;
    this.titleBankcardCvn2 = titleBankcardCvn2;
    this.titleBankcardDatetime = titleBankcardDatetime;
    this.titleBankcardNumber = titleBankcardNumber;
    this.titleBankcardPhone = titleBankcardPhone;
    this.titleIdcardName = titleIdcardName;
    this.titleIdcardNumber = titleIdcardNumber;
    this.topLayout = topLayout;
    this.tvBankcardDatetime = tvBankcardDatetime;
    this.tvBankcardSupport = tvBankcardSupport;
    this.tvIdcardName = tvIdcardName;
    this.tvIdcardNumber = tvIdcardNumber;
    this.tvSignNotice = tvSignNotice;
    this.tvSupportTip = tvSupportTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankcardPayAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankcardPayAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root rather than parent.
    // Attaching is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bankcard_pay_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankcardPayAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step writes id before calling findViewById, so when a break leaves the label, id names
    // the view that was null. Steps follow the alphabetical order of the id names, and that order
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.bank_number_layout;
      // findViewById is generic, so each assignment carries an implicit cast. A view of the wrong
      // class under an id throws ClassCastException instead of breaking out.
      ConstraintLayout bankNumberLayout = rootView.findViewById(id);
      if (bankNumberLayout == null) {
        break missingId;
      }

      id = R.id.bankcard_datetime_line;
      View bankcardDatetimeLine = rootView.findViewById(id);
      if (bankcardDatetimeLine == null) {
        break missingId;
      }

      id = R.id.bankcard_phone_line;
      View bankcardPhoneLine = rootView.findViewById(id);
      if (bankcardPhoneLine == null) {
        break missingId;
      }

      id = R.id.btn_bankcard_identity;
      AppCompatButton btnBankcardIdentity = rootView.findViewById(id);
      if (btnBankcardIdentity == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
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

      id = R.id.iv_edit_name;
      AppCompatImageView ivEditName = rootView.findViewById(id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_edit_number;
      AppCompatImageView ivEditNumber = rootView.findViewById(id);
      if (ivEditNumber == null) {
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

      // The root needs no lookup and can never be missing, so id is left untouched and this step
      // cannot reach the error path.
      ConstraintLayout pageRootLayout = (ConstraintLayout) rootView;

      id = R.id.second_section_layout;
      // Unlike the root, nested containers such as this one are looked up normally and can trigger
      // the missing-view error.
      ConstraintLayout secondSectionLayout = rootView.findViewById(id);
      if (secondSectionLayout == null) {
        break missingId;
      }

      id = R.id.support_bank_layout;
      RelativeLayout supportBankLayout = rootView.findViewById(id);
      if (supportBankLayout == null) {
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
      // Looked up as a plain View because it is handed to LayoutTopTitleBinding.bind rather than
      // stored directly.
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Bound right after its null check and before the tv_ lookups, so the nested bind runs even
      // if a later view is absent.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_bankcard_datetime;
      AppCompatTextView tvBankcardDatetime = rootView.findViewById(id);
      if (tvBankcardDatetime == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_support;
      AppCompatTextView tvBankcardSupport = rootView.findViewById(id);
      if (tvBankcardSupport == null) {
        break missingId;
      }

      id = R.id.tv_idcard_name;
      AppCompatEditText tvIdcardName = rootView.findViewById(id);
      if (tvIdcardName == null) {
        break missingId;
      }

      id = R.id.tv_idcard_number;
      AppCompatEditText tvIdcardNumber = rootView.findViewById(id);
      if (tvIdcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_notice;
      // The cast to MarqueeTextView happens here, so a plain text view under tv_sign_notice passes
      // the null check but fails this assignment.
      MarqueeTextView tvSignNotice = rootView.findViewById(id);
      if (tvSignNotice == null) {
        break missingId;
      }

      id = R.id.tv_support_tip;
      AppCompatTextView tvSupportTip = rootView.findViewById(id);
      // This is the last lookup, and once it passes, all required views are present.
      if (tvSupportTip == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast again here and is also passed
      // as pageRootLayout, so the two fields hold the same object.
      return new ActivityBankcardPayAddBinding((ConstraintLayout) rootView, bankNumberLayout,
          bankcardDatetimeLine, bankcardPhoneLine, btnBankcardIdentity, checkAgreement,
          edBankcardCvn2, edBankcardNumber, edBankcardPhone, idcardSectionLayout, ivBankcardCvn2,
          ivEditName, ivEditNumber, ivScanBankcard, nameLine, numberLine, pageRootLayout,
          secondSectionLayout, supportBankLayout, titleBankcardCvn2, titleBankcardDatetime,
          titleBankcardNumber, titleBankcardPhone, titleIdcardName, titleIdcardNumber, binding_topLayout,
          tvBankcardDatetime, tvBankcardSupport, tvIdcardName, tvIdcardNumber, tvSignNotice,
          tvSupportTip);
    }
    // getResourceName maps id to its package:type/name form, so for a missing check_agreement the
    // message ends in id/check_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
