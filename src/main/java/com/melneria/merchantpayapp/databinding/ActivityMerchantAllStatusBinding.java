/*
 * Gives typed access to the views of the activity_merchant_all_status layout: six ConstraintLayout
 * containers, six TextViews and the included top title area. The inflate methods create the tree
 * and pass its root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks up the children in a fixed order and wraps the top_layout view in its own
 * LayoutTopTitleBinding. It constructs the binding only when every view exists, and otherwise
 * throws with the first missing id. The private constructor stores each view once in a final
 * field, and getRoot returns the same root that was bound.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class ActivityMerchantAllStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardAuthLayout;

  @NonNull
  public final ConstraintLayout deviceAuthLayout;

  @NonNull
  public final ConstraintLayout doubleAuthLayout;

  @NonNull
  public final ConstraintLayout faceAuthLayout;

  @NonNull
  public final ConstraintLayout idcardAuthLayout;

  @NonNull
  public final ConstraintLayout merchantReportLayout;

  /**
   * Nested binding for the included title layout, not a raw view; the title's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutTopTitleBinding topLayout;

  @NonNull
  public final TextView tvMerchantReportQuery;

  @NonNull
  public final TextView tvStatusCard;

  @NonNull
  public final TextView tvStatusDevice;

  @NonNull
  public final TextView tvStatusDouble;

  @NonNull
  public final TextView tvStatusFace;

  @NonNull
  public final TextView tvStatusIdcard;

  /**
   * Called only from bind after all thirteen lookups have passed, so every field it sets is
   * non-null.
   */
  private ActivityMerchantAllStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardAuthLayout, @NonNull ConstraintLayout deviceAuthLayout,
      @NonNull ConstraintLayout doubleAuthLayout, @NonNull ConstraintLayout faceAuthLayout,
      @NonNull ConstraintLayout idcardAuthLayout, @NonNull ConstraintLayout merchantReportLayout,
      @NonNull LayoutTopTitleBinding topLayout, @NonNull TextView tvMerchantReportQuery,
      @NonNull TextView tvStatusCard, @NonNull TextView tvStatusDevice,
      @NonNull TextView tvStatusDouble, @NonNull TextView tvStatusFace,
      @NonNull TextView tvStatusIdcard) {
    this.rootView = rootView;
    this.cardAuthLayout = cardAuthLayout;
    this.deviceAuthLayout = deviceAuthLayout;
    this.doubleAuthLayout = doubleAuthLayout;
    this.faceAuthLayout = faceAuthLayout;
    this.idcardAuthLayout = idcardAuthLayout;
    this.merchantReportLayout = merchantReportLayout;
    this.topLayout = topLayout;
    this.tvMerchantReportQuery = tvMerchantReportQuery;
    this.tvStatusCard = tvStatusCard;
    this.tvStatusDevice = tvStatusDevice;
    this.tvStatusDouble = tvStatusDouble;
    this.tvStatusFace = tvStatusFace;
    this.tvStatusIdcard = tvStatusIdcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantAllStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantAllStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind expects.
    // The parent is still passed so the root gets layout params suited to it, and attaching
    // happens separately just below.
    View root = inflater.inflate(R.layout.activity_merchant_all_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantAllStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor; id keeps the
    // last value assigned, so the message names the view that was not found. For example, if
    // tv_status_face is absent, the card, device and double status texts were already found, and
    // id equals R.id.tv_status_face at the break.
    missingId: {
      id = R.id.card_auth_layout;
      ConstraintLayout cardAuthLayout = rootView.findViewById(id);
      if (cardAuthLayout == null) {
        break missingId;
      }

      id = R.id.device_auth_layout;
      ConstraintLayout deviceAuthLayout = rootView.findViewById(id);
      if (deviceAuthLayout == null) {
        break missingId;
      }

      id = R.id.double_auth_layout;
      ConstraintLayout doubleAuthLayout = rootView.findViewById(id);
      if (doubleAuthLayout == null) {
        break missingId;
      }

      id = R.id.face_auth_layout;
      ConstraintLayout faceAuthLayout = rootView.findViewById(id);
      if (faceAuthLayout == null) {
        break missingId;
      }

      id = R.id.idcard_auth_layout;
      ConstraintLayout idcardAuthLayout = rootView.findViewById(id);
      if (idcardAuthLayout == null) {
        break missingId;
      }

      id = R.id.merchant_report_layout;
      ConstraintLayout merchantReportLayout = rootView.findViewById(id);
      if (merchantReportLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // The view found under top_layout is handed to LayoutTopTitleBinding.bind, so the title area
      // is stored as a binding of its own rather than as the bare view.
      LayoutTopTitleBinding binding_topLayout = LayoutTopTitleBinding.bind(topLayout);

      id = R.id.tv_merchant_report_query;
      TextView tvMerchantReportQuery = rootView.findViewById(id);
      if (tvMerchantReportQuery == null) {
        break missingId;
      }

      id = R.id.tv_status_card;
      TextView tvStatusCard = rootView.findViewById(id);
      if (tvStatusCard == null) {
        break missingId;
      }

      id = R.id.tv_status_device;
      TextView tvStatusDevice = rootView.findViewById(id);
      if (tvStatusDevice == null) {
        break missingId;
      }

      id = R.id.tv_status_double;
      TextView tvStatusDouble = rootView.findViewById(id);
      if (tvStatusDouble == null) {
        break missingId;
      }

      id = R.id.tv_status_face;
      TextView tvStatusFace = rootView.findViewById(id);
      if (tvStatusFace == null) {
        break missingId;
      }

      id = R.id.tv_status_idcard;
      TextView tvStatusIdcard = rootView.findViewById(id);
      if (tvStatusIdcard == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; casting rootView requires the layout's
      // root to be a ConstraintLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityMerchantAllStatusBinding((ConstraintLayout) rootView, cardAuthLayout,
          deviceAuthLayout, doubleAuthLayout, faceAuthLayout, idcardAuthLayout, merchantReportLayout,
          binding_topLayout, tvMerchantReportQuery, tvStatusCard, tvStatusDevice, tvStatusDouble,
          tvStatusFace, tvStatusIdcard);
    }
    // Runs only after a break from the block above; converts the numeric id to its full resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
