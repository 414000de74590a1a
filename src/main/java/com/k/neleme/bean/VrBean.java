/*
 * Plain holder for two image strings, vrImage and image, with hand-written getters and setters and
 * no checks.
 */
package com.k.neleme.bean;

public class VrBean {
    private String vrImage;
    private String image;

    public String getImage() {
        return image;
    }

    public String getVrImage() {
        return vrImage;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVrImage(String vrImage) {
        this.vrImage = vrImage;
    }


}
