/*
 * Holds one audio track: display name, file path, duration, artwork Uri and album name. The fields
 * are public, and the parcel wrapper reads and writes them directly rather than through the
 * accessors.
 */
package com.bellara.vidmaster.Custom;

import android.net.Uri;

public class AudioClass {

    public String audioName;
    public String audioPath;
    public int duration;
    public Uri image;
    public String albumName;

    /**
     * Lets the parcel reader create an empty instance and then fill the fields one by one.
     */
    public AudioClass() {
    }

    public String getAlbumName() {
        return albumName;
    }

    /**
     * audioName has no setter; it is set through the constructors or the public field.
     */
    public String getAudioName() {
        return audioName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public int getDuration() {
        return duration;
    }

    public Uri getImage() {
        return image;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

    public AudioClass(String audioName, String audioPath, int duration, Uri image, String albumName) {
        this.audioName = audioName;
        this.audioPath = audioPath;
        this.duration = duration;
        this.image = image;
        this.albumName = albumName;
    }

    /**
     * Leaves duration at 0 and image and albumName at null.
     */
    public AudioClass(String audioName, String audioPath) {
        this.audioName = audioName;
        this.audioPath = audioPath;
    }
}
