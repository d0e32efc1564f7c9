// Stand-in for the unserved LoopView library: the items an AdLoopView pages through.
package com.kevin.loopview.internal;

import java.util.List;

public class LoopData {
    public List<ItemData> items;

    public class ItemData {
        public String id;
        public String imgUrl;
        public String link;
        public String descText;
        public String type;

        public ItemData(String id, String imgUrl, String link, String descText, String type) {
            this.id = id;
            this.imgUrl = imgUrl;
            this.link = link;
            this.descText = descText;
            this.type = type;
        }
    }
}
