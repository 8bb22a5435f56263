/*
 * Binds the views of the activity_merchant_idcard_submit layout to typed, non-null public fields.
 * Either inflate overload inflates that layout and hands the root to bind. bind looks up all
 * thirty required views by id, turns the top_layout view into a nested LayoutTopTitleBinding, and
 * only then calls the private constructor. It throws on the first view it cannot find. The root
 * must be a ConstraintLayout, but unlike ActivityMerchantIdcardBinding, this is checked only by
 * the cast at the very end, after every lookup has passed.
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

public final class ActivityMerchantIdcardSubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the root view, with no id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, as are the other line fields, so any view class carrying this id
   * passes the lookup. The typed fields fail with ClassCastException if the class does not match.
   */
  @NonNull
  public final View addressLine;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * Both check boxes are only located here; bind neither reads nor changes their checked state.
   */
  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final AppCompatCheckBox checkForever;

  /**
   * The edit texts are handed to the caller as found; this class does not read or check their
   * text.
   */
  @NonNull
  public final AppCompatEditText edIdcardAddress;

  @NonNull
  public final AppCompatEditText edIdcardName;

  @NonNull
  public final AppCompatEditText edUserCompany;

  @NonNull
  public final View enddateDivideLine;

  @NonNull
  public final View enddateLine;

  @NonNull
  public final AppCompatImageView ivStepSign;

  @NonNull
  public final View jobLine;

  @NonNull
  public final View nameLine;

  @NonNull
  public final View numberLine;

  @NonNull
  public final View startdateLine;

  @NonNull
  public final AppCompatTextView titleIdcardAddress;

  @NonNull
  public final AppCompatTextView titleIdcardEnddate;

  @NonNull
  public final AppCompatTextView titleIdcardName;

  @NonNull
  public final AppCompatTextView titleIdcardNumber;

  @NonNull
  public final AppCompatTextView titleIdcardStartdate;

  @NonNull
  public final AppCompatTextView titleUserCompany;

  @NonNull
  public final AppCompatTextView titleUserJob;

  /**
   * A nested binding for the view with id top_layout rather than a view.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final ConstraintLayout topStepLayout;

  @NonNull
  public final AppCompatTextView tvIdcardEnddate;

  @NonNull
  public final AppCompatTextView tvIdcardInforTip;

  @NonNull
  public final AppCompatTextView tvIdcardNumber;

  @NonNull
  public final AppCompatTextView tvIdcardStartdate;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepThree;

  @NonNull
  public final AppCompatTextView tvUserJob;

  private ActivityMerchantIdcardSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressLine, @NonNull AppCompatButton btnSure,
      @NonNull AppCompatCheckBox checkAgreement, @NonNull AppCompatCheckBox checkForever,
      @NonNull AppCompatEditText edIdcardAddress, @NonNull AppCompatEditText edIdcardName,
      @NonNull AppCompatEditText edUserCompany, @NonNull View enddateDivideLine,
      @NonNull View enddateLine, @NonNull AppCompatImageView ivStepSign, @NonNull View jobLine,
      @NonNull View nameLine, @NonNull View numberLine, @NonNull View startdateLine,
      @NonNull AppCompatTextView titleIdcardAddress, @NonNull AppCompatTextView titleIdcardEnddate,
      @NonNull AppCompatTextView titleIdcardName, @NonNull AppCompatTextView titleIdcardNumber,
      @NonNull AppCompatTextView titleIdcardStartdate, @NonNull AppCompatTextView titleUserCompany,
      @NonNull AppCompatTextView titleUserJob, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull ConstraintLayout topStepLayout, @NonNull AppCompatTextView tvIdcardEnddate,
      @NonNull AppCompatTextView tvIdcardInforTip, @NonNull AppCompatTextView tvIdcardNumber,
      @NonNull AppCompatTextView tvIdcardStartdate, @NonNull AppCompatTextView tvStepOne,
      @NonNull AppCompatTextView tvStepThree, @NonNull AppCompatTextView tvUserJob) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.btnSure = btnSure;
    this.checkAgreement = checkAgreement;
    this.checkForever = checkForever;
    this.edIdcardAddress = edIdcardAddress;
    this.edIdcardName = edIdcardName;
    this.edUserCompany = edUserCompany;
    this.enddateDivideLine = enddateDivideLine;
    this.enddateLine = enddateLine;
    this.ivStepSign = ivStepSign;
    this.jobLine = jobLine;
    this.nameLine = nameLine;
    this.numberLine = numberLine;
    this.startdateLine = startdateLine;
    this.titleIdcardAddress = titleIdcardAddress;
    this.titleIdcardEnddate = titleIdcardEnddate;
    this.titleIdcardName = titleIdcardName;
    this.titleIdcardNumber = titleIdcardNumber;
    this.titleIdcardStartdate = titleIdcardStartdate;
    this.titleUserCompany = titleUserCompany;
    this.titleUserJob = titleUserJob;
    this.topLayout = topLayout;
    this.topStepLayout = topStepLayout;
    this.tvIdcardEnddate = tvIdcardEnddate;
    this.tvIdcardInforTip = tvIdcardInforTip;
    this.tvIdcardNumber = tvIdcardNumber;
    this.tvIdcardStartdate = tvIdcardStartdate;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvUserJob = tvUserJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantIdcardSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantIdcardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so inflate returns the layout root itself, and addView attaches it afterwards.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchant_idcard_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantIdcardSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of id name, from address_line to tv_user_job, so when
    // several views are missing only the first in that order is named. For example, if everything
    // up to check_agreement is found but check_forever is absent, the break leaves id at
    // R.id.check_forever.
    missingId: {
      id = R.id.address_line;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // inserts a cast, so a view of the wrong class throws ClassCastException instead of being
      // reported as missing.
      View addressLine = rootView.findViewById(id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.check_forever;
      AppCompatCheckBox checkForever = rootView.findViewById(id);
      if (checkForever == null) {
        break missingId;
      }

      id = R.id.ed_idcard_address;
      AppCompatEditText edIdcardAddress = rootView.findViewById(id);
      if (edIdcardAddress == null) {
        break missingId;
      }

      id = R.id.ed_idcard_name;
      AppCompatEditText edIdcardName = rootView.findViewById(id);
      if (edIdcardName == null) {
        break missingId;
      }

      id = R.id.ed_user_company;
      AppCompatEditText edUserCompany = rootView.findViewById(id);
      if (edUserCompany == null) {
        break missingId;
      }

      id = R.id.enddate_divide_line;
      View enddateDivideLine = rootView.findViewById(id);
      if (enddateDivideLine == null) {
        break missingId;
      }

      id = R.id.enddate_line;
      View enddateLine = rootView.findViewById(id);
      if (enddateLine == null) {
        break missingId;
      }

      // R.id.iv_step_sign, top_layout, top_step_layout and the step text ids are also used by
      // ActivityMerchantIdcardBinding. Resource ids are app-wide, but each lookup is confined to
      // this root view's tree.
      id = R.id.iv_step_sign;
      AppCompatImageView ivStepSign = rootView.findViewById(id);
      if (ivStepSign == null) {
        break missingId;
      }

      id = R.id.job_line;
      View jobLine = rootView.findViewById(id);
      if (jobLine == null) {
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

      id = R.id.startdate_line;
      View startdateLine = rootView.findViewById(id);
      if (startdateLine == null) {
        break missingId;
      }

      id = R.id.title_idcard_address;
      AppCompatTextView titleIdcardAddress = rootView.findViewById(id);
      if (titleIdcardAddress == null) {
        break missingId;
      }

      id = R.id.title_idcard_enddate;
      AppCompatTextView titleIdcardEnddate = rootView.findViewById(id);
      if (titleIdcardEnddate == null) {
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

      id = R.id.title_idcard_startdate;
      AppCompatTextView titleIdcardStartdate = rootView.findViewById(id);
      if (titleIdcardStartdate == null) {
        break missingId;
      }

      id = R.id.title_user_company;
      AppCompatTextView titleUserCompany = rootView.findViewById(id);
      if (titleUserCompany == null) {
        break missingId;
      }

      id = R.id.title_user_job;
      AppCompatTextView titleUserJob = rootView.findViewById(id);
      if (titleUserJob == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as top_layout is found, before the remaining
      // lookups, so it is built even when a later lookup then fails and the whole call throws.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.top_step_layout;
      ConstraintLayout topStepLayout = rootView.findViewById(id);
      if (topStepLayout == null) {
        break missingId;
      }

      id = R.id.tv_idcard_enddate;
      AppCompatTextView tvIdcardEnddate = rootView.findViewById(id);
      if (tvIdcardEnddate == null) {
        break missingId;
      }

      id = R.id.tv_idcard_infor_tip;
      AppCompatTextView tvIdcardInforTip = rootView.findViewById(id);
      if (tvIdcardInforTip == null) {
        break missingId;
      }

      id = R.id.tv_idcard_number;
      AppCompatTextView tvIdcardNumber = rootView.findViewById(id);
      if (tvIdcardNumber == null) {
        break missingId;
      }

      id = R.id.tv_idcard_startdate;
      AppCompatTextView tvIdcardStartdate = rootView.findViewById(id);
      if (tvIdcardStartdate == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      AppCompatTextView tvStepThree = rootView.findViewById(id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_user_job;
      AppCompatTextView tvUserJob = rootView.findViewById(id);
      if (tvUserJob == null) {
        break missingId;
      }

      // This cast is the only check that the root is a ConstraintLayout. It runs after all lookups
      // succeed, so a wrong root type shows up as ClassCastException only once no view is missing.
      return new ActivityMerchantIdcardSubmitBinding((ConstraintLayout) rootView, addressLine,
          btnSure, checkAgreement, checkForever, edIdcardAddress, edIdcardName, edUserCompany,
          enddateDivideLine, enddateLine, ivStepSign, jobLine, nameLine, numberLine, startdateLine,
          titleIdcardAddress, titleIdcardEnddate, titleIdcardName, titleIdcardNumber,
          titleIdcardStartdate, titleUserCompany, titleUserJob, binding_topLayout, topStepLayout,
          tvIdcardEnddate, tvIdcardInforTip, tvIdcardNumber, tvIdcardStartdate, tvStepOne,
          tvStepThree, tvUserJob);
    }
    // Reached only by a break, so id is the constant of the first missing view. getResourceName
    // turns it into package:id/name form for the message, for example ending in id/check_forever
    // in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
