package com.belvoro.huojiaserver.bean;

/**
 * One home banner page: the image URL and the link or HTML opened when it is tapped.
 */
public class BannerBean {

    private String imgUrl;
    private String webUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
