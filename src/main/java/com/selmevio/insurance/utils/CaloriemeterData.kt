package com.selmevio.insurance.Utils

import com.ralvatec.caloriemeter.core.TimedCalorie

import java.util.ArrayList

data class CaloriemeterData(val list: ArrayList<TimedCalorie>)
