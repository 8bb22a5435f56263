/*
 * Maps the views of the card-submission layout onto typed public fields so callers can reach them
 * without their own lookups. A caller gets an instance from one of the static inflate methods or
 * from bind on an existing view tree. Both inflate paths end in bind. bind looks up every required
 * view by resource ID and stops at the first one that is absent. It then either throws with that
 * ID or passes every reference to the private constructor. The resulting object holds view
 * references only, and the root view is shared by getRoot and the doCardRoot field.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so pointing at a
 * different view tree, for example after re-inflating the layout, needs a new binding.
 */
public final class ActivityD0CardSubmitBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the same object as doCardRoot because bind passes the root in
   * for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitApply;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout doCardRoot;

  @NonNull
  public final AppCompatEditText edBankcardNumber;

  @NonNull
  public final AppCompatEditText edBankcardPhone;

  @NonNull
  public final AppCompatEditText edIdcardName;

  @NonNull
  public final AppCompatEditText edIdcardNumber;

  @NonNull
  public final View firstSectionLine;

  @NonNull
  public final View idCardLine;

  @NonNull
  public final AppCompatImageView ivEditPhone;

  @NonNull
  public final AppCompatImageView ivHandBankCard;

  @NonNull
  public final AppCompatImageView ivHandIdCard;

  @NonNull
  public final AppCompatImageView ivIdCardBack;

  @NonNull
  public final AppCompatImageView ivIdCardFront;

  @NonNull
  public final AppCompatImageView ivLoanCertificate;

  @NonNull
  public final AppCompatImageView ivReceiptDetails;

  @NonNull
  public final AppCompatImageView ivScanBankcard;

  @NonNull
  public final AppCompatImageView ivScanIdname;

  @NonNull
  public final AppCompatImageView ivScanIdnumber;

  @NonNull
  public final View loanCertificateLine;

  /**
   * A ConstraintLayout Guideline that only anchors positions inside the layout, yet bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final View nameLine;

  @NonNull
  public final View numberLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View receiptDetailsLine;

  @NonNull
  public final AppCompatTextView seeLoanCertificate;

  @NonNull
  public final AppCompatTextView seeReceiptDetails;

  @NonNull
  public final ConstraintLayout submitInfoDesc;

  @NonNull
  public final AppCompatTextView submitRefuseReason;

  @NonNull
  public final AppCompatTextView titleBankAndIdcard;

  @NonNull
  public final AppCompatTextView titleBankcardNumber;

  @NonNull
  public final AppCompatTextView titleBankcardPhone;

  @NonNull
  public final AppCompatTextView titleBankcardType;

  @NonNull
  public final AppCompatTextView titleIdCard;

  @NonNull
  public final AppCompatTextView titleIdcardName;

  @NonNull
  public final AppCompatTextView titleIdcardNumber;

  /**
   * Holds a nested binding for the included title bar rather than the raw view; bind finds the
   * include's root under title_layout and wraps it with LayoutTopTitleBinding.bind, so the title
   * bar's children are reached through this object.
   */
  @NonNull
  public final LayoutTopTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView titleLoanCertificate;

  @NonNull
  public final AppCompatTextView titleReceiptDetails;

  @NonNull
  public final AppCompatTextView tvBankAndIdcard;

  @NonNull
  public final AppCompatTextView tvBankcardType;

  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvLoanCertificateTip;

  @NonNull
  public final AppCompatTextView tvNeedInfo;

  @NonNull
  public final AppCompatTextView tvNeedTips;

  @NonNull
  public final AppCompatTextView tvReceiptDetails;

  @NonNull
  public final View typeLine;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling. The argument order must match the call at the end of bind exactly, because
   * many parameters share a type (dozens are AppCompatTextView) and a swapped pair would still
   * compile.
   */
  private ActivityD0CardSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitApply, @NonNull ConstraintLayout doCardRoot,
      @NonNull AppCompatEditText edBankcardNumber, @NonNull AppCompatEditText edBankcardPhone,
      @NonNull AppCompatEditText edIdcardName, @NonNull AppCompatEditText edIdcardNumber,
      @NonNull View firstSectionLine, @NonNull View idCardLine,
      @NonNull AppCompatImageView ivEditPhone, @NonNull AppCompatImageView ivHandBankCard,
      @NonNull AppCompatImageView ivHandIdCard, @NonNull AppCompatImageView ivIdCardBack,
      @NonNull AppCompatImageView ivIdCardFront, @NonNull AppCompatImageView ivLoanCertificate,
      @NonNull AppCompatImageView ivReceiptDetails, @NonNull AppCompatImageView ivScanBankcard,
      @NonNull AppCompatImageView ivScanIdname, @NonNull AppCompatImageView ivScanIdnumber,
      @NonNull View loanCertificateLine, @NonNull Guideline middleLine, @NonNull View nameLine,
      @NonNull View numberLine, @NonNull View phoneLine, @NonNull View receiptDetailsLine,
      @NonNull AppCompatTextView seeLoanCertificate, @NonNull AppCompatTextView seeReceiptDetails,
      @NonNull ConstraintLayout submitInfoDesc, @NonNull AppCompatTextView submitRefuseReason,
      @NonNull AppCompatTextView titleBankAndIdcard, @NonNull AppCompatTextView titleBankcardNumber,
      @NonNull AppCompatTextView titleBankcardPhone, @NonNull AppCompatTextView titleBankcardType,
      @NonNull AppCompatTextView titleIdCard, @NonNull AppCompatTextView titleIdcardName,
      @NonNull AppCompatTextView titleIdcardNumber, @NonNull LayoutTopTitleBinding titleLayout,
      @NonNull AppCompatTextView titleLoanCertificate, @NonNull AppCompatTextView titleReceiptDetails,
      @NonNull AppCompatTextView tvBankAndIdcard, @NonNull AppCompatTextView tvBankcardType,
      @NonNull AppCompatTextView tvIdCard, @NonNull AppCompatTextView tvLoanCertificateTip,
      @NonNull AppCompatTextView tvNeedInfo, @NonNull AppCompatTextView tvNeedTips,
      @NonNull AppCompatTextView tvReceiptDetails, @NonNull View typeLine) {
    this.rootView = rootView;
    this.btnSubmitApply = btnSubmitApply;
    this.doCardRoot = doCardRoot;
    this.edBankcardNumber = edBankcardNumber;
    this.edBankcardPhone = edBankcardPhone;
    this.edIdcardName = edIdcardName;
    this.edIdcardNumber = edIdcardNumber;
    this.firstSectionLine = firstSectionLine;
    this.idCardLine = idCardLine;
    this.ivEditPhone = ivEditPhone;
    this.ivHandBankCard = ivHandBankCard;
    this.ivHandIdCard = ivHandIdCard;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivLoanCertificate = ivLoanCertificate;
    this.ivReceiptDetails = ivReceiptDetails;
    this.ivScanBankcard = ivScanBankcard;
    this.ivScanIdname = ivScanIdname;
    this.ivScanIdnumber = ivScanIdnumber;
    this.loanCertificateLine = loanCertificateLine;
    this.middleLine = middleLine;
    this.nameLine = nameLine;
    this.numberLine = numberLine;
    this.phoneLine = phoneLine;
    this.receiptDetailsLine = receiptDetailsLine;
    this.seeLoanCertificate = seeLoanCertificate;
    this.seeReceiptDetails = seeReceiptDetails;
    this.submitInfoDesc = submitInfoDesc;
    this.submitRefuseReason = submitRefuseReason;
    this.titleBankAndIdcard = titleBankAndIdcard;
    this.titleBankcardNumber = titleBankcardNumber;
    this.titleBankcardPhone = titleBankcardPhone;
    this.titleBankcardType = titleBankcardType;
    this.titleIdCard = titleIdCard;
    this.titleIdcardName = titleIdcardName;
    this.titleIdcardNumber = titleIdcardNumber;
    this.titleLayout = titleLayout;
    this.titleLoanCertificate = titleLoanCertificate;
    this.titleReceiptDetails = titleReceiptDetails;
    this.tvBankAndIdcard = tvBankAndIdcard;
    this.tvBankcardType = tvBankcardType;
    this.tvIdCard = tvIdCard;
    this.tvLoanCertificateTip = tvLoanCertificateTip;
    this.tvNeedInfo = tvNeedInfo;
    this.tvNeedTips = tvNeedTips;
    this.tvReceiptDetails = tvReceiptDetails;
    this.typeLine = typeLine;
  }

  /**
   * Required by ViewBinding; returns the same root instance bind received and cast, unchanged for
   * the life of this object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container; the three-argument form is the one to use when a parent is available.
   */
  @NonNull
  public static ActivityD0CardSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityD0CardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while still returning the layout's own root; passing true would make LayoutInflater
    // return the parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_d0_card_submit, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own top view on both paths, so
    // bind always receives the ConstraintLayout it casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from activity_d0_card_submit. rootView must be that
   * layout's root ConstraintLayout, since it is cast to that type twice below; a different root
   * type fails with ClassCastException.
   */
  @NonNull
  public static ActivityD0CardSubmitBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // Labeled block used as an early exit: each lookup that returns null breaks out to the error
    // path after the block and skips construction; only a full pass through every check reaches
    // the return.
    missingId: {
      id = R.id.btn_submit_apply;
      // findViewById searches the root and its descendants, and the result is assigned to a typed
      // local through the generic return type. A view with this ID but a different class therefore
      // fails here with ClassCastException rather than yielding null.
      AppCompatButton btnSubmitApply = rootView.findViewById(id);
      if (btnSubmitApply == null) {
        break missingId;
      }

      // No lookup and no null check for this field: it is the root itself, and this cast fails if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout doCardRoot = (ConstraintLayout) rootView;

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

      id = R.id.first_section_line;
      View firstSectionLine = rootView.findViewById(id);
      if (firstSectionLine == null) {
        break missingId;
      }

      id = R.id.id_card_line;
      View idCardLine = rootView.findViewById(id);
      if (idCardLine == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      AppCompatImageView ivEditPhone = rootView.findViewById(id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.iv_hand_bank_card;
      AppCompatImageView ivHandBankCard = rootView.findViewById(id);
      if (ivHandBankCard == null) {
        break missingId;
      }

      id = R.id.iv_hand_id_card;
      AppCompatImageView ivHandIdCard = rootView.findViewById(id);
      if (ivHandIdCard == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      AppCompatImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      AppCompatImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_loan_certificate;
      AppCompatImageView ivLoanCertificate = rootView.findViewById(id);
      if (ivLoanCertificate == null) {
        break missingId;
      }

      id = R.id.iv_receipt_details;
      AppCompatImageView ivReceiptDetails = rootView.findViewById(id);
      if (ivReceiptDetails == null) {
        break missingId;
      }

      id = R.id.iv_scan_bankcard;
      AppCompatImageView ivScanBankcard = rootView.findViewById(id);
      if (ivScanBankcard == null) {
        break missingId;
      }

      id = R.id.iv_scan_idname;
      AppCompatImageView ivScanIdname = rootView.findViewById(id);
      if (ivScanIdname == null) {
        break missingId;
      }

      id = R.id.iv_scan_idnumber;
      AppCompatImageView ivScanIdnumber = rootView.findViewById(id);
      if (ivScanIdnumber == null) {
        break missingId;
      }

      id = R.id.loan_certificate_line;
      View loanCertificateLine = rootView.findViewById(id);
      if (loanCertificateLine == null) {
        break missingId;
      }

      id = R.id.middle_line;
      Guideline middleLine = rootView.findViewById(id);
      if (middleLine == null) {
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

      id = R.id.phone_line;
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.receipt_details_line;
      View receiptDetailsLine = rootView.findViewById(id);
      if (receiptDetailsLine == null) {
        break missingId;
      }

      id = R.id.see_loan_certificate;
      AppCompatTextView seeLoanCertificate = rootView.findViewById(id);
      if (seeLoanCertificate == null) {
        break missingId;
      }

      id = R.id.see_receipt_details;
      AppCompatTextView seeReceiptDetails = rootView.findViewById(id);
      if (seeReceiptDetails == null) {
        break missingId;
      }

      id = R.id.submit_info_desc;
      ConstraintLayout submitInfoDesc = rootView.findViewById(id);
      if (submitInfoDesc == null) {
        break missingId;
      }

      id = R.id.submit_refuse_reason;
      AppCompatTextView submitRefuseReason = rootView.findViewById(id);
      if (submitRefuseReason == null) {
        break missingId;
      }

      id = R.id.title_bank_and_idcard;
      AppCompatTextView titleBankAndIdcard = rootView.findViewById(id);
      if (titleBankAndIdcard == null) {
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

      id = R.id.title_bankcard_type;
      AppCompatTextView titleBankcardType = rootView.findViewById(id);
      if (titleBankcardType == null) {
        break missingId;
      }

      id = R.id.title_id_card;
      AppCompatTextView titleIdCard = rootView.findViewById(id);
      if (titleIdCard == null) {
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

      id = R.id.title_layout;
      // The include is first found as a plain View so that its absence is reported with this
      // layout's own ID before any nested binding is built.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding's own bind receives only this subtree, so the title bar's children are
      // resolved within the include and not across the whole page.
      LayoutTopTitleBinding binding_titleLayout = LayoutTopTitleBinding.bind(titleLayout);

      id = R.id.title_loan_certificate;
      AppCompatTextView titleLoanCertificate = rootView.findViewById(id);
      if (titleLoanCertificate == null) {
        break missingId;
      }

      id = R.id.title_receipt_details;
      AppCompatTextView titleReceiptDetails = rootView.findViewById(id);
      if (titleReceiptDetails == null) {
        break missingId;
      }

      id = R.id.tv_bank_and_idcard;
      AppCompatTextView tvBankAndIdcard = rootView.findViewById(id);
      if (tvBankAndIdcard == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_type;
      AppCompatTextView tvBankcardType = rootView.findViewById(id);
      if (tvBankcardType == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      AppCompatTextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_loan_certificate_tip;
      AppCompatTextView tvLoanCertificateTip = rootView.findViewById(id);
      if (tvLoanCertificateTip == null) {
        break missingId;
      }

      id = R.id.tv_need_info;
      AppCompatTextView tvNeedInfo = rootView.findViewById(id);
      if (tvNeedInfo == null) {
        break missingId;
      }

      id = R.id.tv_need_tips;
      AppCompatTextView tvNeedTips = rootView.findViewById(id);
      if (tvNeedTips == null) {
        break missingId;
      }

      id = R.id.tv_receipt_details;
      AppCompatTextView tvReceiptDetails = rootView.findViewById(id);
      if (tvReceiptDetails == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, if both ed_bankcard_phone and type_line are absent, the
      // exception names ed_bankcard_phone.
      id = R.id.type_line;
      View typeLine = rootView.findViewById(id);
      if (typeLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's annotations require; the root appears twice, once as rootView and once as
      // doCardRoot.
      return new ActivityD0CardSubmitBinding((ConstraintLayout) rootView, btnSubmitApply, doCardRoot,
          edBankcardNumber, edBankcardPhone, edIdcardName, edIdcardNumber, firstSectionLine,
          idCardLine, ivEditPhone, ivHandBankCard, ivHandIdCard, ivIdCardBack, ivIdCardFront,
          ivLoanCertificate, ivReceiptDetails, ivScanBankcard, ivScanIdname, ivScanIdnumber,
          loanCertificateLine, middleLine, nameLine, numberLine, phoneLine, receiptDetailsLine,
          seeLoanCertificate, seeReceiptDetails, submitInfoDesc, submitRefuseReason,
          titleBankAndIdcard, titleBankcardNumber, titleBankcardPhone, titleBankcardType,
          titleIdCard, titleIdcardName, titleIdcardNumber, binding_titleLayout, titleLoanCertificate,
          titleReceiptDetails, tvBankAndIdcard, tvBankcardType, tvIdCard, tvLoanCertificateTip,
          tvNeedInfo, tvNeedTips, tvReceiptDetails, typeLine);
    }
    // Reached only through a break; id still holds the resource ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, e.g.
    // "com.melneria.merchantpayapp:id/btn_submit_apply".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
