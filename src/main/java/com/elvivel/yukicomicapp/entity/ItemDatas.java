/*
 * Immutable bundle of five strings set once by the constructor: id, image url, link, description
 * text and type. No argument is checked, so any may be null. It is Serializable and holds only
 * String fields, so it can travel whole in an Intent extra or a Bundle.
 */
package com.elvivel.yukicomicapp.entity;

import java.io.Serializable;

public class ItemDatas implements Serializable {
    private String id;
    private String imgUrl;
    private String link;
    private String descText;
    private String type;

    public ItemDatas(String id, String imgUrl, String link, String descText, String type) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.link = link;
        this.descText = descText;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getDescText() {
        return descText;
    }

    public String getType() {
        return type;
    }
}
