package com.selmevio.insurance.new_dashboard.model

/** Represents one info item (image, title, Hindi title) */
data class info(
        var image: String,
        var title: String,
        var title_hindi: String)
