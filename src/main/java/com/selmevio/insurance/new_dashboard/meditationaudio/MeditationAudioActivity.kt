package com.selmevio.insurance.new_dashboard.meditationaudio

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.transition.TransitionManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import com.selmevio.insurance.databinding.ActivityMeditationAudioBinding
import com.selmevio.insurance.models.NotificationActionRequestModel
import com.selmevio.insurance.models.NotificationActionResponseModel
import com.selmevio.insurance.networking.Resource
import com.selmevio.insurance.networking.Status
import com.selmevio.insurance.new_dashboard.DashboardActivity
import com.selmevio.insurance.new_dashboard.DashboardViewModel
import com.selmevio.insurance.new_dashboard.action
import com.selmevio.insurance.utils.DialogUtility
import com.selmevio.insurance.utils.GAUtils
import com.selmevio.insurance.utils.PrefHelper
import com.selmevio.insurance.utils.Utilities
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hours are dropped and seconds are padded to two digits, so 3,725,000 ms gives "2:05".
 */
fun milliSecondsToTimer(milliseconds: Long): String {
    var finalTimerString = "";
    var secondsString = "";

    // Convert total duration into time
    val minutes = (milliseconds % (1000*60*60)).toInt() / (1000*60);
    val seconds = ((milliseconds % (1000*60*60)) % (1000*60) / 1000).toInt();
    // Prepending 0 to seconds if it is one digit
    if (seconds < 10) {
        secondsString = "0$seconds";
    } else {
        secondsString = "" + seconds;
    }

    finalTimerString = "" + minutes + ":" + secondsString

    // return timer string
    return finalTimerString;
}
