/*
 * Abstract Retrofit callback for a VideoResponse request. It only holds the language screen; the
 * subclass handles the response.
 */
package com.dradario.video_status_wp;

import app.data.model.VideoResponse;

import retrofit2.Callback;

/**
 * Callback of the language screen's attitude row request (16). language.loadAttitudeVideos supplies
 * onResponse and onFailure; the row's item handlers reach the screen through outer.
 */
public abstract class AttitudeVideosCallback implements Callback<VideoResponse> {
    /**
     * Final and set once; the concrete subclass uses it to reach the screen.
     */
    public final language outer;

    public AttitudeVideosCallback(language outer) {
        this.outer = outer;
    }
}
