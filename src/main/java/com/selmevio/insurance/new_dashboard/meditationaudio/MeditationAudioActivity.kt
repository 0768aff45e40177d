package com.selmevio.insurance.new_dashboard.meditationaudio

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
