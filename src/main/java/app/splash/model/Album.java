/*
 * A named group of images. images starts as an empty list, never null.
 */
package app.splash.model;

import java.util.ArrayList;

public class Album {
    public String name;
    public ArrayList<ImageItem> images = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }
}
