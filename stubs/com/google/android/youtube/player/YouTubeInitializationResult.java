// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (never published to Maven).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
