/*
 * Binds the demo_sms_retriever_reader layout's LinearLayout root and its two children, a Button
 * and an EditText, to final non-null fields. The inflate methods inflate the layout and pass the
 * root to bind; bind looks up btn_send_sms and then edt_mobile_no, and throws a
 * NullPointerException naming the first one missing, so an instance exists only when both were
 * found.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class DemoSmsRetrieverReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final EditText edtMobileNo;

  private DemoSmsRetrieverReaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendSms, @NonNull EditText edtMobileNo) {
    this.rootView = rootView;
    this.btnSendSms = btnSendSms;
    this.edtMobileNo = edtMobileNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoSmsRetrieverReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoSmsRetrieverReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_sms_retriever_reader, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it and the
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoSmsRetrieverReaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.btn_send_sms;
      Button btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.ViewIds.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      // If both IDs are absent, only btn_send_sms is reported, because the break at the first
      // lookup skips the second.
      return new DemoSmsRetrieverReaderBinding((LinearLayout) rootView, btnSendSms, edtMobileNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
