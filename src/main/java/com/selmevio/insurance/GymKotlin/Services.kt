package com.selmevio.insurance.GymKotlin

class Services
