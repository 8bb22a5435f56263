/*
 * Gives typed access to the views of a result dialog whose root is a LinearLayoutCompat holding a
 * button, an image and a text view. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the three children by id and builds the object only when every one is there,
 * and otherwise throws. Callers then use the public fields and show the view that getRoot()
 * returns.
 */
package com.melneria.merchantpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melneria.merchantpayapp.R;

public final class DialogStandardModifyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatImageView ivHandleResult;

  @NonNull
  public final AppCompatTextView tvHandleResult;

  private DialogStandardModifyResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatImageView ivHandleResult,
      @NonNull AppCompatTextView tvHandleResult) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivHandleResult = ivHandleResult;
    this.tvHandleResult = tvHandleResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardModifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardModifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to make layout params and never attaches, because
    // attaching is done here by hand; so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_standard_modify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardModifyResultBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_handle_result;
      AppCompatImageView ivHandleResult = rootView.findViewById(id);
      if (ivHandleResult == null) {
        break missingId;
      }

      id = R.id.tv_handle_result;
      AppCompatTextView tvHandleResult = rootView.findViewById(id);
      if (tvHandleResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even after all
      // three lookups have passed.
      return new DialogStandardModifyResultBinding((LinearLayoutCompat) rootView, btnOk,
          ivHandleResult, tvHandleResult);
    }
    // Turns the id into its full name, for example package:id/tv_handle_result when only the text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
