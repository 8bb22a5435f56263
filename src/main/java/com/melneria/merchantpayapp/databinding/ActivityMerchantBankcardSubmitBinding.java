/*
 * Collects the views of the activity_merchant_bankcard_submit layout into one object with a typed
 * final field per view, so screen code can reach the edit texts, checkbox, button, images and text
 * labels without its own lookups. Either inflate method builds the tree and passes its root to
 * bind, which may also be called on a tree inflated elsewhere. bind checks thirty-two ids in a
 * fixed order, reuses the root itself as pageRootLayout and wraps the top_layout view in a
 * LayoutTopTitleBinding. It calls the private constructor only when every lookup has succeeded. A
 * missing view ends the process with an exception naming its resource id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityMerchantBankcardSubmitBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; pageRootLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankInfoLayout;

  /**
   * Typed as a plain View rather than a text or image widget, so only the View API, such as
   * visibility and click listeners, is available through this field without a cast.
   */
  @NonNull
  public final View bankcardCvn2;

  /**
   * This field and bankcardPhoneLine, banknumberLine, enddateDivideLine, idcardinforLine and
   * nameLine are also plain View; bind checks only that a view with the id exists, not its
   * concrete class.
   */
  @NonNull
  public final View bankcardDatetimeLine;

  @NonNull
  public final View bankcardPhoneLine;

  @NonNull
  public final View banknumberLine;

  @NonNull
  public final AppCompatButton btnSure;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references, and that list of referenced views is declared in the layout rather than here.
   */
  @NonNull
  public final Group cardAuthSupport;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  /**
   * This and the other three AppCompatEditText fields are the editable inputs of the layout; their
   * getText returns an Editable, which must be converted with toString before being used as a
   * String.
   */
  @NonNull
  public final AppCompatEditText edBankcardCode;

  @NonNull
  public final AppCompatEditText edBankcardCvn2;

  @NonNull
  public final AppCompatEditText edBankcardNumber;

  @NonNull
  public final AppCompatEditText edBankcardPhone;

  @NonNull
  public final View enddateDivideLine;

  @NonNull
  public final View idcardinforLine;

  @NonNull
  public final AppCompatImageView ivBankcardCvn2;

  @NonNull
  public final AppCompatImageView ivBankcardPhone;

  @NonNull
  public final AppCompatImageView ivScanBankcard;

  @NonNull
  public final ConstraintLayout layoutBankcardNumber;

  @NonNull
  public final View nameLine;

  /**
   * Same ConstraintLayout instance as rootView, because bind reuses the root instead of searching
   * for it; a change made through either field affects the single root view.
   */
  @NonNull
  public final ConstraintLayout pageRootLayout;

  @NonNull
  public final AppCompatTextView titleBankcardCode;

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
   * Nested binding for the included title layout; the title's children are reached through its
   * fields rather than through this class.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final AppCompatTextView tvBankcardCode;

  @NonNull
  public final AppCompatTextView tvBankcardDatetime;

  @NonNull
  public final AppCompatTextView tvBankcardType;

  @NonNull
  public final AppCompatTextView tvIdcardName;

  @NonNull
  public final AppCompatTextView tvIdcardNumber;

  /**
   * Only bind calls this constructor, after all thirty-two lookups have passed, and it passes the
   * root twice, once as rootView and once as pageRootLayout. Every field is therefore non-null and
   * fixed for the binding's lifetime.
   */
  private ActivityMerchantBankcardSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankInfoLayout, @NonNull View bankcardCvn2,
      @NonNull View bankcardDatetimeLine, @NonNull View bankcardPhoneLine,
      @NonNull View banknumberLine, @NonNull AppCompatButton btnSure,
      @NonNull Group cardAuthSupport, @NonNull AppCompatCheckBox checkAgreement,
      @NonNull AppCompatEditText edBankcardCode, @NonNull AppCompatEditText edBankcardCvn2,
      @NonNull AppCompatEditText edBankcardNumber, @NonNull AppCompatEditText edBankcardPhone,
      @NonNull View enddateDivideLine, @NonNull View idcardinforLine,
      @NonNull AppCompatImageView ivBankcardCvn2, @NonNull AppCompatImageView ivBankcardPhone,
      @NonNull AppCompatImageView ivScanBankcard, @NonNull ConstraintLayout layoutBankcardNumber,
      @NonNull View nameLine, @NonNull ConstraintLayout pageRootLayout,
      @NonNull AppCompatTextView titleBankcardCode, @NonNull AppCompatTextView titleBankcardCvn2,
      @NonNull AppCompatTextView titleBankcardDatetime, @NonNull AppCompatTextView titleBankcardNumber,
      @NonNull AppCompatTextView titleBankcardPhone, @NonNull AppCompatTextView titleIdcardName,
      @NonNull AppCompatTextView titleIdcardNumber, @NonNull LayoutTopTitleBinding topLayout,
      @NonNull AppCompatTextView tvBankcardCode, @NonNull AppCompatTextView tvBankcardDatetime,
      @NonNull AppCompatTextView tvBankcardType, @NonNull AppCompatTextView tvIdcardName,
      @NonNull AppCompatTextView tvIdcardNumber) {
    this.rootView = rootView;
    this.bankInfoLayout = bankInfoLayout;
    this.bankcardCvn2 = bankcardCvn2;
    this.bankcardDatetimeLine = bankcardDatetimeLine;
    this.bankcardPhoneLine = bankcardPhoneLine;
    this.banknumberLine = banknumberLine;
    this.btnSure = btnSure;
    this.cardAuthSupport = cardAuthSupport;
    this.checkAgreement = checkAgreement;
    this.edBankcardCode = edBankcardCode;
    this.edBankcardCvn2 = edBankcardCvn2;
    this.edBankcardNumber = edBankcardNumber;
    this.edBankcardPhone = edBankcardPhone;
    this.enddateDivideLine = enddateDivideLine;
    this.idcardinforLine = idcardinforLine;
    this.ivBankcardCvn2 = ivBankcardCvn2;
    this.ivBankcardPhone = ivBankcardPhone;
    this.ivScanBankcard = ivScanBankcard;
    this.layoutBankcardNumber = layoutBankcardNumber;
    this.nameLine = nameLine;
    this.pageRootLayout = pageRootLayout;
    this.titleBankcardCode = titleBankcardCode;
    this.titleBankcardCvn2 = titleBankcardCvn2;
    this.titleBankcardDatetime = titleBankcardDatetime;
    this.titleBankcardNumber = titleBankcardNumber;
    this.titleBankcardPhone = titleBankcardPhone;
    this.titleIdcardName = titleIdcardName;
    this.titleIdcardNumber = titleIdcardNumber;
    this.topLayout = topLayout;
    this.tvBankcardCode = tvBankcardCode;
    this.tvBankcardDatetime = tvBankcardDatetime;
    this.tvBankcardType = tvBankcardType;
    this.tvIdcardName = tvIdcardName;
    this.tvIdcardNumber = tvIdcardNumber;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantBankcardSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBankcardSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of the parent;
    // bind must receive that root. Passing the parent still lets the inflater create matching
    // layout params, and attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_merchant_bankcard_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBankcardSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id just searched, so
    // the lines after the block name exactly that view. For example, if ed_bankcard_cvn2 is
    // absent, the nine earlier views were found, and the message reports ed_bankcard_cvn2 while
    // the later views are never searched.
    missingId: {
      id = R.id.bank_info_layout;
      ConstraintLayout bankInfoLayout = rootView.findViewById(id);
      if (bankInfoLayout == null) {
        break missingId;
      }

      id = R.id.bankcard_cvn2;
      View bankcardCvn2 = rootView.findViewById(id);
      if (bankcardCvn2 == null) {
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

      id = R.id.banknumber_line;
      View banknumberLine = rootView.findViewById(id);
      if (banknumberLine == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      AppCompatButton btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.card_auth_support;
      // findViewById finds a Group like any other child because Group is itself a View, although
      // it draws nothing of its own.
      Group cardAuthSupport = rootView.findViewById(id);
      if (cardAuthSupport == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.ed_bankcard_code;
      AppCompatEditText edBankcardCode = rootView.findViewById(id);
      if (edBankcardCode == null) {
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

      id = R.id.enddate_divide_line;
      View enddateDivideLine = rootView.findViewById(id);
      if (enddateDivideLine == null) {
        break missingId;
      }

      id = R.id.idcardinfor_line;
      View idcardinforLine = rootView.findViewById(id);
      if (idcardinforLine == null) {
        break missingId;
      }

      id = R.id.iv_bankcard_cvn2;
      AppCompatImageView ivBankcardCvn2 = rootView.findViewById(id);
      if (ivBankcardCvn2 == null) {
        break missingId;
      }

      id = R.id.iv_bankcard_phone;
      AppCompatImageView ivBankcardPhone = rootView.findViewById(id);
      if (ivBankcardPhone == null) {
        break missingId;
      }

      id = R.id.iv_scan_bankcard;
      AppCompatImageView ivScanBankcard = rootView.findViewById(id);
      if (ivScanBankcard == null) {
        break missingId;
      }

      id = R.id.layout_bankcard_number;
      ConstraintLayout layoutBankcardNumber = rootView.findViewById(id);
      if (layoutBankcardNumber == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = rootView.findViewById(id);
      if (nameLine == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is reused, so this step has no id and
      // cannot break out of the block. The cast does happen mid-sequence, though: a root that is
      // not a ConstraintLayout throws ClassCastException here, before the title and text views are
      // checked.
      ConstraintLayout pageRootLayout = (ConstraintLayout) rootView;

      id = R.id.title_bankcard_code;
      AppCompatTextView titleBankcardCode = rootView.findViewById(id);
      if (titleBankcardCode == null) {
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
      // The found top_layout view becomes a LayoutTopTitleBinding before the remaining text views
      // are searched, so the title's own bind runs even if a later lookup fails.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_bankcard_code;
      AppCompatTextView tvBankcardCode = rootView.findViewById(id);
      if (tvBankcardCode == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_datetime;
      AppCompatTextView tvBankcardDatetime = rootView.findViewById(id);
      if (tvBankcardDatetime == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_type;
      AppCompatTextView tvBankcardType = rootView.findViewById(id);
      if (tvBankcardType == null) {
        break missingId;
      }

      id = R.id.tv_idcard_name;
      AppCompatTextView tvIdcardName = rootView.findViewById(id);
      if (tvIdcardName == null) {
        break missingId;
      }

      id = R.id.tv_idcard_number;
      AppCompatTextView tvIdcardNumber = rootView.findViewById(id);
      if (tvIdcardNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the argument order must match the
      // constructor's parameter list exactly, since many neighbouring parameters share a type and
      // a swap would still compile.
      return new ActivityMerchantBankcardSubmitBinding((ConstraintLayout) rootView, bankInfoLayout,
          bankcardCvn2, bankcardDatetimeLine, bankcardPhoneLine, banknumberLine, btnSure,
          cardAuthSupport, checkAgreement, edBankcardCode, edBankcardCvn2, edBankcardNumber,
          edBankcardPhone, enddateDivideLine, idcardinforLine, ivBankcardCvn2, ivBankcardPhone,
          ivScanBankcard, layoutBankcardNumber, nameLine, pageRootLayout, titleBankcardCode,
          titleBankcardCvn2, titleBankcardDatetime, titleBankcardNumber, titleBankcardPhone,
          titleIdcardName, titleIdcardNumber, binding_topLayout, tvBankcardCode, tvBankcardDatetime,
          tvBankcardType, tvIdcardName, tvIdcardNumber);
    }
    // Runs only after a break from the block above; getResourceName converts the numeric id into
    // its full resource name so the NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
