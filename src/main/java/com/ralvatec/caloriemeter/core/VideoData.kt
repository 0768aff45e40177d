/*
 * Describes one exercise video, where its source and thumbnail come from, together with display
 * text, with a factory that fills every field from a YouTube id.
 */
package com.ralvatec.caloriemeter.core

class VideoData(
    description: String,
    source_type: SOURCE_TYPE,
    source: String,
    sourceId: Int,
    subtitle: String,
    thumbnail_source_type: THUMBNAIL_SOURCE_TYPE,
    thumbnail: String,
    thumbnailResourceId: Int,
    title: String
) {
    @JvmField
    var source_type: SOURCE_TYPE? = SOURCE_TYPE.YOUTUBE_ID
    @JvmField
    var thumbnail_source_type: THUMBNAIL_SOURCE_TYPE? = THUMBNAIL_SOURCE_TYPE.URL
    /**
     * Every default here is overwritten by the init block, so it matters only in the order of
     * initialization.
     */
    var description = ""
    var source = ""
    var subtitle = ""
    @JvmField
    var thumbnail = ""
    @JvmField
    var title = ""
    var sourceId = 0
    @JvmField
    var thumbnailResourceId = 0

    enum class SOURCE_TYPE {
        ASSET, URL, YOUTUBE_ID, FILE, RAW
    }

    enum class THUMBNAIL_SOURCE_TYPE {
        ASSET, FILE, URL, DRAWABLE_OR_RAW
    }

    companion object {
        fun fromYoutubeId(id: String): VideoData {
            // The thumbnail is an image URL built by putting the id into the path as it is. Title,
            // subtitle and description are fixed text, and both resource ids are zero.
            return VideoData("Exercise", SOURCE_TYPE.YOUTUBE_ID, id, 0, "Exercise", THUMBNAIL_SOURCE_TYPE.URL, "https://img.youtube.com/vi/$id/0.jpg", 0, "Exercise")
        }
    }

    /**
     * Copies each constructor argument over its property default; it comes after the property
     * declarations, so the assignments take effect.
     */
    init {
        this.sourceId = sourceId
        this.thumbnailResourceId = thumbnailResourceId
        this.source_type = source_type
        this.description = description
        this.source = source
        this.subtitle = subtitle
        this.thumbnail_source_type = thumbnail_source_type
        this.thumbnail = thumbnail
        this.title = title
    }
}
