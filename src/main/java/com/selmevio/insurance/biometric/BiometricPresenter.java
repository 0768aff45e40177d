/*
 * Sends a biometric toggle request and reports the outcome to a BiometricListenerView.
 * onToggleCall builds a response lambda, then queues the request through RetrofitService and API
 * with a GenericCallBack wrapping that lambda. When the response arrives, the lambda closes the
 * progress dialog and picks which listener method to call. If building or queuing the request
 * throws, the catch block logs the error, reports failure and closes the dialog.
 */
package com.selmevio.insurance.biometric;

import android.content.Context;

import com.selmevio.insurance.Network.API;
import com.selmevio.insurance.Network.RetrofitService;
import com.selmevio.insurance.models.LoginRequestModel;
import com.selmevio.insurance.models.LoginResponseModel;
import com.selmevio.insurance.utils.DialogUtility;
import com.selmevio.insurance.utils.GenericCallBack;
import com.selmevio.insurance.utils.Utilities;

public class BiometricPresenter
{
    private Context mContext;
    private BiometricListenerView mListener;

    public BiometricPresenter(Context mContext, BiometricListenerView mListener)
    {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    public void onToggleCall(LoginRequestModel requestModel)
    {
        try
        {
            GenericCallBack.OriginalResponse response = (isSuccess, model) ->
            {
                DialogUtility.dismissProgressDialog();

                // When isSuccess is false, no listener method is called; only the dialog is
                // closed.
                if(isSuccess)
                {
                    if(((LoginResponseModel) model).getCode() == 1)
                    {
                        if(((LoginResponseModel) model).getCode() == 0)
                        {
                            mListener.onBiometricToggleFailed();
                        }
                        else if(((LoginResponseModel) model).getMsg() != null)
                        {
                            // A code of 1 with a null message calls neither listener method.
                            mListener.onBiometricToggle(((LoginResponseModel) model).getMsg());
                        }
                    }
                    else
                    {
                        // Any code other than 1, such as 0 or 2, counts as a failed toggle.
                        mListener.onBiometricToggleFailed();
                    }
                }
            };

            RetrofitService.createService()
                    .create(API.class)
                    .toggleBiometricOption(requestModel)
                    .enqueue(new GenericCallBack(mContext, false, response, true));
        } catch (Exception e)
        {
            e.printStackTrace();
            Utilities.showLog("Error", e.getMessage());
            mListener.onBiometricToggleFailed();
            // The dialog is also closed here because no response will arrive to close it.
            DialogUtility.dismissProgressDialog();
        }
    }

}
