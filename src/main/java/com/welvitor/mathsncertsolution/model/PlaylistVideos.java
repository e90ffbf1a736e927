/*
 * A list of YouTube Video items tagged with a playlist id and the token for the next page of
 * results, which can be passed between Android components as a Parcelable. writeToParcel and the
 * parcel constructor move only the id and the token, in the same order. The Video elements
 * themselves are not written, so a copy rebuilt from a parcel starts with an empty list.
 */
package com.welvitor.mathsncertsolution.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

public class PlaylistVideos extends ArrayList<Video> implements Parcelable {
    public static final Parcelable.Creator<PlaylistVideos> CREATOR = new Parcelable.Creator<PlaylistVideos>() {
        @Override
        public PlaylistVideos createFromParcel(Parcel parcel) {
            return new PlaylistVideos(parcel);
        }

        @Override
        public PlaylistVideos[] newArray(int i) {
            return new PlaylistVideos[i];
        }
    };
    public final String playlistId;
    /**
     * Stays null until setNextPageToken is called.
     */
    private String mNextPageToken;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNextPageToken() {
        return this.mNextPageToken;
    }

    /**
     * Reads must stay in the same order as the writes in writeToParcel: id first, then token.
     */
    protected PlaylistVideos(Parcel parcel) {
        this.playlistId = parcel.readString();
        this.mNextPageToken = parcel.readString();
    }

    public PlaylistVideos(String str) {
        this.playlistId = str;
    }

    public void setNextPageToken(String str) {
        this.mNextPageToken = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.playlistId);
        parcel.writeString(this.mNextPageToken);
    }
}
