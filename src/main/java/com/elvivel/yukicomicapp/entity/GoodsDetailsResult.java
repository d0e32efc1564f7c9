/*
 * Models the header of a goods detail response in three nested levels: the result holds data, data
 * holds goodBean, and goodBean carries the product's fields and a list of GoodDetails entries.
 * Both nested classes are inner classes, not static ones, so each instance is tied to an enclosing
 * instance and must be made through it, as in result.new GoodsDetailsData(). Reading a product
 * name takes the full chain getData().getGoodBean().getProductName(), and each link in that chain
 * is null until set.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

/**
 * describe:商品详情的首部数据
 */
public class GoodsDetailsResult {
    private GoodsDetailsData data;

    public GoodsDetailsData getData() {
        return data;
    }

    public void setData(GoodsDetailsData data) {
        this.data = data;
    }

    /**
     * Non-static, so each instance keeps a hidden reference to the GoodsDetailsResult that created
     * it.
     */
    public class GoodsDetailsData {
        private GoodsDetailsBeans goodBean;

        public GoodsDetailsBeans getGoodBean() {
            return goodBean;
        }

        public void setGoodBean(GoodsDetailsBeans goodBean) {
            this.goodBean = goodBean;
        }

        /**
         * An inner class of an inner class: creating one needs a GoodsDetailsData instance, which
         * in turn needs a GoodsDetailsResult.
         */
        public class GoodsDetailsBeans {

            /**
             * These fields are public as well as having accessors, so code can change them
             * directly without the setters; both ways reach the same value.
             */
            public int clickCount;
            /**
             * List of GoodDetails entries; null until set, not an empty list.
             */
            public ArrayList<GoodDetails> gooddetails;
            /**
             * Market time is kept as a raw string; nothing here parses it or checks its format.
             */
            public String marketTime;
            public String picUrl;
            public String productDesc;
            public int productID;
            public String productName;
            public String productPlace;
            public int productType;
            public String productVersion;
            public int sellCount;

            public int getClickCount() {
                return clickCount;
            }

            public void setClickCount(int clickCount) {
                this.clickCount = clickCount;
            }

            public ArrayList<GoodDetails> getGooddetails() {
                return gooddetails;
            }

            public void setGooddetails(ArrayList<GoodDetails> gooddetails) {
                this.gooddetails = gooddetails;
            }

            public String getMarketTime() {
                return marketTime;
            }

            public void setMarketTime(String marketTime) {
                this.marketTime = marketTime;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public void setProductDesc(String productDesc) {
                this.productDesc = productDesc;
            }

            public int getProductID() {
                return productID;
            }

            public void setProductID(int productID) {
                this.productID = productID;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPlace() {
                return productPlace;
            }

            public void setProductPlace(String productPlace) {
                this.productPlace = productPlace;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getProductVersion() {
                return productVersion;
            }

            public void setProductVersion(String productVersion) {
                this.productVersion = productVersion;
            }

            public int getSellCount() {
                return sellCount;
            }

            public void setSellCount(int sellCount) {
                this.sellCount = sellCount;
            }
        }
    }
}
