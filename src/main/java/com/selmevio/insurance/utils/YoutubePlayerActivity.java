/*
 * An activity that plays one YouTube video. onCreate sets the layout, starts player initialization
 * with this activity as the listener, and reads the video id from the "url" intent extra. The
 * success callback then loads whatever id youtubeID holds, with minimal controls. A visible arrow
 * image finishes the activity.
 */
package com.selmevio.insurance.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.selmevio.insurance.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {


    private YouTubePlayerView youTubePlayerView;
    /**
     * Stays empty when the intent has no "url" extra, and is handed to loadVideo as a video id.
     */
    private String youtubeID  = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_player_activity);

        youTubePlayerView = findViewById(R.id.youtubeplayer);

        youTubePlayerView.initialize(getString(R.string.youtube_part)+"YOUR_API_KEY_SUFFIX",this);


        if (getIntent() != null) {
            if (getIntent().getStringExtra("url") != null)
                youtubeID = getIntent().getStringExtra("url");


        }

        ImageView imageView = findViewById(R.id.image_arrow);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer
            , boolean b) {
        // The flag b is the library's wasRestored value: a fresh player loads and styles the
        // video, while a restored player is left as it was.
        if (!b) {
            youTubePlayer.loadVideo(youtubeID); // plays video
            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL); // Show minimal video controls
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }
}
